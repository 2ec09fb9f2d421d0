/*
 * Wraps a list of location records in a BaseBean subclass and never returns a null list.
 */
package com.obmetra.goodluck.bean;

import com.obmetra.goodluck.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class PortLocationBean extends BaseBean {

    private List<PortLocationInfo> rows;

    /**
     * When unset, this returns a fresh empty list, and anything added to that list is not kept.
     */
    public List<PortLocationInfo> getRows() {
        return rows == null ? new ArrayList<>() : rows;
    }

    public void setRows(List<PortLocationInfo> rows) {
        this.rows = rows;
    }
}
