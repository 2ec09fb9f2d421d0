/*
 * Wraps a list of company entries in a BaseBean subclass and never returns a null list.
 */
package com.obmetra.goodluck.bean;

import com.obmetra.goodluck.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class PowerListBean extends BaseBean {

    private List<PowerListInfo> data;

    /**
     * When unset, this returns a fresh empty list, and additions to that list are not kept.
     */
    public List<PowerListInfo> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(List<PowerListInfo> data) {
        this.data = data;
    }

}
