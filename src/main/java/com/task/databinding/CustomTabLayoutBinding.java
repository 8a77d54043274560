/*
 * Binds the custom_tab_layout layout to its LinearLayout root and the one ImageView found under
 * tab_icon; inflate creates the tree and bind checks for that single child before building an
 * instance.
 */
package com.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.task.R;

public final class CustomTabLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tabIcon;

  private CustomTabLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView tabIcon) {
    this.rootView = rootView;
    this.tabIcon = tabIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout_ attributes on the layout's root are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this root rather than parent; attaching is
    // done below when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.custom_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabLayoutBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing it is reported by its ID.
    int id;
    missingId: {
      id = R.id.tab_icon;
      ImageView tabIcon = rootView.findViewById(id);
      if (tabIcon == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; another type throws ClassCastException.
      return new CustomTabLayoutBinding((LinearLayout) rootView, tabIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
