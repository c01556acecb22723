/*
 * Stand-in for Umeng push (com.umeng.message): the served com.umeng.umsdk push 6.0.1 is older than the API
 * the app calls, so this package is written here. Decides what a tap on a push notification does.
 */
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengNotificationClickHandler {

    // The app's own action for a tapped notification; nothing happens unless a subclass says what
    public void dealWithCustomAction(Context context, UMessage msg) {
    }
}
