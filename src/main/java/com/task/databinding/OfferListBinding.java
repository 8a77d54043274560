/*
 * Binds an offer list row, exposing its nine child views (texts, an icon image, a RelativeLayout
 * and two linear layouts) as typed fields. Both inflate methods build the tree from the offer_list
 * layout and pass it to bind, which resolves the children one after another. The first child not
 * found aborts with a NullPointerException naming its resource. When all are found, they are
 * passed with the root to the private constructor.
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

public final class OfferListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView amount2;

  @NonNull
  public final TextView appDataMt;

  @NonNull
  public final ImageView appIconMt;

  @NonNull
  public final TextView appTitleMt;

  @NonNull
  public final RelativeLayout btnAppDetailMt;

  @NonNull
  public final TextView btnClick;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  /**
   * Private, so every instance has passed bind's checks and all nine fields are non-null.
   */
  private OfferListBinding(@NonNull RelativeLayout rootView, @NonNull TextView amount,
      @NonNull TextView amount2, @NonNull TextView appDataMt, @NonNull ImageView appIconMt,
      @NonNull TextView appTitleMt, @NonNull RelativeLayout btnAppDetailMt,
      @NonNull TextView btnClick, @NonNull LinearLayout firstLayout,
      @NonNull LinearLayout secondLayout) {
    this.rootView = rootView;
    this.amount = amount;
    this.amount2 = amount2;
    this.appDataMt = appDataMt;
    this.appIconMt = appIconMt;
    this.appTitleMt = appTitleMt;
    this.btnAppDetailMt = btnAppDetailMt;
    this.btnClick = btnClick;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfferListBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfferListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.offer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups are assigned to declared types, so a view of a different class under one of these IDs
   * throws ClassCastException rather than the NullPointerException used for absent views.
   */
  @NonNull
  public static OfferListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order matters for the message. If app_icon_mt is missing, amount, amount2 and app_data_mt
    // are found first, id becomes R.id.app_icon_mt, the lookup returns null, and the break skips
    // the five remaining lookups.
    missingId: {
      id = R.id.amount;
      TextView amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amount2;
      TextView amount2 = rootView.findViewById(id);
      if (amount2 == null) {
        break missingId;
      }

      id = R.id.app_data_mt;
      TextView appDataMt = rootView.findViewById(id);
      if (appDataMt == null) {
        break missingId;
      }

      id = R.id.app_icon_mt;
      ImageView appIconMt = rootView.findViewById(id);
      if (appIconMt == null) {
        break missingId;
      }

      id = R.id.app_title_mt;
      TextView appTitleMt = rootView.findViewById(id);
      if (appTitleMt == null) {
        break missingId;
      }

      id = R.id.btn_app_detail_mt;
      RelativeLayout btnAppDetailMt = rootView.findViewById(id);
      if (btnAppDetailMt == null) {
        break missingId;
      }

      id = R.id.btn_click;
      TextView btnClick = rootView.findViewById(id);
      if (btnClick == null) {
        break missingId;
      }

      id = R.id.first_layout;
      LinearLayout firstLayout = rootView.findViewById(id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.second_layout;
      LinearLayout secondLayout = rootView.findViewById(id);
      if (secondLayout == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout for this cast to succeed.
      return new OfferListBinding((RelativeLayout) rootView, amount, amount2, appDataMt, appIconMt,
          appTitleMt, btnAppDetailMt, btnClick, firstLayout, secondLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
