/*
 * Reads the default preferences file, so these values are not in data_preferences.
 */
package com.client.ytkorean.library_base.utils;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Reads the app's default preferences file.
 */
public class PreferencesUtil {

    public static String getString(Context context, String key, String defValue) {
        // defValue comes back when the key is absent.
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, defValue);
    }
}
