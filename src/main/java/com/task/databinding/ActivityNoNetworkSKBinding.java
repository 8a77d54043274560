/*
 * Wraps the layout R.layout.activity_no_network__s_k, whose ConstraintLayout root is its only
 * bound view; no children are looked up. bind checks for null and casts, and the inflate methods
 * feed it the freshly inflated root.
 */
package com.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.task.R;

public final class ActivityNoNetworkSKBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityNoNetworkSKBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoNetworkSKBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoNetworkSKBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so root is the layout root itself; addView below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_no_network__s_k, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoNetworkSKBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the only missing-view case this method reports, using
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the root is not a ConstraintLayout.
    return new ActivityNoNetworkSKBinding((ConstraintLayout) rootView);
  }
}
