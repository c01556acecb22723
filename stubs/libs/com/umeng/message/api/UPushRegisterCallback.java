/*
 * Stand-in for Umeng push (com.umeng.message): the served com.umeng.umsdk push 6.0.1 is older than the API
 * the app calls, so this package is written here. Receives the outcome of PushAgent.register.
 */
package com.umeng.message.api;

public interface UPushRegisterCallback {

    void onSuccess(String deviceToken);

    void onFailure(String errCode, String errDesc);
}
