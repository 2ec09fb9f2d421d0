/*
 * Same shape as CoalListBean: a BaseBean holding CoalVarietyBean data, where getData replaces a
 * null list with a new empty one.
 */
package com.obmetra.goodluck.bean;

import com.obmetra.goodluck.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class CoalNewBean extends BaseBean {
    private List<CoalVarietyBean> data;

    public List<CoalVarietyBean> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(List<CoalVarietyBean> data) {
        this.data = data;
    }
}
