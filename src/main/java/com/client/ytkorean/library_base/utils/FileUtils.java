package com.client.ytkorean.library_base.utils;

import android.content.Context;

import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.util.Util;
import com.client.ytkorean.library_base.base.BaseApplication;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 文件路径和缓存
 */
public class FileUtils {

    public static boolean isFileExist(String path) {
        // False for a directory at that path.
        return new File(path).isFile();
    }

    /**
     * The app's own storage directory of that name, created if missing, ending in a separator.
     */
    public static String customLocalStoragePath(String dirName) {
        // getExternalFilesDir(null) is the app's root external directory; it needs no permission.
        File dir = new File(BaseApplication.getContext().getExternalFilesDir(null), dirName);
        dir.mkdirs();
        return dir.getPath() + File.separator;
    }

    /**
     * The original of url as Glide keeps it in its disk cache, null when it is not there. Glide
     * names the entry by the SHA-256 of the url (its key with no signature) plus ".0".
     */
    public static File getCacheFile2(Context context, String url) {
        try {
            // A url that differs by any character, query included, gives a different name.
            byte[] key = MessageDigest.getInstance("SHA-256").digest(url.getBytes(StandardCharsets.UTF_8));
            File dir = new File(context.getCacheDir(), DiskCache.Factory.DEFAULT_DISK_CACHE_DIR);
            File file = new File(dir, Util.sha256BytesToHex(key) + ".0");
            return file.isFile() ? file : null;
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256, so this branch is not expected to run.
            return null;
        }
    }
}
