// Stand-in for Facebook Audience Network's RewardedVideoAd: an ad service that can't be had here; every
// load answers no fill, so there is never a video to show.
package com.facebook.ads;

import android.content.Context;

public class RewardedVideoAd implements Ad {
    private AdListener listener;

    public RewardedVideoAd(Context context, String placementId) {
    }

    public void setAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdError.postNoFill(this, listener);
    }

    public boolean show() {
        return false;
    }
}
