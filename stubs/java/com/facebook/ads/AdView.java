// Stand-in for Facebook Audience Network's AdView: an ad service that can't be had here; every load
// answers no fill, and the view stays empty.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View implements Ad {
    private AdListener listener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public AdLoadConfig buildLoadAdConfig() {
        return new AdLoadConfig(l -> listener = l);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An unfilled banner takes no room.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), 0);
    }

    public void loadAd() {
        AdError.postNoFill(this, listener);
    }
}
