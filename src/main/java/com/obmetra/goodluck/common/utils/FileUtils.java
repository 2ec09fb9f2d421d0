package com.obmetra.goodluck.common.utils;

import java.io.File;

/**
 * File helpers.
 */
public class FileUtils {

    private FileUtils() {
    }

    /**
     * Deletes the file or directory with everything in it, then runs onDone (also when there was
     * nothing to delete). It works on the calling thread.
     */
    public static void deleteDir(String path, Runnable onDone) {
        if (path != null) {
            delete(new File(path));
        }
        if (onDone != null) {
            onDone.run();
        }
    }

    static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
