// Stand-in for Facebook Audience Network's AdError: an ad service that can't be had here; every load
// answers this error with code 1001, "No fill".
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public class AdError {
    static final int NO_FILL_ERROR_CODE = 1001;

    private final int errorCode;
    private final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    // Answers a load with "no fill" on the main looper, after the caller's code has run.
    static void postNoFill(Ad ad, AdListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onError(ad, new AdError(NO_FILL_ERROR_CODE, "No fill")));
    }
}
