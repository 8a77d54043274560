/*
 * Supplies the four pages of a ViewPager. getItem builds a new fragment for positions 0 to 3
 * (home, offer, wallet, profile), and getPageTitle returns the label for the same index, so the
 * two methods must keep the same order. The 4 from getCount bounds the positions the pager asks
 * for.
 */
package com.task.adapter_sk;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.task.fragment_sk.HomeFragment;
import com.task.fragment_sk.OfferFragment_SK;
import com.task.fragment_sk.ProfileFragment_SK;
import com.task.fragment_sk.WalletFragment_SK;

public class MainViewPagerAdapter_SK extends FragmentPagerAdapter {

    /**
     * The behaviour flag is passed unchanged to FragmentPagerAdapter.
     */
    public MainViewPagerAdapter_SK(FragmentManager fm, int behaviour) {
        super(fm, behaviour);
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            // If constructing HomeFragment throws, the exception is printed and control falls
            // through to the final return null.
            try {
                //Home Fragment
                return new HomeFragment();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (position == 1) {
            //Offer Fragment
            return new OfferFragment_SK();
        } else if (position == 2) {
            //Wallet Fragment
            return new WalletFragment_SK();
        } else if (position == 3) {
            //Profile Fragment
            return new ProfileFragment_SK();
        }
        // Reached for any position outside 0 to 3, or after the HomeFragment failure above.
        return null;
    }

    @Override
    public int getCount() {
        // Must match the branches in getItem and getPageTitle; raising it without adding a branch
        // makes both return null for the new index.
        return 4;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (position == 0) {
            return "Home";
        } else if (position == 1) {
            return "Offer";
        } else if (position == 2) {
            return "Wallet";
        } else if (position == 3) {
            return "Profile";

        }
        return null;
    }
}
