/*
 * Shows the stored USER_ID as the user's referral code and copies it to the clipboard on tap.
 * Three share buttons send the stored SHARE_MSG through WhatsApp, Facebook or a general share
 * sheet.
 */
package com.task.activity_sk;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.task.databinding.ActivityInviteSKBinding;
import com.task.utils_sk.Constants_SK;
import com.task.utils_sk.Sdata_SK;

public class InviteActivity_SK extends AppCompatActivity {
    private ActivityInviteSKBinding binding;
    private Activity activity;
    Sdata_SK sdata;
    String referCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = InviteActivity_SK.this;
        binding = ActivityInviteSKBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        sdata = new Sdata_SK(activity);
        binding.referCode.setText(sdata.getString("USER_ID"));
        referCode = binding.referCode.getText().toString();

        binding.referCode.setOnClickListener(v -> Constants_SK.copyClipboard(activity, binding.referCode.getText().toString()));
        binding.backBtn.setOnClickListener(v -> onBackPressed());


        // SHARE_MSG is saved by MainActivity from the settings response. It is read once here, so
        // a later update is not picked up until this screen is created again.
        String shareMsg = sdata.getString("SHARE_MSG");
        binding.wpShare.setOnClickListener(view -> {
            Constants_SK.whatsAppShareLRw(activity, shareMsg);
        });
        binding.fbShare.setOnClickListener(view -> Constants_SK.FaceBookShareRw(activity, shareMsg));
        binding.shareAll.setOnClickListener(view -> Constants_SK.shareAllRw(activity, shareMsg,true));
    }

}
