package com.obmetra.goodluck.common.utils;

import android.util.Log;

import com.obmetra.goodluck.BuildConfig;

/**
 * Error-level log, written only in builds with LOG_DEBUG.
 */
public class LogUtil {

    /** Log lines are cut by the system at about 4000 characters. */
    private static final int CHUNK = 3000;

    private LogUtil() {
    }

    /**
     * With longText set, a long message is written in several lines so none of it is cut.
     */
    public static void e(String tag, String msg, boolean longText) {
        if (!BuildConfig.LOG_DEBUG || msg == null) {
            return;
        }
        if (!longText || msg.length() <= CHUNK) {
            Log.e(tag, msg);
            return;
        }
        for (int start = 0; start < msg.length(); start += CHUNK) {
            Log.e(tag, msg.substring(start, Math.min(msg.length(), start + CHUNK)));
        }
    }
}
