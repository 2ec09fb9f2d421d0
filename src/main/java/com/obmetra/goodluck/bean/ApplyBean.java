/*
 * Wraps a list of ApplyPortsBean entries; getData returns a new empty list, which is not stored,
 * instead of null.
 */
package com.obmetra.goodluck.bean;

import com.obmetra.goodluck.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class ApplyBean extends BaseBean {
    private List<ApplyPortsBean> data;

    public List<ApplyPortsBean> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(List<ApplyPortsBean> data) {
        this.data = data;
    }
}
