/*
 * Callbacks for a rewarded video finishing or failing to load.
 */
package com.task.interface_sk;

public interface RewardVideoCompleteListener {
    void onVideoComplete();
    void onVideoLoadFail(boolean isFailed);
}
