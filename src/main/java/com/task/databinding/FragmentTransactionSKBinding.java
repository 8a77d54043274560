/*
 * Binds the fragment_transaction__s_k layout: a RelativeLayout root with a required RecyclerView
 * and a required SwipeRefreshLayout. Both inflate overloads lead to bind, which looks up
 * rec_transaction_history before swipe_refresh and throws naming the first one absent, so an
 * instance always carries both views.
 */
package com.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.task.R;

public final class FragmentTransactionSKBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recTransactionHistory;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentTransactionSKBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recTransactionHistory, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.recTransactionHistory = recTransactionHistory;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionSKBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root's layout_* attributes get no container-specific LayoutParams
    // and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionSKBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the addView below is the only attach. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_transaction__s_k, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionSKBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both views are missing, only rec_transaction_history is reported, because the break
      // happens before swipe_refresh is searched.
      id = R.id.rec_transaction_history;
      RecyclerView recTransactionHistory = rootView.findViewById(R.id.rec_transaction_history);
      if (recTransactionHistory == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(R.id.swipe_refresh);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout, or it throws ClassCastException.
      return new FragmentTransactionSKBinding((RelativeLayout) rootView, recTransactionHistory,
          swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
