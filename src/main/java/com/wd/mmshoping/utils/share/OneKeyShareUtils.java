/*
 * Builds a share from a ShareInfo and sends it through Umeng. For the WeChat friends name it wraps
 * the picture, texts and page path in a mini program card; for the moments name it sends the
 * picture alone; any other name goes straight to the listener as an error. One callback per share
 * maps Umeng's result, error and cancel to the listener, adding onShareMy after success when the
 * share is a red packet one. Instances come from a lazily created singleton that keeps no
 * per-share state.
 */
package com.wd.mmshoping.utils.share;

import android.app.Activity;
import android.text.TextUtils;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;

/**
 * Shares through the Umeng share API. To WeChat friends ("share_wx") a share is a mini program
 * card that opens ShareInfo's path; to WeChat moments ("share_circle"), which cannot show such
 * cards, it is the share picture.
 */
public class OneKeyShareUtils {

    public static final String SHARE_WX = "share_wx";
    public static final String SHARE_CIRCLE = "share_circle";

    /**
     * The mini program's original id and the page shown by WeChat versions without mini programs;
     * placeholders like the app keys in MyApplication.
     */
    private static final String MINI_PROGRAM_ID = "YOUR_MINI_PROGRAM_ID";
    private static final String MINI_PROGRAM_WEB_URL = "YOUR_MINI_PROGRAM_WEB_URL";

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile OneKeyShareUtils instance;

    private OneKeyShareUtils() {
    }

    public static OneKeyShareUtils getInstance() {
        if (instance == null) {
            synchronized (OneKeyShareUtils.class) {
                if (instance == null) {
                    instance = new OneKeyShareUtils();
                }
            }
        }
        return instance;
    }

    public void shareShow(Activity activity, ShareInfo info, ShareListener listener) {
        String platform = info.getPlatform();
        UMShareListener callback = createCallback(platform, info.isRed(), listener);
        UMImage image = createImage(activity, info);
        if (SHARE_WX.equals(platform)) {
            UMMin min = new UMMin(MINI_PROGRAM_WEB_URL);
            min.setThumb(image);
            min.setTitle(info.getTitle());
            min.setDescription(info.getContent());
            min.setPath(info.getPath());
            // The user name takes the mini program's original id, which tells WeChat which mini
            // program the path belongs to.
            min.setUserName(MINI_PROGRAM_ID);
            new ShareAction(activity)
                    .withMedia(min)
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .setCallback(callback)
                    .share();
        } else if (SHARE_CIRCLE.equals(platform)) {
            new ShareAction(activity)
                    .withMedia(image)
                    .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                    .setCallback(callback)
                    .share();
        } else if (listener != null) {
            // An unknown or null platform never reaches Umeng; the listener hears an error
            // carrying that same name.
            listener.onShareError(platform);
        }
    }

    private UMImage createImage(Activity activity, ShareInfo info) {
        // A non-empty picture address takes priority; with an empty or null one, the resource id
        // is used whatever its value.
        if (!TextUtils.isEmpty(info.getShareImgUrl())) {
            return new UMImage(activity, info.getShareImgUrl());
        }
        return new UMImage(activity, info.getShareImgID());
    }

    private UMShareListener createCallback(final String platform, final boolean isRed, final ShareListener listener) {
        return new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                // A null listener turns every callback into a no-op, so a share can be sent
                // without one.
                if (listener == null) {
                    return;
                }
                listener.onShareSuccess(platform);
                // onShareMy follows onShareSuccess, only on a successful result and only when
                // isRed was set.
                if (isRed) {
                    listener.onShareMy();
                }
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                if (listener != null) {
                    listener.onShareError(platform);
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                if (listener != null) {
                    listener.onShareCancel(platform);
                }
            }
        };
    }
}
