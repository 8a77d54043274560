/*
 * Gson fills one DataBean per offer from the answer's data array. Every field, amount included, is
 * kept as a string, so callers parse numbers themselves.
 */
package com.task.model_sk;

import java.util.List;

/**
 * Answer to request 1004: the offers; type is install, web, open_app or watch_video.
 */
public class OfferPojo extends ApiAnswer<String, List<OfferPojo.DataBean>> {
    public static class DataBean {
        private String name;
        private String detail;
        private String amount;
        private String button;
        private String icon;
        private String link;
        private String type;
        private String extra;
        /**
         * Package name of the offer's app. If this value is handed to
         * Constants_SK.appInstalledCheckRw, null or empty counts as not installed.
         */
        private String appPackage;

        public String getName() {
            return name;
        }

        public String getDetail() {
            return detail;
        }

        public String getAmount() {
            return amount;
        }

        public String getButton() {
            return button;
        }

        public String getIcon() {
            return icon;
        }

        public String getLink() {
            return link;
        }

        public String getType() {
            return type;
        }

        public String getExtra() {
            return extra;
        }

        public String getAppPackage() {
            return appPackage;
        }
    }
}
