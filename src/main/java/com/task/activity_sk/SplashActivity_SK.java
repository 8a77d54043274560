/*
 * Shows a splash layout and, after a 2-second delay, sends a user with no stored name to
 * LoginActivity_SK; otherwise it requests settings through Constants_SK and opens MainActivity
 * from the isSuccess callback.
 */
package com.task.activity_sk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.task.R;
import com.task.interface_sk.ISettingApiRwInterface;
import com.task.utils_sk.Constants_SK;
import com.task.utils_sk.Sdata_SK;

public class SplashActivity_SK extends AppCompatActivity implements ISettingApiRwInterface {
    Activity activity;
    Sdata_SK sdata;
    private final Handler handler = new Handler();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash__s_k);
        activity = this;
        sdata = new Sdata_SK(this);
    }
    @Override
    protected void onResume() {
        super.onResume();
        openActivity();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // onResume posts the launch again
        handler.removeCallbacksAndMessages(null);
    }

    private void openActivity() {
        // Posted on every resume and cleared on pause, so leaving within 2 s launches nothing.
        handler.postDelayed(() -> {
            if (sdata.getString("name").isEmpty()) {
                startActivity(new Intent(activity, LoginActivity_SK.class));
                finish();
            } else {
                Constants_SK.getSettingApi(activity,this);
            }
        }, 2000);
    }

    @Override
    public void isSuccess(boolean isSuccess) {
        startActivity(new Intent(activity, MainActivity.class));
        finish();
    }
}
