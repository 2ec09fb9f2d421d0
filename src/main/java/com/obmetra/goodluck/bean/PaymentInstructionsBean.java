/*
 * Wraps rows of PaymentInstructionsInfo on BaseBean; getRows returns a fresh empty list while rows
 * is null, so additions made to that list are not kept.
 */
package com.obmetra.goodluck.bean;

import com.obmetra.goodluck.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class PaymentInstructionsBean extends BaseBean {
    private List<PaymentInstructionsInfo> rows;

    public List<PaymentInstructionsInfo> getRows() {
        return rows == null ? new ArrayList<>() : rows;
    }

    public void setRows(List<PaymentInstructionsInfo> rows) {
        this.rows = rows;
    }

}
