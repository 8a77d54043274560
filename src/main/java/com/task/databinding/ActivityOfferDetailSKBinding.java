/*
 * Binds the layout R.layout.activity_offer_detail__s_k: a RelativeLayout root and eight required
 * children, among them TextViews, an ImageView and a CircleImageView from the de.hdodenhof
 * library. Callers get an instance from inflate, which inflates and then calls bind, or from bind
 * on an existing tree. bind checks each child in turn and returns only when all eight were found;
 * otherwise it throws, naming the first missing ID. Because the fields are final, rebinding a
 * changed tree means calling bind again.
 */
package com.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.task.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityOfferDetailSKBinding implements ViewBinding {
  /**
   * Returned by getRoot; held separately from the children.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final TextView appCoin;

  @NonNull
  public final TextView appDescription;

  @NonNull
  public final TextView appTitle;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView btnInstall;

  /**
   * The library type is required: a view with ID iconss of another class fails the typed
   * assignment in bind with ClassCastException, not the missing-view exception.
   */
  @NonNull
  public final CircleImageView iconss;

  @NonNull
  public final RelativeLayout toolbar;

  /**
   * Private; bind is the only path that builds an instance.
   */
  private ActivityOfferDetailSKBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adView, @NonNull TextView appCoin, @NonNull TextView appDescription,
      @NonNull TextView appTitle, @NonNull ImageView backBtn, @NonNull TextView btnInstall,
      @NonNull CircleImageView iconss, @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.adView = adView;
    this.appCoin = appCoin;
    this.appDescription = appDescription;
    this.appTitle = appTitle;
    this.backBtn = backBtn;
    this.btnInstall = btnInstall;
    this.iconss = iconss;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfferDetailSKBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and the root gets no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfferDetailSKBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned view is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_offer_detail__s_k, parent, false);
    // When true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfferDetailSKBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // findViewById is generic, so each assignment casts the result to the field type. A null
    // result breaks out with id set to that view's ID; a wrong type throws ClassCastException
    // instead.
    missingId: {
      id = R.id.adView;
      LinearLayout adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.app_coin;
      TextView appCoin = rootView.findViewById(id);
      if (appCoin == null) {
        break missingId;
      }

      id = R.id.app_description;
      TextView appDescription = rootView.findViewById(id);
      if (appDescription == null) {
        break missingId;
      }

      id = R.id.app_title;
      TextView appTitle = rootView.findViewById(id);
      if (appTitle == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.btn_install;
      TextView btnInstall = rootView.findViewById(id);
      if (btnInstall == null) {
        break missingId;
      }

      id = R.id.iconss;
      CircleImageView iconss = rootView.findViewById(id);
      if (iconss == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reaching here means none of the eight lookups broke out; the root must still be a
      // RelativeLayout for the cast.
      return new ActivityOfferDetailSKBinding((RelativeLayout) rootView, adView, appCoin,
          appDescription, appTitle, backBtn, btnInstall, iconss, toolbar);
    }
    // The message carries the full resource name, e.g. a missing app_title view ends in
    // id/app_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
