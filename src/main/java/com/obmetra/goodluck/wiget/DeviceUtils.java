/*
 * Static helpers that read the current display width and the installed app's version name; the
 * class cannot be instantiated.
 */
package com.obmetra.goodluck.wiget;

import android.content.Context;
import android.content.pm.PackageManager;

import com.obmetra.goodluck.BuildConfig;

/**
 * Screen and app facts.
 */
public class DeviceUtils {

    private DeviceUtils() {
    }

    /** Screen width in pixels. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** The installed app's version name. */
    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // Falls back to the build-time version name when the package manager gives none or the
            // package is not found.
            return name != null ? name : BuildConfig.VERSION_NAME;
        } catch (PackageManager.NameNotFoundException e) {
            return BuildConfig.VERSION_NAME;
        }
    }
}
