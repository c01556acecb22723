package com.wd.mmshoping.utils.sp;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's small key-value store (login token, user hash, flags), kept in SharedPreferences. A
 * value is stored and read back with the type of the value or default given.
 */
public class SpHelperUtils {

    private static final String FILE_NAME = "mmshoping_sp";

    /**
     * Set by MyApplication before the first use.
     */
    public static Context context;

    private static volatile SpHelperUtils instance;

    private final Context mContext;
    private final SharedPreferences mPreferences;

    private SpHelperUtils(Context context) {
        mContext = context;
        mPreferences = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The store of the current context; a new context (a restarted application) gets its own.
     */
    public static SpHelperUtils getInstance() {
        SpHelperUtils helper = instance;
        if (helper == null || helper.mContext != context) {
            synchronized (SpHelperUtils.class) {
                helper = instance;
                if (helper == null || helper.mContext != context) {
                    helper = new SpHelperUtils(context);
                    instance = helper;
                }
            }
        }
        return helper;
    }

    /**
     * Stores a String, Integer or Boolean; any other value is stored as its text. A
     * null value removes the key.
     */
    public void put(String key, Object value) {
        SharedPreferences.Editor editor = mPreferences.edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            editor.putString(key, value.toString());
        }
        editor.apply();
    }

    /**
     * Reads the value with the type of the default, which is returned when the key is missing or
     * was stored with another type.
     */
    public Object get(String key, Object defaultObject) {
        try {
            if (defaultObject instanceof String) {
                return mPreferences.getString(key, (String) defaultObject);
            } else if (defaultObject instanceof Integer) {
                return mPreferences.getInt(key, (Integer) defaultObject);
            } else if (defaultObject instanceof Boolean) {
                return mPreferences.getBoolean(key, (Boolean) defaultObject);
            }
        } catch (ClassCastException e) {
            return defaultObject;
        }
        return mPreferences.getString(key, defaultObject == null ? null : defaultObject.toString());
    }
}
