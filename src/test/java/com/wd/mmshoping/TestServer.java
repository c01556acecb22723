package com.wd.mmshoping;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.google.gson.JsonParser;
import com.wd.mmshoping.backend.Backend;
import com.wd.mmshoping.utils.sp.SpHelperUtils;
import java.io.IOException;
import java.util.function.BooleanSupplier;

/** The shop's server stand-in for a test: started with the test's data, with the app's base_url pointing at it. */
public final class TestServer {
    private TestServer() {
    }

    /** data: the data file's JSON, with ' for " to keep tests short. */
    public static Backend start(String data) throws IOException {
        Backend backend = Backend.start(JsonParser.parseString(data.replace('\'', '"')).getAsJsonObject(), 0);
        SpHelperUtils.getInstance().put("base_url", backend.url());
        return backend;
    }

    /** Runs the main looper until done holds (replies arrive on OkHttp's threads), at most 5 s. */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
