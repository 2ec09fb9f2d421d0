/*
 * Declares a subclass of BaseBean that adds no fields or methods.
 */
package com.obmetra.goodluck.bean;

import com.obmetra.goodluck.base.BaseBean;

public class TrackBean extends BaseBean {
}
