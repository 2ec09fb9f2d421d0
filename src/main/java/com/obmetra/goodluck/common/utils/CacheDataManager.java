/*
 * Empties the app's internal and external cache directories by deleting each child recursively
 * through FileUtils, keeping the directories themselves.
 */
package com.obmetra.goodluck.common.utils;

import android.content.Context;

import java.io.File;

/**
 * Clears the app's caches.
 */
public class CacheDataManager {

    private CacheDataManager() {
    }

    /** Empties the internal and the external cache directory. */
    public static void clearAllCache(Context context) {
        clear(context.getCacheDir());
        clear(context.getExternalCacheDir());
    }

    private static void clear(File dir) {
        // A missing external cache directory gives null, as does listFiles on error; either leaves
        // nothing to delete.
        File[] children = dir == null ? null : dir.listFiles();
        if (children != null) {
            for (File child : children) {
                FileUtils.delete(child);
            }
        }
    }
}
