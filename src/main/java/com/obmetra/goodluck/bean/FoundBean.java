/*
 * Holds a list of FoundInfo rows on top of BaseBean.
 */
package com.obmetra.goodluck.bean;

import com.obmetra.goodluck.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class FoundBean extends BaseBean {

    private List<FoundInfo> rows;

    /**
     * A null rows yields a fresh empty list that the bean does not keep.
     */
    public List<FoundInfo> getRows() {
        return rows == null ? new ArrayList<>() : rows;
    }

    public void setRows(List<FoundInfo> rows) {
        this.rows = rows;
    }
}
