/*
 * Gives null when the package cannot be found, when there is no meta-data, or when the key is
 * missing.
 */
package com.client.ytkorean.library_base.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * Reads the release channel from the manifest's UMENG_CHANNEL meta-data.
 */
public class MateDataUtils {

    public static String getChannelCode(Context context) {
        try {
            // Without GET_META_DATA the returned info would carry no metaData.
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                // Bundle.getString gives null when the value under the key is not a String.
                return info.metaData.getString("UMENG_CHANNEL");
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }
}
