/*
 * Signs the user in with Google, registers that account with the server, and opens MainActivity
 * once the settings request reports back through isSuccess. On creation it reads the install
 * referrer and stores it as REFERRAL_CODE when it lacks utm_source; that value is then sent as
 * code with the login request. If check_login is already stored, the settings request runs at once
 * and sign-in is skipped. Otherwise the Google listener is registered and sign-in starts from the
 * login button, with results handed to the Google helper through onActivityResult.
 */
package com.task.activity_sk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.gson.Gson;
import com.task.databinding.ActivityLoginSKBinding;
import com.task.interface_sk.ISettingApiRwInterface;
import com.task.interface_sk.ResponseListener;
import com.task.model_sk.LoginPojo;
import com.task.service_sk.CallApi_SK;
import com.task.utils_sk.AndroidUtils_SK;
import com.task.utils_sk.Constants_SK;
import com.task.utils_sk.GoogleLogin_SK;
import com.task.utils_sk.Loader_SK;
import com.task.utils_sk.Sdata_SK;

import java.util.HashMap;

public class LoginActivity_SK extends AppCompatActivity implements ISettingApiRwInterface {

    private final static String TAG = "Login";

    private Activity activity;
    private ActivityLoginSKBinding binding;
    /**
     * Shared request body: onLoginSuccess clears and refills it, and callLoginApi adds the
     * referral code before sending.
     */
    private HashMap<String, String> map = new HashMap<>();
    private GoogleLogin_SK googleLogin;
    private Loader_SK loader;
    private InstallReferrerClient installReferrerClient;
    private String ref_Url_rw;
    private Sdata_SK sdata;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = ActivityLoginSKBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        loader = new Loader_SK(activity, false);
        sdata = new Sdata_SK(activity);

        installReferrerClient = InstallReferrerClient.newBuilder(this).build();
        // The connection is asynchronous, so the referrer may arrive after the user has already
        // tapped login. In that case callLoginApi reads REFERRAL_CODE as it stands at that moment.
        installReferrerClient.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                // Only the OK response reads a referrer. Every other response code goes straight
                // to closing the connection.
                switch (responseCode) {
                    case InstallReferrerClient.InstallReferrerResponse.OK:
                        Log.d("Install_referral", "Connection establish");
                        try {
                            ReferrerDetails response = installReferrerClient.getInstallReferrer();
                            ref_Url_rw = response.getInstallReferrer();
                            Log.d("InstallReferralCode", "onInstallReferrerSetupFinished: " + ref_Url_rw);
                            // Referrers containing utm_source are not stored. For example,
                            // utm_source=google-play&utm_medium=organic is skipped, while a plain
                            // code string is saved as is.
                            if (!response.getInstallReferrer().contains("utm_source")) {
                                sdata.setString("REFERRAL_CODE", ref_Url_rw);
                            }
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                        break;
                }
                // The connection is closed after one attempt whatever the response code, so the
                // referrer is read at most once per onCreate.
                installReferrerClient.endConnection();
            }

            @Override
            public void onInstallReferrerServiceDisconnected() {
                Log.d("TAG", "onInstallReferrerServiceDisconnected: ");
            }
        });

        googleLogin = new GoogleLogin_SK(this);
        login();
    }

    private void login() {
        // The button is wired on both paths below, but the Google listener is registered only on
        // the path through continueTaskLogin.
        binding.btnLogin.setOnClickListener(view -> {
            if (AndroidUtils_SK.isNetworkAvailableRw(activity)) {
                loader.show();
                googleLogin.signIn();
            } else {
                startActivity(new Intent(activity, NoNetworkActivity_SK.class));
            }
        });
        try {
            // This local instance shadows the sdata field.
            Sdata_SK sdata = new Sdata_SK(activity);
            String id = sdata.getString("check_login");
            // A non-empty check_login skips Google sign-in and goes straight to the settings
            // request, which then opens MainActivity.
            if (!id.isEmpty()) {
                callSettingApi();
            } else {
                continueTaskLogin();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only registers callbacks. Sign-in itself starts when the login button is tapped.
     */
    private void continueTaskLogin() {
        try {
            googleLogin.setGoogleListener(new GoogleLogin_SK.GoogleListener() {
                @Override
                public void onConnectionFailed(int resultCode, String msg) {
                    loader.dismiss();
                    try {
                        Toast.makeText(activity, "Connection Failed. Please Try again!", Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onLoginSuccess(GoogleSignInAccount acct) {
                    try {
                        Log.d("google_utils", "onLoginSuccess : " + acct.getId() + " : " + acct.getDisplayName());
                        // String.valueOf turns a missing photo URL into the text null here, while
                        // image_url below stores an empty string for the same case.
                        sdata.setString("ProfileImage", String.valueOf(acct.getPhotoUrl()));
                        map.clear();
                        map.put("name", acct.getDisplayName());
                        map.put("email", acct.getEmail());
                        map.put("social_id", acct.getId());
                        new Sdata_SK(activity).setString("email", acct.getEmail());
                        new Sdata_SK(activity).setString("image_url", acct.getPhotoUrl() != null ? acct.getPhotoUrl().toString() : "");
                        // The Google client is signed out before the server call. The account
                        // details the request needs are already copied into map and the store.
                        googleLogin.signOut();
                        callLoginApi();
                    } catch (Exception e) {
                        e.printStackTrace();
                        loader.dismiss();
                    }

                }

                @Override
                public void onFailed(ApiException e) {
                    loader.dismiss();
                    // The status code is logged and the loader closed, but no message is shown to
                    // the user.
                    Log.d("google_utils", "onFailed: " + e.getStatusCode());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            if (loader != null)
                loader.dismiss();
        }
    }


    /**
     * Adds the stored referral code to the body filled by onLoginSuccess and sends it with request
     * code 1000.
     */
    private void callLoginApi() {
        loader.show();
        String referralCode = sdata.getString("REFERRAL_CODE");
        map.put("code", referralCode);

        try {
            new CallApi_SK().handleData(activity, 1000, map, new ResponseListener() {
                @Override
                public void onLoad(Object result) {
                    loader.dismiss();
                    // The response carries the session token, so its body is not logged
                    Log.d(TAG, "onLoad");
                    LoginPojo pojo = new Gson().fromJson(result.toString(), LoginPojo.class);
                    // On status 1 the account fields are stored for later screens. USER_ID is the
                    // value InviteActivity_SK shows as the referral code.
                    if (pojo.getStatus().getCode() == 1) {
                        sdata.setString("email", pojo.getData().getEmail());
                        sdata.setString("name", pojo.getData().getName());
                        sdata.setString("token", pojo.getData().getToken());
                        sdata.setString("USER_ID", String.valueOf(pojo.getData().getId()));
                        sdata.setString("is_signup", String.valueOf(pojo.getData().getIs_singup()));
                        sdata.setString("check_is_active", pojo.getData().getIs_active());
                        // All three branches call callSettingApi, so is_signup and is_active are
                        // stored but do not change the next step.
                        if (pojo.getData().getIs_singup() == 1) {
                            callSettingApi();
                        } else if (pojo.getData().getIs_active().equals("0")) {
                            callSettingApi();
                        } else {
                            callSettingApi();
                        }

                    } else {
                        // Any other status shows the server message, and the user stays on the
                        // login screen.
                        Constants_SK.showErrorDialog(activity, pojo.getStatus().getMessage());
                    }
                }

                @Override
                public void onError(Object message) {
                    loader.dismiss();
                    Log.d(TAG, "onError: " + message);
                    Constants_SK.showErrorDialog(activity, message.toString());
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            if (loader != null) {
                loader.dismiss();
            }
        }
    }

    /**
     * Requests the settings. MainActivity is started from isSuccess.
     */
    private void callSettingApi() {
        // Passes this activity as the listener, so isSuccess receives the outcome.
        Constants_SK.getSettingApi(activity, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Only sign-in results are forwarded to the Google helper. All other results are ignored.
            case GoogleLogin_SK.RC_SIGN_IN:
                googleLogin.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    public void isSuccess(boolean flag) {
        // The flag is not read: MainActivity opens for either value, and finish removes login from
        // the back stack.
        startActivity(new Intent(activity, MainActivity.class));
        finish();
    }
}
