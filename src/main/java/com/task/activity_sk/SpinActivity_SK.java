/*
 * Runs a daily-limited prize wheel. A button press checks a stored one-minute cooldown and a
 * per-day spin count, then picks a random result from 0 to 3 and animates the wheel to it. The
 * wheel plays the spin_rotate animation first and then a decelerating rotation whose angle and
 * length depend on the result. When that ends, the result is mapped to a coin string, the cooldown
 * is stored and handed to the spin button, and any win is offered in a dialog that sends it to
 * AddCoinActivity_SK through the full-screen ad helper. The click flag blocks a second spin until
 * the first has finished.
 */
package com.task.activity_sk;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.NativeBannerAdView;
import com.task.R;
import com.task.adsManager_sk.FullScreenAdmanager_SK;
import com.task.adsManager_sk.NativeBannerAdManager_SK;
import com.task.databinding.ActivitySpinSKBinding;
import com.task.databinding.LayoutNativeAdsBinding;
import com.task.utils_sk.AndroidUtils_SK;
import com.task.utils_sk.Loader_SK;
import com.task.utils_sk.MyCountDownTimer;
import com.task.utils_sk.Sdata_SK;
import com.task.utils_sk.StorePref_SK;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Random;

public class SpinActivity_SK extends AppCompatActivity {
    private ActivitySpinSKBinding binding;
    private Sdata_SK sdata;
    private StorePref_SK storePref;
    private List<Integer> givenList = Arrays.asList(0, 1, 2, 3, 5, 10, 15, 20, 25, 50);
    private Activity activity;
    /**
     * Cooldown length in ms; it is added to the current time to form the end time stored under
     * "timer".
     */
    private long SPIN_TIME = 60000; // 1-minute timer
    private boolean spin_click = true;
    private String coins;
    private Loader_SK loader;
    /**
     * True from a counted button press until 300 ms after the wheel stops, or until spinNow finds
     * no network, so taps during a spin are ignored.
     */
    private boolean click = false;
    private FullScreenAdmanager_SK fullScreenAdmanager_sk;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySpinSKBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        sdata = new Sdata_SK(this);
        storePref = new StorePref_SK(activity);
        fullScreenAdmanager_sk = new FullScreenAdmanager_SK(activity);
        loader = new Loader_SK(activity, false);

        // Resets SPIN_COUNTER on a new day before any click can read it.
        runOnceADay();
        binding.btnBack.setOnClickListener(v -> onBackPressed());

        binding.btnSpinNow.setOnClickListener(v -> {
            if (isTimerRunning()) {
                Toast.makeText(activity, "You can spin after time is completed", Toast.LENGTH_SHORT).show();
            } else {
                // SPIN_LIMIT is stored as a string and must parse as an integer, or the click
                // handler throws.
                int spinlimit = Integer.parseInt(storePref.getString("SPIN_LIMIT"));
                if (storePref.getInt("SPIN_COUNTER") < spinlimit) {
                    if (!click) {
                        // The counter rises before the spin starts, and spinNow lowers it again if
                        // there is no network. For example, with limit 5 and counter 4, this press
                        // is allowed and sets 5, so the next press shows the limit toast.
                        storePref.setInt("SPIN_COUNTER", storePref.getInt("SPIN_COUNTER") + 1);
                        click = true;
                        Random random = new Random();
                        // nextInt(4) gives 0 to 3, which drives both the wheel's stopping angle
                        // and the coin value.
                        int rn = random.nextInt(4);
                        spinNow(rn);
                    }
                } else {
                    Toast.makeText(activity, "Today Limit is Over", Toast.LENGTH_SHORT).show();
                }
            }
        });

        setNativeAdsRw(binding.nativeBannerAds);
        // Resumes a cooldown left from an earlier visit; does nothing if the stored end time has
        // passed.
        startTimer(binding.btnSpinNow); // Start the timer
    }

    public void runOnceADay() {
        // Any stored date other than today's clears SPIN_COUNTER. The key differs from the scratch
        // screen's, so each game keeps its own daily count.
        String lastDate = storePref.getString("spin_last_date");
        if (!getTodayDateString().equals(lastDate)) {
            storePref.setString("spin_last_date", getTodayDateString());
            storePref.setInt("SPIN_COUNTER", 0);
        }
    }

    private static String getTodayDateString() {
        // Day precision in the default time zone, so equal strings mean the same calendar day.
        DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
        Date date = new Date();
        System.out.println(dateFormat.format(date));
        return dateFormat.format(date);
    }

    private void setNativeAdsRw(FrameLayout frameLayout) {
        try {
            // Failures while inflating or loading the ad are caught and only logged.
            @SuppressLint("InflateParams") View viewFbNativeAds = getLayoutInflater().inflate(R.layout.layout_native_ads, null);
            frameLayout.addView(viewFbNativeAds);
            LayoutNativeAdsBinding binding = LayoutNativeAdsBinding.bind(viewFbNativeAds);
            new NativeBannerAdManager_SK(activity).fbNativeBannerAds(binding.nativeBannerAdView, NativeBannerAdView.Type.HEIGHT_120, binding.adMainView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void spinNow(int randomnumber) {
        if (AndroidUtils_SK.isNetworkAvailableRw(activity)) {
            // Turns about the view's centre from 0 to 360 - 36*randomnumber degrees; for example,
            // 2 gives 288 degrees and 0 gives a full turn.
            RotateAnimation rotate = new RotateAnimation(0, 360 - (36 * randomnumber), Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            // Lower results run longer: 2 gives 1000 + 8*36 = 1288 ms, and 0 gives 1360 ms.
            rotate.setDuration(1000 + (10 - randomnumber) * 36);
            rotate.setInterpolator(new DecelerateInterpolator());
            // Keeps the wheel at its final angle after the animation, so the result stays visible.
            rotate.setFillAfter(true);

            binding.spinWheel.setDrawingCacheEnabled(true);
            // This animation plays before the result rotation; its end listener starts rotate, so
            // the two run one after the other.
            RotateAnimation rotateforever = (RotateAnimation) AnimationUtils.loadAnimation(binding.getRoot().getContext(), R.anim.spin_rotate);
            rotateforever.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    binding.spinWheel.startAnimation(rotate);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });

            rotate.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    Log.d("start", animation.toString());
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Maps the result to the coin string, with 0 to 3 giving the same digits.
                    // coins is a field, so the delayed runnable below reads the value set here.
                    switch (randomnumber) {
                        case 0:
                            coins = "0";
                            break;
                        case 1:
                            coins = "1";
                            break;
                        case 2:
                            coins = "2";
                            break;
                        case 3:
                            coins = "3";
                            break;
                        case 4:
                            coins = "5";
                            break;
                    }
                    // Pauses 300 ms after the wheel stops; only then is click cleared, the
                    // cooldown stored and handed to the spin button, and the result handled.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            click = false;
                            startTimerOnSpinComplete(binding.btnSpinNow); // Start the timer after spin completes
                            openActivity(coins);
                        }
                    }, 300);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            binding.spinWheel.startAnimation(rotateforever);
        } else {
            // No spin took place: give back the day's spin and the button
            storePref.setInt("SPIN_COUNTER", storePref.getInt("SPIN_COUNTER") - 1);
            click = false;
            Intent intent = new Intent(activity, NoNetworkActivity_SK.class);
            startActivity(intent);
        }
    }

    private boolean isTimerRunning() {
        // Reads the absolute end time under "timer"; it stays true while that time lies in the
        // future, even across restarts of the screen.
        return sdata.getLong("timer") > System.currentTimeMillis();
    }

    private void startTimerOnSpinComplete(TextView tvTimer) {
        long startTime = System.currentTimeMillis() + SPIN_TIME;  // Set the end time as current time + 1-minute
        // Stored before the countdown starts, so a later startTimer call or button press sees the
        // cooldown; MyCountDownTimer is given the spin button as its text view.
        sdata.setLong("timer", startTime);  // Store the timer end time
        new MyCountDownTimer(SPIN_TIME, tvTimer).startCountDownTimer();  // Start the timer
    }

    public void startTimer(TextView tvTimer) {
        if (sdata.getLong("timer") > System.currentTimeMillis()) {
            // Counts down only the remaining time; for example, an end time 15000 ms ahead resumes
            // a 15000 ms countdown.
            long diff = sdata.getLong("timer") - System.currentTimeMillis();
            Log.d("WatchVideoTimer", "startTimer Diff: " + diff);
            new MyCountDownTimer(diff, tvTimer).startCountDownTimer();
        }
    }

    private void openActivity(String coins) {
        // A "0" result gets only a toast, and no coin screen is opened.
        if (coins.equals("0")) {
            Toast.makeText(activity, "Better luck next time!", Toast.LENGTH_SHORT).show();
        } else {
            new AlertDialog.Builder(activity)
                    .setMessage("Congratulations you won " + coins + " Coins")
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Coins are sent only from OK; dismissing the dialog any other way
                            // skips adCoinApi.
                            adCoinApi("Spin Bonus",coins);
                        }
                    }).create().show();
        }
    }

    private void adCoinApi(String title,String value) {
        Intent intent = new Intent(activity, AddCoinActivity_SK.class);
        intent.putExtra("TITLE_SK", title);
        intent.putExtra("VALUE_SK", value);
        // The coin screen is started by the ad helper rather than by startActivity, with the title
        // and value as string extras.
        fullScreenAdmanager_sk.fbFullScreen(intent);
    }
}
