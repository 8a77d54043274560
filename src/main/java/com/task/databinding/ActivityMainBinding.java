/*
 * Binds the layout R.layout.activity_main: a RelativeLayout root holding a ViewPager, a TabLayout,
 * two RelativeLayouts and one view typed only as View. Both inflate methods hand the inflated root
 * to bind. bind finds the five children by ID in declaration order and builds the object only if
 * all of them exist; otherwise it throws naming the first one missing.
 */
package com.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.task.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so whatever widget class carries this ID in the layout satisfies the
   * lookup.
   */
  @NonNull
  public final View line5;

  @NonNull
  public final ViewPager mainPager;

  @NonNull
  public final RelativeLayout slidemenu;

  @NonNull
  public final RelativeLayout tabCard;

  @NonNull
  public final TabLayout tabLayoutMain;

  /**
   * Receives views already checked for null by bind, which is the only caller.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull View line5,
      @NonNull ViewPager mainPager, @NonNull RelativeLayout slidemenu,
      @NonNull RelativeLayout tabCard, @NonNull TabLayout tabLayoutMain) {
    this.rootView = rootView;
    this.line5 = line5;
    this.mainPager = mainPager;
    this.slidemenu = slidemenu;
    this.tabCard = tabCard;
    this.tabLayoutMain = tabLayoutMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no LayoutParams come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's LayoutParams here; attachment happens separately so that
    // root is the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order decides which ID is reported: if both mainPager and tabLayout_main are absent,
    // the message names mainPager because its check comes first.
    missingId: {
      id = R.id.line5;
      View line5 = rootView.findViewById(id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.mainPager;
      ViewPager mainPager = rootView.findViewById(id);
      if (mainPager == null) {
        break missingId;
      }

      id = R.id.slidemenu;
      RelativeLayout slidemenu = rootView.findViewById(id);
      if (slidemenu == null) {
        break missingId;
      }

      id = R.id.tabCard;
      RelativeLayout tabCard = rootView.findViewById(id);
      if (tabCard == null) {
        break missingId;
      }

      id = R.id.tabLayout_main;
      TabLayout tabLayoutMain = rootView.findViewById(id);
      if (tabLayoutMain == null) {
        break missingId;
      }

      // The cast makes a non-RelativeLayout root throw ClassCastException even when every child is
      // present.
      return new ActivityMainBinding((RelativeLayout) rootView, line5, mainPager, slidemenu,
          tabCard, tabLayoutMain);
    }
    // Reached only through a break, with id holding the missing view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
