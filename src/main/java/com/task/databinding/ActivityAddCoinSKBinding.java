/*
 * Holds references to the views of the layout R.layout.activity_add_coin__s_k: its RelativeLayout
 * root and eight children found by ID. Both inflate methods end in bind, and callers that already
 * have the view tree can call bind directly. bind looks up every child first and calls the private
 * constructor only when all of them exist, so every public field of a built instance is non-null.
 */
package com.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.task.R;

public final class ActivityAddCoinSKBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which returns it typed as
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final Button addToWallet;

  @NonNull
  public final TextView amounts;

  @NonNull
  public final ImageView backBtnMt;

  @NonNull
  public final TextView btnCancle;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final FrameLayout nativeBannerAds;

  @NonNull
  public final RelativeLayout toolbar;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private ActivityAddCoinSKBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adView,
      @NonNull Button addToWallet, @NonNull TextView amounts, @NonNull ImageView backBtnMt,
      @NonNull TextView btnCancle, @NonNull LinearLayout layout,
      @NonNull FrameLayout nativeBannerAds, @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.adView = adView;
    this.addToWallet = addToWallet;
    this.amounts = amounts;
    this.backBtnMt = backBtnMt;
    this.btnCancle = btnCancle;
    this.layout = layout;
    this.nativeBannerAds = nativeBannerAds;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCoinSKBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no LayoutParams from a container and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCoinSKBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's LayoutParams for that container
    // type, but attachment is done by hand below. This way root is the inflated layout itself
    // rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_add_coin__s_k, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCoinSKBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it still names the view that was not found,
    // and only the first missing view in this order is reported. For example, if addToWallet is
    // absent, id stays R.id.addToWallet and amounts onward are never looked up.
    missingId: {
      id = R.id.adView;
      LinearLayout adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.addToWallet;
      Button addToWallet = rootView.findViewById(id);
      if (addToWallet == null) {
        break missingId;
      }

      id = R.id.amounts;
      TextView amounts = rootView.findViewById(id);
      if (amounts == null) {
        break missingId;
      }

      id = R.id.back_btn_mt;
      ImageView backBtnMt = rootView.findViewById(id);
      if (backBtnMt == null) {
        break missingId;
      }

      id = R.id.btn_cancle;
      TextView btnCancle = rootView.findViewById(id);
      if (btnCancle == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.nativeBannerAds;
      FrameLayout nativeBannerAds = rootView.findViewById(id);
      if (nativeBannerAds == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException even when all eight children are present.
      return new ActivityAddCoinSKBinding((RelativeLayout) rootView, adView, addToWallet, amounts,
          backBtnMt, btnCancle, layout, nativeBannerAds, toolbar);
    }
    // Reached only by a break. getResourceName returns the package:type/entry form, so a missing
    // amounts view gives a message ending in id/amounts.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
