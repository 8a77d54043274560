/*
 * Lists the amounts offered for one redeem method and opens the payment screen for the chosen
 * amount. Each row shows the amount, the method name and icon, and a coins-to-amount line taken
 * from a ModelRedeemOptionAmount.DataBean. Tapping a row builds an Intent for PaymentActivity_SK
 * with these values and passes it to FullScreenAdmanager_SK.fbFullScreen. The method name and icon
 * are read again from sdata on every bind, replacing the values given to the constructor.
 */
package com.task.adapter_sk;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.task.R;
import com.task.activity_sk.PaymentActivity_SK;
import com.task.adsManager_sk.FullScreenAdmanager_SK;
import com.task.databinding.LayoutRedeemOptionDetailsListBinding;
import com.task.model_sk.ModelRedeemOptionAmount;
import com.task.utils_sk.Sdata_SK;

import java.util.List;

public class RedeemOptionAmountDetailAdapter_SK extends RecyclerView.Adapter {
    private Context context;
    private Sdata_SK sdata;
    private List<Object> redeemOptionListSW;
    /**
     * Created once in the constructor and shared by every row's click listener.
     */
    private FullScreenAdmanager_SK helperInterstitialSW;
    /**
     * The constructor sets this and redeemIconSW, but each onBindViewHolder call overwrites them
     * with what sdata returns for REDEEM_TYPE and REDEEM_ICON.
     */
    private String redeemTypeSW;
    private String redeemIconSW;


    public RedeemOptionAmountDetailAdapter_SK(Activity context, List<Object> redeemOptionListSW, String redeemTypeSW, String redeemIconSW) {
        this.context = context;
        this.redeemOptionListSW = redeemOptionListSW;
        this.redeemTypeSW = redeemTypeSW;
        this.redeemIconSW = redeemIconSW;
        helperInterstitialSW = new FullScreenAdmanager_SK(context);
        sdata = new Sdata_SK(context);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(context).inflate(R.layout.layout_redeem_option_details_list, parent, false);
        return new MyViewHolder(itemView);

    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            // The listeners below read these fields when a click happens, not when the row is
            // bound, so each click uses the values from the most recent bind.
            redeemTypeSW = sdata.getString("REDEEM_TYPE");
            redeemIconSW = sdata.getString("REDEEM_ICON");
            // This adapter has one view type, so every list entry must be a DataBean.
            ModelRedeemOptionAmount.DataBean dataBean = (ModelRedeemOptionAmount.DataBean) redeemOptionListSW.get(position);
            myViewHolder.binding.methodAmount.setText(dataBean.getAmount());
            myViewHolder.binding.method.setText(redeemTypeSW);
            Glide.with(context).load(redeemIconSW).into(myViewHolder.binding.img);
            // The coin count and "Coins" are joined without a space, so amount_coins 500 and
            // amount "50" give "500Coins = 50".
            myViewHolder.binding.textMethod.setText(dataBean.getAmount_coins() + "Coins = " + dataBean.getAmount());
            // Binding a recycled holder replaces its previous listener, so a click always carries
            // the dataBean for this row's position.
            myViewHolder.itemView.setOnClickListener(view -> {
                Intent intent = new Intent(context, PaymentActivity_SK.class);
                intent.putExtra("REDEEM_ICON", redeemIconSW);
                intent.putExtra("REDEEM_TYPE", redeemTypeSW);
                intent.putExtra("REDEEM_COIN_NEW", dataBean.getAmount_coins());
                intent.putExtra("REDEEM_AMOUNT_IN_RS", dataBean.getAmount());
                // The intent goes to fbFullScreen and is not started here.
                helperInterstitialSW.fbFullScreen(intent);
            });
        }
    }

    @Override
    public int getItemCount() {
        return redeemOptionListSW.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        LayoutRedeemOptionDetailsListBinding binding;

        public MyViewHolder(View itemView) {
            super(itemView);
            binding = LayoutRedeemOptionDetailsListBinding.bind(itemView);
        }
    }
}
