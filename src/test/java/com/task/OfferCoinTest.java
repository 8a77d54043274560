/*
 * Tests the offers tab in MainActivity, the offer detail screen and the add-coin screen, checking
 * what each shows and when coins are credited. Packages are marked installed through Robolectric's
 * package manager shadow, which decides which offers are listed and whether an offer app is
 * launched or its store page opened. The helpers open the offers tab and wait for a known row
 * count, lay the list out to get bound rows, and tap an offer and then advance the main looper
 * clock before running the activity back through stop and restart, as a user returning to the app
 * would. Credits are checked by toast text, by the balance from call(1003) and by the newest
 * history entry from call(1006).
 */
package com.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.task.activity_sk.AddCoinActivity_SK;
import com.task.activity_sk.LoginActivity_SK;
import com.task.activity_sk.MainActivity;
import com.task.activity_sk.OfferDetailActivity_SK;
import com.task.adapter_sk.NewOfferRwAdapter;
import com.task.model_sk.OfferPojo;
import com.task.utils_sk.Sdata_SK;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;

/** The offers tab, the offer detail and adding coins. */
public class OfferCoinTest extends AppTestSupport {

    /**
     * Reads the balance from the data object of the code-1003 answer.
     */
    private static int balance() {
        return call(1003).getAsJsonObject("data").get("balance").getAsInt();
    }

    /** Marks a package installed; with launcher, it also has a launcher activity. */
    static void install(String pkg, boolean launcher) {
        // applicationInfo gets the same package name, so lookups by package name find a complete
        // entry.
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        shadowOf(app().getPackageManager()).installPackage(info);
        if (launcher) {
            // The launcher component is named pkg + ".Main" and is given a MAIN/LAUNCHER filter,
            // so a launch-intent query for the package resolves to it.
            ComponentName main = new ComponentName(pkg, pkg + ".Main");
            shadowOf(app().getPackageManager()).addActivityIfNotPresent(main);
            IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
            filter.addCategory(Intent.CATEGORY_LAUNCHER);
            shadowOf(app().getPackageManager()).addIntentFilterForActivity(main, filter);
        }
    }

    /** MainActivity on the offers tab, once the offer list (1004) has arrived. */
    private static ActivityController<MainActivity> offersTab(int rows) {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ((TabLayout) controller.get().findViewById(R.id.tabLayout_main)).getTabAt(1).select();
        RecyclerView list = controller.get().findViewById(R.id.offers_task_recycle);
        // The wait is on the exact count the caller passes, ad rows included.
        idleUntil(() -> list.getAdapter().getItemCount() == rows);
        settle(); // onCreateView and onResume each ask 1004: let both answer
        return controller;
    }

    /** Runs the main looper for a moment, so answers already on their way arrive. */
    private static void settle() {
        // The 300 ms are measured on the system clock while idleUntil keeps the main looper
        // running, so answers posted during that time are handled.
        long end = System.currentTimeMillis() + 300;
        idleUntil(() -> System.currentTimeMillis() > end);
    }

    private static View row(ActivityController<MainActivity> controller, int position) {
        RecyclerView list = controller.get().findViewById(R.id.offers_task_recycle);
        // Pending adapter updates are run before layout so the bound rows match the current data.
        shadowOf(Looper.getMainLooper()).idle();
        // EXACTLY specs give the list a fixed 1080x1920 area regardless of its parent.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Throws a NullPointerException if the position is not bound inside that area.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Taps an offer row's button, then lets the given seconds pass and comes back to the app. */
    private static void tapAndReturnAfter(ActivityController<MainActivity> controller, int position, int seconds) {
        row(controller, position).findViewById(R.id.btn_app_detail_mt).performClick();
        // Advances the main looper clock by the given seconds, running whatever was posted for
        // that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        // The full pause, stop, restart, start, resume sequence is what returning from another app
        // looks like, and the credit check runs on the way back.
        controller.pause().stop().restart().start().resume();
    }

    @Test
    public void offersListFiltersAddsAdRowsAndCreditsWebVisitAfterItsTime() {
        signIn("offer-list");
        ActivityController<MainActivity> controller = offersTab(5); // four offers, an ad row after the third
        // Rows in list order; null marks the ad row at position 3.
        String[][] offers = {
                {"Galaxy Racer", "Install Galaxy Racer and open it once to earn coins.", "+50", "Install"},
                {"Read today's deals", "Visit the deals page and stay for 10 seconds.", "+10", "Visit"},
                {"Open Puzzle Land", "Open Puzzle Land and play for 15 seconds.", "+20", "Open"},
                null,
                {"Watch a trailer", "Watch the trailer for 20 seconds.", "+15", "Watch"}};
        for (int i = 0; i < offers.length; i++) {
            View row = row(controller, i);
            if (offers[i] == null) {
                shadowOf(Looper.getMainLooper()).idle(); // the ad stand-in answers no fill
                // An ad row with no ad to show hides its adMainView.
                assertEquals(View.GONE, row.findViewById(R.id.adMainView).getVisibility());
                continue;
            }
            assertEquals(offers[i][0], text(row, R.id.app_title_mt));
            assertEquals(offers[i][1], text(row, R.id.app_data_mt));
            // Which of the two layouts a row uses decides whether its amount is in amount or
            // amount2; the offer title is the assertion message.
            boolean firstShown = row.findViewById(R.id.first_layout).getVisibility() == View.VISIBLE;
            assertEquals(offers[i][0], offers[i][2], text(row, firstShown ? R.id.amount : R.id.amount2));
            assertEquals(offers[i][3], text(row, R.id.btn_click));
        }

        // Row 1 is the deals visit, and returning after exactly its 10 seconds must earn it.
        tapAndReturnAfter(controller, 1, 10);
        Intent visit = nextStarted(controller.get());
        assertEquals(Intent.ACTION_VIEW, visit.getAction());
        assertEquals("https://example.com/deals", visit.getDataString());
        idleUntil(() -> "10 coins added to your wallet".equals(ShadowToast.getTextOfLatestToast()));
        // Only this one offer was completed, so the balance is exactly 10.
        assertEquals(10, balance());
    }

    @Test
    public void installedAppsDropInstallOffersAndOpenAppLaunchesThenCredits() {
        signIn("offer-installed");
        install("com.example.game", false);  // an install offer: left out
        install("com.example.puzzle", true); // an open_app offer: kept
        // With the install offer left out, three offers remain and the ad row follows the third,
        // making 4 rows.
        ActivityController<MainActivity> controller = offersTab(4);
        assertEquals("Read today's deals", text(row(controller, 0), R.id.app_title_mt));
        assertEquals("Open Puzzle Land", text(row(controller, 1), R.id.app_title_mt));
        assertEquals("Watch a trailer", text(row(controller, 2), R.id.app_title_mt));

        // Open Puzzle Land has moved up to row 1; coming back after its 15 seconds must earn 20.
        tapAndReturnAfter(controller, 1, 15);
        Intent launch = nextStarted(controller.get());
        // The launch intent must target the installed puzzle package.
        assertEquals("com.example.puzzle", launch.getComponent().getPackageName());
        idleUntil(() -> "20 coins added to your wallet".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(20, balance());
    }

    @Test
    public void returningBeforeTheTimeCreditsNothing() {
        signIn("offer-early");
        ActivityController<MainActivity> controller = offersTab(5);
        tapAndReturnAfter(controller, 4, 19); // the trailer needs 20 seconds
        Intent video = nextStarted(controller.get());
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        assertEquals("https://example.com/videos/trailer", video.getDataString());
        // the timer was stopped on return: staying longer and coming back again still credits nothing
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        controller.pause().resume();
        settle();
        // No toast at all may have been shown, and the balance stays 0.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(0, balance());
    }

    @Test
    public void openAppNotInstalledAsksToInstallAndYesOpensItsLink() {
        signIn("offer-dialog");
        ActivityController<MainActivity> controller = offersTab(5);
        // Row 2 is Open Puzzle Land, whose package is not installed in this test.
        row(controller, 2).findViewById(R.id.btn_app_detail_mt).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Open Puzzle Land", ((TextView) dialog.findViewById(R.id.app_title)).getText().toString());
        assertNull(shadowOf(controller.get()).getNextStartedActivity()); // nothing launched, no timer
        dialog.findViewById(R.id.btn_yes).performClick();
        assertFalse(dialog.isShowing());
        Intent store = nextStarted(controller.get());
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store link is built from the package name of the offer.
        assertEquals("https://play.google.com/store/apps/details?id=com.example.puzzle", store.getDataString());
    }

    @Test
    public void installOfferOpensDetailWhichCreditsOnceInstalled() {
        signIn("offer-detail");
        ActivityController<MainActivity> offers = offersTab(5);
        // Row 0 is the install offer, which opens the detail screen instead of the store.
        row(offers, 0).findViewById(R.id.btn_app_detail_mt).performClick();
        Intent toDetail = nextStarted(offers.get());
        assertEquals(OfferDetailActivity_SK.class.getName(), toDetail.getComponent().getClassName());

        ActivityController<OfferDetailActivity_SK> controller = Robolectric.buildActivity(OfferDetailActivity_SK.class, toDetail).setup();
        OfferDetailActivity_SK detail = controller.get();
        assertEquals("Galaxy Racer", text(detail.getWindow().getDecorView(), R.id.app_title));
        assertEquals("Install Galaxy Racer and open it once to earn coins.", text(detail.getWindow().getDecorView(), R.id.app_description));
        // The detail screen shows the coins without the plus sign used in the list.
        assertEquals("50", text(detail.getWindow().getDecorView(), R.id.app_coin));
        detail.findViewById(R.id.btn_install).performClick();
        Intent store = nextStarted(detail);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.game", store.getDataString());
        assertEquals(0, balance()); // not installed yet: opening the screen credited nothing

        // Installing and then running the full return sequence is what makes the detail screen
        // credit the offer.
        install("com.example.game", false);
        controller.pause().stop().restart().start().resume();
        idleUntil(() -> "50 coins added to your wallet".equals(ShadowToast.getTextOfLatestToast()));
        // The newest history entry is the first item of page 0 and must record this offer's title
        // and amount.
        JsonObject newest = call(1006, "page", "0").getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("Galaxy Racer", newest.get("title").getAsString());
        assertEquals("50", newest.get("amount").getAsString());

        // credited once: coming back again, or opening the offer with its app already there, adds nothing
        controller.pause().resume();
        // A second detail screen from the same intent, with the app already installed, must not
        // credit again.
        Robolectric.buildActivity(OfferDetailActivity_SK.class, toDetail).setup();
        settle();
        // Still 50: one credit in total.
        assertEquals(50, balance());
    }

    @Test
    public void recycledOfferRowShowsTheLayoutForItsOwnName() {
        // Built but not set up, only as a Context for the adapter.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).get();
        OfferPojo pojo = new Gson().fromJson("{\"status\":{\"code\":\"1\"},\"data\":["
                + "{\"name\":\"Read today's deals\",\"amount\":\"10\"},{\"name\":\"Galaxy Racer\",\"amount\":\"50\"}]}", OfferPojo.class);
        NewOfferRwAdapter adapter = new NewOfferRwAdapter(main, new ArrayList<>(pojo.getData()), null);
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(main), adapter.getItemViewType(0));
        adapter.onBindViewHolder(holder, 0); // 18 characters: the second layout
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.second_layout).getVisibility());
        // Rebinding the same holder to "Galaxy Racer", 12 characters, must switch back to the
        // first layout and hide the second.
        adapter.onBindViewHolder(holder, 1);
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.first_layout).getVisibility());
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.second_layout).getVisibility());
        // With the first layout shown, the amount goes into amount with a plus sign.
        assertEquals("+50", text(holder.itemView, R.id.amount));
    }

    @Test
    public void addToWalletSendsTitleAndAmountThenReturns() {
        signIn("coin-add");
        // The title and coin value reach the screen through TITLE_SK and VALUE_SK.
        Intent intent = new Intent(app(), AddCoinActivity_SK.class).putExtra("TITLE_SK", "Spin Bonus").putExtra("VALUE_SK", "25");
        AddCoinActivity_SK add = Robolectric.buildActivity(AddCoinActivity_SK.class, intent).setup().get();
        assertEquals("25", text(add.getWindow().getDecorView(), R.id.amounts));
        add.findViewById(R.id.addToWallet).performClick();
        // The wait needs the latest dialog to be a showing AlertDialog, not just any dialog.
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("25 coins added to your wallet", text(dialog.getWindow().getDecorView(), android.R.id.message));
        // The screen stays open until the dialog's positive button is pressed.
        assertFalse(add.isFinishing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(add.isFinishing());
        assertEquals(25, balance());
        // The coins are recorded in the history under the title that was passed in.
        JsonObject newest = call(1006, "page", "0").getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("Spin Bonus", newest.get("title").getAsString());
    }

    @Test
    public void unknownTokenClearsUserAndOpensLogin() {
        signIn("coin-expired");
        Sdata_SK sdata = new Sdata_SK(app());
        // The stored token is replaced with one the backend does not know.
        sdata.setString("token", "bogus-token");
        Intent intent = new Intent(app(), AddCoinActivity_SK.class).putExtra("TITLE_SK", "Scratch Bonus").putExtra("VALUE_SK", "10");
        AddCoinActivity_SK add = Robolectric.buildActivity(AddCoinActivity_SK.class, intent).setup().get();
        add.findViewById(R.id.addToWallet).performClick();
        // The refused request must start the login screen and close the add-coin screen.
        assertEquals(LoginActivity_SK.class.getName(), nextStarted(add).getComponent().getClassName());
        assertTrue(add.isFinishing());
        // Token, USER_ID and name are all cleared to empty strings.
        assertEquals("", sdata.getString("token"));
        assertEquals("", sdata.getString("USER_ID"));
        assertEquals("", sdata.getString("name"));
    }
}
