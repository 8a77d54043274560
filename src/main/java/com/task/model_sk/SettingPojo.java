/*
 * Gson fills DataBean from the data object, and one class serves both requests. Fields the
 * answering request leaves out stay null. Constants_SK.getSettingApi reads the three limits and
 * feedback from the request 1002 answer.
 */
package com.task.model_sk;

/**
 * Answer to requests 1002 (daily limits, feedback address) and 1025 (policy, share message, help).
 */
public class SettingPojo extends ApiAnswer<Integer, SettingPojo.DataBean> {
    public static class DataBean {
        /**
         * Limits arrive as strings, and GamesProfileAdsTest parses the stored copies with
         * Integer.parseInt.
         */
        private String spin_limit;
        private String scratch_limit;
        private String watch_and_earn_limit;
        private String feedback;
        private String policy;
        private String shareMsg;
        private String howItWork;

        public String getSpin_limit() {
            return spin_limit;
        }

        public String getScratch_limit() {
            return scratch_limit;
        }

        public String getWatch_and_earn_limit() {
            return watch_and_earn_limit;
        }

        public String getFeedback() {
            return feedback;
        }

        public String getPolicy() {
            return policy;
        }

        public String getShareMsg() {
            return shareMsg;
        }

        public String getHowItWork() {
            return howItWork;
        }
    }
}
