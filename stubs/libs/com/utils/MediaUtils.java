// Stand-in for XM FunSDK com.utils.MediaUtils: copies pictures into the system album.
package com.utils;

import android.content.Context;
import android.provider.MediaStore;

import java.io.File;

public class MediaUtils {
    private final Context context;

    private MediaUtils(Context context) {
        this.context = context.getApplicationContext();
    }

    public static MediaUtils getInstance(Context context) {
        return new MediaUtils(context);
    }

    /** Inserts the image file into MediaStore; returns false when that failed. */
    public boolean saveImage(String path) {
        File file = new File(path);
        try {
            return MediaStore.Images.Media.insertImage(context.getContentResolver(), path, file.getName(), null) != null;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
