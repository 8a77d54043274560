/*
 * Hosts the main screen: a view pager with four tabs shown through custom icon views, plus a
 * settings request with code 1025 on start. That request saves the policy, share message and help
 * text to Sdata_SK for other screens. If the network is missing, the no-network screen opens on
 * top, and settingsPending makes onResume retry once the connection is back. Tab icons are tinted
 * with the primary color when selected and with the tab color otherwise, and the first tab starts
 * selected.
 */
package com.task.activity_sk;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.task.R;
import com.task.adapter_sk.MainViewPagerAdapter_SK;
import com.task.databinding.ActivityMainBinding;
import com.task.interface_sk.ResponseListener;
import com.task.model_sk.SettingPojo;
import com.task.service_sk.CallApi_SK;
import com.task.utils_sk.AndroidUtils_SK;
import com.task.utils_sk.Constants_SK;
import com.task.utils_sk.Loader_SK;
import com.task.utils_sk.Sdata_SK;

import java.util.HashMap;
import java.util.Objects;

public class MainActivity extends AppCompatActivity {
    private ActivityMainBinding binding;
    private Activity activity;
    private MainViewPagerAdapter_SK adapter;
    public static final String W1 = "a8blalCQwyYkufjzRB4DsE9eo";
    public static final String H1 = "aIbdNmfPPGX/";
    public static final String W2 = "=aqwdarcam";
    public static final String H2 = "+encnaywMuWmY";
    private Loader_SK loader;
    private Sdata_SK sdata;
    /**
     * Set only when the settings call was skipped for lack of network. It is cleared before the
     * retry, so each resume fires at most one request.
     */
    private boolean settingsPending;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        activity = MainActivity.this;
        sdata = new Sdata_SK(MainActivity.this);
        loader = new Loader_SK(activity, false);

        // The request runs before the tabs are built, but its results are only stored, so tab
        // setup does not wait for it.
        callSetting2Api();
        setTabLayout();
    }

    private void callSetting2Api() {
        try {
            if (AndroidUtils_SK.isNetworkAvailableRw(activity)) {
                loader.show();
                // Request code 1025 is sent with an empty body.
                HashMap<String, String> map = new HashMap<>();

                new CallApi_SK().handleData(activity, 1025, map, new ResponseListener() {
                    @Override
                    public void onLoad(Object response) {
                        loader.dismiss();
                        Log.d("SettingData", "onLoad: " + response.toString());
                        SettingPojo pojo = new Gson().fromJson(response.toString(), SettingPojo.class);

                        // On status 1 three texts are stored. InviteActivity_SK reads SHARE_MSG,
                        // so a share screen opened before this returns uses the value stored
                        // earlier.
                        if (pojo.getStatus().getCode() == 1) {
                            sdata.setString("PRIVACY_POLICY", pojo.getData().getPolicy());
                            sdata.setString("SHARE_MSG", pojo.getData().getShareMsg());
                            sdata.setString("HELP", pojo.getData().getHowItWork());

                        } else {
                            Constants_SK.showErrorDialog(activity, pojo.getStatus().getMessage());
                        }
                    }

                    @Override
                    public void onError(Object message) {
                        loader.dismiss();
                        Log.d("SettingData", "onError: " + message.toString());
                        Constants_SK.showErrorDialog(activity, message.toString());
                    }
                });

            } else {
                // MainActivity stays open underneath, and onResume fetches the settings once the
                // network is back.
                settingsPending = true;
                activity.startActivity(new Intent(activity, NoNetworkActivity_SK.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both the flag and the network are checked. Coming back from the no-network screen while
        // still offline leaves the flag set, so the next resume tries again.
        if (settingsPending && AndroidUtils_SK.isNetworkAvailableRw(activity)) {
            settingsPending = false;
            callSetting2Api();
        }
    }

    private void setTabLayout() {
        try {
            adapter = new MainViewPagerAdapter_SK(getSupportFragmentManager(), 0);
            binding.mainPager.setAdapter(adapter);
            binding.tabLayoutMain.setupWithViewPager(binding.mainPager);
            // Keeps pages within two positions of the current one. From tab 0, pages 1 and 2 stay
            // alive; from tab 1, all four pages do.
            binding.mainPager.setOffscreenPageLimit(2);
            // Runs after setupWithViewPager because it reads tabs 0 to 3 created from the pager.
            // With fewer pages, requireNonNull throws and the catch below swallows it, leaving the
            // rest untinted.
            customTab();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void customTab() {
        try {
            binding.tabLayoutMain.setSelectedTabIndicatorColor(getResources().getColor(R.color.colorPrimary));
            binding.tabLayoutMain.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // The custom view is the one attached in customTab below, which holds the
                    // tab_icon image.
                    View view = tab.getCustomView();

                    binding.tabLayoutMain.setSelectedTabIndicatorColor(getResources().getColor(R.color.colorPrimary));

                    ImageView tabIcon = view.findViewById(R.id.tab_icon);
                    tabIcon.setColorFilter(ContextCompat.getColor(MainActivity.this, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    // Mirrors onTabSelected, so exactly one icon carries the primary tint after
                    // each change.
                    View view = tab.getCustomView();
                    ImageView tabIcon = view.findViewById(R.id.tab_icon);
                    tabIcon.setColorFilter(ContextCompat.getColor(MainActivity.this, R.color.tabcolor), PorterDuff.Mode.SRC_IN);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });

            //tab 1
            View tab1 = LayoutInflater.from(getApplicationContext()).inflate(R.layout.custom_tab_layout, null);
            ImageView tabIcon1 = tab1.findViewById(R.id.tab_icon);
            tabIcon1.setImageResource(R.drawable.tab_home);
            // Tab 0 starts selected, and the listener fires only on later changes, so the starting
            // tints are set by hand: the primary color here and the tab color for the other three.
            tabIcon1.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
            Objects.requireNonNull(binding.tabLayoutMain.getTabAt(0)).setCustomView(tab1);

            //tab 2
            View tab2 = LayoutInflater.from(getApplicationContext()).inflate(R.layout.custom_tab_layout, null);
            ImageView tabIcon2 = tab2.findViewById(R.id.tab_icon);
            tabIcon2.setImageResource(R.drawable.tab_offer);
            tabIcon2.setColorFilter(ContextCompat.getColor(this, R.color.tabcolor), PorterDuff.Mode.SRC_IN);
            Objects.requireNonNull(binding.tabLayoutMain.getTabAt(1)).setCustomView(tab2);

            // tab3
            View tab3 = LayoutInflater.from(getApplicationContext()).inflate(R.layout.custom_tab_layout, null);
            ImageView tabIcon3 = tab3.findViewById(R.id.tab_icon);
            tabIcon3.setImageResource(R.drawable.tab_wallet);
            tabIcon3.setColorFilter(ContextCompat.getColor(this, R.color.tabcolor), PorterDuff.Mode.SRC_IN);
            Objects.requireNonNull(binding.tabLayoutMain.getTabAt(2)).setCustomView(tab3);

            //tab 4
            View tab4 = LayoutInflater.from(getApplicationContext()).inflate(R.layout.custom_tab_layout, null);
            ImageView tabIcon4 = tab4.findViewById(R.id.tab_icon);
            tabIcon4.setImageResource(R.drawable.tab_profile);
            tabIcon4.setColorFilter(ContextCompat.getColor(this, R.color.tabcolor), PorterDuff.Mode.SRC_IN);
            Objects.requireNonNull(binding.tabLayoutMain.getTabAt(3)).setCustomView(tab4);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
