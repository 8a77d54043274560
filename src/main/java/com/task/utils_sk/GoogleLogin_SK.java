/*
 * Wraps a GoogleSignInClient built once per activity, asking for email and profile. The caller
 * sets a GoogleListener, calls signIn and forwards its own onActivityResult here. Each sign-in
 * result reaches at most one listener method, and results are dropped when the request code
 * differs or no listener is set. signOut only signs the client out.
 */
package com.task.utils_sk;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;

/**
 * Google sign-in: signIn starts the account picker with request code 9007, and the activity hands
 * the result back through onActivityResult.
 */
public class GoogleLogin_SK {
    public static final int RC_SIGN_IN = 9007;
    private final Activity activity;
    private final GoogleSignInClient client;
    /**
     * Not final and may stay null; results that arrive with no listener set are dropped.
     */
    private GoogleListener listener;

    public interface GoogleListener {
        void onConnectionFailed(int resultCode, String msg);

        void onLoginSuccess(GoogleSignInAccount acct);

        void onFailed(ApiException e);
    }

    public GoogleLogin_SK(Activity activity) {
        this.activity = activity;
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail().requestProfile().build();
        client = GoogleSignIn.getClient(activity, options);
    }

    public void setGoogleListener(GoogleListener listener) {
        this.listener = listener;
    }

    public void signIn() {
        // The picker's answer lands in the activity's onActivityResult, not here, which is why the
        // activity must forward it to the method below.
        activity.startActivityForResult(client.getSignInIntent(), RC_SIGN_IN);
    }

    public void signOut() {
        client.signOut();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results for other request codes are ignored here, so the activity can forward every
        // result without filtering.
        if (requestCode != RC_SIGN_IN || listener == null)
            return;
        if (data == null) {
            listener.onConnectionFailed(resultCode, "No sign-in result");
            return;
        }
        try {
            // getResult throws ApiException when sign-in was cancelled or failed, and that
            // exception goes to onFailed.
            listener.onLoginSuccess(GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException.class));
        } catch (ApiException e) {
            listener.onFailed(e);
        }
    }
}
