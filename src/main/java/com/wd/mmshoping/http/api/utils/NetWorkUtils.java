package com.wd.mmshoping.http.api.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device has a connection, from the ConnectivityManager's active network.
 * init is called once by MyApplication.
 */
public class NetWorkUtils {

    private static NetWorkUtils instance;

    private Context mContext;

    private NetWorkUtils() {
    }

    public static synchronized NetWorkUtils getInstance() {
        if (instance == null) {
            instance = new NetWorkUtils();
        }
        return instance;
    }

    public void init(Context context) {
        mContext = context.getApplicationContext();
    }

    /**
     * True when the active network is connected. Before init there is no way to ask, so false.
     */
    public boolean checkNetworkConnect() {
        if (mContext == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
