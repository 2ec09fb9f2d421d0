// Stand-in for XM FunSDK com.utils.FileUtils: path and size formatting.
package com.utils;

import java.text.DecimalFormat;

public class FileUtils {
    /** Collapses repeated '/' of a path. */
    public static String filePathFormat(String path) {
        return path == null ? null : path.replaceAll("/{2,}", "/");
    }

    /** 512 → "512B", 1536 → "1.50KB", then MB and GB. */
    public static String FormetFileSize(long size) {
        DecimalFormat df = new DecimalFormat("#.00");
        if (size < 1024) {
            return size + "B";
        } else if (size < 1048576) {
            return df.format(size / 1024.0) + "KB";
        } else if (size < 1073741824) {
            return df.format(size / 1048576.0) + "MB";
        }
        return df.format(size / 1073741824.0) + "GB";
    }
}
