/*
 * Holds a list of TaskInfo rows; getRows substitutes a new empty list for null, and that list is
 * not stored back.
 */
package com.obmetra.goodluck.bean;

import com.obmetra.goodluck.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class TaskBean extends BaseBean {
    private List<TaskInfo> rows;

    public List<TaskInfo> getRows() {
        return rows == null ? new ArrayList<>() : rows;
    }

    public void setRows(List<TaskInfo> rows) {
        this.rows = rows;
    }
}
