/*
 * Wraps a list of InvoiceListInfo rows; getRows returns a new, unstored empty list instead of
 * null.
 */
package com.obmetra.goodluck.bean;

import com.obmetra.goodluck.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class InvoiceListBean extends BaseBean {
    private List<InvoiceListInfo> rows;

    public List<InvoiceListInfo> getRows() {
        return rows == null ? new ArrayList<>() : rows;
    }

    public void setRows(List<InvoiceListInfo> rows) {
        this.rows = rows;
    }
}
