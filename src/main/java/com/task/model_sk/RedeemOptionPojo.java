/*
 * Gson maps each redeem option in the answer's data array to a DataBean holding its name and icon,
 * both read back unchanged.
 */
package com.task.model_sk;

import java.util.List;

/**
 * Answer to request 1010: the redeem options.
 */
public class RedeemOptionPojo extends ApiAnswer<String, List<RedeemOptionPojo.DataBean>> {
    public static class DataBean {
        private String option;
        private String icon;

        public String getOption() {
            return option;
        }

        public String getIcon() {
            return icon;
        }
    }
}
