/*
 * Stand-in for Umeng share (com.umeng.socialize, not served from Maven Central): the platform keys shares
 * need.
 */
package com.umeng.socialize;

import android.text.TextUtils;

public class PlatformConfig {

    private static String sWeixinAppId;
    private static String sWeixinAppSecret;

    public static void setWeixin(String appId, String appSecret) {
        sWeixinAppId = appId;
        sWeixinAppSecret = appSecret;
    }

    static boolean isWeixinSet() {
        return !TextUtils.isEmpty(sWeixinAppId) && !TextUtils.isEmpty(sWeixinAppSecret);
    }
}
