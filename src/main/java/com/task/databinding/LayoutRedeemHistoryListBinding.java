/*
 * Binds the layout_redeem_history_list layout, whose LinearLayout root also serves as redeemBtn,
 * to five required children: four TextViews and a LinearLayout. inflate builds the tree and
 * delegates to bind, which casts the root first and then checks each child in order, throwing on
 * the first missing one. As a result, redeemBtn and getRoot() return the same object.
 */
package com.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.task.R;

public final class LayoutRedeemHistoryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same reference as rootView, not a separate child, and needs no id lookup.
   */
  @NonNull
  public final LinearLayout redeemBtn;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout txtRedeemTitle;

  private LayoutRedeemHistoryListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout redeemBtn, @NonNull TextView status, @NonNull TextView tvAmount,
      @NonNull TextView tvDate, @NonNull TextView tvTitle, @NonNull LinearLayout txtRedeemTitle) {
    this.rootView = rootView;
    this.redeemBtn = redeemBtn;
    this.status = status;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
    this.txtRedeemTitle = txtRedeemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRedeemHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRedeemHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only. attachToParent true adds the root once and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_redeem_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRedeemHistoryListBinding bind(@NonNull View rootView) {
    // The root view itself is the redeem button
    LinearLayout redeemBtn = (LinearLayout) rootView;

    // The cast above runs before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException even when every child is present.
    int id;
    // On a break, id names the first absent view. For example, if status is present but tvAmount
    // is absent, the message names tvAmount and tvDate onward are not searched.
    missingId: {
      id = R.id.status;
      TextView status = rootView.findViewById(R.id.status);
      if (status == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = rootView.findViewById(R.id.tvAmount);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(R.id.tvDate);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txt_redeem_title;
      LinearLayout txtRedeemTitle = rootView.findViewById(R.id.txt_redeem_title);
      if (txtRedeemTitle == null) {
        break missingId;
      }

      // The root is cast again here and passed twice, as rootView and through redeemBtn, both the
      // same LinearLayout.
      return new LayoutRedeemHistoryListBinding((LinearLayout) rootView, redeemBtn, status,
          tvAmount, tvDate, tvTitle, txtRedeemTitle);
    }
    // getResourceName yields the full package:id/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
