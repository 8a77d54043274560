// Stand-in for the load config that Facebook Audience Network ads hand out from buildLoadAdConfig():
// withAdListener registers the listener on the ad, whose loadAd() then answers it.
package com.facebook.ads;

import java.util.function.Consumer;

public class AdLoadConfig {
    private final Consumer<AdListener> target;

    AdLoadConfig(Consumer<AdListener> target) {
        this.target = target;
    }

    public AdLoadConfig withAdListener(AdListener listener) {
        target.accept(listener);
        return this;
    }
}
