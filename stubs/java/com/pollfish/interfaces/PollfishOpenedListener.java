// Stand-in for Pollfish's PollfishOpenedListener: a survey callback.
package com.pollfish.interfaces;

public interface PollfishOpenedListener {
    void onPollfishOpened();
}
