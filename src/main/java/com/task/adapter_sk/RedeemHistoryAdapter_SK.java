/*
 * Shows redeem history as a RecyclerView list that places native banner ad rows among history
 * rows. getItemViewType gives the ad type to any NativeBannerAdView entry, and onCreateViewHolder
 * inflates the ad or history layout to match. onBindViewHolder either hands the ad views to
 * NativeBannerAdManager_SK or fills in the amount, date, detail and a colored status label from a
 * RedeemHistoryPojo.DataBean.
 */
package com.task.adapter_sk;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeBannerAdView;
import com.task.R;
import com.task.adsManager_sk.NativeBannerAdManager_SK;
import com.task.databinding.LayoutNativeAdsBinding;
import com.task.databinding.LayoutRedeemHistoryListBinding;
import com.task.model_sk.RedeemHistoryPojo;

import java.util.List;

public class RedeemHistoryAdapter_SK extends RecyclerView.Adapter {

    /**
     * Supplied by the caller; each entry that is not a NativeBannerAdView must be a
     * RedeemHistoryPojo.DataBean for the cast in onBindViewHolder to succeed.
     */
    private List<Object> redeemHistoryList;
    private Activity activity;

    private static final int AD_VIEW_ITEM = 1;
    private static final int VIEW_ITEM = 2;


    public RedeemHistoryAdapter_SK(Activity activity, List<Object> redeemHistoryList) {
        this.activity = activity;
        this.redeemHistoryList = redeemHistoryList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than AD_VIEW_ITEM gets the history layout.
        if (viewType != AD_VIEW_ITEM) {
            View view = LayoutInflater.from(activity).inflate(R.layout.layout_redeem_history_list, parent, false);
            return new RHViewHolder(view);
        } else {
            View view = LayoutInflater.from(activity).inflate(R.layout.layout_native_ads, parent, false);
            return new AdViewHolder(view);
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is taken again from the list entry, and the holder class is confirmed before
        // each cast.
        if (getItemViewType(position) == AD_VIEW_ITEM) {
            if (holder instanceof AdViewHolder) {
                try {
                    AdViewHolder adHolder = (AdViewHolder) holder;
                    // Each bind creates a new manager and passes it the ad view, the HEIGHT_50
                    // type and the container.
                    new NativeBannerAdManager_SK(activity).fbNativeBannerAds(adHolder.viewBinding.nativeBannerAdView, NativeBannerAdView.Type.HEIGHT_50, adHolder.viewBinding.adMainView);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            try {
                if (holder instanceof RHViewHolder) {
                    RHViewHolder rhHolder = (RHViewHolder) holder;
                    // A failing cast or a null field throws inside the try; the stack trace is
                    // printed and the row is left as it was.
                    RedeemHistoryPojo.DataBean dataBean = (RedeemHistoryPojo.DataBean) redeemHistoryList.get(position);
                    rhHolder.binding.tvAmount.setText(dataBean.getAmount());
                    rhHolder.binding.tvDate.setText(dataBean.getCreated_date());
                    rhHolder.binding.tvTitle.setText(dataBean.getDetail());
                    // Status "0" maps to Pending, "1" to Success and "2" to Failed, each with its
                    // own color. Any other code leaves the text and color from whichever row this
                    // holder showed before, and a null status throws into the catch.
                    if (dataBean.getStatus().equals("0")) {
                        rhHolder.binding.status.setText("Pending");
                        rhHolder.binding.status.setTextColor(activity.getResources().getColor(R.color.redeem_pending));
                    } else if (dataBean.getStatus().equals("1")) {
                        rhHolder.binding.status.setText("Success");
                        rhHolder.binding.status.setTextColor(activity.getResources().getColor(R.color.redeem_success));
                    } else if (dataBean.getStatus().equals("2")) {
                        rhHolder.binding.status.setText("Failed");
                        rhHolder.binding.status.setTextColor(activity.getResources().getColor(R.color.redeem_failed));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public int getItemCount() {
        return redeemHistoryList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only NativeBannerAdView entries count as ads; every other entry, null included, is
        // VIEW_ITEM.
        return redeemHistoryList.get(position) instanceof NativeBannerAdView ? AD_VIEW_ITEM : VIEW_ITEM;
    }

    private class RHViewHolder extends RecyclerView.ViewHolder {

        LayoutRedeemHistoryListBinding binding;

        public RHViewHolder(View itemView) {
            super(itemView);
            // bind attaches to the view that onCreateViewHolder already inflated rather than
            // inflating a new one.
            binding = LayoutRedeemHistoryListBinding.bind(itemView);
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
