package com.task.model_sk;

import java.util.List;

/**
 * Answer to request 1011: the amounts of one redeem option and the coins each costs.
 */
public class ModelRedeemOptionAmount extends ApiAnswer<String, List<ModelRedeemOptionAmount.DataBean>> {
    public static class DataBean {
        private String amount;
        private String amount_coins;

        public String getAmount() {
            return amount;
        }

        public String getAmount_coins() {
            return amount_coins;
        }
    }
}
