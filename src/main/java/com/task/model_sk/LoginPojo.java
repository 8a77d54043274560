/*
 * Gson fills DataBean from the data object of the login answer, and each getter returns its field
 * unchanged. Fields absent from the JSON stay 0 or null.
 */
package com.task.model_sk;

/**
 * Answer to request 1000 (login): the user and its session token.
 */
public class LoginPojo extends ApiAnswer<Integer, LoginPojo.DataBean> {
    public static class DataBean {
        private int id;
        private String name;
        private String email;
        /**
         * Stored under the key token, which Constants_SK.getToken reads back for later requests.
         */
        private String token;
        private int is_singup;
        private String is_active;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getEmail() {
            return email;
        }

        public String getToken() {
            return token;
        }

        public int getIs_singup() {
            return is_singup;
        }

        public String getIs_active() {
            return is_active;
        }
    }
}
