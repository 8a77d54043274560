// Stand-in for Facebook Audience Network's InterstitialAd: an ad service that can't be had here; every
// load answers no fill, so there is never anything to show.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private AdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public AdLoadConfig buildLoadAdConfig() {
        return new AdLoadConfig(l -> listener = l);
    }

    public void loadAd() {
        AdError.postNoFill(this, listener);
    }

    public boolean show() {
        return false;
    }
}
