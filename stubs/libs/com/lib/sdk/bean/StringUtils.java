// Stand-in for XM FunSDK com.lib.sdk.bean.StringUtils.
package com.lib.sdk.bean;

public class StringUtils {
    public static boolean isStringNULL(String s) {
        return s == null || s.trim().isEmpty();
    }
}
