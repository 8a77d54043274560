/*
 * Binds the activity_spin__s_k layout to typed fields for its RelativeLayout root and eight child
 * views. The two inflate overloads create the tree from the layout and pass its root to bind. bind
 * looks the children up by ID in a fixed order and either returns a fully filled instance or
 * throws for the first ID it cannot find.
 */
package com.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.task.R;

public final class ActivitySpinSKBinding implements ViewBinding {
  /**
   * Kept private and exposed as the concrete RelativeLayout through getRoot, which narrows the
   * View return type declared by ViewBinding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnSpinNow;

  @NonNull
  public final FrameLayout nativeBannerAds;

  @NonNull
  public final ImageView spinArrowNew;

  @NonNull
  public final ImageView spinWheel;

  @NonNull
  public final RelativeLayout spinnerLayout;

  @NonNull
  public final RelativeLayout toolbar;

  private ActivitySpinSKBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adView,
      @NonNull ImageView btnBack, @NonNull TextView btnSpinNow,
      @NonNull FrameLayout nativeBannerAds, @NonNull ImageView spinArrowNew,
      @NonNull ImageView spinWheel, @NonNull RelativeLayout spinnerLayout,
      @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnBack = btnBack;
    this.btnSpinNow = btnSpinNow;
    this.nativeBannerAds = nativeBannerAds;
    this.spinArrowNew = spinArrowNew;
    this.spinWheel = spinWheel;
    this.spinnerLayout = spinnerLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpinSKBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpinSKBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning this layout's root, not parent; attaching, when
    // asked for, is done separately just below.
    View root = inflater.inflate(R.layout.activity_spin__s_k, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; a null one with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpinSKBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // id is declared outside the block so that, after a break, it still names the lookup that
    // failed.
    missingId: {
      id = R.id.adView;
      LinearLayout adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_spin_now;
      // The view under btn_spin_now is assigned to a TextView, so the layout must declare a
      // TextView or subclass there, or this throws ClassCastException.
      TextView btnSpinNow = rootView.findViewById(id);
      if (btnSpinNow == null) {
        break missingId;
      }

      id = R.id.nativeBannerAds;
      FrameLayout nativeBannerAds = rootView.findViewById(id);
      if (nativeBannerAds == null) {
        break missingId;
      }

      id = R.id.spin_arrow_new;
      ImageView spinArrowNew = rootView.findViewById(id);
      if (spinArrowNew == null) {
        break missingId;
      }

      id = R.id.spin_wheel;
      ImageView spinWheel = rootView.findViewById(id);
      if (spinWheel == null) {
        break missingId;
      }

      id = R.id.spinner_layout;
      RelativeLayout spinnerLayout = rootView.findViewById(id);
      if (spinnerLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root must also be a RelativeLayout for
      // this cast.
      return new ActivitySpinSKBinding((RelativeLayout) rootView, adView, btnBack, btnSpinNow,
          nativeBannerAds, spinArrowNew, spinWheel, spinnerLayout, toolbar);
    }
    // getResourceName turns the failed ID, say R.id.spin_wheel, into its full name such as
    // package:id/spin_wheel for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
