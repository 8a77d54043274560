/*
 * Shows a full-screen ad before starting a given Intent. It shows a loader, loads a Facebook
 * interstitial, falls back to a Unity video placement on failure, and on each finished or failed
 * path ends by starting the target activity. The Intent is kept in a field because the Unity
 * callbacks don't receive it, yet they must open it. The constructor initializes Unity with this
 * manager's listener so the fallback can be ready early.
 */
package com.task.adsManager_sk;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.task.R;
import com.task.interface_sk.FullScreenAdListener;
import com.task.utils_sk.Loader_SK;
import com.task.utils_sk.Sdata_SK;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.mediation.IUnityAdsExtendedListener;

public class FullScreenAdmanager_SK {
    private static final String TAG = "InterstitialAdHelper";
    private boolean checkStart = false;
    private boolean isTask, isShowAdEveryTime;
    String tag;
    private Activity activity;
    private Loader_SK loader;
    /**
     * Set by fbFullScreen and read by the Unity finish and error callbacks. A second fbFullScreen
     * call before the first ad ends overwrites it, and the earlier target is then never opened by
     * those callbacks.
     */
    private Intent intent;
    private FullScreenAdListener listener;
    private UnityInterstitialAdListener adListener;
    private Sdata_SK sdata;

    public FullScreenAdmanager_SK(Activity activity) {

        this.activity = activity;
        sdata = new Sdata_SK(activity);
        // The loader is shown while the Facebook ad loads and is dismissed by whichever callback
        // ends that wait.
        loader = new Loader_SK(this.activity, false);
        adListener = new UnityInterstitialAdListener();
        UnityAds.initialize(this.activity, this.activity.getResources().getString(R.string.unity_game_id), adListener, false);
    }

    /**
     * Flow: show loader, load the Facebook ad, then either show it on load and open the Intent
     * when the user dismisses it, or on error hand off to unityFullScreen. Nothing is cached; each
     * call does a fresh load.
     */
    public void fbFullScreen(Intent intent) {
        this.intent = intent;

        loader.show();
        InterstitialAd interstitialAd = new InterstitialAd(activity,activity.getResources().getString(R.string.fb_interstitial));
        interstitialAd.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.d(TAG, "onInterstitialDisplayed: ");
                if (loader != null) {
                    loader.dismiss();
                }
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Log.d(TAG, "onInterstitialDismissed: ");
                loader.dismiss();
                // The target activity starts only after the user closes the ad, not when it is
                // displayed.
                openActivity(intent);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.d(TAG, "onError: ");
                if (loader != null) {
                    loader.dismiss();
                }
                unityFullScreen(intent);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                if (loader != null) {
                    loader.dismiss();
                }
                Log.d(TAG, "onAdLoaded: ");
                interstitialAd.show();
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
        interstitialAd.loadAd();
    }

    /**
     * Has three outcomes. If Unity is ready, it shows the video and the listener opens the Intent
     * afterwards. If Unity is initialized but not ready, it opens the Intent at once without an
     * ad. If it is not initialized, it opens the Intent and then starts initialization so a later
     * call can use Unity. Readiness is checked without naming a placement, while show uses the
     * video placement id.
     */
    private void unityFullScreen(Intent intent) {
        if (UnityAds.isInitialized()) {
            if (UnityAds.isReady()) {
                // The Unity listener is process-wide and RewardVideoManager_SK installs itself
                // too, so this manager's listener is reinstalled before showing.
                UnityAds.setListener(adListener);
                UnityAds.show(activity, activity.getResources().getString(R.string.unity_video_placement_id));
            } else {
                loader.dismiss();
                activity.startActivity(intent);
            }
        } else {
            loader.dismiss();
            activity.startActivity(intent);
            UnityAds.initialize(activity, activity.getResources().getString(R.string.unity_game_id), adListener, false);
        }
    }

    private void openActivity(Intent intent) {
        activity.startActivity(intent);
    }

    public class UnityInterstitialAdListener implements IUnityAdsExtendedListener {

        @Override
        public void onUnityAdsClick(String placementId) {
            Log.d(TAG, "onUnityAdsClick: ");
        }

        @Override
        public void onUnityAdsPlacementStateChanged(String placementId, UnityAds.PlacementState oldState, UnityAds.PlacementState newState) {
            Log.d(TAG, "onUnityAdsPlacementStateChanged: ");
        }

        @Override
        public void onUnityAdsReady(String placementId) {
            Log.d(TAG, "onUnityAdsReady: ");
        }

        @Override
        public void onUnityAdsStart(String placementId) {
            Log.d(TAG, "onUnityAdsStart: ");
            loader.dismiss();
        }

        /**
         * The target opens whatever the finish state is: completed, skipped or error.
         */
        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
            Log.d(TAG, "onUnityAdsFinish: ");

            openActivity(intent);
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
            Log.d(TAG, "onUnityAdsError: ");
            loader.dismiss();
            openActivity(intent);
        }
    }
}
