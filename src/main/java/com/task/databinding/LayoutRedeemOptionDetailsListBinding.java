/*
 * Wraps one inflated redeem-option row so callers get its image, inner linear layout and three
 * text views as typed fields instead of looking them up by ID. Either inflate method builds the
 * view tree from the layout resource and passes it to bind. bind looks up each child and throws a
 * NullPointerException naming the first missing ID, or else constructs the binding. Callers keep
 * the returned object and reach the row through getRoot.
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

public final class LayoutRedeemOptionDetailsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextView method;

  @NonNull
  public final TextView methodAmount;

  @NonNull
  public final TextView textMethod;

  /**
   * Private, so instances come only from bind, which has already found every argument in the tree.
   */
  private LayoutRedeemOptionDetailsListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView img, @NonNull LinearLayout ll1, @NonNull TextView method,
      @NonNull TextView methodAmount, @NonNull TextView textMethod) {
    this.rootView = rootView;
    this.img = img;
    this.ll1 = ll1;
    this.method = method;
    this.methodAmount = methodAmount;
    this.textMethod = textMethod;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRedeemOptionDetailsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRedeemOptionDetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attaching is forced off, so LayoutInflater still derives layout
    // params from it; attaching happens below instead. A true attachToParent therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_redeem_option_details_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRedeemOptionDetailsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id on the failing view;
    // if method_amount is absent, for example, the message below names that resource.
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.method;
      TextView method = rootView.findViewById(id);
      if (method == null) {
        break missingId;
      }

      id = R.id.method_amount;
      TextView methodAmount = rootView.findViewById(id);
      if (methodAmount == null) {
        break missingId;
      }

      id = R.id.text_method;
      TextView textMethod = rootView.findViewById(id);
      if (textMethod == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of another type throws ClassCastException
      // here.
      return new LayoutRedeemOptionDetailsListBinding((RelativeLayout) rootView, img, ll1, method,
          methodAmount, textMethod);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
