/*
 * Callback fired when a scratch countdown timer reaches its end.
 */
package com.task.interface_sk;

public interface ScratchInterface {
    void onTimerFinish();
}
