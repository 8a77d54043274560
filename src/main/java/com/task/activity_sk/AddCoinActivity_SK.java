/*
 * Shows an amount passed in through the intent extras and, when the user taps add-to-wallet, sends
 * that title and amount to the server through CallApi_SK with request code 1005. The response is
 * parsed into AdCoinPojo, and its status code picks the outcome: a confirm dialog that leaves the
 * screen, a forced return to login, or an error dialog. A native banner ad is loaded into a frame
 * layout when the screen is created. Without a network, both the button handler and addCoin open
 * NoNetworkActivity_SK instead of calling the server.
 */
package com.task.activity_sk;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.NativeBannerAdView;
import com.google.gson.Gson;
import com.task.R;
import com.task.adsManager_sk.FullScreenAdmanager_SK;
import com.task.adsManager_sk.NativeBannerAdManager_SK;
import com.task.databinding.ActivityAddCoinSKBinding;
import com.task.databinding.LayoutNativeAdsBinding;
import com.task.interface_sk.ResponseListener;
import com.task.model_sk.AdCoinPojo;
import com.task.service_sk.CallApi_SK;
import com.task.utils_sk.AndroidUtils_SK;
import com.task.utils_sk.Constants_SK;
import com.task.utils_sk.Loader_SK;
import com.task.utils_sk.Sdata_SK;

import java.util.HashMap;

public class AddCoinActivity_SK extends AppCompatActivity {
    private ActivityAddCoinSKBinding binding;
    private Activity activity;
    private Sdata_SK storeData_DB;
    Loader_SK loader;
    private int installAppCount_DB;

    private String title_sw, amount_DB;
    private String settings, b_msg;
    int counter, b_count;

    private FullScreenAdmanager_SK interstitialAdHelper;
    private static final String TAG = "NativeBannerAdHelper";
    private static boolean adLoad = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = ActivityAddCoinSKBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        storeData_DB = new Sdata_SK(activity);
        loader = new Loader_SK(activity, false);

        installAppCount_DB = Constants_SK.getInstallAppCountRw(activity);
        interstitialAdHelper = new FullScreenAdmanager_SK(activity);

        // Both values come only from the extras set by the screen that started this one, and
        // addCoin sends them unchanged as the title and amount fields.
        title_sw = getIntent().getStringExtra("TITLE_SK");
        amount_DB = getIntent().getStringExtra("VALUE_SK");

        binding.amounts.setText(amount_DB);

        // Cancel and the back arrow both go through onBackPressed, so each behaves like the system
        // back button.
        binding.btnCancle.setOnClickListener(v -> onBackPressed());
        binding.addToWallet.setOnClickListener(v -> {
            // Without a connection the server call is skipped and the no-network screen opens on
            // top, with this screen left underneath in the back stack.
            if (AndroidUtils_SK.isNetworkAvailableRw(activity)) {
                addCoin();
            } else {
                startActivity(new Intent(activity, NoNetworkActivity_SK.class));
            }
        });

        binding.backBtnMt.setOnClickListener(v -> onBackPressed());

        // The ad is set up once at creation and does not depend on the coin request.
        setNativeAdsRw(binding.nativeBannerAds);
    }

    /**
     * Inflates the ad layout with no parent, attaches it to the given frame, then binds it so the
     * manager can fill its banner view at the 120 height type. Any exception here is printed and
     * swallowed, so the frame simply stays without an ad and the screen stays open.
     */
    private void setNativeAdsRw(FrameLayout frameLayout) {
        try {
            View adView = getLayoutInflater().inflate(R.layout.layout_native_ads, null);
            frameLayout.addView(adView);
            LayoutNativeAdsBinding ad = LayoutNativeAdsBinding.bind(adView);

            NativeBannerAdManager_SK nativeBannerAdHelper = new NativeBannerAdManager_SK(activity);
            nativeBannerAdHelper.fbNativeBannerAds(ad.nativeBannerAdView, NativeBannerAdView.Type.HEIGHT_120, ad.adMainView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a two-key body, title and amount, and posts it with request code 1005. The loader
     * covers the screen until one of the two callbacks dismisses it.
     */
    private void addCoin() {
        HashMap<String, String> map = new HashMap<>();
        map.put("title", title_sw);
        map.put("amount", amount_DB);
        try {
            if (Constants_SK.isNetworkAvailable(activity)) {
                loader.show();
                new CallApi_SK().handleData(activity, 1005, map, new ResponseListener() {
                    @Override
                    public void onLoad(Object result) {
                        // Dismissed first, so every status branch below, including the return to
                        // login, runs with the loader closed.
                        loader.dismiss();
                        AdCoinPojo pojo = new Gson().fromJson(result.toString(), AdCoinPojo.class);
                        // Code 1 shows the server message, and tapping OK leaves the screen. Code 2
                        // is handled below; every other code shows the error dialog.
                        if (pojo.getStatus().getCode() == 1) {
                            String message = pojo.getStatus().getMessage();

                            new AlertDialog.Builder(activity).setMessage(message)
                                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            onBackPressed();
                                        }
                                    }).create().show();
                        } else if (pojo.getStatus().getCode() != 2) {
                            Constants_SK.showErrorDialog(activity, pojo.getStatus().getMessage());
                        }
                        try {
                            // Code 2 shows the message as a toast, which outlives this screen. It
                            // then clears stored data and replaces this screen with login.
                            if (pojo.getStatus().getCode() == 2) {
                                Toast.makeText(activity, pojo.getStatus().getMessage(), Toast.LENGTH_SHORT).show();
                                // Stored data is cleared before login starts, so the login screen
                                // opens without the values saved for this session.
                                storeData_DB.clearData(activity);
                                startActivity(new Intent(activity, LoginActivity_SK.class));
                                // finish removes this screen, so pressing back on login does not
                                // return here.
                                finish();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Object message) {
                        // The error text is both logged and shown, and the screen stays open so
                        // the user can tap again.
                        loader.dismiss();
                        Log.d("AddCoinData", "onError: " + message.toString());
                        Constants_SK.showErrorDialog(activity, message.toString());
                    }
                });

            } else {
                // Reached when the network drops between the button tap and this check.
                startActivity(new Intent(activity, NoNetworkActivity_SK.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
