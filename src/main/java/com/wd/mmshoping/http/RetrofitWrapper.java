package com.wd.mmshoping.http;

import android.content.Context;
import android.text.TextUtils;

import com.wd.mmshoping.R;
import com.wd.mmshoping.http.api.interceptor.HeadInterceptor;
import com.wd.mmshoping.utils.sp.SpHelperUtils;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit of every server call: Gson replies, RxJava2 Observables, HeadInterceptor on the
 * OkHttp client. The base URL is the stored setting "base_url", else the string resource
 * base_url; getInstance builds a new Retrofit whenever that setting has changed.
 */
public class RetrofitWrapper {

    private static RetrofitWrapper instance;

    private static OkHttpClient mClient;

    private final Retrofit mRetrofit;

    private final String mBaseUrl;

    private RetrofitWrapper(String baseUrl) {
        mBaseUrl = baseUrl;
        if (mClient == null) {
            mClient = new OkHttpClient.Builder()
                    .addInterceptor(new HeadInterceptor())
                    .build();
        }
        mRetrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(mClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static synchronized RetrofitWrapper getInstance() {
        String baseUrl = getBaseUrl();
        if (instance == null || !instance.mBaseUrl.equals(baseUrl)) {
            instance = new RetrofitWrapper(baseUrl);
        }
        return instance;
    }

    /**
     * The setting, with the trailing "/" that Retrofit needs for the relative paths.
     */
    private static String getBaseUrl() {
        Context context = SpHelperUtils.context != null ? SpHelperUtils.context : HeadInterceptor.mContext;
        String defUrl = context.getString(R.string.base_url);
        Object url = SpHelperUtils.getInstance().get("base_url", defUrl);
        String baseUrl = url == null || TextUtils.isEmpty(url.toString().trim()) ? defUrl : url.toString().trim();
        return baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
    }

    public <T> T create(Class<T> service) {
        return mRetrofit.create(service);
    }
}
