/*
 * Tests the main screen, the wallet tab and the redeem flow by driving real activities under
 * Robolectric, while coins, history entries and balances are seeded and read back through call
 * with numeric codes. Each test signs in first, builds the screen it needs, and waits with
 * idleUntil until asynchronous answers reach the views before asserting. Screen changes are
 * followed by taking the next started intent with nextStarted and building the target activity
 * from it. The balance helper reads the backend directly, so deductions are checked against the
 * server value and not only against what the screen shows.
 */
package com.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.task.activity_sk.MainActivity;
import com.task.activity_sk.NoNetworkActivity_SK;
import com.task.activity_sk.OfferDetailActivity_SK;
import com.task.activity_sk.PaymentActivity_SK;
import com.task.activity_sk.RedeemActivity_SK;
import com.task.activity_sk.RedeemOptionDetailActivity_SK;
import com.task.adapter_sk.RedeemHistoryAdapter_SK;
import com.task.model_sk.RedeemHistoryPojo;
import com.task.utils_sk.Sdata_SK;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** The main screen, the wallet and redeeming. */
public class MainWalletRedeemTest extends AppTestSupport {

    /**
     * Reads the balance from the data object of the code-1003 answer, which is the value the
     * redeem tests compare before and after submitting.
     */
    private static int balance() {
        return call(1003).getAsJsonObject("data").get("balance").getAsInt();
    }

    /**
     * A RecyclerView creates view holders only after measure and layout, so the list is laid out
     * at 1080x1920 first; a position not bound inside that area comes back as null.
     */
    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position);
    }

    /**
     * Resolves a colour resource to its ARGB int so it can be compared with a PorterDuff filter or
     * a current text colour.
     */
    private static int tint(int color) {
        return ContextCompat.getColor(app(), color);
    }

    @Test
    public void mainScreenHasFourTintedTabsAndStoresTexts() {
        signIn("main-user");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The stored texts arrive asynchronously after setup, so the test waits for HELP before
        // checking the other two keys.
        idleUntil(() -> !new Sdata_SK(app()).getString("HELP").isEmpty());
        Sdata_SK sdata = new Sdata_SK(app());
        assertFalse(sdata.getString("PRIVACY_POLICY").isEmpty());
        assertFalse(sdata.getString("SHARE_MSG").isEmpty());

        TabLayout tabs = main.findViewById(R.id.tabLayout_main);
        assertEquals(4, tabs.getTabCount());
        for (int i = 0; i < 4; i++) {
            ImageView icon = tabs.getTabAt(i).getCustomView().findViewById(R.id.tab_icon);
            assertNotNull(icon.getDrawable());
            // Only tab 0, selected at start, is tinted colorPrimary and the other three tabcolor;
            // PorterDuffColorFilter equality compares both colour and mode.
            int expected = tint(i == 0 ? R.color.colorPrimary : R.color.tabcolor);
            assertEquals(new PorterDuffColorFilter(expected, PorterDuff.Mode.SRC_IN), icon.getColorFilter());
        }
        // Selecting tab 2 must move the tint: the wallet icon turns primary and the home icon goes
        // back to tabcolor.
        tabs.getTabAt(2).select();
        ImageView wallet = tabs.getTabAt(2).getCustomView().findViewById(R.id.tab_icon);
        ImageView home = tabs.getTabAt(0).getCustomView().findViewById(R.id.tab_icon);
        assertEquals(new PorterDuffColorFilter(tint(R.color.colorPrimary), PorterDuff.Mode.SRC_IN), wallet.getColorFilter());
        assertEquals(new PorterDuffColorFilter(tint(R.color.tabcolor), PorterDuff.Mode.SRC_IN), home.getColorFilter());
    }

    @Test
    public void walletShowsBalanceAndHistories() throws Exception {
        signIn("wallet-user");
        // Two code-1005 entries of 40 and 60 and one code-1008 request of 30 give an expected
        // balance of 40 + 60 - 30 = 70.
        call(1005, "title", "First", "amount", "40");
        call(1005, "title", "Second", "amount", "60");
        call(1008, "amount", "30", "detail", "9876543210", "method", "Paytm");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.tabLayout_main)).getTabAt(2).select();
        TextView current = main.findViewById(R.id.current_balance);
        // The balance shown on screen must reach 70, and the same value must also be stored under
        // USER_BALANCE.
        idleUntil(() -> "70".equals(current.getText().toString()));
        assertEquals("70", new Sdata_SK(app()).getString("USER_BALANCE"));

        RecyclerView transactions = main.findViewById(R.id.rec_transaction_history);
        idleUntil(() -> transactions.getAdapter().getItemCount() == 2);
        // Position 0 holds "Second", the entry added last, so the history lists the newest first.
        TextView newest = row(transactions, 0).itemView.findViewById(R.id.txt_title);
        assertEquals("Second", newest.getText().toString());

        call(1005, "title", "Third", "amount", "5");
        SwipeRefreshLayout refresh = main.findViewById(R.id.swipe_refresh);
        // SwipeRefreshLayout has no public way to fire its listener, so the private mListener
        // field is read by reflection and onRefresh is called as a pull gesture would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        idleUntil(() -> transactions.getAdapter().getItemCount() == 4); // three rows, then an ad row
        // After the refresh the newly added "Third" must be at the top.
        assertEquals("Third", ((TextView) row(transactions, 0).itemView.findViewById(R.id.txt_title)).getText().toString());

        RecyclerView redeems = main.findViewById(R.id.rec_redeem_history);
        idleUntil(() -> redeems.getAdapter().getItemCount() == 1);
        TextView status = row(redeems, 0).itemView.findViewById(R.id.status);
        // The single redeem of 30 is still pending, so both the word and the redeem_pending colour
        // are checked.
        assertEquals("Pending", status.getText().toString());
        assertEquals(tint(R.color.redeem_pending), status.getCurrentTextColor());
    }

    @Test
    public void historiesLoadTheNextPageOnScrolling() {
        signIn("paging-user");
        // 35 entries in each history: a first page of 30 and 5 left for the second page.
        for (int i = 0; i < 35; i++) call(1005, "title", "Task " + i, "amount", "10");
        for (int i = 0; i < 35; i++) call(1008, "amount", "1", "detail", "98765" + i, "method", "Paytm");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.tabLayout_main)).getTabAt(2).select();
        for (int id : new int[]{R.id.rec_transaction_history, R.id.rec_redeem_history}) {
            RecyclerView list = main.findViewById(id);
            idleUntil(() -> list.getAdapter().getItemCount() == 40); // 30 rows, an ad row after every third
            // Scrolling to the last position and binding it through layout is what asks for the
            // next page.
            list.scrollToPosition(39);
            row(list, 39);
            // the other 5 rows and their ad row follow the first page, with no loading row left
            idleUntil(() -> list.getAdapter().getItemCount() == 46);
            // Idling again after 46 is reached proves the count stays there, with no further page
            // or extra row appended.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(46, list.getAdapter().getItemCount());
        }
    }

    @Test
    public void offlineScreensOpenNoNetworkWithoutLeavingTheLoaderUp() {
        signIn("offline-user");
        // The detail screen gets the package name and link through these two extras.
        Intent offer = new Intent(app(), OfferDetailActivity_SK.class).putExtra("appPackage_name", "com.example.game")
                .putExtra("link_new", "https://example.com/game");
        ActivityController<OfferDetailActivity_SK> detail = Robolectric.buildActivity(OfferDetailActivity_SK.class, offer).setup();
        // The store intent from the install tap is taken off the queue so that the next
        // nextStarted on this activity sees only what follows.
        detail.get().findViewById(R.id.btn_install).performClick();
        nextStarted(detail.get());
        // The package is installed without a launcher activity, so returning to the detail screen
        // tries to credit the offer.
        OfferCoinTest.install("com.example.game", false);
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the connectivity check report no network.
        shadowOf(cm).setActiveNetworkInfo(null);
        detail.pause().resume(); // back from the store: the credit finds no network
        // The offer detail after resume, the redeem option list and the Paytm amount list must
        // each find no network during setup or resume.
        Activity[] screens = {detail.get(), Robolectric.buildActivity(RedeemActivity_SK.class).setup().get(),
                Robolectric.buildActivity(RedeemOptionDetailActivity_SK.class,
                        new Intent(app(), RedeemOptionDetailActivity_SK.class).putExtra("REDEEM_TYPE", "Paytm")).setup().get()};
        for (Activity screen : screens) {
            // Each screen must start NoNetworkActivity_SK as its next activity.
            assertEquals(NoNetworkActivity_SK.class.getName(), nextStarted(screen).getComponent().getClassName());
            // Any dialog shown while a screen was loading must be dismissed before it leaves.
            for (Dialog dialog : ShadowDialog.getShownDialogs())
                assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void redeemHistoryColoursEachStatus() {
        // The activity is built but not set up: it serves only as a Context for the adapter, so no
        // lifecycle or network runs.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).get();
        // Status strings "0", "1" and "2" must map to Pending, Success and Failed, each with its
        // own colour.
        RedeemHistoryPojo pojo = new Gson().fromJson("{\"status\":{\"code\":1},\"data\":["
                + "{\"status\":\"0\"},{\"status\":\"1\"},{\"status\":\"2\"}]}", RedeemHistoryPojo.class);
        List<Object> rows = new ArrayList<>(pojo.getData());
        RedeemHistoryAdapter_SK adapter = new RedeemHistoryAdapter_SK(main, rows);
        String[] words = {"Pending", "Success", "Failed"};
        int[] colors = {R.color.redeem_pending, R.color.redeem_success, R.color.redeem_failed};
        for (int i = 0; i < 3; i++) {
            // The adapter is driven directly with a FrameLayout parent and the row's own view
            // type, without any RecyclerView.
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(main), adapter.getItemViewType(i));
            adapter.onBindViewHolder(holder, i);
            TextView status = holder.itemView.findViewById(R.id.status);
            assertEquals(words[i], status.getText().toString());
            assertEquals(tint(colors[i]), status.getCurrentTextColor());
        }
    }

    @Test
    public void redeemGoesFromOptionToAmountToPayment() {
        signIn("redeem-user");
        // A credit of 5000 covers whichever amount the first row of the amount list asks for.
        call(1005, "title", "Bonus", "amount", "5000");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.tabLayout_main)).getTabAt(2).select();
        main.findViewById(R.id.btn_redeem_now).performClick();
        Intent toOptions = nextStarted(main);
        assertEquals(RedeemActivity_SK.class.getName(), toOptions.getComponent().getClassName());
        RedeemActivity_SK redeem = Robolectric.buildActivity(RedeemActivity_SK.class, toOptions).setup().get();
        RecyclerView options = redeem.findViewById(R.id.redeem_option);
        // The adapter is set only once the options arrive, so the wait checks for null before
        // counting the three options.
        idleUntil(() -> options.getAdapter() != null && options.getAdapter().getItemCount() == 3);
        RecyclerView.ViewHolder paytm = row(options, 0);
        assertEquals("Paytm", ((TextView) paytm.itemView.findViewById(R.id.txtRedeemOption)).getText().toString());
        paytm.itemView.performClick();
        Intent toAmounts = nextStarted(redeem);
        assertEquals(RedeemOptionDetailActivity_SK.class.getName(), toAmounts.getComponent().getClassName());

        RedeemOptionDetailActivity_SK amounts = Robolectric.buildActivity(RedeemOptionDetailActivity_SK.class, toAmounts).setup().get();
        RecyclerView list = amounts.findViewById(R.id.redeem_option_details);
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        RecyclerView.ViewHolder first = row(list, 0);
        String text = ((TextView) first.itemView.findViewById(R.id.text_method)).getText().toString();
        // Each amount row must read like "500Coins = 5", digits on both sides, and the row text is
        // the assertion message when it fails.
        assertTrue(text, text.matches("\\d+Coins = \\d+"));
        first.itemView.performClick();
        Intent toPayment = nextStarted(amounts);
        assertEquals("Paytm", toPayment.getStringExtra("REDEEM_TYPE"));
        // The coin count passed on as a string in REDEEM_COIN_NEW is the amount the balance must
        // later drop by.
        int coins = Integer.parseInt(toPayment.getStringExtra("REDEEM_COIN_NEW"));

        PaymentActivity_SK payment = Robolectric.buildActivity(PaymentActivity_SK.class, toPayment).setup().get();
        EditText number = payment.findViewById(R.id.number);
        assertEquals("Enter Paytm Number", number.getHint().toString());
        // Submitting with an empty number opens a dialog whose message names the chosen method
        // instead of sending a request.
        payment.findViewById(R.id.submit).performClick();
        TextView error = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("Please enter Paytm number", error.getText().toString());

        // The balance is read just before the valid submission, so only that request is counted in
        // the difference.
        int before = balance();
        number.setText("9876543210");
        payment.findViewById(R.id.submit).performClick();
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Redeem request submitted", ShadowToast.getTextOfLatestToast());
        // The backend balance must drop by exactly the coins of the chosen row.
        assertEquals(before - coins, balance());
    }

    @Test
    public void redeemAboveBalanceIsRefused() {
        signIn("poor-user");
        // The intent is built by hand, skipping the option screens, and asks for 1000 coins from a
        // user who has been credited nothing.
        Intent intent = new Intent(app(), PaymentActivity_SK.class).putExtra("REDEEM_TYPE", "Pubg")
                .putExtra("REDEEM_COIN_NEW", "1000").putExtra("REDEEM_AMOUNT_IN_RS", "10");
        PaymentActivity_SK payment = Robolectric.buildActivity(PaymentActivity_SK.class, intent).setup().get();
        ((EditText) payment.findViewById(R.id.number)).setText("pubg-7");
        payment.findViewById(R.id.submit).performClick();
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        // The refusal toast is matched loosely, on the word balance in any case, and the balance
        // must stay 0.
        assertTrue(ShadowToast.getTextOfLatestToast().toLowerCase().contains("balance"));
        assertEquals(0, balance());
    }
}
