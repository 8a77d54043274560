/*
 * Gson maps each transaction in the answer's data array to a DataBean. amount and created_date
 * stay strings as the backend sends them.
 */
package com.task.model_sk;

import java.util.List;

/**
 * Answer to request 1006: one page of the user's coin transactions.
 */
public class TransactionHistoryPojo extends ApiAnswer<String, List<TransactionHistoryPojo.DataBean>> {
    public static class DataBean {
        private String title;
        private String amount;
        private String created_date;

        public String getTitle() {
            return title;
        }

        public String getAmount() {
            return amount;
        }

        public String getCreated_date() {
            return created_date;
        }
    }
}
