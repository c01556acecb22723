package com.wd.mmshoping;

import butterknife.internal.DebouncingOnClickListener;
import java.lang.reflect.Field;

/**
 * The app as the tests run it (robolectric.properties): MyApplication, with ButterKnife's click debounce let go at
 * each test's start. A click turns it off until the main looper runs the runnable that turns it on again, and a test
 * that ends first would leave it off for the tests after it.
 */
public class TestMyApplication extends MyApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
