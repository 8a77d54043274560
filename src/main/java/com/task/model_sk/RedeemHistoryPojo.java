/*
 * Gson maps each redeem request in the answer's data array to a DataBean whose fields, status
 * included, stay strings as the backend sends them.
 */
package com.task.model_sk;

import java.util.List;

/**
 * Answer to request 1007: one page of redeem requests; status 0 pending, 1 success, 2 failed.
 */
public class RedeemHistoryPojo extends ApiAnswer<String, List<RedeemHistoryPojo.DataBean>> {
    public static class DataBean {
        private String detail;
        private String amount;
        private String created_date;
        /**
         * Held as text, "0", "1" or "2", not as an int.
         */
        private String status;

        public String getDetail() {
            return detail;
        }

        public String getAmount() {
            return amount;
        }

        public String getCreated_date() {
            return created_date;
        }

        public String getStatus() {
            return status;
        }
    }
}
