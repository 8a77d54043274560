/*
 * Builds the splash activity and lets two seconds of looper time pass. It then polls the main
 * looper up to 200 times, 25 ms apart, for the first activity the splash starts. It prints the
 * simple class name of that screen, or SplashActivity_SK if none started within about five
 * seconds, and asserts nothing.
 */
package com.task;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.task.activity_sk.SplashActivity_SK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * The app's start (README): Robolectric, the host here, launches the manifest's launcher
 * SplashActivity_SK against the backend that -Dtask.base_url names, and prints the screen reached.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws InterruptedException {
        ActivityController<SplashActivity_SK> splash = Robolectric.buildActivity(SplashActivity_SK.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = null;
        // Sleeping in real time as well as idling gives answers from the backend's thread time to
        // reach the main looper.
        for (int i = 0; i < 200 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(splash.get()).getNextStartedActivity();
            if (next == null) Thread.sleep(25);
        }
        System.out.println("Started SplashActivity_SK; reached: "
                + (next == null ? "SplashActivity_SK" : next.getComponent().getClassName().replaceAll(".*\\.", "")));
    }
}
