package com.wd.mmshoping.utils.log;

import android.util.Log;

/**
 * Debug log. Long messages (whole replies) are written in pieces, since logcat cuts a line at
 * about 4000 characters.
 */
public class LogUtils {

    private static final int MAX_LENGTH = 3000;

    private LogUtils() {
    }

    public static void d(String tag, String msg) {
        if (msg == null) {
            Log.d(tag, "null");
            return;
        }
        for (int start = 0; start < msg.length(); start += MAX_LENGTH) {
            Log.d(tag, msg.substring(start, Math.min(msg.length(), start + MAX_LENGTH)));
        }
    }
}
