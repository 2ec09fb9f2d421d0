/*
 * Shared mutable static state: a base code and a RestApiCode list.
 */
package com.obmetra.goodluck.http;

import java.util.ArrayList;
import java.util.List;

class EnumsRestApiCode {
    public static int _basecode = 0;
    public static List<RestApiCode> _enumArray = new ArrayList<>();
}
