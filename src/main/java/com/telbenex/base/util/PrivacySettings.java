/*
 * Stores the user's privacy consent as one boolean in a private preferences file.
 */
package com.telbenex.base.util;

import android.content.Context;

/**
 * The user's answer to the privacy consent, kept in the app's preferences.
 */
public class PrivacySettings {
    public static final String PREFS_NAME = "privacy_settings";
    public static final String KEY_AGREED = "agreed";

    public static void setAgreed(Context context, boolean agreed) {
        // apply makes the new value visible to later reads at once and writes it to disk in the
        // background, so the call never blocks.
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            .edit()
            .putBoolean(KEY_AGREED, agreed)
            .apply();
    }
}
