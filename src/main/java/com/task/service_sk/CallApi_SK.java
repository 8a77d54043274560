/*
 * Sends an API request as an encrypted form post and returns the decrypted reply through a
 * ResponseListener. handleData flattens the parameter map into a "key=value||key=value" string.
 * callFinalAPI encrypts that string, the device info and, for most tags, the auth token, each
 * under its own random key that is sent ahead of its ciphertext. The request is then posted
 * asynchronously through RetrofitAPIClient_SK. Results reach the listener as onLoad with the
 * decrypted body, or as onError with a message.
 */
package com.task.service_sk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

import androidx.annotation.NonNull;

import com.task.interface_sk.ResponseListener;
import com.task.utils_sk.Constants_SK;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CallApi_SK {
    private boolean lastKey;


    public void handleData(final Context context, final int apiTag, HashMap<String, String> data_map, ResponseListener listener) {
        StringBuilder stringToSend = new StringBuilder();
        // A null or empty map sends an empty string, and pair order follows HashMap iteration.
        // Example: {page=0} becomes "page=0".
        if (data_map != null && data_map.size() > 0) {
            for (String key : data_map.keySet()) {
                if (stringToSend.length() > 0) stringToSend.append("||");
                stringToSend.append(key + "=" + data_map.get(key));
            }
        }
        callFinalAPI(context, apiTag, stringToSend.toString(), listener);
    }

    private void callFinalAPI(Context context, int tag, String pairsToSend, final ResponseListener listener) {
        try {
            String data, d_info;
            Map<String, String> headers = new HashMap<>();
            // Tag 1000 is sent without a token header; every other tag gets one.
            if (tag != 1000) {
                String key = Security_SK.getRandomData();
                // The 16-character random key travels as the first 16 characters, ahead of the
                // Base64 ciphertext it encrypted; the data and d_info fields use the same layout.
                headers.put("token", key + (Security_SK.encData(Constants_SK.getToken(context), key)));
            }
            String randomKey = Security_SK.getRandomData();
            data = randomKey + (Security_SK.encData(pairsToSend, randomKey));
            String rKey = Security_SK.getRandomData();
            d_info = rKey + (Security_SK.encData(getDeviceInfo(context), rKey));
            RetrofitAPIClient_SK.callAPI().callData(URLManager_SK.getEndPoint(tag), headers, data, d_info).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                    try {
                        if (response.isSuccessful() && response.body() != null) {
                            ResponseBody body = response.body();
                            // body.string() consumes the body, and Constants_SK.decResponse
                            // decrypts the result before the listener sees it.
                            String decrypted = Constants_SK.decResponse(body.string());
                            listener.onLoad(decrypted);
                        } else {
                            listener.onError("Something went wrong please try again");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        listener.onError("Something went wrong please try again");
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                    // Network failures pass the throwable's message, which may be null.
                    listener.onError(t.getMessage());
                }
            });
        } catch (Exception e) {
            // Failures while building the request are reported synchronously, before handleData
            // returns.
            e.printStackTrace();
            listener.onError("Something went wrong please try again");
        }
    }

    /**
     * Builds "name=…||model=…||imei=…||version=…||udid=…". Name, model and imei are fixed
     * literals, udid is ANDROID_ID, and version is the app's versionName.
     */
    public static String getDeviceInfo(Context context) {

        String imei = "", model, manufacturer, version = "2.4.4";
        imei = "3481156846581195";
        model = "model";
        manufacturer = "manufacturer";
        @SuppressLint("HardwareIds") String android_id = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        try {

            // If the lookup throws, version keeps its initial literal; a null or empty name
            // becomes "unknown".
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
        }


        if (version == null || version.equals(""))
            version = "unknown";


        return "name=" + manufacturer + "||" +
                "model=" + model + "||" +
                "imei=" + imei + "||" +
                "version=" + version + "||" +
                "udid=" + android_id;
    }
}
