/*
 * Stand-in for the MSA identifier SDK (com.bun.miitmdid, not served from Maven Central): reads this device's
 * identifier (Settings.Secure.ANDROID_ID) and reports it to the listener as the OAID.
 */
package com.bun.miitmdid.core;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

public final class MdidSdkHelper {

    private static final String TAG = "MdidSdkHelper";

    // InitSdk's result when the identifier was read and reported
    private static final int INIT_OK = 0;

    private MdidSdkHelper() {
    }

    // The listener is called before this returns; isSupport is false when the device has no identifier
    public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        final String oaid = androidId == null ? "" : androidId;
        if (isLogOn) {
            Log.d(TAG, "OAID: " + oaid);
        }
        if (listener != null) {
            listener.OnSupport(!TextUtils.isEmpty(oaid), new IdSupplier() {
                @Override
                public String getOAID() {
                    return oaid;
                }
            });
        }
        return INIT_OK;
    }
}
