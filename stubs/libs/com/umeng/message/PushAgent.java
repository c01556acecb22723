/*
 * Stand-in for Umeng push (com.umeng.message): the served com.umeng.umsdk push 6.0.1 is older than the API
 * the app calls (setup, register with a UPushRegisterCallback), so this package is written here. No push
 * service is reached: register gives the callback a device token made once on this device and kept in the
 * app's preferences, and deliver hands a message to the click handler as a tap on its notification would.
 */
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.entity.UMessage;

import java.util.UUID;

public class PushAgent {

    private static final String PREFS_NAME = "umeng_push";
    private static final String KEY_DEVICE_TOKEN = "device_token";

    private static String sAppKey;
    private static String sMessageSecret;
    private static PushAgent sInstance;

    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private UmengNotificationClickHandler mClickHandler = new UmengNotificationClickHandler();

    private PushAgent(Context context) {
        Context app = context.getApplicationContext();
        mContext = app != null ? app : context;
    }

    // Takes the app key and message secret that register needs
    public static void setup(Context context, String appKey, String messageSecret) {
        sAppKey = appKey;
        sMessageSecret = messageSecret;
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new PushAgent(context);
        }
        return sInstance;
    }

    // The callback is answered on the main thread, after this returns; it fails when setup was not called
    public void register(final UPushRegisterCallback callback) {
        if (TextUtils.isEmpty(sAppKey) || TextUtils.isEmpty(sMessageSecret)) {
            mHandler.post(() -> callback.onFailure("-1", "appkey或message secret未设置"));
            return;
        }
        final String deviceToken = getDeviceToken();
        mHandler.post(() -> callback.onSuccess(deviceToken));
    }

    // Made on the first registration and the same ever after on this install
    private synchronized String getDeviceToken() {
        SharedPreferences prefs = mContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String token = prefs.getString(KEY_DEVICE_TOKEN, null);
        if (TextUtils.isEmpty(token)) {
            token = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_DEVICE_TOKEN, token).apply();
        }
        return token;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        mClickHandler = handler != null ? handler : new UmengNotificationClickHandler();
    }

    // Hands a message to the click handler, as a tap on its notification does; call it on the main thread
    public void deliver(UMessage msg) {
        mClickHandler.dealWithCustomAction(mContext, msg);
    }
}
