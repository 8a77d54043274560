/*
 * Lists the available redeem options from the server and opens the amounts screen for the one
 * tapped. onCreate sets up the list and calls redeemOptions, which posts an empty request with id
 * 1010. On status "1" it replaces redeemOptionList with the returned data and attaches a fresh
 * inner adapter that reads that list directly. onResume reloads when the shared network flag is
 * set, and each row hands an intent carrying its option name and icon to the full-screen ad
 * manager.
 */
package com.task.activity_sk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.task.R;
import com.task.adsManager_sk.BannerAdManager_SK;
import com.task.adsManager_sk.FullScreenAdmanager_SK;
import com.task.databinding.ActivityRedeemSKBinding;
import com.task.databinding.AdapterRedeemOptionBinding;
import com.task.interface_sk.ResponseListener;
import com.task.model_sk.RedeemOptionPojo;
import com.task.service_sk.CallApi_SK;
import com.task.utils_sk.Constants_SK;
import com.task.utils_sk.Loader_SK;
import com.task.utils_sk.Sdata_SK;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RedeemActivity_SK extends AppCompatActivity {

    private ActivityRedeemSKBinding binding;
    private Activity activity;
    private Loader_SK loader;
    private Sdata_SK sdata;

    private FullScreenAdmanager_SK fullScreenAdmanager;
    /**
     * Shared with the inner adapter, which casts each element to RedeemOptionPojo.DataBean. It
     * holds whatever getData returned on the last successful load.
     */
    private List<Object> redeemOptionList;
    private int page = 0;
    private static final String TAG = "RedeemActivity";
    /**
     * The request body is cleared on each call and sent with no fields.
     */
    private HashMap<String, String> map = new HashMap<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = ActivityRedeemSKBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        loader = new Loader_SK(activity, false);
        sdata = new Sdata_SK(activity);
        fullScreenAdmanager = new FullScreenAdmanager_SK(activity);
        new BannerAdManager_SK(activity,binding.adView).fbBanner();

        binding.btnBack.setOnClickListener(v -> onBackPressed());

        redeemOptionList = new ArrayList<>();

        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.redeemOption.setLayoutManager(manager);

        redeemOptions(page);

    }


    /**
     * Offline, no request is made and the no-network screen opens instead; onResume reloads later
     * if the shared flag is set by then.
     */
    private void redeemOptions(int page) {
        map.clear();

        if (Constants_SK.isNetworkAvailable(activity)) {
            loader.show();
            new CallApi_SK().handleData(activity, 1010, map, new ResponseListener() {
                @Override
                public void onLoad(Object response) {
                    loader.dismiss();

                    try {
                        Log.d(TAG, "onLoad: " + response.toString());
                        RedeemOptionPojo redeemOptionPojo = new Gson().fromJson(response.toString(), RedeemOptionPojo.class);
                        // The code is compared as the string "1". On any other code the current
                        // list is left unchanged and the server message is shown.
                        if (redeemOptionPojo.getStatus().getCode().equals("1")) {
                            // Clearing first makes a reload replace the rows rather than append
                            // them; for example, a second load of 3 options leaves 3 rows, not 6.
                            redeemOptionList.clear();
                            redeemOptionList.addAll(redeemOptionPojo.getData());
                            // A new adapter is attached on each load instead of notifying the old
                            // one. It takes no arguments because it reads the outer list.
                            RedeemOptionItemAdapter adapter = new RedeemOptionItemAdapter();
                            binding.redeemOption.setAdapter(adapter);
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
            startActivity(new Intent(activity, NoNetworkActivity_SK.class));
        }
    }

    public class RedeemOptionItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public RedeemOptionItemAdapter() {
        }

        @Override
        public  @NonNull
        RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_redeem_option, null);
            return new RedeemOptionViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {

            if (holder instanceof RedeemOptionViewHolder) {
                RedeemOptionViewHolder redeemOptionViewHolder = (RedeemOptionViewHolder) holder;
                // Position i indexes the outer list directly, so every element must be a DataBean
                // or this cast throws.
                RedeemOptionPojo.DataBean redeemOption = (RedeemOptionPojo.DataBean) redeemOptionList.get(i);
                redeemOptionViewHolder.binding.txtRedeemOption.setText(redeemOption.getOption());
                Glide.with(RedeemActivity_SK.this).load(redeemOption.getIcon()).into(redeemOptionViewHolder.binding.selectedImage);
                // The listener is set on every bind because rows are recycled; this way it
                // captures the option now shown at this position.
                redeemOptionViewHolder.itemView.setOnClickListener(v -> {
                    Intent intent = new Intent(RedeemActivity_SK.this, RedeemOptionDetailActivity_SK.class);
                    intent.putExtra("REDEEM_TYPE", redeemOption.getOption());
                    intent.putExtra("REDEEM_ICON", redeemOption.getIcon());
                    // The intent is handed to the ad manager instead of being started here, so
                    // this call is the only way the detail screen gets opened from a row.
                    fullScreenAdmanager.fbFullScreen(intent);

                });
            }

        }

        @Override
        public int getItemCount() {
            // Zero before the first successful load, so the list stays empty until then.
            return redeemOptionList.size();
        }


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reload once the connection is back after the no-network screen
        if (Constants_SK.CHECK_NETWORK_CONNECTION) {
            // The static flag is reset before reloading, so the next resume does not reload again
            // unless something sets it anew.
            Constants_SK.CHECK_NETWORK_CONNECTION = false;
            redeemOptions(page);
        }
    }

    /**
     * Binds the row layout once per created view; onBindViewHolder reuses this binding for each
     * position.
     */
    public static class RedeemOptionViewHolder extends RecyclerView.ViewHolder {
        AdapterRedeemOptionBinding binding;

        public RedeemOptionViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = AdapterRedeemOptionBinding.bind(itemView);
        }
    }
}
