/*
 * Holds typed references to twelve required children of the fragment_profile__s_k layout under a
 * RelativeLayout root: mostly LinearLayout rows, plus a CircleImageView, a TextView and a
 * RelativeLayout. inflate creates the tree and delegates to bind, which resolves each id in turn
 * and stops at the first one missing, before any instance exists. All fields are final and
 * non-null, so callers can set listeners or text on them directly once they have the binding.
 */
package com.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.task.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentProfileSKBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final LinearLayout feedback;

  @NonNull
  public final LinearLayout howItWork;

  @NonNull
  public final LinearLayout logout;

  @NonNull
  public final LinearLayout privacyPolicy;

  @NonNull
  public final LinearLayout profileBanner;

  /**
   * Typed as the library's CircleImageView, so the view with id profileImage must be of that class
   * or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final TextView profileUserName;

  @NonNull
  public final LinearLayout rateUs;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final LinearLayout update;

  @NonNull
  public final LinearLayout wallet;

  private FragmentProfileSKBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adView,
      @NonNull LinearLayout feedback, @NonNull LinearLayout howItWork, @NonNull LinearLayout logout,
      @NonNull LinearLayout privacyPolicy, @NonNull LinearLayout profileBanner,
      @NonNull CircleImageView profileImage, @NonNull TextView profileUserName,
      @NonNull LinearLayout rateUs, @NonNull RelativeLayout toolbar, @NonNull LinearLayout update,
      @NonNull LinearLayout wallet) {
    this.rootView = rootView;
    this.adView = adView;
    this.feedback = feedback;
    this.howItWork = howItWork;
    this.logout = logout;
    this.privacyPolicy = privacyPolicy;
    this.profileBanner = profileBanner;
    this.profileImage = profileImage;
    this.profileUserName = profileUserName;
    this.rateUs = rateUs;
    this.toolbar = toolbar;
    this.update = update;
    this.wallet = wallet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileSKBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): nothing is attached and the root gets no
    // LayoutParams derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileSKBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the addView below is the only attach. parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_profile__s_k, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileSKBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets one throw site serve all twelve checks. Each step stores its id, and
    // a break skips the constructor call with id still naming the view that was not found.
    missingId: {
      id = R.id.adView;
      LinearLayout adView = rootView.findViewById(R.id.adView);
      if (adView == null) {
        break missingId;
      }

      id = R.id.feedback;
      LinearLayout feedback = rootView.findViewById(R.id.feedback);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.how_it_work;
      LinearLayout howItWork = rootView.findViewById(R.id.how_it_work);
      if (howItWork == null) {
        break missingId;
      }

      id = R.id.logout;
      LinearLayout logout = rootView.findViewById(R.id.logout);
      if (logout == null) {
        break missingId;
      }

      id = R.id.privacyPolicy;
      LinearLayout privacyPolicy = rootView.findViewById(R.id.privacyPolicy);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.profile_banner;
      LinearLayout profileBanner = rootView.findViewById(R.id.profile_banner);
      if (profileBanner == null) {
        break missingId;
      }

      id = R.id.profileImage;
      // findViewById is generic, so a view found under this id but of another class fails here
      // with ClassCastException, not with the missing-view NullPointerException.
      CircleImageView profileImage = rootView.findViewById(R.id.profileImage);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.profileUserName;
      TextView profileUserName = rootView.findViewById(R.id.profileUserName);
      if (profileUserName == null) {
        break missingId;
      }

      id = R.id.rateUs;
      LinearLayout rateUs = rootView.findViewById(R.id.rateUs);
      if (rateUs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.update;
      LinearLayout update = rootView.findViewById(R.id.update);
      if (update == null) {
        break missingId;
      }

      id = R.id.wallet;
      LinearLayout wallet = rootView.findViewById(R.id.wallet);
      if (wallet == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The root must also be a RelativeLayout, or
      // this cast throws.
      return new FragmentProfileSKBinding((RelativeLayout) rootView, adView, feedback, howItWork,
          logout, privacyPolicy, profileBanner, profileImage, profileUserName, rateUs, toolbar,
          update, wallet);
    }
    // The message ends with the full resource name, in the form package:id/logout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
