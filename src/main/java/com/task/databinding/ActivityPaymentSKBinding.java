/*
 * Binds the layout R.layout.activity_payment__s_k: a RelativeLayout root and nine required
 * children, including an EditText, a CardView, TextViews and ImageViews. Both inflate overloads
 * finish in bind, which looks each child up by ID in field order. If any is absent, bind throws
 * naming it; otherwise it passes all nine to the private constructor, so callers can use every
 * field without null checks. An instance stays bound to the one view tree it was built from.
 */
package com.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.task.R;

public final class ActivityPaymentSKBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot, typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView imgRedeemOption;

  /**
   * An EditText, unlike the other text fields, which are bound as TextView.
   */
  @NonNull
  public final EditText number;

  @NonNull
  public final CardView paytm;

  @NonNull
  public final TextView redeemOptionTitle;

  @NonNull
  public final TextView submit;

  @NonNull
  public final RelativeLayout toolbar;

  /**
   * Private; called only by bind after all nine lookups succeed.
   */
  private ActivityPaymentSKBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adView,
      @NonNull TextView amount, @NonNull ImageView btnBack, @NonNull ImageView imgRedeemOption,
      @NonNull EditText number, @NonNull CardView paytm, @NonNull TextView redeemOptionTitle,
      @NonNull TextView submit, @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.adView = adView;
    this.amount = amount;
    this.btnBack = btnBack;
    this.imgRedeemOption = imgRedeemOption;
    this.number = number;
    this.paytm = paytm;
    this.redeemOptionTitle = redeemOptionTitle;
    this.submit = submit;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentSKBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentSKBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater size the root for that container, while attachToRoot
    // false keeps root as the layout root for bind.
    View root = inflater.inflate(R.layout.activity_payment__s_k, parent, false);
    // Requires a non-null parent when true; a null one throws a NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentSKBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so after a break it holds the ID that came back null.
    // Checks stop at the first failure: if both number and submit are absent, only number is
    // reported.
    missingId: {
      id = R.id.adView;
      LinearLayout adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.amount;
      TextView amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.imgRedeemOption;
      ImageView imgRedeemOption = rootView.findViewById(id);
      if (imgRedeemOption == null) {
        break missingId;
      }

      id = R.id.number;
      EditText number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.paytm;
      CardView paytm = rootView.findViewById(id);
      if (paytm == null) {
        break missingId;
      }

      id = R.id.redeem_option_title;
      TextView redeemOptionTitle = rootView.findViewById(id);
      if (redeemOptionTitle == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException despite all nine
      // children being found.
      return new ActivityPaymentSKBinding((RelativeLayout) rootView, adView, amount, btnBack,
          imgRedeemOption, number, paytm, redeemOptionTitle, submit, toolbar);
    }
    // Only reachable by breaking out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
