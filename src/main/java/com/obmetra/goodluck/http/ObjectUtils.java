/*
 * Static helpers for null-tolerant comparison and equality, turning any object into a string, and
 * boxing or unboxing int and long arrays.
 */
package com.obmetra.goodluck.http;

/**
 * Object utils. 操作对象的各种方法（判断、比较等）
 */
public class ObjectUtils {
    /**
     * Throws even when reached by reflection, so no instance can be made.
     */
    private ObjectUtils() {
        throw new AssertionError();
    }

    /**
     * Orders null before any non-null value. For example, compare(null, 5) is -1, compare(5, null)
     * is 1 and compare(null, null) is 0. Otherwise a must implement Comparable, or the cast throws
     * ClassCastException.
     */
    public static <V> int compare(V a, V b) {
        if (a == null) {
            return (b == null) ? 0 : -1;
        } else {
            if (b == null) {
                return 1;
            } else {
                return ((Comparable<V>) a).compareTo(b);
            }
        }
    }

    public static boolean isEquals(Object actual, Object expected) {
        return actual == expected || (actual == null ? expected == null : actual
                .equals(expected));
    }

    /**
     * Strings are returned as they are, and other objects go through toString().
     */
    public static String nullStrToEmpty(Object str) {
        return (str == null ? "" : (str instanceof String ? (String) str : str.toString()));
    }

    public static Integer[] transformIntArray(int[] arrays){
        Integer[] integers = new Integer[arrays.length];
        for (int i = 0; i < arrays.length; i++) {
            integers[i] = arrays[i];
        }
       return integers;
    }

    public static Long[] transformLongArray(long[] arrays){
        Long[] longs = new Long[arrays.length];
        for (int i = 0; i < arrays.length; i++) {
            longs[i] = arrays[i];
        }
        return longs;
    }

    /**
     * Unboxing throws NullPointerException if any element of the array is null.
     */
    public static int[] transformIntArray(Integer[] arrays){
        int[] ints = new int[arrays.length];
        for (int i = 0; i < arrays.length; i++) {
            ints[i] = arrays[i];
        }
        return ints;
    }


    public static long[] transformLongArray(Long[] arrays){
        long[] ints = new long[arrays.length];
        for (int i = 0; i < arrays.length; i++) {
            ints[i] = arrays[i];
        }
        return ints;
    }



}
