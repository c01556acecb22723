/*
 * Stand-in for Umeng share (com.umeng.socialize, not served from Maven Central). No outside app is opened:
 * share() checks the request as the share SDK would and reports to the callback on the main thread,
 * onStart then onResult, or onError when there is no platform, no media, or no WeChat keys.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;

public class ShareAction {

    private static final String TAG = "ShareAction";

    private final Activity mActivity;
    private SHARE_MEDIA mPlatform;
    private Object mMedia;
    private UMShareListener mCallback;

    public ShareAction(Activity activity) {
        mActivity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        mPlatform = platform;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        mMedia = image;
        return this;
    }

    public ShareAction withMedia(UMMin min) {
        mMedia = min;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        mCallback = callback;
        return this;
    }

    public void share() {
        final SHARE_MEDIA platform = mPlatform;
        final UMShareListener callback = mCallback;
        final String error;
        if (mActivity == null) {
            error = "没有可用的Activity";
        } else if (platform == null) {
            error = "未选择分享平台";
        } else if (mMedia == null) {
            error = "没有分享内容";
        } else if (!PlatformConfig.isWeixinSet()) {
            error = "未设置微信AppId";
        } else {
            error = null;
        }
        Log.i(TAG, platform + " " + mMedia + (error == null ? "" : " " + error));
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error != null) {
                callback.onError(platform, new IllegalStateException(error));
            } else {
                callback.onStart(platform);
                callback.onResult(platform);
            }
        });
    }
}
