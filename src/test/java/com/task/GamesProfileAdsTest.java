/*
 * Each test signs in a distinct social id through request 1000 and lets SplashActivity_SK fetch
 * the settings, so the daily limits and FEEDBACK are stored. It then drives one screen by clicks,
 * touches and looper time. Outcomes are read back through Robolectric shadows: the latest alert or
 * toast, the next started intent, view text and visibility, and StorePref_SK counters. Random
 * draws are handled by accepting either branch, win or loss, and checking each one fully. wait
 * advances the looper clock, while idleUntil polls in real time until a condition holds.
 */
package com.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.facebook.ads.AdView;
import com.google.android.material.tabs.TabLayout;
import com.task.activity_sk.AddCoinActivity_SK;
import com.task.activity_sk.InviteActivity_SK;
import com.task.activity_sk.NoNetworkActivity_SK;
import com.task.activity_sk.LoginActivity_SK;
import com.task.activity_sk.MainActivity;
import com.task.activity_sk.ScratchActivity_SK;
import com.task.activity_sk.SpinActivity_SK;
import com.task.activity_sk.SplashActivity_SK;
import com.task.fragment_sk.HomeFragment;
import com.task.fragment_sk.ProfileFragment_SK;
import com.task.utils_sk.Sdata_SK;
import com.task.utils_sk.StorePref_SK;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import in.myinnos.androidscratchcard.ScratchCard;

/**
 * Spin, scratch, watch & earn, refer, survey, profile and ads. The activities'
 * package is instrumented so that their System.currentTimeMillis (the spin and scratch timers)
 * follows the looper clock, as a device's clock follows the minute the test lets pass.
 */
@Config(instrumentedPackages = "com.task.activity_sk")
public class GamesProfileAdsTest extends AppTestSupport {

    /** Signs in and lets the splash load the settings (limits, FEEDBACK) as the app does. */
    private static void signInWithSettings(String socialId) {
        // Signing in first puts the token in Sdata_SK; the assert below expects the splash to go
        // on to MainActivity.
        signIn(socialId);
        SplashActivity_SK splash = Robolectric.buildActivity(SplashActivity_SK.class).setup().get();
        // Advances the looper clock two seconds, as AppStart does, before waiting for the next
        // started activity.
        wait(Duration.ofSeconds(2));
        assertEquals(MainActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    /** The main screen after the 1025 texts (SHARE_MSG, HELP, PRIVACY_POLICY) are stored. */
    private static MainActivity main(String socialId) {
        signInWithSettings(socialId);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // HELP serves as the marker here; the check assumes SHARE_MSG and PRIVACY_POLICY are
        // written with it.
        idleUntil(() -> !new Sdata_SK(app()).getString("HELP").isEmpty());
        return main;
    }

    /**
     * Moves the looper clock forward and runs whatever falls due, without real sleeping and
     * without polling.
     */
    private static void wait(Duration time) { shadowOf(Looper.getMainLooper()).idleFor(time); }

    /**
     * Parses the limit string getSettingApi stored; the loops below run exactly that many rounds.
     */
    private static int limit(String key) { return Integer.parseInt(new StorePref_SK(app()).getString(key)); }

    private static AlertDialog shownAlert() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns null unless the newest dialog is a showing AlertDialog, so an older dismissed
        // alert or a plain Dialog never counts.
        return dialog instanceof AlertDialog && dialog.isShowing() ? (AlertDialog) dialog : null;
    }

    private static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    private static void assertAddCoin(Intent intent, String title, String value) {
        assertEquals(AddCoinActivity_SK.class.getName(), intent.getComponent().getClassName());
        assertEquals(title, intent.getStringExtra("TITLE_SK"));
        assertEquals(value, intent.getStringExtra("VALUE_SK"));
    }

    /**
     * Both timestamps are the current uptime, so each event is instantaneous, and metaState 0
     * means no modifier keys. recycle returns the event after dispatch.
     */
    private static void touch(ViewGroup layout, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        layout.dispatchTouchEvent(event);
        event.recycle();
    }

    /** A finger drawn across the whole card, five strokes from top to bottom. */
    private static void scratchCard(ViewGroup layout) {
        // Fails early if the layout has no size, since touches on a zero-size view scratch
        // nothing.
        int w = layout.getWidth(), h = layout.getHeight();
        assertTrue("card laid out", w > 0 && h > 0);
        for (float row : new float[]{0.1f, 0.3f, 0.5f, 0.7f, 0.9f}) {
            touch(layout, MotionEvent.ACTION_DOWN, 2, row * h);
            // Moves every 10 pixels along the row. For a width of 100 that is x = 10 to 90, nine
            // moves between the down at 2 and the up at 98.
            for (int x = 10; x < w; x += 10) touch(layout, MotionEvent.ACTION_MOVE, x, row * h);
            touch(layout, MotionEvent.ACTION_UP, w - 2, row * h);
        }
        // Runs queued callbacks so the reveal logic reacts before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void spinFromHomePaysTheDrawThenWaitsTheMinute() {
        MainActivity main = main("spin-user");
        // Goes through MainActivity's own navigation; the spin screen is then built from the
        // intent it started.
        main.findViewById(R.id.spin_and_win).performClick();
        Intent toSpin = nextStarted(main);
        assertEquals(SpinActivity_SK.class.getName(), toSpin.getComponent().getClassName());
        SpinActivity_SK spin = Robolectric.buildActivity(SpinActivity_SK.class, toSpin).setup().get();
        TextView button = spin.findViewById(R.id.btn_spin_now);

        button.performClick();
        // Four seconds of looper time let the spin settle before the result is read.
        wait(Duration.ofSeconds(4));
        AlertDialog won = shownAlert();
        // The draw is random: a showing alert means a win, otherwise the loss toast is expected.
        if (won != null) {
            // The prize is taken from the message so the AddCoin intent can be checked against it;
            // "Congratulations you won 10 Coins" gives VALUE_SK "10".
            Matcher m = Pattern.compile("Congratulations you won (\\d+) Coins").matcher(message(won));
            assertTrue(message(won), m.matches());
            assertTrue(Integer.parseInt(m.group(1)) > 0);
            won.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            assertAddCoin(nextStarted(spin), "Spin Bonus", m.group(1));
        } else {
            assertEquals("Better luck next time!", ShadowToast.getTextOfLatestToast());
            // After a loss, one more second must pass without any AddCoin screen starting.
            wait(Duration.ofSeconds(1));
            assertNull(shadowOf(spin).getNextStartedActivity());
        }

        // Both branches start the one-minute wait, and 00:5x means under a minute is left, such as
        // 00:59 just after the spin.
        assertTrue(button.getText().toString(), button.getText().toString().matches("00:5\\d"));
        button.performClick();
        // A click during the wait is refused and does not count, so SPIN_COUNTER stays 1.
        assertEquals("You can spin after time is completed", ShadowToast.getTextOfLatestToast());
        assertEquals(1, new StorePref_SK(app()).getInt("SPIN_COUNTER"));
        // The full minute must pass on the looper clock before the timer finishes.
        wait(Duration.ofSeconds(60));
        assertEquals("Spin Now", button.getText().toString());
    }

    @Test
    public void spinStopsAtTheDailyLimitAndStartsAgainNextDay() {
        signInWithSettings("spin-limit-user");
        SpinActivity_SK spin = Robolectric.buildActivity(SpinActivity_SK.class).setup().get();
        TextView button = spin.findViewById(R.id.btn_spin_now);
        // Each round spins, checks that a mm:ss timer started, then waits 61 seconds so the next
        // click falls after the minute's wait.
        for (int i = 0; i < limit("SPIN_LIMIT"); i++) {
            button.performClick();
            wait(Duration.ofSeconds(4));
            assertTrue("spin " + (i + 1), button.getText().toString().matches("\\d\\d:\\d\\d"));
            wait(Duration.ofSeconds(61));
        }
        // The spin past the limit is refused with a toast and no timer starts, so the button keeps
        // its Spin Now text.
        button.performClick();
        wait(Duration.ofSeconds(4));
        assertEquals("Today Limit is Over", ShadowToast.getTextOfLatestToast());
        assertEquals("Spin Now", button.getText().toString());

        // A past spin_last_date makes the fresh screen treat today as a new day.
        new StorePref_SK(app()).setString("spin_last_date", "2000/01/01");
        spin = Robolectric.buildActivity(SpinActivity_SK.class).setup().get();
        button = spin.findViewById(R.id.btn_spin_now);
        // No new toast and a counter of 1 show that the limit check passed and the count restarted
        // from zero.
        int toasts = ShadowToast.shownToastCount();
        button.performClick();
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertEquals(1, new StorePref_SK(app()).getInt("SPIN_COUNTER"));
    }

    @Test
    public void spinWithoutNetworkKeepsTheDaysSpinAndTheButton() {
        signInWithSettings("spin-offline-user");
        SpinActivity_SK spin = Robolectric.buildActivity(SpinActivity_SK.class).setup().get();
        TextView button = spin.findViewById(R.id.btn_spin_now);
        // The current network is saved so it can be restored after the offline click.
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        // With no active network, isNetworkAvailable returns false, so the click opens
        // NoNetworkActivity_SK.
        shadowOf(cm).setActiveNetworkInfo(null);
        button.performClick();
        assertEquals(NoNetworkActivity_SK.class.getName(), nextStarted(spin).getComponent().getClassName());
        // The refused spin must not count against the day.
        assertEquals(0, new StorePref_SK(app()).getInt("SPIN_COUNTER"));

        // With the network back, the same button spins normally and that first spin counts as 1.
        shadowOf(cm).setActiveNetworkInfo(network);
        button.performClick();
        wait(Duration.ofSeconds(4));
        assertEquals(1, new StorePref_SK(app()).getInt("SPIN_COUNTER"));
        assertTrue(button.getText().toString(), button.getText().toString().matches("00:5\\d"));
    }

    @Test
    public void scratchOverThirtyPercentRevealsThePrizeThenTheTimer() {
        signInWithSettings("scratch-user");
        ScratchActivity_SK scratch = Robolectric.buildActivity(ScratchActivity_SK.class).setup().get();
        ViewGroup layout = scratch.findViewById(R.id.scratch_layout);
        TextView timer = scratch.findViewById(R.id.timer);
        // The ScratchCard overlay is the layout's last child, drawn on top of the prize views.
        View card = layout.getChildAt(layout.getChildCount() - 1);
        assertTrue(card instanceof ScratchCard);
        // head and prize are read before scratching, since the result is already written under the
        // card.
        String head = ((TextView) scratch.findViewById(R.id.txt_overlimit)).getText().toString();
        String prize = ((TextView) scratch.findViewById(R.id.txt_scratched_money)).getText().toString();

        // A single tap scratches too little: the card stays and no timer appears.
        touch(layout, MotionEvent.ACTION_DOWN, layout.getWidth() / 2f, layout.getHeight() / 2f);
        touch(layout, MotionEvent.ACTION_UP, layout.getWidth() / 2f, layout.getHeight() / 2f);
        assertEquals(View.VISIBLE, card.getVisibility());
        assertEquals(View.GONE, timer.getVisibility());

        // Five full strokes clear well over thirty percent, so the card goes away and the prize is
        // settled.
        scratchCard(layout);
        assertEquals(View.GONE, card.getVisibility());
        // The head text picks the branch: a loss shows a toast and starts nothing, while a win
        // opens AddCoin with the shown prize.
        if (head.equals("Better luck")) {
            assertEquals("Better luck next time!", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(scratch).getNextStartedActivity());
        } else {
            assertEquals("You've won", head);
            assertAddCoin(nextStarted(scratch), "Scratch Bonus", prize);
        }
        assertEquals(View.VISIBLE, timer.getVisibility());
        wait(Duration.ofSeconds(1));
        // After one second the timer shows under a minute, such as 00:59.
        assertTrue(timer.getText().toString(), timer.getText().toString().matches("00:5\\d"));
        wait(Duration.ofSeconds(60));
        assertEquals(View.GONE, timer.getVisibility());
        // When the minute ends the timer hides and a fresh card is again the last child, ready for
        // the next scratch.
        assertTrue(layout.getChildAt(layout.getChildCount() - 1) instanceof ScratchCard);
    }

    @Test
    public void scratchPaysNothingPastTheDailyLimit() {
        signInWithSettings("scratch-limit-user");
        ScratchActivity_SK scratch = Robolectric.buildActivity(ScratchActivity_SK.class).setup().get();
        ViewGroup layout = scratch.findViewById(R.id.scratch_layout);
        TextView timer = scratch.findViewById(R.id.timer);
        for (int i = 0; i < limit("SCRATCH_LIMIT"); i++) {
            int before = ShadowToast.shownToastCount();
            scratchCard(layout);
            // A round counts as settled by either outcome: a started AddCoin screen for a win, or
            // exactly one new toast for a loss.
            boolean paid = shadowOf(scratch).getNextStartedActivity() != null || ShadowToast.shownToastCount() == before + 1;
            assertTrue("scratch " + (i + 1), paid && timer.getVisibility() == View.VISIBLE);
            // 61 seconds clear the minute's wait, plus one second of slack before the next card.
            wait(Duration.ofSeconds(61));
        }
        int toasts = ShadowToast.shownToastCount();
        // Past the limit a scratch gives only the limit toast: no timer and no AddCoin screen.
        scratchCard(layout);
        wait(Duration.ofSeconds(1));
        assertEquals(View.GONE, timer.getVisibility());
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals("Today Limit is Over", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(scratch).getNextStartedActivity());
    }

    @Test
    public void watchAndEarnPaysFiveCoinsUpToTheLimit() {
        MainActivity main = main("watch-user");
        // Every watch within the limit shows the same five-coin alert; a limit of 3 gives three
        // alerts and three AddCoin screens.
        for (int i = 0; i < limit("WATCH_AND_EARN_LIMIT"); i++) {
            main.findViewById(R.id.watch_and_earn).performClick();
            // Polls because the alert follows asynchronous work, not a fixed amount of looper
            // time.
            idleUntil(() -> shownAlert() != null);
            AlertDialog won = shownAlert();
            assertEquals("Congratulations you won 5 Coins", message(won));
            won.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            assertAddCoin(nextStarted(main), "Video Reward Bonus", "5");
        }
        // One more watch is refused with a toast and shows no alert.
        main.findViewById(R.id.watch_and_earn).performClick();
        wait(Duration.ofSeconds(1));
        assertEquals("Today Limit is Over", ShadowToast.getTextOfLatestToast());
        assertNull(shownAlert());
    }

    @Test
    public void inviteShowsTheCodeCopiesItAndSharesTheMessage() {
        MainActivity main = main("invite-user");
        main.findViewById(R.id.refer_and_earn).performClick();
        Intent toInvite = nextStarted(main);
        assertEquals(InviteActivity_SK.class.getName(), toInvite.getComponent().getClassName());
        InviteActivity_SK invite = Robolectric.buildActivity(InviteActivity_SK.class, toInvite).setup().get();
        Sdata_SK sdata = new Sdata_SK(app());
        // The refer code on screen is the stored USER_ID, and SHARE_MSG came from request 1025.
        String code = sdata.getString("USER_ID"), shareMsg = sdata.getString("SHARE_MSG");
        TextView referCode = invite.findViewById(R.id.referCode);
        assertEquals(code, referCode.getText().toString());
        // Clicking the code copies it to the clipboard.
        referCode.performClick();
        ClipboardManager clipboard = app().getSystemService(ClipboardManager.class);
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Registering a package named com.whatsapp makes appInstalledCheckRw find it, so the share
        // goes straight to that app.
        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        shadowOf(app().getPackageManager()).installPackage(whatsApp);
        invite.findViewById(R.id.wp_share).performClick();
        Intent toWhatsApp = shadowOf(invite).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, toWhatsApp.getAction());
        assertEquals("com.whatsapp", toWhatsApp.getPackage());
        assertEquals(shareMsg, toWhatsApp.getStringExtra(Intent.EXTRA_TEXT));

        for (int id : new int[]{R.id.fb_share, R.id.share_all}) { // Facebook is not installed
            invite.findViewById(id).performClick();
            Intent chooser = shadowOf(invite).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            // The chooser wraps the real send in EXTRA_INTENT, and its text must still be
            // SHARE_MSG.
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals(shareMsg, send.getStringExtra(Intent.EXTRA_TEXT));
        }
    }

    // HomeFragment always initialises Pollfish, so "not present" cannot be reached through the app
    @Test
    public void surveyShowsPollfishWithoutError() {
        MainActivity main = main("survey-user");
        main.findViewById(R.id.survey_and_offer).performClick();
        // The test passes if the survey click raises no error alert within one second.
        wait(Duration.ofSeconds(1));
        assertNull(shownAlert());
    }

    @Test
    public void profileShowsTheNameAndOpensEachPage() {
        MainActivity main = main("profile-user");
        ViewPager pager = main.findViewById(R.id.mainPager);
        ((TabLayout) main.findViewById(R.id.tabLayout_main)).getTabAt(3).select();
        shadowOf(Looper.getMainLooper()).idle();
        View profile = null;
        // The profile fragment is found among the manager's fragments rather than through the
        // pager's adapter.
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof ProfileFragment_SK) profile = f.requireView();
        Sdata_SK sdata = new Sdata_SK(app());
        assertEquals(sdata.getString("name"), ((TextView) profile.findViewById(R.id.profileUserName)).getText().toString());

        // Rate us and update both open the same store page.
        for (int id : new int[]{R.id.rateUs, R.id.update}) {
            profile.findViewById(id).performClick();
            Intent store = nextStarted(main);
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals("https://play.google.com/store/apps/details?id=com.task", store.getDataString());
        }
        // Feedback opens a chooser around a mailto intent built from the FEEDBACK address that
        // getSettingApi stored.
        profile.findViewById(R.id.feedback).performClick();
        Intent chooser = nextStarted(main);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:" + sdata.getString("FEEDBACK"), mail.getDataString());
        assertTrue(sdata.getString("FEEDBACK").contains("@"));

        profile.findViewById(R.id.how_it_work).performClick();
        Intent help = nextStarted(main);
        assertEquals(Intent.ACTION_VIEW, help.getAction());
        assertEquals(sdata.getString("HELP"), help.getDataString());
        profile.findViewById(R.id.privacyPolicy).performClick();
        Intent policy = nextStarted(main);
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals(sdata.getString("PRIVACY_POLICY"), policy.getDataString());

        profile.findViewById(R.id.wallet).performClick();
        // The wallet entry switches the pager to item 2 instead of starting a screen.
        assertEquals(2, pager.getCurrentItem());

        // Logout must clear the stored user, open the login screen and finish the main screen.
        profile.findViewById(R.id.logout).performClick();
        assertEquals(LoginActivity_SK.class.getName(), nextStarted(main).getComponent().getClassName());
        assertTrue(sdata.getString("name").isEmpty());
        assertTrue(sdata.getString("token").isEmpty());
        assertTrue(sdata.getString("USER_ID").isEmpty());
        assertTrue(main.isFinishing());
    }

    @Test
    public void adsFallBackOnTheStandInsAndNeverBlockNavigation() {
        MainActivity main = main("ads-user");
        LinearLayout banner = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof HomeFragment) banner = f.requireView().findViewById(R.id.adView);
        LinearLayout homeBanner = banner;
        // Waits for both banners to be added, since the ad loads finish asynchronously.
        idleUntil(() -> homeBanner.getChildCount() == 2);
        assertTrue(banner.getChildAt(0) instanceof AdView);
        assertFalse(banner.getChildAt(1) instanceof AdView); // the Unity banner after Facebook's no fill

        main.findViewById(R.id.scratch_card).performClick(); // full-screen ad, then the screen asked for
        // Reaching the scratch screen's intent shows that the full-screen ad did not block
        // navigation.
        Intent toScratch = nextStarted(main);
        assertEquals(ScratchActivity_SK.class.getName(), toScratch.getComponent().getClassName());
        Activity scratch = Robolectric.buildActivity(ScratchActivity_SK.class, toScratch).setup().get();
        ViewGroup nativeAds = scratch.findViewById(R.id.nativeBannerAds);
        View adMainView = nativeAds.findViewById(R.id.adMainView);
        // Waits until the native ad container is hidden, then checks that its inner ad view is
        // gone too.
        idleUntil(() -> adMainView.getVisibility() == View.GONE);
        assertEquals(View.GONE, nativeAds.findViewById(R.id.native_banner_ad_view).getVisibility());
    }
}
