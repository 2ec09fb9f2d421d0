/*
 * Carries a list of WorkEventInfo records on top of BaseBean.
 */
package com.obmetra.goodluck.bean;

import com.obmetra.goodluck.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class WorkEventBean extends BaseBean {
    private List<WorkEventInfo> data;

    public List<WorkEventInfo> getData() {
        // Builds a fresh empty list on each call while data is null, so additions to it are not
        // kept.
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(List<WorkEventInfo> data) {
        this.data = data;
    }
}
