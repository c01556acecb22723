package com.wd.mmshoping.http.api.interceptor;

import android.content.Context;
import android.text.TextUtils;

import com.wd.mmshoping.MyApplication;
import com.wd.mmshoping.utils.sp.SpHelperUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds what the app sends with every request: the stored login token "gtt_token" (when logged
 * in) and the device id MyApplication.IMEI (the OAID, "0" until it is known).
 */
public class HeadInterceptor implements Interceptor {

    /**
     * Set by MyApplication.onCreate.
     */
    public static Context mContext;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        Object token = SpHelperUtils.getInstance().get("gtt_token", "");
        if (token != null && !TextUtils.isEmpty(token.toString())) {
            builder.header("token", token.toString());
        }
        if (!TextUtils.isEmpty(MyApplication.IMEI)) {
            builder.header("imei", MyApplication.IMEI);
        }
        return chain.proceed(builder.build());
    }
}
