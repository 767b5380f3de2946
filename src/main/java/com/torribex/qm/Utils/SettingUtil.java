package com.torribex.qm.Utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.torribex.qm.MyApplication;

/**
 * The app's stored settings (tokens, KEY_API, phone, ...), kept in SharedPreferences.
 */
public class SettingUtil {

    /**
     * Needs MyApplication.onCreate to have run first, since getInstance() is null before that.
     */
    private static SharedPreferences preferences() {
        return MyApplication.getInstance().getSharedPreferences("setting", Context.MODE_PRIVATE);
    }

    /** The stored value, or "" when the key was never set. */
    public static String getString(String key) {
        return preferences().getString(key, "");
    }

    /**
     * apply() writes to disk in the background, but getString sees the new value at once.
     */
    public static void pullString(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }
}
