/*
 * Callback that a full-screen ad flow uses to report its finish status.
 */
package com.task.interface_sk;

public interface FullScreenAdListener {
    void onFinishAds(String status);
}
