/*
 * Wraps one page of DailySupplyInfo rows with pageCount, pageNum and total, all plain ints that
 * stay 0 when unset.
 */
package com.obmetra.goodluck.bean;

import com.obmetra.goodluck.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class DailySupplyBean extends BaseBean {

    private int pageCount;
    private int pageNum;
    private List<DailySupplyInfo> rows;
    private int total;

    public int getPageCount() {
        return pageCount;
    }

    public int getPageNum() {
        return pageNum;
    }

    /**
     * A null rows yields a fresh empty list on each call that is never stored, so adding to it
     * does not change the bean.
     */
    public List<DailySupplyInfo> getRows() {
        return rows == null ? new ArrayList<>() : rows;
    }

    public int getTotal() {
        return total;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setRows(List<DailySupplyInfo> rows) {
        this.rows = rows;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
