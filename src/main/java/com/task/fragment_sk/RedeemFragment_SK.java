/*
 * Shows the user's redeem history page by page with ad placeholders spliced in. redeemHistory
 * posts request 1007 with a page number; page 0, asked for on every resume, replaces the list, and
 * later pages from LoadMore are appended. The scroll listener calls LoadMore near the bottom once
 * the list holds at least 30 rows, and LoadMore appends a null loading row that the next response
 * or error removes. isLoading blocks repeat triggers until a response arrives, while PAGE,
 * AD_INDEX and the shared map carry state between requests.
 */
package com.task.fragment_sk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeBannerAdView;
import com.google.gson.Gson;
import com.task.activity_sk.LoginActivity_SK;
import com.task.activity_sk.NoNetworkActivity_SK;
import com.task.adapter_sk.RedeemHistoryAdapter_SK;
import com.task.databinding.FragmentRedeemSKBinding;
import com.task.interface_sk.ResponseListener;
import com.task.model_sk.RedeemHistoryPojo;
import com.task.service_sk.CallApi_SK;
import com.task.utils_sk.Constants_SK;
import com.task.utils_sk.Loader_SK;
import com.task.utils_sk.Sdata_SK;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RedeemFragment_SK extends Fragment {
    private Activity activity;
    private FragmentRedeemSKBinding binding;
    /**
     * Holds history items, NativeBannerAdView placeholders and the null loading row; the adapter
     * was given this instance, so it is changed in place.
     */
    private List<Object> redeemHistoryList = new ArrayList<>();
    private RedeemHistoryAdapter_SK adapter;
    /**
     * True from a scroll trigger until the next response or error, so scrolling cannot start a
     * second request meanwhile.
     */
    private boolean isLoading;
    private LinearLayoutManager linearLayoutManager;
    /**
     * visibleThreshold is how many rows from the end loading may begin.
     */
    private int visibleItemCount, totalItemCount, firstVisibleItem, visibleThreshold = 1;
    private Sdata_SK storeUserData;
    Loader_SK loader;
    /**
     * Last page requested; LoadMore increments it before asking, and onError rolls it back when a
     * loading row was pending.
     */
    private int PAGE = 0;
    private boolean isLoadMoreRunning;
    private boolean isDataAvailable;
    private boolean isLastPage;
    /**
     * Reused for every request; only its page entry changes.
     */
    private HashMap<String, String> map = new HashMap<>();
    /**
     * AD_INDEX is where the next ad goes and persists across pages; AD_OFFSET is the number of
     * items between ads.
     */
    private int AD_INDEX;
    private int AD_OFFSET;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = getActivity();

        binding = FragmentRedeemSKBinding.inflate(inflater, container, false);
        storeUserData = new Sdata_SK(activity);
        loader = new Loader_SK(activity, false);
        linearLayoutManager = new LinearLayoutManager(activity);
        binding.recRedeemHistory.setLayoutManager(linearLayoutManager);
        adapter = new RedeemHistoryAdapter_SK(activity, redeemHistoryList);
        binding.recRedeemHistory.setAdapter(adapter);

        binding.recRedeemHistory.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);


            }
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                visibleItemCount = recyclerView.getChildCount();
                totalItemCount = recyclerView.getLayoutManager().getItemCount();
                firstVisibleItem = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                // Example: 30 rows, 8 attached children and first fully visible row 21 give 30 - 8
                // = 22 <= 21 + 1, so loading starts; the counts include ad rows and the loading
                // row.
                if (!isLoading&&totalItemCount - visibleItemCount <= firstVisibleItem + visibleThreshold) {
                    Log.d("size==", String.valueOf(redeemHistoryList.size()));
                    // With fewer than 30 rows LoadMore is skipped, yet isLoading still becomes
                    // true, so no later trigger fires until a response clears it.
                    if (redeemHistoryList.size() >= 30)
                        LoadMore();
                    isLoading = true;

                }
            }
        });
        return binding.getRoot();
    }

    private void LoadMore() {
        // isDataAvailable is false after any empty page, which stops further pages until a reload
        // brings rows.
        if (isDataAvailable) {
            isLoadMoreRunning = true;
            // The null entry is the loading row; it lands at the new last index.
            redeemHistoryList.add(null);
            adapter.notifyItemInserted(redeemHistoryList.size() - 1);
            try {
                // PAGE is incremented before the call, so page 0 is followed by 1, 2 and so on.
                redeemHistory(++PAGE);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
            // Reloads from the first page; further pages load again on scrolling
            PAGE = 0;
            redeemHistory(PAGE);
    }

    private void redeemHistory(int index) {
        String page = String.valueOf(index);
        // Without network nothing is sent and the no-network screen opens.
        if(Constants_SK.isNetworkAvailable(activity)) {
            loader.show();
            map.put("page", page);
            // A further page carries on the ad rows of the pages before it
            if (index == 0)
                AD_INDEX = 3;
            AD_OFFSET = 3;
            new CallApi_SK().handleData(activity, 1007, map, new ResponseListener() {
                @Override
                public void onLoad(Object response) {
                    loader.dismiss();
                    RedeemHistoryPojo res = new Gson().fromJson(response.toString(), RedeemHistoryPojo.class);

                    // On code "1" the loading row is removed first, and isDataAvailable follows
                    // whether this page had rows.
                    if (res.getStatus().getCode().equals("1")) {
                        redeemHistoryList.remove(null);
                        isDataAvailable = res.getData().size() > 0;
                        isLoading = false;
                        if (res.getData().size() > 0) {
                            // Page 0 replaces the list only when it brings rows; an empty page 0
                            // leaves the current rows shown.
                            if (index == 0)
                                redeemHistoryList.clear();
                            redeemHistoryList.addAll(res.getData());
                            // Example: page 0 with 10 rows gets ads at 3, 7 and 11 (size 13) and
                            // stops at 15; page 1 adds 10 rows (size 23) and continues at 15, 19
                            // and 23, keeping the spacing.
                            addNativeAdViewToList();
                        }
                        adapter.notifyDataSetChanged();
                    } else if (res.getStatus().getCode().equals("0")) {
                        Toast.makeText(activity, "" + res.getStatus().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    try {
                        if (res.getStatus().getCode().equals("2")) {
                            storeUserData.clearData(activity);
                            startActivity(new Intent(activity, LoginActivity_SK.class));
                            activity.finish();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Object error) {
                    loader.dismiss();
                    isLoading = false;
                    // remove(null) is true only when a loading row was pending, meaning a later
                    // page failed; PAGE then drops back so the next scroll asks for that page
                    // again.
                    if (redeemHistoryList.remove(null)) {
                        PAGE--;
                        adapter.notifyDataSetChanged();
                    }
                }
            });
        }else{
            startActivity(new Intent(activity, NoNetworkActivity_SK.class));
        }
    }

    // Inserts a native banner placeholder after every AD_OFFSET items
    private void addNativeAdViewToList() {
        // Same stop rule as the offer list: an ad goes in while AD_INDEX is at most the size, then
        // the index moves past the ad and AD_OFFSET items.
        if (AD_INDEX <= redeemHistoryList.size()) {
            NativeBannerAdView nativeAdView = new NativeBannerAdView();
            redeemHistoryList.add(AD_INDEX, nativeAdView);
            AD_INDEX += (AD_OFFSET + 1);
            addNativeAdViewToList();
        }
    }
}
