// Stand-in for Pollfish's PollfishSurveyNotAvailableListener: a survey callback.
package com.pollfish.interfaces;

public interface PollfishSurveyNotAvailableListener {
    void onPollfishSurveyNotAvailable();
}
