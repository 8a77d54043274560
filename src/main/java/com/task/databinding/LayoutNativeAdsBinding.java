/*
 * Binds the layout_native_ads layout, a RelativeLayout root with twelve required children: four
 * RelativeLayouts, four TextViews, three ImageViews and one plain View. inflate builds the tree
 * and hands it to bind. bind checks the ids in a fixed order and throws naming the first one
 * absent, so a constructed instance holds all thirteen views. Every field is final, so one binding
 * always refers to the single tree it was built from.
 */
package com.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.task.R;

public final class LayoutNativeAdsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a plain View, so bind checks only that a view with id ad1 exists, whatever its
   * class.
   */
  @NonNull
  public final View ad1;

  @NonNull
  public final RelativeLayout adMainView;

  @NonNull
  public final TextView adsSponsered;

  @NonNull
  public final TextView btnInstall;

  @NonNull
  public final RelativeLayout fbNative;

  @NonNull
  public final ImageView imgAppIcon;

  @NonNull
  public final ImageView imgsponsered;

  @NonNull
  public final TextView mintegralDemoBtAppName;

  @NonNull
  public final ImageView mintegralIvImage;

  @NonNull
  public final RelativeLayout nativeBannerAdView;

  @NonNull
  public final RelativeLayout relMintegralNativeAdView;

  @NonNull
  public final TextView tvTitle;

  private LayoutNativeAdsBinding(@NonNull RelativeLayout rootView, @NonNull View ad1,
      @NonNull RelativeLayout adMainView, @NonNull TextView adsSponsered,
      @NonNull TextView btnInstall, @NonNull RelativeLayout fbNative,
      @NonNull ImageView imgAppIcon, @NonNull ImageView imgsponsered,
      @NonNull TextView mintegralDemoBtAppName, @NonNull ImageView mintegralIvImage,
      @NonNull RelativeLayout nativeBannerAdView, @NonNull RelativeLayout relMintegralNativeAdView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ad1 = ad1;
    this.adMainView = adMainView;
    this.adsSponsered = adsSponsered;
    this.btnInstall = btnInstall;
    this.fbNative = fbNative;
    this.imgAppIcon = imgAppIcon;
    this.imgsponsered = imgsponsered;
    this.mintegralDemoBtAppName = mintegralDemoBtAppName;
    this.mintegralIvImage = mintegralIvImage;
    this.nativeBannerAdView = nativeBannerAdView;
    this.relMintegralNativeAdView = relMintegralNativeAdView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativeAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is returned detached and without LayoutParams derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the only attach is the addView below. attachToParent true with a
    // null parent throws there.
    View root = inflater.inflate(R.layout.layout_native_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeAdsBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. For example, if imgAppIcon is absent, the first five
    // lookups succeed, id is R.id.imgAppIcon at the break, and the remaining six are skipped.
    missingId: {
      id = R.id.ad1;
      View ad1 = rootView.findViewById(R.id.ad1);
      if (ad1 == null) {
        break missingId;
      }

      id = R.id.adMainView;
      RelativeLayout adMainView = rootView.findViewById(R.id.adMainView);
      if (adMainView == null) {
        break missingId;
      }

      id = R.id.adsSponsered;
      TextView adsSponsered = rootView.findViewById(R.id.adsSponsered);
      if (adsSponsered == null) {
        break missingId;
      }

      id = R.id.btnInstall;
      TextView btnInstall = rootView.findViewById(R.id.btnInstall);
      if (btnInstall == null) {
        break missingId;
      }

      id = R.id.fbNative;
      RelativeLayout fbNative = rootView.findViewById(R.id.fbNative);
      if (fbNative == null) {
        break missingId;
      }

      id = R.id.imgAppIcon;
      ImageView imgAppIcon = rootView.findViewById(R.id.imgAppIcon);
      if (imgAppIcon == null) {
        break missingId;
      }

      id = R.id.imgsponsered;
      ImageView imgsponsered = rootView.findViewById(R.id.imgsponsered);
      if (imgsponsered == null) {
        break missingId;
      }

      id = R.id.mintegral_demo_bt_app_name;
      TextView mintegralDemoBtAppName = rootView.findViewById(R.id.mintegral_demo_bt_app_name);
      if (mintegralDemoBtAppName == null) {
        break missingId;
      }

      id = R.id.mintegral_iv_image;
      ImageView mintegralIvImage = rootView.findViewById(R.id.mintegral_iv_image);
      if (mintegralIvImage == null) {
        break missingId;
      }

      id = R.id.native_banner_ad_view;
      RelativeLayout nativeBannerAdView = rootView.findViewById(R.id.native_banner_ad_view);
      if (nativeBannerAdView == null) {
        break missingId;
      }

      id = R.id.rel_mintegral_native_ad_View;
      // Typed lookups such as this one throw ClassCastException if the view with this id is not a
      // RelativeLayout.
      RelativeLayout relMintegralNativeAdView = rootView.findViewById(R.id.rel_mintegral_native_ad_View);
      if (relMintegralNativeAdView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      // The search for tvTitle covers only this root, so the same id in the redeem history row
      // layout does not collide with it.
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // Built only after all twelve checks pass. The root itself must be a RelativeLayout, or this
      // cast throws.
      return new LayoutNativeAdsBinding((RelativeLayout) rootView, ad1, adMainView, adsSponsered,
          btnInstall, fbNative, imgAppIcon, imgsponsered, mintegralDemoBtAppName, mintegralIvImage,
          nativeBannerAdView, relMintegralNativeAdView, tvTitle);
    }
    // getResourceName gives the full package:id/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
