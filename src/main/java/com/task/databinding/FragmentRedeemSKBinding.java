/*
 * Binds the fragment_redeem__s_k layout, whose FrameLayout root has one required RecyclerView
 * child, rec_redeem_history. inflate builds the tree and bind checks for that child before
 * constructing, so recRedeemHistory is never null on an instance.
 */
package com.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.task.R;

public final class FragmentRedeemSKBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recRedeemHistory;

  private FragmentRedeemSKBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recRedeemHistory) {
    this.rootView = rootView;
    this.recRedeemHistory = recRedeemHistory;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRedeemSKBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedeemSKBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams, and the manual add below attaches the root at most
    // once. A null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.fragment_redeem__s_k, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRedeemSKBinding bind(@NonNull View rootView) {
    int id;
    // Even with a single lookup, the label sends a miss to the shared throw below, carrying the id
    // of rec_redeem_history.
    missingId: {
      id = R.id.rec_redeem_history;
      RecyclerView recRedeemHistory = rootView.findViewById(R.id.rec_redeem_history);
      if (recRedeemHistory == null) {
        break missingId;
      }

      // Requires the layout's root to be a FrameLayout; any other type throws ClassCastException.
      return new FragmentRedeemSKBinding((FrameLayout) rootView, recRedeemHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
