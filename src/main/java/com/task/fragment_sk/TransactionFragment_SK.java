/*
 * Shows the user's transaction history as a paged list with a native banner ad after every three
 * rows. transactionHistory fetches one page through CallApi_SK and parses it with Gson. It then
 * inserts ad objects into a per-page buffer and appends that buffer to the list the adapter
 * displays. Near the end of the list, the scroll listener can call LoadMore, which adds a null row
 * before asking for the next page; the response handlers remove that row. Swipe-to-refresh clears
 * the display and starts again at page 0.
 */
package com.task.fragment_sk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.ads.NativeBannerAdView;
import com.google.gson.Gson;
import com.task.activity_sk.LoginActivity_SK;
import com.task.activity_sk.NoNetworkActivity_SK;
import com.task.adapter_sk.TransactionHistoryAdapter_SK;
import com.task.databinding.FragmentTransactionSKBinding;
import com.task.interface_sk.ResponseListener;
import com.task.model_sk.TransactionHistoryPojo;
import com.task.service_sk.CallApi_SK;
import com.task.utils_sk.Constants_SK;
import com.task.utils_sk.Loader_SK;
import com.task.utils_sk.Sdata_SK;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TransactionFragment_SK extends Fragment {
    private static final String TAG = "TransactionHistoryFragm";
    private FragmentTransactionSKBinding binding;
    private Activity activity;
    private LinearLayoutManager linearLayoutManager;
    private TransactionHistoryAdapter_SK adapter;
    /**
     * Request parameters, reused for every call; transactionHistory clears the map before putting
     * the page number into it.
     */
    private HashMap<String, String> map = new HashMap<>();
    private Sdata_SK storeUserData;
    /**
     * isLoading keeps the scroll trigger from firing again until a response handler resets it.
     * isDataAvailable records whether the last successful page had entries, and it gates LoadMore.
     */
    private boolean isLoadMoreRunning = false, isDataAvailable, isLoading, isLastPage;
    private Loader_SK loader;
    /**
     * AD_INDEX is the next insertion position in the current page buffer, and AD_OFFSET is the
     * number of data rows between ads; each request resets both to 3. PAGE is the page index sent
     * to the server.
     */
    private int AD_INDEX,
            AD_OFFSET, visibleItemCount, totalItemCount,
            firstVisibleItem, visibleThreshold = 1,
            PAGE = 0;
    /**
     * Everything the adapter displays: the accumulated pages with their ad rows, plus a trailing
     * null while a further page loads.
     */
    private List<Object> tempTransactionHistoryList;
    /**
     * Holds only the most recent page (entries plus ad rows); it is cleared on each successful
     * response and then appended to tempTransactionHistoryList.
     */
    private List<Object> transactionHistoryList;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        activity = getActivity();
        binding = FragmentTransactionSKBinding.inflate(inflater, container, false);
        storeUserData = new Sdata_SK(activity);
        loader = new Loader_SK(activity, false);
        transactionHistoryList = new ArrayList<>();
        tempTransactionHistoryList = new ArrayList<>();
        linearLayoutManager = new LinearLayoutManager(activity);
        binding.recTransactionHistory.setLayoutManager(linearLayoutManager);
        // The adapter is given the accumulated list itself, so later add, remove and clear calls
        // on that list change what is shown once the adapter is notified.
        adapter = new TransactionHistoryAdapter_SK(activity, tempTransactionHistoryList);
        binding.recTransactionHistory.setAdapter(adapter);
        binding.recTransactionHistory.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                visibleItemCount = recyclerView.getChildCount();
                totalItemCount = recyclerView.getLayoutManager().getItemCount();
                firstVisibleItem = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                // Near-end test with threshold 1: for 40 items, 8 attached children and the first
                // fully visible row at 31, 40 - 8 = 32 <= 31 + 1, so it triggers.
                if (!isLoading
                        && (totalItemCount - visibleItemCount)
                        <= (firstVisibleItem + visibleThreshold)) {
                    Log.d("size==", String.valueOf(transactionHistoryList.size()));
                    // Only a last page of 30 or more rows (ad rows included) asks for another
                    // page. isLoading is set either way, so after a shorter page the trigger stays
                    // off until the next response, for example after a refresh, clears it.
                    if (transactionHistoryList.size() >= 30)
                        LoadMore();
                    isLoading = true;
                }
            }
        });
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh drops all shown rows and restarts paging at 0. The swipe spinner stops
                // at once, and the loader shown by transactionHistory covers the wait.
                tempTransactionHistoryList.clear();
                PAGE = 0;
                binding.swipeRefresh.setRefreshing(false);
                transactionHistory(PAGE);
            }
        });
        transactionHistory(PAGE);


        return binding.getRoot();
    }

    /**
     * Requests one page when a network is available, otherwise opens NoNetworkActivity_SK. Status
     * code "1" appends the page; code "2" clears the stored user data, opens LoginActivity_SK and
     * finishes the host activity.
     */
    private void transactionHistory(int page) {
        String sPage = String.valueOf(page);

        if (Constants_SK.isNetworkAvailable(activity)) {
            loader.show();
            map.clear();
            map.put("page", sPage);
            // Ad placement restarts for each page because the page buffer is rebuilt from empty.
            AD_INDEX = 3;
            AD_OFFSET = 3;
            // Tag 1006 selects the endpoint in CallApi_SK, which turns this map into the string
            // "page=N".
            new CallApi_SK().handleData(activity, 1006, map, new ResponseListener() {
                @Override
                public void onLoad(Object response) {
                    loader.dismiss();
                    final TransactionHistoryPojo transactionHistoryPojo = new Gson().fromJson(response.toString(), TransactionHistoryPojo.class);
                    if (transactionHistoryPojo.getStatus().getCode().equals("1")) {
                        // Removes the null row that LoadMore appended, before the new rows are
                        // added; only the first null is removed.
                        tempTransactionHistoryList.remove(null);
                        transactionHistoryList.clear();
                        // A missing or empty data list marks the end: isDataAvailable becomes
                        // false, so LoadMore stops requesting.
                        if (transactionHistoryPojo.getData() != null && transactionHistoryPojo.getData().size() != 0) {
                            isDataAvailable = transactionHistoryPojo.getData().size() != 0;
                            transactionHistoryList.addAll(transactionHistoryPojo.getData());
                            // Ads are inserted before copying so that their positions are relative
                            // to this page only.
                            addNativeAdViewToList();
                            tempTransactionHistoryList.addAll(transactionHistoryList);
                        } else
                            isDataAvailable = false;
                        isLoading = false;
                        adapter.notifyDataSetChanged();
                    }

                    try {
                        // Code "2" ends the session; the try block keeps a failure here from
                        // escaping the callback.
                        if (transactionHistoryPojo.getStatus().getCode().equals("2")) {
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
                    Log.d(TAG, "onError: ");
                    isLoading = false;
                    // A failed load-more leaves its null row behind. Removing that row and
                    // stepping PAGE back makes the next LoadMore ask for the same page again. A
                    // failed first load has no null row, so PAGE is left untouched.
                    if (tempTransactionHistoryList.remove(null)) {
                        PAGE--;
                        adapter.notifyDataSetChanged();
                    }
                }
            });
        } else
            startActivity(new Intent(activity, NoNetworkActivity_SK.class));
    }


    /**
     * Inserts an ad object at AD_INDEX, then recurses with the index moved past that ad and the
     * next three rows, for as long as the index is within the size (an equal index appends). For a
     * 30-entry page, ads land at 3, 7, 11, and so on up to 39, giving 10 ads and 40 rows; the next
     * index, 43, exceeds 40 and stops the recursion.
     */
    private void addNativeAdViewToList() {
        if (AD_INDEX <= transactionHistoryList.size()) {
            NativeBannerAdView nativeBannerAdView = new NativeBannerAdView();
            transactionHistoryList.add(AD_INDEX, nativeBannerAdView);
            AD_INDEX = AD_INDEX + AD_OFFSET + 1;
            addNativeAdViewToList();
        }
    }

    /**
     * Appends a null row and reports its insertion at the last position, then requests the next
     * page. The pre-increment advances PAGE before the call, so the error handler steps back from
     * the new value.
     */
    private void LoadMore() {
        if (isDataAvailable) {
            isLoadMoreRunning = true;
            tempTransactionHistoryList.add(null);
            adapter.notifyItemInserted(tempTransactionHistoryList.size() - 1);
            try {
                transactionHistory(++PAGE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
