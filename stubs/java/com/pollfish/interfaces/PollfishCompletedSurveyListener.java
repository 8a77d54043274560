// Stand-in for Pollfish's PollfishCompletedSurveyListener: a survey callback.
package com.pollfish.interfaces;

import com.pollfish.classes.SurveyInfo;

public interface PollfishCompletedSurveyListener {
    void onPollfishSurveyCompleted(SurveyInfo surveyInfo);
}
