/*
 * Binds a RecyclerView list that mixes offer rows with native banner ad rows. The list holds plain
 * Objects: getItemViewType marks each NativeBannerAdView entry as an ad row and every other entry
 * as an offer row. onCreateViewHolder inflates the matching layout, and onBindViewHolder either
 * passes the ad slot to NativeBannerAdManager_SK or copies an OfferPojo.DataBean into the offer
 * views. A click on an offer's detail button goes to the OfferInterface together with that row's
 * binding and adapter position.
 */
package com.task.adapter_sk;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.facebook.ads.NativeBannerAdView;
import com.task.R;
import com.task.adsManager_sk.NativeBannerAdManager_SK;
import com.task.databinding.LayoutNativeAdsBinding;
import com.task.databinding.OfferListBinding;
import com.task.interface_sk.OfferInterface;
import com.task.model_sk.OfferPojo;

import java.util.ArrayList;

public class NewOfferRwAdapter extends RecyclerView.Adapter {

    /**
     * Only the difference between these two codes matters, since onCreateViewHolder tests for the
     * ad code and treats any other value as an offer row.
     */
    private static final int AD_VIEW_ITEM_Mt = 1;
    private static final int VIEW_ITEM_MT = 2;
    /**
     * Supplied by the caller; every entry that is not a NativeBannerAdView is cast to
     * OfferPojo.DataBean when bound.
     */
    private ArrayList<Object> arrayList_mt;
    private Activity activity;
    private OfferInterface offerInterface;

    @Override
    public int getItemViewType(int position) {
        // onBindViewHolder also calls this, so creating and binding a row both use the same
        // instanceof test on the list entry.
        return arrayList_mt.get(position) instanceof NativeBannerAdView ? AD_VIEW_ITEM_Mt : VIEW_ITEM_MT;
    }

    public NewOfferRwAdapter(Activity activity, ArrayList<Object> arrayList_mt, OfferInterface offerInterface) {
        this.activity = activity;
        this.arrayList_mt = arrayList_mt;
        this.offerInterface = offerInterface;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType != AD_VIEW_ITEM_Mt) {
            return new OfferViewHolder(OfferListBinding.inflate(LayoutInflater.from(parent.getContext())));
        } else {
            View view = LayoutInflater.from(activity).inflate(R.layout.layout_native_ads, parent, false);
            return new AdViewHolder(view);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is decided from the list entry, and the holder class is then checked before
        // casting, so a holder of the other kind is not bound at all.
        if (getItemViewType(position) == AD_VIEW_ITEM_Mt) {
            if (holder instanceof AdViewHolder) {
                try {
                    AdViewHolder adHolder = (AdViewHolder) holder;
                    // A new NativeBannerAdManager_SK is created on every bind and given the ad
                    // view, the HEIGHT_50 banner type and the container view.
                    new NativeBannerAdManager_SK(activity).fbNativeBannerAds(adHolder.viewBinding.nativeBannerAdView, NativeBannerAdView.Type.HEIGHT_50,adHolder.viewBinding.adMainView);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            if (holder instanceof OfferViewHolder) {

                try {

                    OfferViewHolder offerViewHolder = (OfferViewHolder) holder;
                    // If the entry is not a DataBean, or a field it returns is null, the code
                    // throws; the catch below prints the stack trace, and the row keeps whatever
                    // its views already showed.
                    OfferPojo.DataBean dataBean = (OfferPojo.DataBean) arrayList_mt.get(position);
                    offerViewHolder.binding_mt.appTitleMt.setText(dataBean.getName());


                    // Names of 18 or more characters, for example a 20-character name, hide
                    // firstLayout and show secondLayout, which has its own amount2 field. Shorter
                    // names show firstLayout again on a recycled row.
                    if (dataBean.getName().length() >= 18) {
                        offerViewHolder.binding_mt.firstLayout.setVisibility(View.GONE);
                        offerViewHolder.binding_mt.secondLayout.setVisibility(View.VISIBLE);
                        offerViewHolder.binding_mt.amount2.setText("+" + dataBean.getAmount());
                    } else {
                        offerViewHolder.binding_mt.firstLayout.setVisibility(View.VISIBLE);
                        offerViewHolder.binding_mt.secondLayout.setVisibility(View.GONE);
                    }
                    offerViewHolder.binding_mt.appDataMt.setText(dataBean.getDetail());
                    // The amount is prefixed with a plus sign, so an amount of 50 is shown as
                    // "+50"; this field is set for both name lengths.
                    offerViewHolder.binding_mt.amount.setText("+" + dataBean.getAmount());
                    offerViewHolder.binding_mt.btnClick.setText(dataBean.getButton());
                    // Glide loads whatever getIcon returns into the icon view, using the
                    // activity's lifecycle.
                    Glide.with(activity).load(dataBean.getIcon()).into(offerViewHolder.binding_mt.appIconMt);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }

    }

    @Override
    public int getItemCount() {
        return arrayList_mt.size();
    }

    /**
     * It is not static, so its click listener can reach the adapter's offerInterface.
     */
    private class OfferViewHolder extends RecyclerView.ViewHolder {

        private OfferListBinding binding_mt;

        public OfferViewHolder(OfferListBinding binding) {
            super(binding.getRoot());
            binding_mt = binding;
            // getAdapterPosition is read when the click happens, so it reflects the row's current
            // place in the list rather than its place when the holder was created.
            binding.btnAppDetailMt.setOnClickListener(view -> offerInterface.onOfferClick(binding_mt, getAdapterPosition()));
        }
    }

    public static class AdViewHolder extends RecyclerView.ViewHolder {

        /**
         * Bound to the inflated layout_native_ads view so that onBindViewHolder can reach
         * nativeBannerAdView and adMainView.
         */
        LayoutNativeAdsBinding viewBinding;
        public AdViewHolder(View itemView) {
            super(itemView);
            viewBinding=LayoutNativeAdsBinding.bind(itemView);
        }
    }
}
