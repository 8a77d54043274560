/*
 * Static helpers shared across screens; the only state they keep is CHECK_NETWORK_CONNECTION. The
 * two request helpers check connectivity first, send through CallApi_SK.handleData with an empty
 * parameter map and read the JSON answer in a ResponseListener. getSettingApi copies the limits
 * into StorePref_SK and the feedback address into Sdata_SK before calling back, while
 * callBalanceApi writes the balance to Sdata_SK and a TextView. The share helpers fall back from a
 * named app to the system chooser when appInstalledCheckRw does not find the app.
 */
package com.task.utils_sk;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.task.R;
import com.task.activity_sk.NoNetworkActivity_SK;
import com.task.databinding.AppInstallOrNotDialogBinding;
import com.task.interface_sk.ISettingApiRwInterface;
import com.task.interface_sk.ResponseListener;
import com.task.model_sk.SettingPojo;
import com.task.service_sk.CallApi_SK;
import com.task.service_sk.Security_SK;

import org.json.JSONObject;

import java.util.HashMap;

/**
 * Shared helpers: connectivity, the session token, the settings and balance requests, dialogs,
 * installed-app checks and sharing.
 */
public class Constants_SK {
    /**
     * Set when a screen finds no connection, so it can reload once the user is back.
     */
    public static boolean CHECK_NETWORK_CONNECTION = false;

    /**
     * Only sets CHECK_NETWORK_CONNECTION on a miss. Nothing here clears it, so a later successful
     * check leaves it true.
     */
    public static boolean isNetworkAvailable(Context context) {
        boolean available = AndroidUtils_SK.isNetworkAvailableRw(context);
        if (!available)
            CHECK_NETWORK_CONNECTION = true;
        return available;
    }

    /**
     * Reads the value stored under the key token; AppTestSupport.signIn writes it there after
     * request 1000.
     */
    public static String getToken(Context context) {
        return new Sdata_SK(context).getString("token");
    }

    /**
     * An answer is a 16-character key followed by the text encrypted with it, as requests are sent.
     */
    public static String decResponse(String response) {
        // Trimming first stops leading whitespace from shifting the split and drops trailing
        // whitespace from the ciphertext. A body shorter than 16 characters makes substring throw.
        String body = response.trim();
        // For a 40-character body, characters 0 to 15 are the key and characters 16 to 39 are the
        // encrypted text.
        return Security_SK.decData(body.substring(16), body.substring(0, 16));
    }

    /**
     * Request 1002: keeps the daily limits and the feedback address, then tells the caller.
     */
    public static void getSettingApi(Activity activity, ISettingApiRwInterface listener) {
        // When offline, the user is sent to NoNetworkActivity_SK and the listener is never called,
        // so the caller gets no callback at all.
        if (!isNetworkAvailable(activity)) {
            activity.startActivity(new Intent(activity, NoNetworkActivity_SK.class));
            return;
        }
        new CallApi_SK().handleData(activity, 1002, new HashMap<>(), new ResponseListener() {
            @Override
            public void onLoad(Object response) {
                // getCode is an Integer, so the comparison below unboxes it. A missing status or
                // code throws NullPointerException.
                SettingPojo pojo = new Gson().fromJson(response.toString(), SettingPojo.class);
                if (pojo.getStatus().getCode() == 1) {
                    // The three limits go to StorePref_SK while FEEDBACK goes to Sdata_SK, so
                    // readers must look in the matching store.
                    StorePref_SK storePref = new StorePref_SK(activity);
                    storePref.setString("SPIN_LIMIT", pojo.getData().getSpin_limit());
                    storePref.setString("SCRATCH_LIMIT", pojo.getData().getScratch_limit());
                    storePref.setString("WATCH_AND_EARN_LIMIT", pojo.getData().getWatch_and_earn_limit());
                    new Sdata_SK(activity).setString("FEEDBACK", pojo.getData().getFeedback());
                    // Called only on code 1. Any other code shows the message and leaves the
                    // listener uncalled.
                    listener.isSuccess(true);
                } else {
                    showErrorDialog(activity, pojo.getStatus().getMessage());
                }
            }

            @Override
            public void onError(Object error) {
                showErrorDialog(activity, error.toString());
            }
        });
    }

    /**
     * Request 1003: shows the balance and keeps it as USER_BALANCE.
     */
    public static void callBalanceApi(Activity activity, TextView balanceView) {
        // When offline it returns without opening another screen, unlike getSettingApi, and the
        // view keeps its text.
        if (!isNetworkAvailable(activity))
            return;
        new CallApi_SK().handleData(activity, 1003, new HashMap<>(), new ResponseListener() {
            @Override
            public void onLoad(Object response) {
                // Parsed with JSONObject, not a Gson model. A missing status, code, data or
                // balance throws JSONException, which is caught and printed, leaving the view and
                // USER_BALANCE unchanged.
                try {
                    JSONObject answer = new JSONObject(response.toString());
                    if (answer.getJSONObject("status").getInt("code") == 1) {
                        // Android's getString coerces a numeric balance to text, so 250 is stored
                        // and shown as "250".
                        String balance = answer.getJSONObject("data").getString("balance");
                        new Sdata_SK(activity).setString("USER_BALANCE", balance);
                        balanceView.setText(balance);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Failures are ignored: the view keeps its old text and no dialog appears.
            @Override
            public void onError(Object error) {
            }
        });
    }

    public static void showErrorDialog(Activity activity, String message) {
        // Skipped for a null or finishing activity, since an answer may arrive after the screen
        // has begun to close.
        if (activity == null || activity.isFinishing())
            return;
        new AlertDialog.Builder(activity).setTitle(activity.getString(R.string.app_name)).setMessage(message)
                .setPositiveButton("OK", (dialog, which) -> dialog.dismiss()).create().show();
    }

    public static boolean appInstalledCheckRw(Context context, String appPackage) {
        // Null or empty packages count as not installed without asking the package manager.
        if (appPackage == null || appPackage.isEmpty())
            return false;
        try {
            // The lookup throws NameNotFoundException when no such package exists, and that
            // exception is the not-installed result.
            context.getPackageManager().getPackageInfo(appPackage, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Asks whether to install the offer's app: yes opens its link, no closes the dialog.
     */
    public static void appInstallDialogMt(Activity activity, String icon, String name, String link) {
        Dialog dialog = new Dialog(activity);
        AppInstallOrNotDialogBinding binding = AppInstallOrNotDialogBinding.inflate(activity.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        binding.appTitle.setText(name);
        // Glide loads the icon asynchronously, so the dialog can appear before the image does.
        Glide.with(activity).load(icon).into(binding.appIcon);
        binding.btnYes.setOnClickListener(v -> {
            // Dismissed before the link opens, so the dialog is not left behind the new screen.
            dialog.dismiss();
            openBrowser(activity, link);
        });
        binding.btnNo.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    public static int getInstallAppCountRw(Context context) {
        // Flags 0 adds no filter, so every installed package is counted.
        return context.getPackageManager().getInstalledPackages(0).size();
    }

    public static void copyClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("code", text));
        Toast.makeText(context, "Copied", Toast.LENGTH_SHORT).show();
    }

    public static void whatsAppShareLRw(Activity activity, String message) {
        shareTo(activity, message, "com.whatsapp");
    }

    public static void FaceBookShareRw(Activity activity, String message) {
        shareTo(activity, message, "com.facebook.katana");
    }

    /**
     * Shares the text with any app; with chooser the user picks it from the system's list.
     */
    public static void shareAllRw(Activity activity, String message, boolean chooser) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, message);
        activity.startActivity(chooser ? Intent.createChooser(intent, "Share via") : intent);
    }

    // Sends the text to that app when it is installed, else to any app the user picks.
    private static void shareTo(Activity activity, String message, String appPackage) {
        // setPackage pins the send to that one app. The fallback passes chooser true, which
        // GamesProfileAdsTest checks for the Facebook package.
        if (appInstalledCheckRw(activity, appPackage)) {
            activity.startActivity(new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, message).setPackage(appPackage));
        } else {
            shareAllRw(activity, message, true);
        }
    }

    public static void openBrowser(Activity activity, String url) {
        // Any failure, such as no app for the URL or a null url, shows a toast instead of
        // propagating.
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            Toast.makeText(activity, "No app can open this link", Toast.LENGTH_SHORT).show();
        }
    }
}
