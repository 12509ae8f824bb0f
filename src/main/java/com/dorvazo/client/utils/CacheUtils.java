/*
 * Measures and empties the app's internal and external cache directories by walking their trees
 * recursively, and formats byte counts for display. getTotalCacheSize adds the two directory sizes
 * and formats the sum. clearAllCache deletes what lies inside each directory but keeps the
 * directories themselves.
 */
package com.dorvazo.client.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * 缓存大小和清理: the app's cache directory and its external one.
 */
public class CacheUtils {

    public static String getTotalCacheSize(Context context) {
        return getFormatSize(getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir()));
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    /**
     * A null or missing file counts as 0, as when there is no external cache dir. When listFiles
     * gives null, the file is treated as a plain file and its length is used.
     */
    public static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += getFolderSize(child);
        }
        return size;
    }

    public static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Children are emptied first because File.delete fails on a non-empty directory. Its
            // false result is ignored, so files that cannot be deleted stay without notice.
            deleteContents(child);
            child.delete();
        }
    }

    /**
     * Bytes in the largest unit that keeps the number at 1 or more: 512B, 1.50KB, 2.00MB, 1.00GB.
     */
    public static String getFormatSize(double size) {
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        int unit = 0;
        // The loop stops at TB: 2^50 bytes gives 1024.00TB, not a larger unit.
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        // Plain bytes are cast to long, so 512.7 shows as 512B. Locale.US keeps the decimal point
        // a dot, so 3072 gives 3.00KB.
        return unit == 0 ? (long) size + units[0] : String.format(Locale.US, "%.2f%s", size, units[unit]);
    }

    /**
     * Bytes always shown in KB, e.g. 512 gives 0.50KB.
     */
    public static String getFormatKbSize(double size) {
        return String.format(Locale.US, "%.2fKB", size / 1024);
    }
}
