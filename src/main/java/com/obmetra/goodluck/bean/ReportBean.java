/*
 * Wraps a list of ReportInfo rows; getRows returns a fresh empty list when rows is unset.
 */
package com.obmetra.goodluck.bean;

import com.obmetra.goodluck.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class ReportBean extends BaseBean {


    private List<ReportInfo> rows;

    public List<ReportInfo> getRows() {
        return rows == null ? new ArrayList<>() : rows;
    }

    public void setRows(List<ReportInfo> rows) {
        this.rows = rows;
    }

}
