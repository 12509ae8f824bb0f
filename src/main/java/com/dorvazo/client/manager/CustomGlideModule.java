/*
 * Configures Glide during initialization. It gives the in-memory cache and, when an external cache
 * directory exists, the disk cache the same byte limit.
 */
package com.dorvazo.client.manager;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.module.AppGlideModule;

import java.io.File;

import org.jetbrains.annotations.NotNull;

@GlideModule
public final class CustomGlideModule extends AppGlideModule {

    /**
     * 100 * 1024 * 1024 = 104,857,600 bytes, used as the limit for both the memory and the disk
     * cache.
     */
    private long DISK_CACHE_SIZE = 100 * 1024 * 1024; // 100MB

    @Override
    public void applyOptions(@NotNull Context context, GlideBuilder builder) {
        builder.setMemoryCache(new LruResourceCache(DISK_CACHE_SIZE)); //内存

        File externalCacheDir = context.getExternalCacheDir();
        // getExternalCacheDir returns null when shared storage is unavailable; Glide then keeps
        // its default disk cache.
        if (externalCacheDir != null) {
            builder.setDiskCache(new DiskLruCacheFactory(externalCacheDir.getPath(), "ytejapanese_glide", DISK_CACHE_SIZE));  //SD卡
        }
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // Stops Glide from scanning the manifest for older-style module declarations.
        return false;
    }
}
