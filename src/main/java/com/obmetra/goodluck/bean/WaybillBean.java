/*
 * Holds WaybillInfo rows on top of BaseBean. When rows is null, getRows returns a new empty list,
 * so anything added to it is not stored.
 */
package com.obmetra.goodluck.bean;

import com.obmetra.goodluck.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class WaybillBean extends BaseBean {
    private List<WaybillInfo> rows;

    public List<WaybillInfo> getRows() {
        return rows==null?new ArrayList<>():rows;
    }

    public void setRows(List<WaybillInfo> rows) {
        this.rows = rows;
    }
}
