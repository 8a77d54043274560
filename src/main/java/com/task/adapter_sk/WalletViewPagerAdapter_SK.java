/*
 * Backs a ViewPager with pages and tab titles kept in two parallel lists. addFrag appends a page
 * and its title at the same index, and getItem, getCount and getPageTitle read those lists by
 * position.
 */
package com.task.adapter_sk;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The wallet's pages (transaction and redeem history), in the order addFrag was called.
 */
public class WalletViewPagerAdapter_SK extends FragmentPagerAdapter {
    /**
     * Parallel to titles: index i in each list belongs to the same page, so the two must only grow
     * together.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public WalletViewPagerAdapter_SK(FragmentManager fm, int behaviour) {
        super(fm, behaviour);
    }

    public void addFrag(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
