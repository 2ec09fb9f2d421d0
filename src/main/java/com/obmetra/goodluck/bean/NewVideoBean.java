/*
 * Extends BaseBean with one private list of VideoPicBean items.
 */
package com.obmetra.goodluck.bean;

import com.obmetra.goodluck.base.BaseBean;

import java.util.List;

public class NewVideoBean extends BaseBean {

    private List<VideoPicBean> data;
}
