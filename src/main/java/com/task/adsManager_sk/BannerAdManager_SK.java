/*
 * Shows a banner ad inside a caller-supplied LinearLayout. It tries a Facebook Audience Network
 * banner first and falls back to a Unity banner when that load fails. The constructor starts Unity
 * Ads initialization and registers one shared banner listener. That way, a Unity banner loaded
 * later is added into the same container the Facebook banner used.
 */
package com.task.adsManager_sk;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.task.R;
import com.task.utils_sk.Sdata_SK;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.IUnityBannerListener;
import com.unity3d.services.banners.UnityBanners;
import com.unity3d.services.banners.view.BannerPosition;

public class BannerAdManager_SK {
    private static final String TAG = "BannerAdHelper";
    private Activity activity;
    private Sdata_SK sdata;
    private LinearLayout mAdView;
    private IUnityBannerListener unityBannerListener;

    /**
     * Unity is initialized here, not on demand, so that it has had time to become ready by the
     * time a Facebook banner fails and the fallback runs.
     */
    public BannerAdManager_SK(Activity activity, LinearLayout mAdView) {
        this.activity = activity;
        this.mAdView = mAdView;
        sdata = new Sdata_SK(activity);
        UnityAds.initialize(activity, activity.getResources().getString(R.string.unity_game_id), null, false);
        unityBannerListener = new UnityBannerAdsListener();
        UnityBanners.setBannerListener(unityBannerListener);
    }

    /**
     * Replaces whatever the container holds with a 50dp-high Facebook banner. The view is attached
     * before loading, so it appears as soon as the ad arrives; a load error hands off to
     * unityBanner.
     */
    public void fbBanner() {
        AdView adView1 = new AdView(activity, activity.getResources().getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);
        mAdView.removeAllViews();
        mAdView.addView(adView1);
        adView1.buildLoadAdConfig().withAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // The failed Facebook view is not removed, so a Unity banner loaded after this is
                // appended next to it in the container.
                unityBanner();
                Log.d(TAG, "onError CODE : " + adError.getErrorCode() + " MESSAGE : " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d(TAG, "onAdLoaded: ");
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d(TAG, "onAdClicked: ");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d(TAG, "onLoggingImpression: ");
            }
        });
        adView1.loadAd();
    }

    /**
     * If Unity is not initialized yet, this call only starts initialization and loads nothing, so
     * no banner appears for this failure. A later fbBanner failure retries the load.
     */
    private void unityBanner() {
        if (UnityAds.isInitialized()) {
            // UnityBanners keeps a single static listener that any other instance's constructor
            // can replace, so it is set again to make sure the loaded view lands in this
            // instance's container.
            UnityBanners.setBannerListener(unityBannerListener);
            UnityBanners.setBannerPosition(BannerPosition.CENTER);
            UnityBanners.loadBanner(activity, activity.getResources().getString(R.string.unity_banner_placement_id));
        } else {
            UnityAds.initialize(activity, activity.getResources().getString(R.string.unity_game_id), null, false);
        }
    }

    /**
     * Non-static inner class so the callbacks can reach this instance's mAdView.
     */
    public class UnityBannerAdsListener implements IUnityBannerListener {

        @Override
        public void onUnityBannerLoaded(String placementId, View view) {
            Log.d(TAG, "onUnityBannerLoaded: ");
            // An Android view can have only one parent, and addView throws if it is still attached
            // elsewhere, so the banner is detached first.
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            mAdView.addView(view);
        }

        @Override
        public void onUnityBannerUnloaded(String placementId) {
            Log.d(TAG, "onUnityBannerUnloaded: ");
        }

        @Override
        public void onUnityBannerShow(String placementId) {
            Log.d(TAG, "onUnityBannerShow: ");
        }

        @Override
        public void onUnityBannerClick(String placementId) {
            Log.d(TAG, "onUnityBannerClick: ");
        }

        @Override
        public void onUnityBannerHide(String placementId) {
            Log.d(TAG, "onUnityBannerHide: ");
        }

        @Override
        public void onUnityBannerError(String message) {
            Log.d(TAG, "onUnityBannerError: ");

        }
    }
}
