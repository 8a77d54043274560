/*
 * Binds the eleven required children of the fragment_wallet__s_k layout, among them a ViewPager
 * and a material TabLayout, to final fields under a RelativeLayout root. inflate builds the tree
 * and delegates to bind. bind resolves the ids in a fixed order and stops at the first missing one
 * with a NullPointerException that names it. Construction happens only after every lookup
 * succeeds, so callers can use any field without a null check.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.task.R;

public final class FragmentWalletSKBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final TextView btnRedeemNow;

  @NonNull
  public final TextView currentBalance;

  @NonNull
  public final ViewPager mainPager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout tabLine;

  /**
   * Declared as a plain View, so any view class with id tab_line1 is accepted and bind checks only
   * that it exists; tabLine2 works the same way.
   */
  @NonNull
  public final View tabLine1;

  @NonNull
  public final View tabLine2;

  @NonNull
  public final TextView titleHome;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final RelativeLayout walletBanner;

  private FragmentWalletSKBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adView,
      @NonNull TextView btnRedeemNow, @NonNull TextView currentBalance,
      @NonNull ViewPager mainPager, @NonNull TabLayout tabLayout, @NonNull LinearLayout tabLine,
      @NonNull View tabLine1, @NonNull View tabLine2, @NonNull TextView titleHome,
      @NonNull RelativeLayout toolbar, @NonNull RelativeLayout walletBanner) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnRedeemNow = btnRedeemNow;
    this.currentBalance = currentBalance;
    this.mainPager = mainPager;
    this.tabLayout = tabLayout;
    this.tabLine = tabLine;
    this.tabLine1 = tabLine1;
    this.tabLine2 = tabLine2;
    this.titleHome = titleHome;
    this.toolbar = toolbar;
    this.walletBanner = walletBanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletSKBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root is left detached and gets no LayoutParams
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletSKBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes LayoutParams here. Attaching is left to the next step so it happens
    // once, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_wallet__s_k, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletSKBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment comes before its lookup, so on a break id identifies the failing view.
    // For example, if current_balance is missing, the message names it and main_pager onward are
    // not searched.
    missingId: {
      id = R.id.adView;
      LinearLayout adView = rootView.findViewById(R.id.adView);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btn_redeem_now;
      TextView btnRedeemNow = rootView.findViewById(R.id.btn_redeem_now);
      if (btnRedeemNow == null) {
        break missingId;
      }

      id = R.id.current_balance;
      TextView currentBalance = rootView.findViewById(R.id.current_balance);
      if (currentBalance == null) {
        break missingId;
      }

      id = R.id.main_pager;
      // The typed result means that a view with id main_pager that is not a ViewPager throws
      // ClassCastException, not the missing-view error.
      ViewPager mainPager = rootView.findViewById(R.id.main_pager);
      if (mainPager == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(R.id.tab_layout);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_line;
      LinearLayout tabLine = rootView.findViewById(R.id.tab_line);
      if (tabLine == null) {
        break missingId;
      }

      id = R.id.tab_line1;
      View tabLine1 = rootView.findViewById(R.id.tab_line1);
      if (tabLine1 == null) {
        break missingId;
      }

      id = R.id.tab_line2;
      View tabLine2 = rootView.findViewById(R.id.tab_line2);
      if (tabLine2 == null) {
        break missingId;
      }

      id = R.id.title_home;
      TextView titleHome = rootView.findViewById(R.id.title_home);
      if (titleHome == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.wallet_banner;
      RelativeLayout walletBanner = rootView.findViewById(R.id.wallet_banner);
      if (walletBanner == null) {
        break missingId;
      }

      // Constructed only after all eleven lookups pass. The root must be a RelativeLayout, or this
      // cast throws.
      return new FragmentWalletSKBinding((RelativeLayout) rootView, adView, btnRedeemNow,
          currentBalance, mainPager, tabLayout, tabLine, tabLine1, tabLine2, titleHome, toolbar,
          walletBanner);
    }
    // The message ends with the full resource name of the failing id, in the form package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
