// Stand-in for Pollfish's PollFish: a survey service that can't be had here. initWith records the
// params, and show() opens nothing.
package com.pollfish.main;

import android.app.Activity;
import android.util.Log;

public class PollFish {
    private static ParamsBuilder params;

    private PollFish() {
    }

    public static class ParamsBuilder {
        private final String apiKey;
        private String requestUUID;
        private boolean rewardMode;
        private boolean offerWallMode;

        public ParamsBuilder(String apiKey) {
            this.apiKey = apiKey;
        }

        public ParamsBuilder requestUUID(String requestUUID) {
            this.requestUUID = requestUUID;
            return this;
        }

        public ParamsBuilder rewardMode(boolean rewardMode) {
            this.rewardMode = rewardMode;
            return this;
        }

        public ParamsBuilder offerWallMode(boolean offerWallMode) {
            this.offerWallMode = offerWallMode;
            return this;
        }

        public ParamsBuilder build() {
            return this;
        }
    }

    public static void initWith(Activity activity, ParamsBuilder params) {
        PollFish.params = params;
    }

    public static boolean isPollfishPresent() {
        return params != null;
    }

    public static void show() {
        Log.d("PollFish", "show: no survey service here");
    }
}
