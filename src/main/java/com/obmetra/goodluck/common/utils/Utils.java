package com.obmetra.goodluck.common.utils;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Map helpers.
 */
public class Utils {

    /** The AMap custom style shipped in the assets. */
    private static final String MAP_STYLE_ASSET = "style.data";

    private Utils() {
    }

    /**
     * Copies the map style file from the assets to the files directory (the map reads it from a
     * path) and returns that path; null when the app ships no style file.
     */
    public static String getMapCustomStyleFile(Context context) {
        File target = new File(context.getFilesDir(), MAP_STYLE_ASSET);
        try (InputStream in = context.getAssets().open(MAP_STYLE_ASSET);
             OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            return null;
        }
        return target.getAbsolutePath();
    }
}
