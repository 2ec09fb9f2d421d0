package com.obmetra.goodluck.http;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main thread: inline when already there, otherwise posted to the main looper.
 */
public class ThreadUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ThreadUtils() {
    }

    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }
}
