// Stand-in for Unity Ads' UnityAds: an ad service that can't be had here. Once initialized it is always
// ready, and show() reports a started and completed video to the listener.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.unity3d.ads.mediation.IUnityAdsExtendedListener;

public class UnityAds {
    public enum FinishState {ERROR, SKIPPED, COMPLETED}

    public enum PlacementState {READY, NOT_AVAILABLE, DISABLED, WAITING, NO_FILL}

    public enum UnityAdsError {
        NOT_INITIALIZED, INTERNAL_ERROR, INVALID_ARGUMENT, VIDEO_PLAYER_ERROR, INIT_SANITY_CHECK_FAIL,
        AD_BLOCKER_DETECTED, FILE_IO_ERROR, DEVICE_ID_ERROR, SHOW_ERROR, INITIALIZE_FAILED
    }

    private static boolean initialized;
    private static IUnityAdsExtendedListener listener;

    private UnityAds() {
    }

    public static void initialize(Context context, String gameId, IUnityAdsExtendedListener listener, boolean testMode) {
        if (listener != null) {
            UnityAds.listener = listener;
        }
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static boolean isReady() {
        return initialized;
    }

    public static boolean isReady(String placementId) {
        return initialized;
    }

    public static void setListener(IUnityAdsExtendedListener listener) {
        UnityAds.listener = listener;
    }

    public static void show(Activity activity, String placementId) {
        IUnityAdsExtendedListener l = listener;
        if (l == null) {
            return;
        }
        Handler main = new Handler(Looper.getMainLooper());
        if (!initialized) {
            main.post(() -> l.onUnityAdsError(UnityAdsError.NOT_INITIALIZED, "Unity Ads is not initialized"));
            return;
        }
        main.post(() -> l.onUnityAdsStart(placementId));
        main.post(() -> l.onUnityAdsFinish(placementId, FinishState.COMPLETED));
    }
}
