/*
 * Fetches the redeem amounts for one option and shows them in a list. onCreate reads the option
 * type and icon from the intent, stores both in Sdata_SK under the same keys, and calls
 * redeemOptionsDetails. That method posts the type as request 1011 and, on status "1", appends the
 * returned data to redeemOptionDetailList and builds a RedeemOptionAmountDetailAdapter_SK from the
 * list, type and icon. Offline, it opens the no-network screen and makes no request.
 */
package com.task.activity_sk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.task.adapter_sk.RedeemOptionAmountDetailAdapter_SK;
import com.task.adsManager_sk.BannerAdManager_SK;
import com.task.adsManager_sk.FullScreenAdmanager_SK;
import com.task.databinding.ActivityRedeemOptionDetailSKBinding;
import com.task.interface_sk.ResponseListener;
import com.task.model_sk.ModelRedeemOptionAmount;
import com.task.service_sk.CallApi_SK;
import com.task.utils_sk.Constants_SK;
import com.task.utils_sk.Loader_SK;
import com.task.utils_sk.Sdata_SK;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RedeemOptionDetailActivity_SK extends AppCompatActivity {

    private ActivityRedeemOptionDetailSKBinding binding;
    private Activity activity;
    private Loader_SK loader;
    private Sdata_SK sdata;
    private FullScreenAdmanager_SK fullScreenAdmanager;
    /**
     * Filled at most once per activity, since redeemOptionsDetails is called only from onCreate;
     * addAll appends, so a second call would duplicate every row.
     */
    private List<Object> redeemOptionDetailList;
    private boolean loading = true;
    private static final String TAG = "RedeemActivity";
    private HashMap<String, String> map = new HashMap<>();
    String redeemOption, redeem_icon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = ActivityRedeemOptionDetailSKBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        loader = new Loader_SK(activity, false);
        sdata = new Sdata_SK(activity);
        fullScreenAdmanager = new FullScreenAdmanager_SK(activity);
        new BannerAdManager_SK(activity,binding.adView).fbBanner();
        binding.btnBack.setOnClickListener(v -> onBackPressed());

        redeemOptionDetailList = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.redeemOptionDetails.setLayoutManager(manager);

        redeemOption = getIntent().getStringExtra("REDEEM_TYPE");
        sdata.setString("REDEEM_TYPE", redeemOption);
        redeem_icon = getIntent().getStringExtra("REDEEM_ICON");
        sdata.setString("REDEEM_ICON", redeem_icon);
        redeemOptionsDetails();

    }

    private void redeemOptionsDetails() {
        map.clear();
        // The option type from the intent is the only request field; a missing extra puts null
        // into the map.
        map.put("type", redeemOption);
        if (Constants_SK.isNetworkAvailable(activity)) {
            loader.show();
            new CallApi_SK().handleData(activity, 1011, map, new ResponseListener() {
                @Override
                public void onLoad(Object response) {
                    loader.dismiss();
                    try {
                        Log.d(TAG, "onLoad: " + response.toString());
                        ModelRedeemOptionAmount redeemOptionPojo = new Gson().fromJson(response.toString(), ModelRedeemOptionAmount.class);
                        // The code is compared as the string "1". Any other code shows the server
                        // message and leaves the list empty.
                        if (redeemOptionPojo.getStatus().getCode().equals("1")) {
                            redeemOptionDetailList.addAll(redeemOptionPojo.getData());
                            // The adapter gets the chosen type and icon along with the rows, so
                            // each amount row can carry them forward.
                            RedeemOptionAmountDetailAdapter_SK adapter = new RedeemOptionAmountDetailAdapter_SK(activity, redeemOptionDetailList, redeemOption, redeem_icon);
                            binding.redeemOptionDetails.setAdapter(adapter);
                        } else {
                            Constants_SK.showErrorDialog(activity, redeemOptionPojo.getStatus().getMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Constants_SK.showErrorDialog(activity, "Something went wrong please try again");
                    }
                }

                @Override
                public void onError(Object response) {
                    loader.dismiss();
                    Constants_SK.showErrorDialog(activity, response.toString());
                }
            });

        } else {
            // Nothing on this screen retries the load later, unlike the options list, which
            // reloads in onResume.
            startActivity(new Intent(activity, NoNetworkActivity_SK.class));
        }
    }



}
