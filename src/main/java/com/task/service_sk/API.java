/*
 * Retrofit service with one form-encoded POST whose path segment is the endpoint name; CallApi_SK
 * supplies the headers, the encrypted "data" payload and the encrypted "d_info" device string.
 */
package com.task.service_sk;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface API {
    @FormUrlEncoded
    @POST("{method}")
    Call<ResponseBody> callData(
            @Path("method") String method,
            @HeaderMap Map<String, String> headers,
            @Field("data") String data,
            @Field("d_info") String d_info
    );
}
