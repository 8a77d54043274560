/*
 * Loads a Facebook native banner and renders it with the SDK's template of the given type into the
 * caller's container. On success it reveals both layouts and hides adLayout's first child. On
 * error it hides both layouts so no empty space remains.
 */
package com.task.adsManager_sk;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;
import com.task.R;
import com.task.utils_sk.Sdata_SK;

public class NativeBannerAdManager_SK {
    private static final String TAG = "NativeBannerAdManager";
    private Sdata_SK sdata;
    private Activity activity;

    public NativeBannerAdManager_SK(Activity activity) {
        this.activity = activity;
        sdata = new Sdata_SK(activity);
    }

    /**
     * adLayout must already hold at least one child, because getChildAt(0) is dereferenced on
     * load.
     */
    public void fbNativeBannerAds(RelativeLayout nativeBannerAdView, NativeBannerAdView.Type type, RelativeLayout adLayout) {

        NativeBannerAd nativeBannerAd = new NativeBannerAd(activity, activity.getResources().getString(R.string.fb_native_banner));
        nativeBannerAd.buildLoadAdConfig().withAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                Log.d(TAG, "onMediaDownloaded: ");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Both layouts collapse with GONE, so the surrounding layout reflows as if no ad
                // slot existed.
                adLayout.setVisibility(View.GONE);
                nativeBannerAdView.setVisibility(View.GONE);
                Log.d(TAG, "onError CODE : " + adError.getErrorCode() + " MESSAGE : " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                adLayout.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps this child's space in the layout while hiding
                // it.
                adLayout.getChildAt(0).setVisibility(View.INVISIBLE);
                nativeBannerAdView.setVisibility(View.VISIBLE);
                View adView = NativeBannerAdView.render(activity, nativeBannerAd, type);
                // The old contents are cleared so repeated calls replace the ad instead of
                // stacking views.
                nativeBannerAdView.removeAllViews();
                nativeBannerAdView.addView(adView);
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
        nativeBannerAd.loadAd();
    }
}
