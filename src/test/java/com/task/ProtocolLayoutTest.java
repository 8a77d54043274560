/*
 * Robolectric tests for three app pieces: every layout's generated view binding must inflate, a
 * server-style answer must decode back to its JSON, and a request to an unreachable base URL must
 * reach the listener's onError with a message naming the host.
 */
package com.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;

import com.task.activity_sk.NoNetworkActivity_SK;
import com.task.interface_sk.ResponseListener;
import com.task.service_sk.CallApi_SK;
import com.task.service_sk.Security_SK;
import com.task.utils_sk.Constants_SK;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

/** The layouts behind every binding, and the protocol's answer encoding and error path. */
public class ProtocolLayoutTest extends AppTestSupport {

    @Test
    public void everyLayoutInflatesThroughItsBinding() throws Exception {
        // The inflater comes from a fully set-up activity, so each layout inflates with a real
        // activity context and theme.
        Activity activity = Robolectric.buildActivity(NoNetworkActivity_SK.class).setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        int bound = 0;
        for (Field layout : R.layout.class.getDeclaredFields()) {
            StringBuilder name = new StringBuilder("com.task.databinding.");
            // Turns a layout name into its binding class name by capitalising each
            // underscore-separated part, e.g. activity_no_network gives
            // com.task.databinding.ActivityNoNetworkBinding; empty parts from doubled underscores
            // are skipped.
            for (String part : layout.getName().split("_"))
                if (!part.isEmpty()) name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            Class<?> binding;
            try {
                binding = Class.forName(name.append("Binding").toString());
            } catch (ClassNotFoundException libraryLayout) {
                // A layout without a generated binding class is skipped and not counted.
                continue;
            }
            // The static inflate(LayoutInflater) is called reflectively; an inflation failure
            // comes out as InvocationTargetException and fails the test.
            binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            bound++;
        }
        // The count pins how many layouts have bindings, so adding or removing one means changing
        // this number.
        assertEquals(27, bound);
    }

    @Test
    public void answersDecodeAsRequestsEncode() {
        String key = Security_SK.getRandomData();
        String json = "{\"status\":{\"code\":1,\"message\":\"Success\"}}";
        // An answer is the key followed by the ciphertext made with that key; the trailing newline
        // checks that decResponse still returns exactly the original JSON.
        assertEquals(json, Constants_SK.decResponse(key + Security_SK.encData(json, key) + "\n"));
    }

    @Test
    public void unreachableBackendReportsAnError() {
        String base = System.getProperty("task.base_url");
        // Loopback port 1 normally refuses connections, so the call fails quickly instead of
        // waiting on a timeout.
        System.setProperty("task.base_url", "http://127.0.0.1:1/");
        AtomicReference<Object> error = new AtomicReference<>();
        try {
            new CallApi_SK().handleData(app(), 1003, new HashMap<>(), new ResponseListener() {
                @Override
                public void onLoad(Object response) {
                }

                @Override
                public void onError(Object message) {
                    error.set(message);
                }
            });
            idleUntil(() -> error.get() != null);
        } finally {
            // Restoring in finally keeps later tests on the configured base URL even when the wait
            // fails.
            System.setProperty("task.base_url", base);
        }
        assertTrue(error.get().toString().contains("127.0.0.1"));
    }
}
