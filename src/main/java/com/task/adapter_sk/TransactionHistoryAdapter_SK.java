/*
 * Shows transaction history in a RecyclerView, mixing native banner ad rows with transaction rows.
 * getItemViewType treats NativeBannerAdView entries as ads, and onCreateViewHolder inflates the ad
 * or transaction layout to match. onBindViewHolder either passes the ad views to
 * NativeBannerAdManager_SK or sets the coin amount, date and title from a
 * TransactionHistoryPojo.DataBean.
 */
package com.task.adapter_sk;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeBannerAdView;
import com.task.R;
import com.task.adsManager_sk.NativeBannerAdManager_SK;
import com.task.databinding.LayoutNativeAdsBinding;
import com.task.databinding.LayoutTransactionListBinding;
import com.task.model_sk.TransactionHistoryPojo;

import java.util.List;

public class TransactionHistoryAdapter_SK extends RecyclerView.Adapter {
    private Context context;
    /**
     * Supplied by the caller; entries that are not NativeBannerAdView must be
     * TransactionHistoryPojo.DataBean.
     */
    private List<Object> transactionHistoryList;
    private static final int AD_VIEW_ITEM = 1;
    private static final int VIEW_ITEM = 2;

    public TransactionHistoryAdapter_SK(Activity context, List<Object> transactionHistoryList) {
        this.context = context;
        this.transactionHistoryList = transactionHistoryList;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Any view type other than AD_VIEW_ITEM gets the transaction layout.
        if (viewType != AD_VIEW_ITEM) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_transaction_list, parent, false);
            return new THViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_native_ads, parent, false);
            return new AdViewHolder(view);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == AD_VIEW_ITEM) {
            if (holder instanceof AdViewHolder) {
                try {
                    AdViewHolder adHolder = (AdViewHolder) holder;
                    // The cast back to Activity holds because the constructor accepts only an
                    // Activity.
                    new NativeBannerAdManager_SK((Activity) context).fbNativeBannerAds(adHolder.viewBinding.nativeBannerAdView, NativeBannerAdView.Type.HEIGHT_50, adHolder.viewBinding.adMainView);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            if (holder instanceof THViewHolder) {
                try {
                    THViewHolder thHolder = (THViewHolder) holder;
                    // A failed cast or a null field is caught below; the stack trace is printed
                    // and the row keeps its earlier content.
                    TransactionHistoryPojo.DataBean dataBean = (TransactionHistoryPojo.DataBean) transactionHistoryList.get(position);
                    thHolder.binding.txtCoin.setText(dataBean.getAmount());
                    thHolder.binding.txtDate.setText(dataBean.getCreated_date());
                    thHolder.binding.txtTitle.setText(dataBean.getTitle());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }

    @Override
    public int getItemViewType(int position) {
        // null and any other non-ad entry fall to VIEW_ITEM.
        return transactionHistoryList.get(position)instanceof NativeBannerAdView?AD_VIEW_ITEM:VIEW_ITEM;
    }

    @Override
    public int getItemCount() {
        return transactionHistoryList.size();
    }

    private class THViewHolder extends RecyclerView.ViewHolder {

        LayoutTransactionListBinding binding;
        public THViewHolder(View itemView) {
            super(itemView);
            // bind attaches to the layout that onCreateViewHolder already inflated.
            binding = LayoutTransactionListBinding.bind(itemView);
        }
    }

    private class AdViewHolder extends RecyclerView.ViewHolder {

        LayoutNativeAdsBinding viewBinding;
        public AdViewHolder(View itemView) {
            super(itemView);
            viewBinding = LayoutNativeAdsBinding.bind(itemView);
        }
    }
}
