/*
 * Stand-in for Umeng common's UMConfigure (com.umeng.umsdk:common). The served builds (9.3.8 jar, 9.8.9 aar) carry
 * class files of version 51 without stack map frames: any JVM refuses them ("VerifyError: Expecting a stackmap
 * frame"), so they cannot run under Robolectric at all. Sends no statistics; logs init when logging is on.
 */
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    private static boolean logEnabled;

    // Nothing to prepare without statistics
    public static void preInit(Context context, String appkey, String channel) {
    }

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        if (logEnabled) {
            Log.i("UMConfigure", "init " + appkey + " channel " + channel + " device type " + deviceType);
        }
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }
}
