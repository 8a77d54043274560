// Stand-in for Unity Ads' BannerPosition: where a banner is placed.
package com.unity3d.services.banners.view;

public enum BannerPosition {
    TOP_LEFT, TOP_CENTER, TOP_RIGHT, CENTER, BOTTOM_LEFT, BOTTOM_CENTER, BOTTOM_RIGHT, NONE
}
