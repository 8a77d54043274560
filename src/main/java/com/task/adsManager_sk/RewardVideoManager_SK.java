/*
 * Plays a Unity rewarded video and reports the outcome to a RewardVideoCompleteListener. A
 * completed video calls onVideoComplete, a skipped one calls onVideoLoadFail(true), and every
 * other failure calls onVideoLoadFail(false). The class is itself the Unity listener: it registers
 * at initialization and again before each show. loadFbRewardAds holds a Facebook rewarded path
 * that loads and then shows immediately.
 */
package com.task.adsManager_sk;

import android.app.Activity;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.task.R;
import com.task.interface_sk.RewardVideoCompleteListener;
import com.task.utils_sk.Loader_SK;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.mediation.IUnityAdsExtendedListener;

public class RewardVideoManager_SK implements IUnityAdsExtendedListener {

    private static final String TAG = "RewardVideoAdListener";
    private Activity activity;
    private Loader_SK loader;
    private RewardedVideoAd rewardedVideoAd;
    private RewardVideoCompleteListener videoCompleteListener;

    public RewardVideoManager_SK(Activity activity, RewardVideoCompleteListener videoCompleteListener) {

        this.activity = activity;
        this.videoCompleteListener = videoCompleteListener;
        loader = new Loader_SK(activity, false);
        // Registering this object at initialization lets it receive the start, finish and error
        // events of the first show.
        UnityAds.initialize(activity, activity.getResources().getString(R.string.unity_game_id), this, false);

    }

    /**
     * Checks readiness for the rewarded placement specifically. Both the not-ready and
     * not-initialized cases report onVideoLoadFail(false) synchronously, before returning. The
     * not-initialized case also starts initialization so a later call can succeed.
     */
    public void showUnityRewardVideoAds() {
        if (UnityAds.isInitialized()) {
            if (UnityAds.isReady(activity.getResources().getString(R.string.unity_rv_placement_id))) {
                // Another manager can replace the process-wide Unity listener, so this one is
                // restored before showing to receive the finish result.
                UnityAds.setListener(this);
                UnityAds.show(activity, activity.getResources().getString(R.string.unity_rv_placement_id));
            } else {
                videoCompleteListener.onVideoLoadFail(false);
            }
        } else {
            videoCompleteListener.onVideoLoadFail(false);
            UnityAds.initialize(activity, activity.getResources().getString(R.string.unity_game_id), this, false);
        }
    }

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

    @Override
    public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
        Log.d(TAG, "onUnityAdsFinish: ");
        // Example: a user who closes the video early yields SKIPPED, which gives
        // onVideoLoadFail(true). That lets the caller tell a skip apart from an ERROR finish,
        // which gives false.
        if (result == UnityAds.FinishState.COMPLETED) {
            videoCompleteListener.onVideoComplete();
        } else if (result == UnityAds.FinishState.SKIPPED) {
            videoCompleteListener.onVideoLoadFail(true);
        } else {
            videoCompleteListener.onVideoLoadFail(false);
        }
    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
        Log.d(TAG, "onUnityAdsError: ");
        // Playback errors are reported the same way as a load failure, with false.
        loader.dismiss();
        videoCompleteListener.onVideoLoadFail(false);
    }

    /**
     * The ad is shown from onAdLoaded as soon as it arrives. The reward is reported only through
     * onRewardedVideoCompleted; closing the ad reports nothing. So a video closed before
     * completion produces no callback to videoCompleteListener.
     */
    private void loadFbRewardAds() {
        rewardedVideoAd = new RewardedVideoAd(activity, activity.getResources().getString(R.string.fb_reward_video));
        rewardedVideoAd.setAdListener(new RewardedVideoAdListener() {
            @Override
            public void onError(Ad ad, AdError error) {
                Log.e(TAG, "Rewarded video ad failed to load: " + error.getErrorMessage());
                // A load failure uses the same false flag as the Unity path's non-skip failures.
                videoCompleteListener.onVideoLoadFail(false);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d(TAG, "Rewarded video ad is loaded and ready to be displayed!");
                rewardedVideoAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d(TAG, "Rewarded video ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d(TAG, "Rewarded video ad impression logged!");
            }

            @Override
            public void onRewardedVideoCompleted() {
                Log.d(TAG, "Rewarded video completed!");
                videoCompleteListener.onVideoComplete();
            }

            @Override
            public void onRewardedVideoClosed() {
                Log.d(TAG, "Rewarded video ad closed!");
            }
        });
        rewardedVideoAd.loadAd();
    }
}
