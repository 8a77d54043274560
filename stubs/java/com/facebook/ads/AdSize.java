// Stand-in for Facebook Audience Network's AdSize: the banner sizes an AdView can ask for.
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50
}
