package com.client.ytkorean.library_base.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.client.ytkorean.library_base.base.BaseApplication;

import java.io.File;

/**
 * 应用信息, 版本, 安装和外部应用
 */
public class AppUtils {

    /**
     * versionName of the installed app, "" when it cannot be read.
     */
    public static String getVersion() {
        Context context = BaseApplication.getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Compares dotted versions part by part as whole numbers: positive when version1 is newer,
     * negative when older, 0 when equal ("1.10" is newer than "1.9"; "1.0" equals "1").
     */
    public static int compareVersion(String version1, String version2) {
        // split takes a regex, so the dot is escaped. Parts are compared as text, so a part
        // holding letters compares character by character.
        String[] parts1 = version1.split("\\.");
        String[] parts2 = version2.split("\\.");
        for (int i = 0; i < Math.max(parts1.length, parts2.length); i++) {
            // Without leading zeros a longer run of digits is the larger number; a missing part is 0.
            String part1 = i < parts1.length ? parts1[i].trim().replaceFirst("^0+", "") : "";
            String part2 = i < parts2.length ? parts2[i].trim().replaceFirst("^0+", "") : "";
            // A part of all zeros becomes "", the same as a missing part, so "1.0" equals "1".
            // "10" against "9" has lengths 2 and 1 and gives 1; "007" against "7" both become "7"
            // and give 0. The result is a difference, not just -1 or 1.
            int diff = part1.length() != part2.length() ? part1.length() - part2.length() : part1.compareTo(part2);
            if (diff != 0) {
                return diff;
            }
        }
        return 0;
    }

    /**
     * Opens the app store page of the package.
     */
    public static void goRate(Activity activity, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "未找到应用市场", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * True when the package com.tencent.mm is installed. From Android 11 this needs the package
     * listed in the manifest's queries, or it reads as not installed.
     */
    public static boolean isWeixinAvilible(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Directory for the downloaded update, ending in a separator.
     */
    public static String getApkDir() {
        // App-specific storage: it needs no storage permission and is removed with the app.
        File dir = BaseApplication.getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        dir.mkdirs();
        return dir.getPath() + File.separator;
    }

    /**
     * Public pictures directory where saved pictures go, without a trailing separator.
     */
    public static String getPictureDri() {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        return dir.getPath();
    }

    /**
     * Hands the apk to the system installer, through the app's FileProvider from Android 7 on.
     */
    public static void installationApk(Activity activity, File apkFile) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Needed to start the installer from a context outside a task; it also runs the installer
        // in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", apkFile);
            // Lets the installer read the content uri.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apkFile);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        activity.startActivity(intent);
    }
}
