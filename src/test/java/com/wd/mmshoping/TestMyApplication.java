package com.wd.mmshoping;

import butterknife.internal.DebouncingOnClickListener;
import java.lang.reflect.Field;
import org.greenrobot.eventbus.EventBus;

/**
 * The app as the tests run it (robolectric.properties): MyApplication, started for each test with a fresh EventBus
 * (screens and dialogs that earlier tests left registered would take its events) and ButterKnife's click debounce let
 * go (a click turns it off until the main looper runs the runnable that turns it on again, and a test that ends first
 * would leave it off for the tests after it).
 */
public class TestMyApplication extends MyApplication {
    @Override
    public void onCreate() {
        try {
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        super.onCreate();
    }
}
