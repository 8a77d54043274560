/*
 * Wraps Android's CountDownTimer so the same object can be restarted. startCountDownTimer cancels
 * any running countdown and starts a new one from the full startTimer with one-second ticks. Each
 * tick writes minutes and seconds into textView, and the end hands control to scratchInterface.
 */
package com.task.utils_sk;

import android.app.Activity;
import android.os.CountDownTimer;
import android.util.Log;
import android.widget.TextView;

import com.task.interface_sk.ScratchInterface;

/**
 * Counts down from startTimer milliseconds, shows the remaining time once a second, and calls
 * ScratchInterface.onTimerFinish() when it reaches zero.
 */
public class MyCountDownTimer2 {

    /**
     * Null until the first start; it is kept so the next start can cancel it, leaving only one
     * countdown writing to the TextView.
     */
    CountDownTimer timer;
    Activity activity;

    private TextView textView;
    private ScratchInterface scratchInterface;
    private final String TAG = "MyGameCountDownTimer";

    private String days;
    private String hours;
    private String minutes;
    private String seconds;
    private String time;

    /**
     * Total length in milliseconds; every start counts from this full value, never from where a
     * cancelled countdown stopped.
     */
    private long startTimer;

    public MyCountDownTimer2(long startTimer, TextView textView, ScratchInterface scratchInterface) {
        this.startTimer = startTimer;
        this.textView = textView;
        this.scratchInterface = scratchInterface;
    }

    public void startCountDownTimer(){
        if (timer!=null){
            timer.cancel();
        }

        Log.d("WatchVideoTimer", "startCountDownTimer: "+startTimer);
        timer = new CountDownTimer(startTimer, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                Log.d(TAG, "onTick: ");
                long day = millisUntilFinished/(1000*60*60*24);
                if (day > 0){
                    days = String.valueOf(day);
                }else {
                    days = "0";
                }

                long hour = millisUntilFinished % (1000*60*60*24) / (1000*60*60);
                if (hour >= 10){
                    hours = String.valueOf(hour);
                }else {
                    hours = "0" + hour;
                }

                // Minutes within the current hour: for 125,000 ms, 125,000 % 3,600,000 / 60,000
                // gives 2, padded to 02.
                long minute = millisUntilFinished % (1000*60*60) / (1000*60);
                if (minute >= 10){
                    minutes = String.valueOf(minute);
                }else {
                    minutes = "0" + minute;
                }

                // Seconds within the minute: the same 125,000 ms gives 5, padded to 05, so the
                // text reads 02:05.
                long second = millisUntilFinished % (1000*60) / (1000);
                if (second >= 10){
                    seconds = String.valueOf(second);
                }else {
                    seconds = "0" + second;
                }

                time = minutes + ":" + seconds;

                textView.setText(time);
            }

            @Override
            public void onFinish() {
                Log.d(TAG, "onFinish: ");
                scratchInterface.onTimerFinish();
            }
        };

        timer.start();
    }
}
