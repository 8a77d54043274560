/*
 * Runs a daily-limited scratch card. Each counted scratch reveals a random prize from 0 to 4,
 * raises a stored per-day counter and starts a one-minute cooldown whose end time is persisted, so
 * the cooldown survives reopening the screen. onCreate resets the counter on a new day, then
 * either shows the running cooldown or builds the card and draws a prize. Scratching past 30%
 * calls openActivity, which starts the cooldown and sends any win to AddCoinActivity_SK through
 * the full-screen ad helper. When a countdown ends, its callback shows the prize text again and
 * builds a fresh card.
 */
package com.task.activity_sk;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.NativeBannerAdView;
import com.task.R;
import com.task.adsManager_sk.FullScreenAdmanager_SK;
import com.task.adsManager_sk.NativeBannerAdManager_SK;
import com.task.databinding.ActivityScratchSKBinding;
import com.task.databinding.LayoutNativeAdsBinding;
import com.task.interface_sk.ScratchInterface;
import com.task.utils_sk.AndroidUtils_SK;
import com.task.utils_sk.Loader_SK;
import com.task.utils_sk.MyCountDownTimer2;
import com.task.utils_sk.Sdata_SK;
import com.task.utils_sk.StorePref_SK;

import in.myinnos.androidscratchcard.ScratchCard;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

public class ScratchActivity_SK extends AppCompatActivity {

    private ActivityScratchSKBinding binding;
    private Sdata_SK sData;
    private StorePref_SK storePref;
    private Activity activity;
    private ScratchCard scratchView;
    private FullScreenAdmanager_SK interstitialAdHelper;
    private Loader_SK loader;
    private boolean click = false;
    /**
     * Cooldown length in milliseconds; it is added to the current time to form the absolute end
     * time stored under "scratch_timer".
     */
    private long SCRATCH_TIME = 60000; // 1-minute timer

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = ActivityScratchSKBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        sData = new Sdata_SK(activity);
        storePref = new StorePref_SK(activity);
        loader = new Loader_SK(activity, false);
        interstitialAdHelper = new FullScreenAdmanager_SK(activity);

        binding.btnBack.setOnClickListener(v -> onBackPressed());

        // Must run before any SCRATCH_COUNTER read so that a new day starts counting from zero.
        runOnceADay();

        // The cooldown is checked from the stored end time rather than from a live timer, so it
        // still applies after the activity is recreated; while it runs, no card is built and the
        // prize text stays hidden.
        if (isTimerRunning()) {
            binding.timer.setVisibility(VISIBLE);
            binding.txtOverlimit.setVisibility(GONE);
            binding.txtScratchedMoney.setVisibility(GONE);
            binding.txtCoin.setVisibility(GONE);
        } else {
            binding.timer.setVisibility(GONE);
            setScratchView();
            setRandomMoney();
        }

        // Does nothing unless a stored end time is still ahead; otherwise the countdown resumes
        // for the remaining time only.
        startTimer(binding.timer); // Start the timer
        setNativeAdsRw(binding.nativeBannerAds);
    }

    private void setScratchView() {

        // Without a connection no card is built, and NoNetworkActivity_SK is opened instead.
        if (AndroidUtils_SK.isNetworkAvailableRw(activity)) {

            // Removes the card from an earlier round, so rebuilding after a countdown does not
            // stack two cards in scratchLayout.
            binding.scratchLayout.removeView(scratchView);

            scratchView = new ScratchCard(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            );
            params.setMargins(1, 1, 1, 1);
            scratchView.setLayoutParams(params);
            scratchView.setScratchDrawable(getDrawable(R.drawable.scratchcard));

            scratchView.setOnScratchListener((view, progress) -> {
                // SCRATCH_LIMIT is kept as a string and must parse as an integer, or parseInt
                // throws inside the listener.
                final int scratchcount = Integer.parseInt(storePref.getString("SCRATCH_LIMIT"));
                // A card counts once progress passes 0.3. For example, with SCRATCH_LIMIT "3" and
                // a counter of 2, this scratch is allowed and raises the counter to 3, so the next
                // card falls into the limit branch.
                if (storePref.getInt("SCRATCH_COUNTER") < scratchcount && progress > 0.3) {
                    scratchView.setVisibility(GONE);

                    if (isTimerRunning()) {
                        binding.timer.setVisibility(VISIBLE);
                        binding.txtOverlimit.setVisibility(GONE);
                        binding.txtScratchedMoney.setVisibility(GONE);
                        binding.txtCoin.setVisibility(GONE);
                    } else {
                        // The counter is raised only here, when a scratch actually counts, and
                        // before openActivity starts the cooldown.
                        storePref.setInt("SCRATCH_COUNTER", storePref.getInt("SCRATCH_COUNTER") + 1);
                        openActivity(binding.txtOverlimit);
                    }
                } else if (progress > 0.3 && scratchView.getVisibility() == VISIBLE) {
                    scratchView.setVisibility(GONE);
                    Toast.makeText(activity, "Today Limit is Over", Toast.LENGTH_SHORT).show();
                }
            });
            binding.scratchLayout.addView(scratchView);
        } else {
            Intent intent = new Intent(getApplicationContext(), NoNetworkActivity_SK.class);
            startActivity(intent);
        }
    }

    public void runOnceADay() {
        // Any stored value other than today's string clears SCRATCH_COUNTER and records today, so
        // the limit applies per calendar day in the device's default time zone.
        String lastDate = storePref.getString("scratch_last_date");
        if (!getTodayDateString().equals(lastDate)) {
            storePref.setString("scratch_last_date", getTodayDateString());
            storePref.setInt("SCRATCH_COUNTER", 0);
        }
    }

    private static String getTodayDateString() {
        // Only the day is formatted, so two calls on the same day give equal strings whatever the
        // time of day.
        DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
        Date date = new Date();
        System.out.println(dateFormat.format(date));
        return dateFormat.format(date);
    }

    private void setRandomMoney() {
        Random random = new Random();
        // nextInt(5) yields 0 to 4. A 0 shows the no-win text; 1 to 4 becomes the shown prize. For
        // example, 3 sets txtScratchedMoney to "3", which openActivity later sends as VALUE_SK.
        int randomnumber = random.nextInt(5);
        if (randomnumber == 0) {
            // openActivity detects a loss by this exact text, so the two strings must stay in
            // step.
            binding.txtOverlimit.setText("Better luck");
            binding.txtScratchedMoney.setText("next time!");
        } else {
            binding.txtOverlimit.setText("You've won");
            binding.txtScratchedMoney.setText(Integer.toString(randomnumber));
        }
    }

    public void startTimer(TextView tvTimer) {
        // scratch_timer holds an absolute end time in ms. If it was set to now+60000 and the
        // screen reopens 20 s later, diff is about 40000 and the countdown resumes from there.
        if (sData.getLong("scratch_timer") > System.currentTimeMillis()) {
            long diff = sData.getLong("scratch_timer") - System.currentTimeMillis();
            Log.d("WatchVideoTimer", "startTimer Diff: " + diff);
            // On finish, the prize text is shown again, a new prize is drawn and a new card is
            // built, so the next round starts without reopening the screen.
            new MyCountDownTimer2(diff, tvTimer, new ScratchInterface() {
                @Override
                public void onTimerFinish() {
                    binding.timer.setVisibility(GONE);
                    binding.txtOverlimit.setVisibility(VISIBLE);
                    binding.txtScratchedMoney.setVisibility(VISIBLE);
                    binding.txtCoin.setVisibility(VISIBLE);
                    setRandomMoney();
                    setScratchView();
                }
            }).startCountDownTimer();
        }
    }

    private boolean isTimerRunning() {
        // Shared by onCreate and the scratch listener; because it is time-based, it also reads
        // true for a cooldown started in an earlier session.
        return sData.getLong("scratch_timer") > System.currentTimeMillis();
    }

    private void startTimerOnScratchComplete(TextView tvTimer) {
        // The end time is stored before the countdown starts, so isTimerRunning and startTimer see
        // it even if the activity is left mid-countdown.
        long startTime = System.currentTimeMillis() + SCRATCH_TIME;  // Set the end time of the timer
        sData.setLong("scratch_timer", startTime);  // Store the timer end time
        new MyCountDownTimer2(SCRATCH_TIME, tvTimer, new ScratchInterface() {
            @Override
            public void onTimerFinish() {
                binding.timer.setVisibility(GONE);
                binding.txtOverlimit.setVisibility(VISIBLE);
                binding.txtScratchedMoney.setVisibility(VISIBLE);
                binding.txtCoin.setVisibility(VISIBLE);
                setRandomMoney();
                setScratchView();
            }
        }).startCountDownTimer();  // Start the timer
    }


    private void openActivity(TextView txt_overlimit) {
        // Start the timer when scratching completes
        startTimerOnScratchComplete(binding.timer);

        // Hides the prize while the cooldown shows; the win value read below still comes from
        // txtScratchedMoney, whose text hiding does not change.
        binding.timer.setVisibility(VISIBLE);
        binding.txtOverlimit.setVisibility(GONE);
        binding.txtScratchedMoney.setVisibility(GONE);
        binding.txtCoin.setVisibility(GONE);
        if (txt_overlimit.getText().toString().equals("Better luck")) {
            Toast.makeText(activity, "Better luck next time!", Toast.LENGTH_SHORT).show();
        } else {
            String coins = binding.txtScratchedMoney.getText().toString();
            Intent intent = new Intent(activity, AddCoinActivity_SK.class);
            intent.putExtra("TITLE_SK", "Scratch Bonus");
            intent.putExtra("VALUE_SK", coins);
            // The coin screen is launched through the ad helper rather than by startActivity,
            // carrying the title and the prize string as extras.
            interstitialAdHelper.fbFullScreen(intent);
        }
    }

    private void setNativeAdsRw(FrameLayout frameLayout) {
        try {
            // Any failure while inflating or loading the ad is caught and only logged, leaving the
            // rest of the screen usable.
            @SuppressLint("InflateParams") View viewFbNativeAds = getLayoutInflater().inflate(R.layout.layout_native_ads, null);
            frameLayout.addView(viewFbNativeAds);
            LayoutNativeAdsBinding binding = LayoutNativeAdsBinding.bind(viewFbNativeAds);
            new NativeBannerAdManager_SK(activity).fbNativeBannerAds(binding.nativeBannerAdView, NativeBannerAdView.Type.HEIGHT_120, binding.adMainView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
