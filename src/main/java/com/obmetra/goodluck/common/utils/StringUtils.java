package com.obmetra.goodluck.common.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * String helpers of the screens (not http.StringUtil).
 */
public class StringUtils {

    private StringUtils() {
    }

    /** True for null and "". */
    public static boolean isEmpty(String str) {
        return str == null || str.isEmpty();
    }

    /** The items as a new, modifiable list. */
    public static List<String> stringToList(String[] array) {
        List<String> list = new ArrayList<>();
        if (array != null) {
            list.addAll(Arrays.asList(array));
        }
        return list;
    }
}
