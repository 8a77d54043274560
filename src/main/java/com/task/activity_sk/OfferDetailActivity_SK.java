/*
 * Shows one install offer passed in through the launching intent, sends the user to the offer's
 * link, and credits coins when they come back with that app installed. onCreate fills the views
 * from intent extras, and the install button stores the offer's package and opens the link.
 * onResume then compares the stored package with this offer's and checks the device; only when
 * both match does it call addCoin, which posts the title and amount as request 1005 and reacts to
 * the returned status code. The stored package is the state shared between the button and
 * onResume, so the button must run before any credit can happen.
 */
package com.task.activity_sk;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.task.adsManager_sk.BannerAdManager_SK;
import com.task.adsManager_sk.FullScreenAdmanager_SK;
import com.task.databinding.ActivityOfferDetailSKBinding;
import com.task.interface_sk.ResponseListener;
import com.task.model_sk.AdCoinPojo;
import com.task.service_sk.CallApi_SK;
import com.task.utils_sk.Constants_SK;
import com.task.utils_sk.Loader_SK;
import com.task.utils_sk.Sdata_SK;

import java.util.HashMap;

public class OfferDetailActivity_SK extends AppCompatActivity {

    private ActivityOfferDetailSKBinding binding;
    private Activity activity;
    private Loader_SK loader;
    private Sdata_SK storeUserData;
    private FullScreenAdmanager_SK fullscreenAdHelper;
    /**
     * Offer values come from intent extras in onCreate; title and amount are what addCoin later
     * sends, and app_package is what onResume matches against.
     */
    private String description, amount, appName, icon, link, title, button, extra, app_package;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = ActivityOfferDetailSKBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        loader = new Loader_SK(activity, false);
        // The banner needs the inflated binding's adView, so it is created only after
        // setContentView.
        new BannerAdManager_SK(activity,binding.adView).fbBanner();

        storeUserData = new Sdata_SK(activity);

        fullscreenAdHelper = new FullScreenAdmanager_SK(activity);

        // getStringExtra returns null for a missing extra, so an absent key leaves the matching
        // field null and its view empty.
        appName = getIntent().getStringExtra("appNameOffer");
        description = getIntent().getStringExtra("descriptionOffer");
        amount = getIntent().getStringExtra("amountOffer");
        icon = getIntent().getStringExtra("app_icon");
        link = getIntent().getStringExtra("link_new");
        app_package = getIntent().getStringExtra("appPackage_name");
        title = getIntent().getStringExtra("reward_title");


        binding.appTitle.setText(appName);
        binding.appDescription.setText(description);
        binding.appCoin.setText(amount);

        Glide.with(activity).load(icon).into(binding.iconss);

        binding.backBtn.setOnClickListener(v -> onBackPressed());

        // The link is parsed as a URI and opened with ACTION_VIEW, so a store or web link opens in
        // whichever app handles it.
        binding.btnInstall.setOnClickListener(v -> getInstall(link));


    }

    private void getInstall(String link) {
        // Remembers the offer sent to the store, so that only its install is credited, once
        storeUserData.setString("app_package", app_package);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        startActivity(intent);


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Credit the offer once the advertised app has been installed from here
        if (storeUserData.getString("app_package").equals(app_package) && Constants_SK.appInstalledCheckRw(activity, app_package)) {
            // This runs at most once per trip to the store, because the stored package is
            // overwritten right after addCoin returns, whatever the server later replies.
            addCoin(title, amount);
            storeUserData.setString("app_package", "gg");
            storeUserData.setString("app_name","hhh");
        }
    }
    /**
     * Sends title and amount as string fields. Without a network it opens the no-network screen
     * instead, and the credit is not retried later, because onResume has already overwritten the
     * stored package.
     */
    private void addCoin(String title, String coins) {
        HashMap<String, String> addCoin = new HashMap<>();
        addCoin.put("title", title);
        addCoin.put("amount", coins);
        try {
            if (Constants_SK.isNetworkAvailable(activity)) {
                loader.show();
                new CallApi_SK().handleData(activity, 1005, addCoin, new ResponseListener() {
                    @Override
                    public void onLoad(Object response) {
                        loader.dismiss();
                        // The status code decides the outcome: 1 shows the server message as a
                        // toast, 2 goes to the logout block below, and any other code shows the
                        // message in an OK dialog.
                        AdCoinPojo adCoinPojo = new Gson().fromJson(response.toString(), AdCoinPojo.class);
                        if (adCoinPojo.getStatus().getCode() == 1) {
                            String ms = adCoinPojo.getStatus().getMessage();
                            Toast.makeText(activity, ms, Toast.LENGTH_SHORT).show();
                        } else if (adCoinPojo.getStatus().getCode() != 2) {
                           new AlertDialog.Builder(activity).setMessage(adCoinPojo.getStatus().getMessage()).setPositiveButton("OK", new DialogInterface.OnClickListener() {
                               @Override
                               public void onClick(DialogInterface dialog, int which) {
                                   dialog.dismiss();
                               }
                           }).create().show();
                        }
                        try {
                            // Code 2: session is no longer valid, send the user back to login
                            if (adCoinPojo.getStatus().getCode() == 2) {
                                Toast.makeText(activity, adCoinPojo.getStatus().getMessage(), Toast.LENGTH_SHORT).show();
                                storeUserData.clearData(activity);
                                startActivity(new Intent(activity, LoginActivity_SK.class));
                                // finish() removes this screen, so pressing back from login does
                                // not return to it.
                                finish();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Object response) {
                        // The loader is dismissed in both callbacks, so it never stays on screen
                        // after either outcome.
                        loader.dismiss();
                        Log.d("AddCoinData", "onError: " + response.toString());
                        Constants_SK.showErrorDialog(activity, response.toString());
                    }
                });
            } else {
                startActivity(new Intent(activity, NoNetworkActivity_SK.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }




}
