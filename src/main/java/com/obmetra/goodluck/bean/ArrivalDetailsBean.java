/*
 * Wraps a list of ApplyInfo stored in a field named rows but exposed through getData and setData.
 * A null list reads as a new empty list that is not stored.
 */
package com.obmetra.goodluck.bean;

import com.obmetra.goodluck.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class ArrivalDetailsBean extends BaseBean {

    private List<ApplyInfo> rows;

    public List<ApplyInfo> getData() {
        return rows == null ? new ArrayList<>() : rows;
    }

    public void setData(List<ApplyInfo> rows) {
        this.rows = rows;
    }
}
