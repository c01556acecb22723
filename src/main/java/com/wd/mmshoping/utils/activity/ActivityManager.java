/*
 * Static helper that starts PhoneActivity as the login screen. A context that is not an Activity
 * gets FLAG_ACTIVITY_NEW_TASK, which Android requires for starting an activity from outside one.
 */
package com.wd.mmshoping.utils.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.wd.mmshoping.ui.activity.PhoneActivity;

/**
 * Opens screens that many places lead to.
 */
public class ActivityManager {

    private ActivityManager() {
    }

    /**
     * 跳转登录页面
     */
    public static void Login(Context context) {
        Intent intent = new Intent(context, PhoneActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
