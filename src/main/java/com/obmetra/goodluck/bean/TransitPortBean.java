/*
 * Wraps a list of TransitPortInfo rows on top of BaseBean, and hands back an empty list instead of
 * null when no rows were set.
 */
package com.obmetra.goodluck.bean;

import com.obmetra.goodluck.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class TransitPortBean extends BaseBean {
    private List<TransitPortInfo> rows;

    public List<TransitPortInfo> getRows() {
        return rows == null ? new ArrayList<>() : rows;
    }

    public void setRows(List<TransitPortInfo> rows) {
        this.rows = rows;
    }
}
