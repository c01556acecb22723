/*
 * Completes the asynchronous registration started in MyApplication.onCreate, keeping the
 * application and agent it was given so that success can wire the two together.
 */
package com.wd.mmshoping;

import android.util.Log;

import com.umeng.message.PushAgent;
import com.umeng.message.api.UPushRegisterCallback;
import com.wd.mmshoping.utils.sp.SpHelperUtils;

// Stores the push token and installs the click handler once registration succeeds
class TokenRegisterCallback implements UPushRegisterCallback {
    final MyApplication application;
    final PushAgent pushAgent;

    TokenRegisterCallback(MyApplication application, PushAgent pushAgent) {
        this.application = application;
        this.pushAgent = pushAgent;
    }

    @Override
    public void onSuccess(String deviceToken) {
        Log.e("token注册成功", "" + deviceToken);
        pushAgent.setNotificationClickHandler(application.notificationClickHandler);
        // Written after the handler is attached; each success overwrites the PushToken preference
        // with the latest token.
        SpHelperUtils.getInstance().put("PushToken", deviceToken);
    }

    @Override
    public void onFailure(String errCode, String errMsg) {
        // Failure is only logged: no handler is attached and PushToken keeps its previous value.
        Log.e("token注册", errCode + errMsg);
    }
}
