/*
 * Holds one page of StockListInfo rows with page count, page number and total, extending BaseBean.
 * The int fields default to 0, and getRows never returns null.
 */
package com.obmetra.goodluck.bean;

import com.obmetra.goodluck.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class StockListBean extends BaseBean {
    private int pageCount;
    private int pageNum;
    private List<StockListInfo> rows;
    private int total;

    public int getPageCount() {
        return pageCount;
    }

    public int getPageNum() {
        return pageNum;
    }

    /**
     * When rows is null, a new empty list is made on each call; items added to it are lost, since
     * the field stays null until setRows.
     */
    public List<StockListInfo> getRows() {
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

    public void setRows(List<StockListInfo> rows) {
        this.rows = rows;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
