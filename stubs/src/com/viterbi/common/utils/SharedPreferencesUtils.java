package com.viterbi.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/** Stand-in for the maker's library. */
public class SharedPreferencesUtils {

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("vtb", Context.MODE_PRIVATE);
    }

    public static boolean isPrivacyAgreed(Context context) {
        return preferences(context).getBoolean("privacy", false);
    }

    public static void setPrivacyAgreed(Context context, boolean agreed) {
        preferences(context).edit().putBoolean("privacy", agreed).apply();
    }

    public static String getString(Context context, String key, String defValue) {
        return preferences(context).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        preferences(context).edit().putString(key, value).apply();
    }
}
