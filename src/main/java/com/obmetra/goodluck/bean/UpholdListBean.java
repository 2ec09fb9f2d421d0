/*
 * Wraps a list of UpholdListInfo rows, and reading it never yields a null list.
 */
package com.obmetra.goodluck.bean;

import com.obmetra.goodluck.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class UpholdListBean extends BaseBean {

    private List<UpholdListInfo> rows;

    public List<UpholdListInfo> getRows() {
        // When rows is null, each call returns a new empty list that is not stored, so items added
        // to that result are lost; call setRows to keep a list.
        return rows == null ? new ArrayList<>() : rows;
    }

    public void setRows(List<UpholdListInfo> rows) {
        this.rows = rows;
    }
}
