package com.wd.mmshoping.utils.view;

import android.os.SystemClock;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Ignores repeated taps on the same view, so that one payment or claim is not sent twice.
 */
public class AntiShakeUtils {

    /**
     * Taps closer together than this count as one.
     */
    private static final long INTERNAL_TIME = 1000;

    private static final Map<View, Long> lastClickTimes = new WeakHashMap<>();

    private AntiShakeUtils() {
    }

    /**
     * True when the view was already tapped within the last second; the tap is then to be ignored.
     */
    public static synchronized boolean isInvalidClick(View target) {
        long now = SystemClock.elapsedRealtime();
        Long last = lastClickTimes.get(target);
        if (last != null && now - last < INTERNAL_TIME) {
            return true;
        }
        lastClickTimes.put(target, now);
        return false;
    }
}
