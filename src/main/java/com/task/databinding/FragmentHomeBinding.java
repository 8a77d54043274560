/*
 * Binds the fragment_home layout to typed fields for its RelativeLayout root and thirteen child
 * views: a LinearLayout, five ImageViews, a ScrollView and six RelativeLayouts. inflate creates
 * the tree from the layout and passes its root to bind, which looks up each child by ID in a fixed
 * order and stops at the first missing one. The constructor is private and called only from bind
 * after every lookup succeeded, so each public field of a returned instance is set.
 */
package com.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.task.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout, the concrete type bind casts the root to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView img5;

  @NonNull
  public final RelativeLayout referAndEarn;

  @NonNull
  public final RelativeLayout scratchCard;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RelativeLayout spinAndWin;

  @NonNull
  public final RelativeLayout surveyAndOffer;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final RelativeLayout watchAndEarn;

  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adView,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull ImageView img3,
      @NonNull ImageView img4, @NonNull ImageView img5, @NonNull RelativeLayout referAndEarn,
      @NonNull RelativeLayout scratchCard, @NonNull ScrollView scrollView,
      @NonNull RelativeLayout spinAndWin, @NonNull RelativeLayout surveyAndOffer,
      @NonNull RelativeLayout toolbar, @NonNull RelativeLayout watchAndEarn) {
    this.rootView = rootView;
    this.adView = adView;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.referAndEarn = referAndEarn;
    this.scratchCard = scratchCard;
    this.scrollView = scrollView;
    this.spinAndWin = spinAndWin;
    this.surveyAndOffer = surveyAndOffer;
    this.toolbar = toolbar;
    this.watchAndEarn = watchAndEarn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is unattached and its root's layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, because an attaching inflate returns
    // parent, while bind needs the inflated root.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; with null this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.adView;
      // Each lookup searches the root and its descendants and returns the first view with that ID,
      // so a duplicated ID binds only the first one found.
      LinearLayout adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = rootView.findViewById(id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img4;
      ImageView img4 = rootView.findViewById(id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.img5;
      ImageView img5 = rootView.findViewById(id);
      if (img5 == null) {
        break missingId;
      }

      id = R.id.refer_and_earn;
      RelativeLayout referAndEarn = rootView.findViewById(id);
      if (referAndEarn == null) {
        break missingId;
      }

      id = R.id.scratch_card;
      RelativeLayout scratchCard = rootView.findViewById(id);
      if (scratchCard == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // The view under scrollView must be a ScrollView or subclass, or the assignment throws
      // ClassCastException.
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.spin_and_win;
      RelativeLayout spinAndWin = rootView.findViewById(id);
      if (spinAndWin == null) {
        break missingId;
      }

      id = R.id.survey_and_offer;
      RelativeLayout surveyAndOffer = rootView.findViewById(id);
      if (surveyAndOffer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.watch_and_earn;
      RelativeLayout watchAndEarn = rootView.findViewById(id);
      if (watchAndEarn == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned views; the root must be a RelativeLayout
      // for the cast.
      return new FragmentHomeBinding((RelativeLayout) rootView, adView, img1, img2, img3, img4, img5,
          referAndEarn, scratchCard, scrollView, spinAndWin, surveyAndOffer, toolbar, watchAndEarn);
    }
    // Example: if img3 is missing while adView, img1 and img2 exist, id is R.id.img3 and the
    // message ends in package:id/img3; the nine views after it are not looked up, so a second
    // missing view shows only on a later run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
