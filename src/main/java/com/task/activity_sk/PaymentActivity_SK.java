/*
 * Collects the phone number or game ID for a chosen redeem option and submits a redemption
 * request. onCreate reads the option's icon, type and coin amount from the intent and adjusts the
 * input's label, hint and keyboard for the three known types. The submit button checks the network
 * first, makeRedeem then rejects an empty field, and makePaymentReq posts amount, detail and
 * method as request 1008 and shows the server's status message.
 */
package com.task.activity_sk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.task.adsManager_sk.BannerAdManager_SK;
import com.task.adsManager_sk.FullScreenAdmanager_SK;
import com.task.databinding.ActivityPaymentSKBinding;
import com.task.interface_sk.ResponseListener;
import com.task.service_sk.CallApi_SK;
import com.task.utils_sk.Constants_SK;
import com.task.utils_sk.Loader_SK;
import com.task.utils_sk.Sdata_SK;

import java.util.HashMap;

import org.json.JSONObject;

public class PaymentActivity_SK extends AppCompatActivity {
    private static final String TAG = "PaymentActivity";
    private ActivityPaymentSKBinding binding;
    private Activity activity;
    private Sdata_SK sdata;
    private Loader_SK loader;
    private FullScreenAdmanager_SK fullScreenAdmanager;
    private BannerAdManager_SK bannerAdManager;
    /**
     * These values come from the launching intent; redeemCoin is both displayed and sent as the
     * amount.
     */
    private String redeemIcon, redeemType, redeemCoin, redeemAmountInRs;
    /**
     * The request body is reused across submits, and makePaymentReq clears it before filling it,
     * so no field from an earlier attempt lingers.
     */
    private HashMap<String, String> map = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = ActivityPaymentSKBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        sdata = new Sdata_SK(activity);
        loader = new Loader_SK(activity, false);
        fullScreenAdmanager = new FullScreenAdmanager_SK(activity);
        bannerAdManager = new BannerAdManager_SK(activity, binding.adView);
        bannerAdManager.fbBanner();
        redeemIcon = getIntent().getStringExtra("REDEEM_ICON");
        redeemType = getIntent().getStringExtra("REDEEM_TYPE");
        redeemCoin = getIntent().getStringExtra("REDEEM_COIN_NEW");
        redeemAmountInRs = getIntent().getStringExtra("REDEEM_AMOUNT_IN_RS");

        Glide.with(activity).load(redeemIcon).into(binding.imgRedeemOption);
        binding.amount.setText(redeemCoin);

        // The type is matched case-insensitively, so "paytm" and "PAYTM" both get the numeric
        // keyboard. Any other type keeps the layout's default title, hint and input type.
        if (redeemType.equalsIgnoreCase("Paytm")) {
            binding.redeemOptionTitle.setText("Enter Number");
            binding.number.setHint("Enter Paytm Number");
            binding.number.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else if (redeemType.equalsIgnoreCase("Pubg")) {
            binding.redeemOptionTitle.setText("Enter ID");
            binding.number.setHint("Enter PUBG ID");
            binding.number.setInputType(InputType.TYPE_CLASS_TEXT);
        } else if (redeemType.equalsIgnoreCase("FreeFire")) {
            binding.redeemOptionTitle.setText("Enter ID");
            binding.number.setHint("Enter FREE FIRE ID");
            binding.number.setInputType(InputType.TYPE_CLASS_TEXT);
        }

        binding.btnBack.setOnClickListener(v -> onBackPressed());

        binding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The network is checked before validation, so an offline tap opens the no-network
                // screen even when the field is empty.
                if (Constants_SK.isNetworkAvailable(activity)) {
                    makeRedeem();
                } else {
                    startActivity(new Intent(activity, NoNetworkActivity_SK.class));
                }
            }
        });
    }

    private void makeRedeem() {
        // Only an exactly empty field counts; a single space passes. For an empty field, only the
        // three known types get a dialog, and for any other type nothing is shown and no request
        // is sent.
        if (binding.number.getText().toString().isEmpty()) {
            if (redeemType.equalsIgnoreCase("Paytm")) {
                Constants_SK.showErrorDialog(activity, "Please enter Paytm number");
            } else if (redeemType.equalsIgnoreCase("Pubg")) {
                Constants_SK.showErrorDialog(activity, "Please enter PUBG Id");
            } else if (redeemType.equalsIgnoreCase("FreeFire")) {
                Constants_SK.showErrorDialog(activity, "Please enter Free Fire ID");
            }
        } else {
            makePaymentReq();
        }
    }

    private void makePaymentReq() {
        loader.show();
        map.clear();
        // The amount sent is the coin value from the intent, not the rupee amount.
        map.put("amount", redeemCoin);
        map.put("detail", binding.number.getText().toString());
        map.put("method", redeemType);
        new CallApi_SK().handleData(activity, 1008, map, new ResponseListener() {
            @Override
            public void onLoad(Object response) {
                loader.dismiss();
                try {
                    JSONObject parentObject = new JSONObject(response.toString());
                    JSONObject statusObject = parentObject.getJSONObject("status");
                    // Both code and message are read as strings, and the code is compared with "1"
                    // below.
                    String code = statusObject.getString("code");
                    String ms = statusObject.getString("message");
                    // Success only adds a log line. The toast below shows the message for every
                    // code, so failures are reported the same way as success.
                    if (code.equals("1")) {
                        Log.d(TAG, "onLoad: " + ms);
                    }
                    Toast.makeText(activity, ms, Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                    Constants_SK.showErrorDialog(activity, "Something went wrong please try again");
                }
            }

            @Override
            public void onError(Object response) {
                loader.dismiss();
                // The error response's text is shown as it is.
                Constants_SK.showErrorDialog(activity, response.toString());
            }
        });
    }
}
