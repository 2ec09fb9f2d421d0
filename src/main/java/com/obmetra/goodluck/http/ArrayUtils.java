package com.obmetra.goodluck.http;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 数组工具类。
 *
 */
public class ArrayUtils {
    /**
     * The class holds only static helpers; constructing it, even through reflection, throws.
     */
    private ArrayUtils() {
        throw new AssertionError();
    }


    /**
     * Shallow copy: the list is new but its elements are the same objects. A null list throws
     * NullPointerException.
     */
    public static <T> ArrayList<T> getCloneList(ArrayList<T> list) {
        ArrayList<T> listResult = new ArrayList<T>();
        for (int i = 0; i < list.size(); i++) {
            listResult.add(list.get(i));
        }
        return listResult;
    }

    // ///////////////////////////////////////////////////////////////////////
    // Generic
    // ///////////////////////////////////////////////////////////////////////

    /**
     * 在数组中，获取上一个元素。
     *
     * @param array
     *            要进行该操作的源数组
     * @param element
     *            要对比的元素
     * @param defElement
     *            如果对比失败后，要返回的值
     * @param isRecyclable
     *            当找不到上一个元素时，是否允许循环
     * @return 找不到上一个元素时返回 defElement，否则返回上一个元素
     */
    public static <V> V getLast(V[] array, V element, V defElement, boolean isRecyclable) {

        if (isEmpty(array)) {
            return defElement;
        }
        // Only the first match counts, so with duplicates the neighbour of the earliest occurrence
        // is returned.
        int index = -1;
        for (int i = 0; i < array.length; i++) {
            if (ObjectUtils.isEquals(element, array[i])) {
                index = i;
                break;
            }
        }

        if (index == -1) {
            return defElement;
        }

        if (index == 0) {
            // Wraps to the end: {a, b, c} with a gives c when recyclable, otherwise defElement. A
            // one-element array that matches returns that element itself.
            return isRecyclable ? array[array.length - 1] : defElement;
        } else {
            return array[index - 1];
        }
    }

    /**
     * 在数组中，获取下一个元素。
     *
     * @param array
     *            要进行该操作的源数组
     * @param element
     *            要对比的元素
     * @param defElement
     *            如果对比失败后，要返回的值
     * @param isRecyclable
     *            当找不到下一个元素时，是否允许循环
     * @return 找不到下一个元素时返回 defElement，否则返回下一个元素
     */
    public static <V> V getNext(V[] array, V element, V defElement, boolean isRecyclable) {

        if (isEmpty(array)) {
            return defElement;
        }
        int index = -1;
        for (int i = 0; i < array.length; i++) {
            if (ObjectUtils.isEquals(element, array[i])) {
                index = i;
                break;
            }
        }

        if (index == -1) {
            return defElement;
        }

        if (index == array.length - 1) {
            // Wraps to the start: {a, b, c} with c gives a when recyclable, otherwise defElement.
            return isRecyclable ? array[0] : defElement;
        } else {
            return array[index + 1];
        }
    }

    /**
     * 在数组中，获取上一个元素。
     *
     * @param array
     *            要进行该操作的源数组
     * @param element
     *            要对比的元素
     * @param isRecyclable
     *            当找不到上一个元素时，是否允许循环
     * @return 找不到上一个元素时返回 defElement，否则返回上一个元素
     * @see #getLast(Object[], Object, Object, boolean)
     */
    public static <V> V getLast(V[] array, V element, boolean isRecyclable) {
        // Returns null when the element is absent or has no neighbour.
        return getLast(array, element, null, isRecyclable);
    }

    // ///////////////////////////////////////////////////////////////////////
    // long
    // ///////////////////////////////////////////////////////////////////////

    /**
     * 在数组中，获取上一个元素。
     *
     * @param array
     *            要进行该操作的源数组
     * @param element
     *            要对比的元素
     * @param defElement
     *            如果对比失败后，要返回的值
     * @param isRecyclable
     *            当找不到上一个元素时，是否允许循环
     * @return 找不到上一个元素时返回 defElement，否则返回上一个元素
     */
    public static long getLast(long[] array, long element, long defElement, boolean isRecyclable) {

        // Unlike the generic overload, which returns defElement, this throws on an empty array. A
        // null array throws NullPointerException.
        if (array.length == 0) {
            throw new IllegalArgumentException("The length of source array must be greater than 0.");
        }
        // Boxes the array so the generic search does the work.
        return getLast(ObjectUtils.transformLongArray(array), element, defElement, isRecyclable);
    }

    /**
     * 在数组中，获取下一个元素。
     *
     * @param array
     *            要进行该操作的源数组
     * @param element
     *            要对比的元素
     * @param defElement
     *            如果对比失败后，要返回的值
     * @param isRecyclable
     *            当找不到下一个元素时，是否允许循环
     * @return 找不到下一个元素时返回 defElement，否则返回下一个元素
     */
    public static long getNext(long[] array, long element, long defElement, boolean isRecyclable) {

        if (array.length == 0) {
            throw new IllegalArgumentException("The length of source array must be greater than 0.");
        }
        return getNext(ObjectUtils.transformLongArray(array), element, defElement, isRecyclable);
    }

    // ///////////////////////////////////////////////////////////////////////
    // int
    // ///////////////////////////////////////////////////////////////////////

    /**
     * 在数组中，获取上一个元素。
     *
     * @param array
     *            要进行该操作的源数组
     * @param element
     *            要对比的元素
     * @param defElement
     *            如果对比失败后，要返回的值
     * @param isRecyclable
     *            当找不到上一个元素时，是否允许循环
     * @return 找不到上一个元素时返回 defElement，否则返回上一个元素
     */
    public static int getLast(int[] array, int element, int defElement, boolean isRecyclable) {

        // The int overloads follow the same rule as the long ones: an empty array throws and does
        // not return defElement.
        if (array.length == 0) {
            throw new IllegalArgumentException("The length of source array must be greater than 0.");
        }
        return getLast(ObjectUtils.transformIntArray(array), element, defElement, isRecyclable);
    }

    /**
     * 在数组中，获取下一个元素。
     *
     * @param array
     *            要进行该操作的源数组
     * @param element
     *            要对比的元素
     * @param defElement
     *            如果对比失败后，要返回的值
     * @param isRecyclable
     *            当找不到下一个元素时，是否允许循环
     * @return 找不到下一个元素时返回 defElement，否则返回下一个元素
     */
    public static int getNext(int[] array, int element, int defElement, boolean isRecyclable) {

        if (array.length == 0) {
            throw new IllegalArgumentException("The length of source array must be greater than 0.");
        }
        return getNext(ObjectUtils.transformIntArray(array), element, defElement, isRecyclable);
    }

    public static boolean isNullOrEmpty(Collection c) {
        // A null collection counts as empty.
        if (c == null || c.isEmpty())
            return true;
        return false;
    }

    /**
     * 在数组中，获取下一个元素。
     *
     * @param array
     *            要进行该操作的源数组
     * @param element
     *            要对比的元素
     * @param isRecyclable
     *            当找不到下一个元素时，是否允许循环
     * @return 找不到下一个元素时返回 defElement，否则返回下一个元素
     * @see #getNext(Object[], Object, Object, boolean)
     */
    public static <V> V getNext(V[] array, V element, boolean isRecyclable) {
        return getNext(array, element, null, isRecyclable);
    }

    public static String[] getStringArray(ArrayList<String> c) {
        // Null entries become "" so the result holds no nulls. A null list throws
        // NullPointerException.
        String[] result = new String[c.size()];
        for (int x = 0; x < c.size(); x++) {
            String src = c.get(x);
            if (src == null)
                src = "";
            result[x] = src;
        }

        return result;
    }

    public static ArrayList<String> getStringList(String[] c) {
        // Elements are copied as they are, nulls included.
        ArrayList<String> result = new ArrayList<String>();
        for (int x = 0; x < c.length; x++) {
            result.add(c[x]);
        }

        return result;
    }

    /**
     * 数组是否为空
     * <p>
     * Null-safe check if the object[] is empty (.length == 0).
     *
     * @param array
     *            源对象
     * @return 如果为空, 则返回true
     */
    public static <V> boolean isEmpty(V[] array) {
        return (array == null) || (array.length == 0);
    }

    /**
     * <pre>
     *      使用set去除重复数据。保留原有顺序
     * </pre>
     */
    public static <T> ArrayList<T> removeDuplicateWithOrder(ArrayList list) {
        Set set = new HashSet();
        ArrayList<T> newList = new ArrayList<T>();
        for (Object element : list) {
            if (set.add(element))
                newList.add((T) element);
        }
        // The clear must come after newList is filled, or the elements would be lost.
        list.clear();
        list.addAll(newList);
        return newList;
    }


    /**
     * An ArrayList argument resolves to the ArrayList overload instead. Both make the same shallow
     * copy.
     */
    public static <T> ArrayList<T> getCloneList(List<T> list) {
        ArrayList<T> listResult = new ArrayList<T>();
        for (int i = 0; i < list.size(); i++) {
            listResult.add(list.get(i));
        }
        return listResult;
    }
}
