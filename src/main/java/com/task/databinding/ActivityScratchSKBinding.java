/*
 * Binds the activity_scratch__s_k layout to typed fields for its RelativeLayout root and eleven
 * child views. Either inflate overload builds the tree and ends in bind, which finds each child by
 * ID, stops at the first one absent and builds an instance only after all eleven are found. With
 * the constructor private, no instance exists with an unset field.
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

public final class ActivityScratchSKBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and set once in the constructor to the view that bind found under
   * the matching ID.
   */
  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RelativeLayout mailcardlayout;

  @NonNull
  public final FrameLayout nativeBannerAds;

  @NonNull
  public final RelativeLayout scratchLayout;

  @NonNull
  public final LinearLayout scratchlinearlayout;

  @NonNull
  public final TextView timer;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView txtCoin;

  @NonNull
  public final TextView txtOverlimit;

  @NonNull
  public final TextView txtScratchedMoney;

  private ActivityScratchSKBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adView,
      @NonNull ImageView btnBack, @NonNull RelativeLayout mailcardlayout,
      @NonNull FrameLayout nativeBannerAds, @NonNull RelativeLayout scratchLayout,
      @NonNull LinearLayout scratchlinearlayout, @NonNull TextView timer,
      @NonNull RelativeLayout toolbar, @NonNull TextView txtCoin, @NonNull TextView txtOverlimit,
      @NonNull TextView txtScratchedMoney) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnBack = btnBack;
    this.mailcardlayout = mailcardlayout;
    this.nativeBannerAds = nativeBannerAds;
    this.scratchLayout = scratchLayout;
    this.scratchlinearlayout = scratchlinearlayout;
    this.timer = timer;
    this.toolbar = toolbar;
    this.txtCoin = txtCoin;
    this.txtOverlimit = txtOverlimit;
    this.txtScratchedMoney = txtScratchedMoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScratchSKBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ attributes on the layout's root element are not
    // applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScratchSKBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, because with attachToRoot true the inflater would
    // return parent rather than the new root, and bind must receive the root.
    View root = inflater.inflate(R.layout.activity_scratch__s_k, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScratchSKBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // The block's last statement returns, so control reaches the lines after it only through a
    // break, that is, after a lookup returned null.
    missingId: {
      id = R.id.adView;
      // findViewById checks the root and all its descendants depth first and returns the first
      // match, so if two views share an ID the first one found is bound.
      LinearLayout adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.mailcardlayout;
      RelativeLayout mailcardlayout = rootView.findViewById(id);
      if (mailcardlayout == null) {
        break missingId;
      }

      id = R.id.nativeBannerAds;
      FrameLayout nativeBannerAds = rootView.findViewById(id);
      if (nativeBannerAds == null) {
        break missingId;
      }

      id = R.id.scratch_layout;
      RelativeLayout scratchLayout = rootView.findViewById(id);
      if (scratchLayout == null) {
        break missingId;
      }

      id = R.id.scratchlinearlayout;
      LinearLayout scratchlinearlayout = rootView.findViewById(id);
      if (scratchlinearlayout == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = rootView.findViewById(id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_coin;
      TextView txtCoin = rootView.findViewById(id);
      if (txtCoin == null) {
        break missingId;
      }

      id = R.id.txt_overlimit;
      TextView txtOverlimit = rootView.findViewById(id);
      if (txtOverlimit == null) {
        break missingId;
      }

      id = R.id.txt_scratched_money;
      TextView txtScratchedMoney = rootView.findViewById(id);
      if (txtScratchedMoney == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other type throws
      // ClassCastException here.
      return new ActivityScratchSKBinding((RelativeLayout) rootView, adView, btnBack,
          mailcardlayout, nativeBannerAds, scratchLayout, scratchlinearlayout, timer, toolbar,
          txtCoin, txtOverlimit, txtScratchedMoney);
    }
    // Example: if txt_coin is absent but the eight views before it exist, id is R.id.txt_coin and
    // the message names it, while txt_overlimit and txt_scratched_money are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
