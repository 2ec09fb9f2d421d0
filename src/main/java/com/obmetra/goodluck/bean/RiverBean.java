/*
 * Wraps a list of RiverInfo records and returns a fresh empty list, never stored, when none was
 * set.
 */
package com.obmetra.goodluck.bean;

import com.obmetra.goodluck.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class RiverBean extends BaseBean {

    private List<RiverInfo> data;

    public List<RiverInfo> getData() {
        return data==null?new ArrayList<>():data;
    }

    public void setData(List<RiverInfo> data) {
        this.data = data;
    }
}
