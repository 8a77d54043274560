// Stand-in for Facebook Audience Network's NativeBannerAdView: renders a native banner into a view. The
// app also puts instances into its lists as markers for ad rows.
package com.facebook.ads;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class NativeBannerAdView {
    public enum Type {
        HEIGHT_50(50), HEIGHT_100(100), HEIGHT_120(120);

        private final int heightDp;

        Type(int heightDp) {
            this.heightDp = heightDp;
        }
    }

    public NativeBannerAdView() {
    }

    public static View render(Context context, NativeBannerAd ad, Type type) {
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        view.setMinHeight((int) (type.heightDp * context.getResources().getDisplayMetrics().density));
        return view;
    }
}
