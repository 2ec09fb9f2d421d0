/*
 * Holds a list of NumQualityInfo rows on top of BaseBean.
 */
package com.obmetra.goodluck.bean;

import com.obmetra.goodluck.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class NumQualityBean extends BaseBean {

    private List<NumQualityInfo> rows;

    /**
     * A null list yields a fresh empty list on each call, which is not stored back.
     */
    public List<NumQualityInfo> getRows() {
        return rows == null ? new ArrayList<>() : rows;
    }

    public void setRows(List<NumQualityInfo> rows) {
        this.rows = rows;
    }
}
