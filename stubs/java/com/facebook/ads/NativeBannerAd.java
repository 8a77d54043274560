// Stand-in for Facebook Audience Network's NativeBannerAd: an ad service that can't be had here; every
// load answers no fill.
package com.facebook.ads;

import android.content.Context;

public class NativeBannerAd implements Ad {
    private AdListener listener;

    public NativeBannerAd(Context context, String placementId) {
    }

    public AdLoadConfig buildLoadAdConfig() {
        return new AdLoadConfig(l -> listener = l);
    }

    public void loadAd() {
        AdError.postNoFill(this, listener);
    }
}
