// Stand-in for Facebook Audience Network's NativeAdListener: load callbacks plus media download.
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
