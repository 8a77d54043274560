package com.task.utils_sk;

import android.widget.TextView;

/**
 * MyCountDownTimer2 on a button: the button shows the time left, then "Spin Now" again.
 */
public class MyCountDownTimer extends MyCountDownTimer2 {

    public MyCountDownTimer(long startTimer, TextView textView) {
        super(startTimer, textView, () -> textView.setText("Spin Now"));
    }
}
