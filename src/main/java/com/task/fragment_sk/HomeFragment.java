/*
 * Builds the home screen and routes taps on its five tiles. Survey and offer opens Pollfish; three
 * tiles hand scratch, spin and invite intents to the full-screen ad manager; watch-and-earn plays
 * a reward video under a stored count limit. onCreateView creates the helpers, starts a banner,
 * configures Pollfish with the stored user ID and wires the tiles, in that order. The reward video
 * manager reports back through onVideoComplete or onVideoLoadFail. onVideoComplete grants a fixed
 * five coins through AddCoinActivity_SK, and onVideoLoadFail explains the failure.
 */
package com.task.fragment_sk;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.pollfish.classes.SurveyInfo;
import com.pollfish.interfaces.PollfishClosedListener;
import com.pollfish.interfaces.PollfishCompletedSurveyListener;
import com.pollfish.interfaces.PollfishOpenedListener;
import com.pollfish.interfaces.PollfishReceivedSurveyListener;
import com.pollfish.interfaces.PollfishSurveyNotAvailableListener;
import com.pollfish.interfaces.PollfishUserNotEligibleListener;
import com.pollfish.main.PollFish;
import com.task.R;
import com.task.activity_sk.AddCoinActivity_SK;
import com.task.activity_sk.InviteActivity_SK;
import com.task.activity_sk.ScratchActivity_SK;
import com.task.activity_sk.SpinActivity_SK;
import com.task.adsManager_sk.BannerAdManager_SK;
import com.task.adsManager_sk.FullScreenAdmanager_SK;
import com.task.adsManager_sk.RewardVideoManager_SK;
import com.task.databinding.FragmentHomeBinding;
import com.task.interface_sk.RewardVideoCompleteListener;
import com.task.utils_sk.Constants_SK;
import com.task.utils_sk.Loader_SK;
import com.task.utils_sk.Sdata_SK;
import com.task.utils_sk.StorePref_SK;

/**
 * Of the listener interfaces, only the RewardVideoCompleteListener callbacks have bodies that act;
 * every Pollfish callback below is empty.
 */
public class HomeFragment extends Fragment implements View.OnClickListener, PollfishCompletedSurveyListener, PollfishReceivedSurveyListener, PollfishOpenedListener, PollfishClosedListener, PollfishSurveyNotAvailableListener, PollfishUserNotEligibleListener, RewardVideoCompleteListener {
    private static final String TAG = "OFFER";
    /**
     * Set in onCreateView; every method that touches views runs after that and relies on it.
     */
    private FragmentHomeBinding binding;
    private Loader_SK loader;
    private Activity activity;
    private Sdata_SK sdata;
    private StorePref_SK storePref;
    private RewardVideoManager_SK rewardVideoManager_sk;
    private BannerAdManager_SK bannerAdManager;
    private FullScreenAdmanager_SK fullScreenAdmanager;

    public HomeFragment() {
        // Required empty public constructor

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Fetched first because the loader, both preference stores and every ad manager are
        // constructed with it.
        activity = getActivity();
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        loader = new Loader_SK(activity, false);
        sdata = new Sdata_SK(activity);
        storePref = new StorePref_SK(activity);

        // Needs the binding's adView, so it must come after inflation.
        bannerAdManager = new BannerAdManager_SK(activity, binding.adView);
        bannerAdManager.fbBanner();

        fullScreenAdmanager = new FullScreenAdmanager_SK(activity);
        // Passing this makes the manager report back through onVideoComplete and onVideoLoadFail.
        rewardVideoManager_sk = new RewardVideoManager_SK(activity, this);

        // Runs after sdata exists, since Pollfish receives the stored USER_ID, and after
        // inflation, since it sets click listeners on binding views.
        init();

        return binding.getRoot();
    }

    private void init() {
        // Reward mode and offer-wall mode are both switched on, and the stored user ID is sent as
        // the request UUID.
        PollFish.ParamsBuilder pollfishParams =
                new PollFish.ParamsBuilder(getResources().getString(R.string.poll_fish_api_key_rw))
                        .requestUUID(sdata.getString("USER_ID"))
                        .rewardMode(true)
                        .offerWallMode(true).build();

        PollFish
                .initWith(activity, pollfishParams);
        binding.surveyAndOffer.setOnClickListener(this);
        binding.scratchCard.setOnClickListener(this);
        binding.spinAndWin.setOnClickListener(this);
        binding.referAndEarn.setOnClickListener(this);
        binding.watchAndEarn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Each branch catches its exceptions and only prints them, so a failing tap leaves the
        // screen unchanged.
        switch (view.getId()) {
            case R.id.survey_and_offer:
                try {
                    // The survey is shown only when Pollfish reports itself present; otherwise an
                    // error dialog appears.
                    if (PollFish.isPollfishPresent())
                        PollFish.show();
                    else
                        Constants_SK.showErrorDialog(activity, "PollFish is not available");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.scratch_card:
                try {
                    // The intent goes to the full-screen ad manager; this fragment never starts
                    // these activities itself.
                    Intent intent = new Intent(activity, ScratchActivity_SK.class);
                    fullScreenAdmanager.fbFullScreen(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.spin_and_win:
                try {
                    Intent intent = new Intent(activity, SpinActivity_SK.class);
                    fullScreenAdmanager.fbFullScreen(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.refer_and_earn:
                try {
                    Intent intent = new Intent(activity, InviteActivity_SK.class);
                    fullScreenAdmanager.fbFullScreen(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.watch_and_earn:
                try {
                    // The limit is stored as a string, so an unparsable value ends in the catch
                    // with nothing shown. Example: with limit 3 and counter 2, 2 < 3 holds, so the
                    // counter becomes 3 and a video is requested; the next tap finds 3 < 3 false
                    // and shows the toast.
                    int limit = Integer.parseInt(storePref.getString("WATCH_AND_EARN_LIMIT"));
                    if (storePref.getInt("WATCH_VIDEO_COUNTER") < limit) {
                        // The counter rises before the video is requested, so the tap counts
                        // toward the limit whatever the video then does.
                        storePref.setInt("WATCH_VIDEO_COUNTER", (storePref.getInt("WATCH_VIDEO_COUNTER") + 1));
                        rewardVideoManager_sk.showUnityRewardVideoAds();
                    } else {
                        Toast.makeText(activity, "Today Limit is Over", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    private void showVideo() {
    }

    @Override
    public void onPollfishSurveyCompleted(SurveyInfo surveyInfo) {

    }

    @Override
    public void onPollfishSurveyReceived(SurveyInfo surveyInfo) {

    }

    @Override
    public void onPollfishOpened() {

    }

    @Override
    public void onPollfishClosed() {

    }

    @Override
    public void onPollfishSurveyNotAvailable() {

    }

    @Override
    public void onUserNotEligible() {

    }

    @Override
    public void onVideoComplete() {
        // Shown when the manager reports a completed video; confirming opens AddCoinActivity_SK
        // with a title and a value.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        AlertDialog alertDialog = builder
                .setMessage("Congratulations you won " + 5 + " Coins")
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Intent intent = new Intent(activity, AddCoinActivity_SK.class);
                        intent.putExtra("TITLE_SK", "Video Reward Bonus");
                        // A string literal for the same amount the message states; the two are
                        // separate literals and change independently.
                        intent.putExtra("VALUE_SK", "5");
                        startActivity(intent);
                    }
                })
                .create();
        alertDialog.show();
    }

    @Override
    public void onVideoLoadFail(boolean skip) {
        Log.d(TAG, "onVideoLoadFail: ");
        // A true skip gets the explanatory dialog; any other failure gets a short toast.
        if (skip) {
            showSkipVideoDialog();
        } else {
            Toast.makeText(activity, "Video ad not available please try again after some time. ", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Offers only a dismiss button, so this path grants no coins.
     */
    private void showSkipVideoDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(activity.getResources().getString(R.string.app_name));
        builder.setMessage("You have skip video ad so you did not get app install bonus.");
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }
}
