// Stand-in for XUpdate (com.xuexiang.xupdate): where downloads are cached.
package com.xuexiang.xupdate.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public final class UpdateUtils {
    private UpdateUtils() {
    }

    /** The app's external cache dir (internal when no external storage) plus the sub folder. */
    public static String getDiskCacheDir(Context context, String uniqueName) {
        File dir = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                ? context.getExternalCacheDir() : null;
        return (dir != null ? dir : context.getCacheDir()).getPath() + File.separator + uniqueName;
    }
}
