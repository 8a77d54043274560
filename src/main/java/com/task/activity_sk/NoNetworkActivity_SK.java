/*
 * Shows a static no-network layout and has no logic of its own. The screens that open it stay
 * underneath it in the back stack.
 */
package com.task.activity_sk;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.task.R;

public class NoNetworkActivity_SK extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_network__s_k);
    }


}
