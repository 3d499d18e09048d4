/*
 * Stores the privacy consent flag as one boolean in a private SharedPreferences file.
 */
package com.finance.userclient.view;

import android.content.Context;

/**
 * The user's privacy consent, kept in SharedPreferences; false until given.
 */
public class PrivacyDialog {
    private static final String PREFS_NAME = "privacy";
    private static final String KEY_PRICITY = "pricity";

    public static boolean getPricity(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(KEY_PRICITY, false);
    }

    public static void putPricity(Context context, boolean pricity) {
        // apply updates the in-memory value at once and writes to disk in the background, so a
        // following getPricity already sees the new value.
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(KEY_PRICITY, pricity).apply();
    }
}
