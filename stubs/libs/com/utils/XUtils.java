// Stand-in for XM FunSDK com.utils.XUtils: screen and Wi-Fi helpers.
package com.utils;

import android.content.Context;
import android.util.TypedValue;

public class XUtils {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int dp2px(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    public static int sp2px(Context context, float sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                context.getResources().getDisplayMetrics());
    }

    /** SSID without the quotes Android puts around it. */
    public static String initSSID(String ssid) {
        if (ssid != null && ssid.length() >= 2 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            return ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }

    /** From a scan result's capabilities: 0 open, 1 WEP, 2 WPA, 3 WPA2 (or newer). */
    public static int getEncrypPasswordType(String capabilities) {
        if (capabilities == null) {
            return 0;
        }
        if (capabilities.contains("WPA2") || capabilities.contains("RSN") || capabilities.contains("SAE")) {
            return 3;
        }
        if (capabilities.contains("WPA")) {
            return 2;
        }
        return capabilities.contains("WEP") ? 1 : 0;
    }
}
