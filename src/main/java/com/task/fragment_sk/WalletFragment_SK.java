/*
 * Wallet screen: shows the stored balance, refreshes it from the server on each resume, and hosts
 * a two-tab pager with transaction history and redeem history. A banner ad loads into the layout's
 * ad view. The redeem button passes its RedeemActivity_SK intent to the full-screen ad manager
 * instead of starting it directly. A tab listener swaps which of two underline views is visible.
 */
package com.task.fragment_sk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.task.activity_sk.RedeemActivity_SK;
import com.task.adapter_sk.WalletViewPagerAdapter_SK;
import com.task.adsManager_sk.BannerAdManager_SK;
import com.task.adsManager_sk.FullScreenAdmanager_SK;
import com.task.databinding.FragmentWalletSKBinding;
import com.task.utils_sk.Constants_SK;
import com.task.utils_sk.Sdata_SK;

public class WalletFragment_SK extends Fragment {
    private FragmentWalletSKBinding binding;
    private Activity activity;
    private BannerAdManager_SK bannerAdManager;
    private FullScreenAdmanager_SK fullScreenAdManager;
    private Sdata_SK sdata;

    public WalletFragment_SK() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = getActivity();
        binding = FragmentWalletSKBinding.inflate(getLayoutInflater());
        sdata = new Sdata_SK(activity);
        bannerAdManager = new BannerAdManager_SK(activity, binding.adView);
        bannerAdManager.fbBanner();
        fullScreenAdManager = new FullScreenAdmanager_SK(activity);
        setupViewPager();
        binding.tabLayout.setupWithViewPager(binding.mainPager);
        // An empty stored balance is shown as "0"; onResume then replaces whichever value is shown
        // with the API result.
        String userBalance = sdata.getString("USER_BALANCE");
        if (userBalance.isEmpty())
            binding.currentBalance.setText("0");
        else binding.currentBalance.setText(userBalance);
        // Replaces the 0 set in setupViewPager: with two tabs, the pager keeps both pages alive,
        // so switching tabs does not rebuild either history fragment.
        binding.mainPager.setOffscreenPageLimit(binding.tabLayout.getTabCount());
        binding.btnRedeemNow.setOnClickListener(view -> {
            Intent intent = new Intent(activity, RedeemActivity_SK.class);
            fullScreenAdManager.fbFullScreen(intent);
        });
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the balance is fetched again after the user returns from
        // another screen.
        Constants_SK.callBalanceApi(activity, binding.currentBalance);
    }

    private void setupViewPager() {
        // Pages are added in order, so position 0 is transaction history and position 1 is redeem
        // history, which matches the positions the tab listener checks.
        WalletViewPagerAdapter_SK walletViewPagerAdapter = new WalletViewPagerAdapter_SK(getChildFragmentManager(), 0);
        walletViewPagerAdapter.addFrag(new TransactionFragment_SK(), "Transaction History");
        walletViewPagerAdapter.addFrag(new RedeemFragment_SK(), "Redeem History");
        binding.mainPager.setAdapter(walletViewPagerAdapter);
        binding.mainPager.setOffscreenPageLimit(0);
        // Position 0 shows tabLine1 and position 1 shows tabLine2; any other position changes
        // nothing.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    binding.tabLine2.setVisibility(View.GONE);
                    binding.tabLine1.setVisibility(View.VISIBLE);
                } else if (tab.getPosition() == 1) {
                    binding.tabLine1.setVisibility(View.GONE);
                    binding.tabLine2.setVisibility(View.VISIBLE);

                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
}
