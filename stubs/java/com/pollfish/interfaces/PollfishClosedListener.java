// Stand-in for Pollfish's PollfishClosedListener: a survey callback.
package com.pollfish.interfaces;

public interface PollfishClosedListener {
    void onPollfishClosed();
}
