/*
 * Wraps a list of CraneInfo rows; getRows returns a new empty list when rows is null, and that
 * list is not stored back into the field.
 */
package com.obmetra.goodluck.bean;

import com.obmetra.goodluck.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class CraneBean extends BaseBean {


    private List<CraneInfo> rows;

    public List<CraneInfo> getRows() {
        return rows == null ? new ArrayList<>() : rows;
    }

    public void setRows(List<CraneInfo> rows) {
        this.rows = rows;
    }

}
