package com.task;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.task.backend.BackendStub_SK;
import com.task.interface_sk.ResponseListener;
import com.task.service_sk.CallApi_SK;
import com.task.utils_sk.Sdata_SK;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/**
 * Runs the app under Robolectric against the backend stand-in, started in-process on a free port.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestSupport {
    protected static BackendStub_SK backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        if (backend == null) {
            backend = BackendStub_SK.start(0);
            System.setProperty("task.base_url", backend.baseUrl());
        }
    }

    /**
     * Play services reads the manifest's version once per process and keeps it, while Robolectric
     * makes a new app each test: read it here, on the main thread, before sign-in code runs.
     */
    @Before
    public void readPlayServicesVersion() {
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(app());
    }

    protected static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper until the condition holds (answers arrive from the backend's thread). */
    protected static void idleUntil(BooleanSupplier condition) {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** The next activity the given one started, waiting for it. */
    protected static Intent nextStarted(Activity activity) {
        AtomicReference<Intent> next = new AtomicReference<>();
        idleUntil(() -> {
            next.set(shadowOf(activity).getNextStartedActivity());
            return next.get() != null;
        });
        return next.get();
    }

    /** Sends a request as the app does and waits for the decrypted answer. */
    protected static JsonObject call(int id, String... pairs) {
        HashMap<String, String> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) map.put(pairs[i], pairs[i + 1]);
        AtomicReference<Object> answer = new AtomicReference<>();
        new CallApi_SK().handleData(app(), id, map, new ResponseListener() {
            @Override
            public void onLoad(Object response) {
                answer.set(response);
            }

            @Override
            public void onError(Object error) {
                answer.set("error: " + error);
            }
        });
        idleUntil(() -> answer.get() != null);
        return JsonParser.parseString(answer.get().toString()).getAsJsonObject();
    }

    /** Logs a user in through request 1000 and stores it as LoginActivity_SK does. */
    protected static JsonObject signIn(String socialId) {
        JsonObject user = call(1000, "name", "User " + socialId, "email", socialId + "@mail.test",
                "social_id", socialId, "code", "").getAsJsonObject("data");
        Sdata_SK sdata = new Sdata_SK(app());
        sdata.setString("name", user.get("name").getAsString());
        sdata.setString("email", user.get("email").getAsString());
        sdata.setString("token", user.get("token").getAsString());
        sdata.setString("USER_ID", user.get("id").getAsString());
        return user;
    }
}
