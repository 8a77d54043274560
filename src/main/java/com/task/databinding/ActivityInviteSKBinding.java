/*
 * Binds the layout R.layout.activity_invite__s_k to typed fields: a RelativeLayout root plus eight
 * required children, among them a ScrollView and several ImageViews. The two inflate overloads
 * create the view tree and pass it to bind. bind resolves each child by ID in a fixed order and
 * either returns a fully populated instance or throws on the first absent ID. Fields are final and
 * never reassigned, so one instance stays tied to one view tree.
 */
package com.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.task.R;

public final class ActivityInviteSKBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; not one of the looked-up children.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView fbShare;

  @NonNull
  public final TextView referCode;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final ImageView shareAll;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final ImageView wpShare;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private ActivityInviteSKBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adView,
      @NonNull ImageView backBtn, @NonNull ImageView fbShare, @NonNull TextView referCode,
      @NonNull ScrollView scrollView2, @NonNull ImageView shareAll,
      @NonNull RelativeLayout toolbar, @NonNull ImageView wpShare) {
    this.rootView = rootView;
    this.adView = adView;
    this.backBtn = backBtn;
    this.fbShare = fbShare;
    this.referCode = referCode;
    this.scrollView2 = scrollView2;
    this.shareAll = shareAll;
    this.toolbar = toolbar;
    this.wpShare = wpShare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteSKBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteSKBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not the parent; the parent
    // still supplies the root's LayoutParams when it is non-null.
    View root = inflater.inflate(R.layout.activity_invite__s_k, parent, false);
    // attachToParent true with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteSKBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // findViewById searches rootView and its descendants at any depth, so each child is found
    // wherever it sits in the tree. Each lookup stores its ID in id first, so a break leaves the
    // missing view's ID there for the message below.
    missingId: {
      id = R.id.adView;
      LinearLayout adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.fb_share;
      ImageView fbShare = rootView.findViewById(id);
      if (fbShare == null) {
        break missingId;
      }

      id = R.id.referCode;
      TextView referCode = rootView.findViewById(id);
      if (referCode == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = rootView.findViewById(id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.share_all;
      ImageView shareAll = rootView.findViewById(id);
      if (shareAll == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.wp_share;
      ImageView wpShare = rootView.findViewById(id);
      if (wpShare == null) {
        break missingId;
      }

      // All eight lookups succeeded at this point; the cast still needs the root itself to be a
      // RelativeLayout or it throws ClassCastException.
      return new ActivityInviteSKBinding((RelativeLayout) rootView, adView, backBtn, fbShare,
          referCode, scrollView2, shareAll, toolbar, wpShare);
    }
    // Only runs after a break; the resource name turns the numeric id into a readable name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
