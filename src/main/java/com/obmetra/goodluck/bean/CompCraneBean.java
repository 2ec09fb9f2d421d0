/*
 * Wraps a list of base names; a missing list yields a new empty list on each call, and that list
 * is not stored.
 */
package com.obmetra.goodluck.bean;

import com.obmetra.goodluck.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 浮吊基地名称列表（FLOATING_CRANE：data 为字符串数组）; getData never returns null.
 */
public class CompCraneBean extends BaseBean {
    private List<String> data;

    public List<String> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
