/*
 * Wraps a list of CarrierListInfo rows on top of BaseBean. When rows is null, getRows returns a
 * new empty list, so callers can iterate without a null check, but items added to that substitute
 * list are not kept.
 */
package com.obmetra.goodluck.bean;

import com.obmetra.goodluck.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class CarrierListBean extends BaseBean {

    private List<CarrierListInfo> rows;

    public List<CarrierListInfo> getRows() {
        return rows == null ? new ArrayList<>() : rows;
    }

    public void setRows(List<CarrierListInfo> rows) {
        this.rows = rows;
    }


}
