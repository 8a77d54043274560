// Stand-in for Unity Ads' UnityBanners: an ad service that can't be had here; every banner load hands a
// plain "Ad" view to the banner listener.
package com.unity3d.services.banners;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import com.unity3d.services.banners.view.BannerPosition;

public class UnityBanners {
    private static IUnityBannerListener listener;
    private static BannerPosition position = BannerPosition.NONE;

    private UnityBanners() {
    }

    public static void setBannerListener(IUnityBannerListener listener) {
        UnityBanners.listener = listener;
    }

    public static void setBannerPosition(BannerPosition position) {
        UnityBanners.position = position;
    }

    public static void loadBanner(Activity activity, String placementId) {
        IUnityBannerListener l = listener;
        if (l == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            TextView view = new TextView(activity);
            view.setText("Ad");
            view.setGravity(position == BannerPosition.CENTER ? Gravity.CENTER : Gravity.NO_GRAVITY);
            l.onUnityBannerLoaded(placementId, view);
        });
    }
}
