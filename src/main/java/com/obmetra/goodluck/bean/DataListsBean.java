/*
 * Holds a list of AiFounInfo rows; getRows returns a new empty list when rows is null.
 */
package com.obmetra.goodluck.bean;

import java.util.ArrayList;
import java.util.List;

public class DataListsBean {


    /**
     * rows has package access, so same-package code reading it directly can get null instead of an
     * empty list.
     */
    List<AiFounInfo> rows;

    public List<AiFounInfo> getRows() {
        return rows == null ? new ArrayList<>() : rows;
    }

    public void setRows(List<AiFounInfo> rows) {
        this.rows = rows;
    }

}
