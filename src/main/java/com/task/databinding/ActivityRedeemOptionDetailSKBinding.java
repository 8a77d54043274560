/*
 * Binds the layout R.layout.activity_redeem_option_detail__s_k: a RelativeLayout root with six
 * required children, including a RecyclerView and a SwipeRefreshLayout. inflate produces the tree
 * and hands it to bind, and callers with an existing tree call bind directly. bind resolves the
 * six IDs in order and returns an instance only if none is missing; the first absent one is named
 * in a NullPointerException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.task.R;

public final class ActivityRedeemOptionDetailSKBinding implements ViewBinding {
  /**
   * Not among the looked-up children; returned as is by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final ImageView btnBack;

  /**
   * Typed as RecyclerView, so the view with this ID must be that class or a subclass, or the
   * lookup in bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerView redeemOptionDetails;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView title1;

  @NonNull
  public final RelativeLayout toolbar;

  /**
   * Private; bind supplies every argument after its null checks.
   */
  private ActivityRedeemOptionDetailSKBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adView, @NonNull ImageView btnBack,
      @NonNull RecyclerView redeemOptionDetails, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView title1, @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnBack = btnBack;
    this.redeemOptionDetails = redeemOptionDetails;
    this.swipeRefresh = swipeRefresh;
    this.title1 = title1;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedeemOptionDetailSKBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedeemOptionDetailSKBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the layout root itself; the parent, if given, only shapes the
    // root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_redeem_option_detail__s_k, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedeemOptionDetailSKBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // findViewById searches the whole subtree under rootView, so views nested inside swipe_refresh
    // or toolbar are found too. Each ID is stored before its lookup, which is what lets the code
    // after the block report the failing view.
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

      id = R.id.redeem_option_details;
      RecyclerView redeemOptionDetails = rootView.findViewById(id);
      if (redeemOptionDetails == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = rootView.findViewById(id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Every child is non-null here; the root still has to be a RelativeLayout or the cast throws
      // ClassCastException.
      return new ActivityRedeemOptionDetailSKBinding((RelativeLayout) rootView, adView, btnBack,
          redeemOptionDetails, swipeRefresh, title1, toolbar);
    }
    // Runs only after a break; the readable resource name makes the exception show which view ID
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
