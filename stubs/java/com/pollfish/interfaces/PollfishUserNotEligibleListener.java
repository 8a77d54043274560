// Stand-in for Pollfish's PollfishUserNotEligibleListener: a survey callback.
package com.pollfish.interfaces;

public interface PollfishUserNotEligibleListener {
    void onUserNotEligible();
}
