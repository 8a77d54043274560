/*
 * Binds the adapter_redeem_option layout to typed fields for its RelativeLayout root and three
 * children: a RelativeLayout, an ImageView and a TextView. inflate builds the tree and passes its
 * root to bind, which finds each child by ID and creates an instance only when all three exist.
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

public final class AdapterRedeemOptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout imgRedeemOption;

  @NonNull
  public final ImageView selectedImage;

  @NonNull
  public final TextView txtRedeemOption;

  private AdapterRedeemOptionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout imgRedeemOption, @NonNull ImageView selectedImage,
      @NonNull TextView txtRedeemOption) {
    this.rootView = rootView;
    this.imgRedeemOption = imgRedeemOption;
    this.selectedImage = selectedImage;
    this.txtRedeemOption = txtRedeemOption;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRedeemOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRedeemOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns this layout's root rather than parent; a given
    // parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.adapter_redeem_option, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRedeemOptionBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.img_redeem_option;
      // The view under img_redeem_option must be a RelativeLayout or a subclass, or this
      // assignment throws ClassCastException.
      RelativeLayout imgRedeemOption = rootView.findViewById(id);
      if (imgRedeemOption == null) {
        break missingId;
      }

      id = R.id.selectedImage;
      ImageView selectedImage = rootView.findViewById(id);
      if (selectedImage == null) {
        break missingId;
      }

      id = R.id.txtRedeemOption;
      TextView txtRedeemOption = rootView.findViewById(id);
      if (txtRedeemOption == null) {
        break missingId;
      }

      return new AdapterRedeemOptionBinding((RelativeLayout) rootView, imgRedeemOption,
          selectedImage, txtRedeemOption);
    }
    // If selectedImage is missing, id is R.id.selectedImage and the message ends with
    // package:id/selectedImage; txtRedeemOption is then not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
