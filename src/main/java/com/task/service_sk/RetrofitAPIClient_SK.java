/*
 * Builds a new Retrofit instance on every call, with the base URL taken from the task.base_url
 * system property or from URLManager_SK, and with Gson conversion.
 */
package com.task.service_sk;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitAPIClient_SK {
    private static Retrofit retrofit = null;

    public static API callAPI() {
        retrofit = new Retrofit.Builder().baseUrl(System.getProperty("task.base_url", URLManager_SK.getBaseUrl())).addConverterFactory(GsonConverterFactory.create()).build();
        return retrofit.create(API.class);
    }
}
