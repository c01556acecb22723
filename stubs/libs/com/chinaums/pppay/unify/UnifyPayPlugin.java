/*
 * Stand-in for the chinaums unified pay plugin (com.chinaums.pppay.unify, not served from Maven Central):
 * no wallet app is opened and nothing is paid. Each request is answered on the main thread with a not-paid
 * result ("1000", "用户取消"), as if the user had left the wallet without paying. The answer lives in the two
 * package-private fields below, so that only a test can make the plugin answer paid ("0000").
 */
package com.chinaums.pppay.unify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class UnifyPayPlugin {

    private static final String RESULT_CANCEL = "1000";
    private static final String RESULT_PARAM_ERROR = "2000";

    // What every valid request is answered with
    static String resultCode = RESULT_CANCEL;
    static String resultInfo = "用户取消";

    private static UnifyPayPlugin sInstance;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private String mWxAppId;
    private UnifyPayListener mListener;

    private UnifyPayPlugin() {
    }

    public static synchronized UnifyPayPlugin getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new UnifyPayPlugin();
        }
        return sInstance;
    }

    // Takes the WeChat app id that WeChat requests are sent with
    public void initialize(String wxAppId) {
        mWxAppId = wxAppId;
    }

    public void setListener(UnifyPayListener listener) {
        mListener = listener;
    }

    // A request without data, of an unknown channel, or for WeChat before initialize, is refused
    public void sendPayRequest(UnifyPayRequest request) {
        final String code;
        final String info;
        if (request == null || TextUtils.isEmpty(request.payData)) {
            code = RESULT_PARAM_ERROR;
            info = "支付参数错误";
        } else if (!"01".equals(request.payChannel) && !"02".equals(request.payChannel)) {
            code = RESULT_PARAM_ERROR;
            info = "不支持的支付渠道";
        } else if ("01".equals(request.payChannel) && TextUtils.isEmpty(mWxAppId)) {
            code = RESULT_PARAM_ERROR;
            info = "未设置微信AppId";
        } else {
            code = resultCode;
            info = resultInfo;
        }
        final UnifyPayListener listener = mListener;
        if (listener != null) {
            mHandler.post(() -> listener.onResult(code, info));
        }
    }
}
