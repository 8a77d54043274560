/*
 * Robolectric tests for splash routing, Google sign-in on LoginActivity_SK and the no-network
 * redirect. signInWith clicks the login button, checks the sign-in picker it started, and feeds
 * back a success result built by signInResult. Each test then checks which activity was started
 * next and what ended up in Sdata_SK and StorePref_SK. signIn, nextStarted, app and idleUntil come
 * from AppTestSupport.
 */
package com.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.task.activity_sk.LoginActivity_SK;
import com.task.activity_sk.MainActivity;
import com.task.activity_sk.NoNetworkActivity_SK;
import com.task.activity_sk.SplashActivity_SK;
import com.task.utils_sk.Sdata_SK;
import com.task.utils_sk.StorePref_SK;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The start, Google login, and the no-network screen. */
public class StartLoginTest extends AppTestSupport {

    private static Intent signInResult(String id, String email) throws Exception {
        // The display name is built from the id, so the login test can expect exactly that name to
        // be stored.
        JSONObject json = new JSONObject().put("id", id).put("email", email).put("displayName", "Asha " + id)
                .put("expirationTime", 4102444800L).put("obfuscatedIdentifier", "o" + id).put("grantedScopes", new JSONArray());
        // The account and a success status go in as result extras, so the activity reads the
        // result as a completed sign-in.
        return new Intent().putExtra("googleSignInAccount", GoogleSignInAccount.zab(json.toString()))
                .putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
    }

    private static LoginActivity_SK signInWith(Intent result) {
        LoginActivity_SK login = Robolectric.buildActivity(LoginActivity_SK.class).setup().get();
        login.findViewById(R.id.btn_login).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(login).getNextStartedActivityForResult();
        // receiveResult below is matched against this recorded request, so the intent checked here
        // is the one answered.
        assertEquals(9007, picker.requestCode);
        assertTrue(picker.intent.getComponent().getClassName().endsWith("SignInHubActivity"));
        // The picker launch is also recorded in the plain started-activity queue; taking it off
        // here means nextStarted later returns the screen opened after login, not the picker.
        shadowOf(login).getNextStartedActivity();
        shadowOf(login).receiveResult(picker.intent, Activity.RESULT_OK, result);
        return login;
    }

    @Test
    public void splashWithoutUserOpensLogin() {
        SplashActivity_SK splash = Robolectric.buildActivity(SplashActivity_SK.class).setup().get();
        // Advances the main looper's clock by two seconds so that delayed work posted by the
        // splash runs before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(LoginActivity_SK.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    @Test
    public void splashWithUserLoadsSettingsThenOpensMain() {
        // Signs in first, so the splash finds a stored user and takes the main-screen branch.
        signIn("splash-user");
        SplashActivity_SK splash = Robolectric.buildActivity(SplashActivity_SK.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(MainActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        // The three limits and the feedback address must have been stored by the time main opens.
        StorePref_SK storePref = new StorePref_SK(app());
        assertFalse(storePref.getString("SPIN_LIMIT").isEmpty());
        assertFalse(storePref.getString("SCRATCH_LIMIT").isEmpty());
        assertFalse(storePref.getString("WATCH_AND_EARN_LIMIT").isEmpty());
        assertTrue(new Sdata_SK(app()).getString("FEEDBACK").contains("@"));
    }

    @Test
    public void googleAccountLogsInAndOpensMain() throws Exception {
        LoginActivity_SK login = signInWith(signInResult("g-100", "asha@mail.test"));
        assertEquals(MainActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        Sdata_SK sdata = new Sdata_SK(app());
        assertEquals("Asha g-100", sdata.getString("name"));
        assertEquals("asha@mail.test", sdata.getString("email"));
        // Token and user id from the login answer must be stored, since later requests depend on
        // them.
        assertFalse(sdata.getString("token").isEmpty());
        assertFalse(sdata.getString("USER_ID").isEmpty());
        assertFalse(new StorePref_SK(app()).getString("SPIN_LIMIT").isEmpty());
        // the same account again is the same user
        String id = sdata.getString("USER_ID");
        // Signing in again with the same social id must give back the same user id, not create a
        // new user.
        assertEquals(id, signIn("g-100").get("id").getAsString());
    }

    @Test
    public void serverRefusalShowsItsMessage() throws Exception {
        // An empty email is expected to be refused. The test waits for an AlertDialog and checks
        // that its message mentions email.
        LoginActivity_SK login = signInWith(signInResult("g-101", ""));
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertTrue(message.getText().toString().toLowerCase().contains("email"));
        // A refused login stores no token and leaves the login screen open.
        assertTrue(new Sdata_SK(app()).getString("token").isEmpty());
        assertFalse(login.isFinishing());
    }

    @Test
    public void noNetworkOpensNoNetworkScreen() {
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network info makes the device look offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        LoginActivity_SK login = Robolectric.buildActivity(LoginActivity_SK.class).setup().get();
        login.findViewById(R.id.btn_login).performClick();
        // With no network, the click opens the no-network screen instead of the sign-in picker.
        assertEquals(NoNetworkActivity_SK.class.getName(), nextStarted(login).getComponent().getClassName());
    }
}
