/*
 * Carries a list of WorkInfo records on top of BaseBean.
 */
package com.obmetra.goodluck.bean;

import com.obmetra.goodluck.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class WorkBen extends BaseBean {
    private List<WorkInfo> data;

    public List<WorkInfo> getData() {
        // Builds a fresh empty list on each call while data is null, so additions to it are not
        // kept.
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(List<WorkInfo> data) {
        this.data = data;
    }
}
