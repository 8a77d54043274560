// Stand-in for Pollfish's SurveyInfo: details of a survey, passed to survey listeners.
package com.pollfish.classes;

public class SurveyInfo {
}
