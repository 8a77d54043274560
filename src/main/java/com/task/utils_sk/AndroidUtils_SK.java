package com.task.utils_sk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class AndroidUtils_SK {

    /**
     * True when the device has a connected network. Constants_SK.isNetworkAvailable runs the same
     * check and also remembers a miss.
     */
    public static boolean isNetworkAvailableRw(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
