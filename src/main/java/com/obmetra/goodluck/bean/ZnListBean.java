/*
 * Holds one page of ship rows; getRows gives a fresh empty list instead of null, and that list is
 * not stored back.
 */
package com.obmetra.goodluck.bean;

import com.obmetra.goodluck.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 智能找船分页列表（GET_ZN_LIST：rows:[ShipListInfo]）.
 */
public class ZnListBean extends BaseBean {
    private List<ShipListInfo> rows;

    public List<ShipListInfo> getRows() {
        return rows == null ? new ArrayList<>() : rows;
    }

    public void setRows(List<ShipListInfo> rows) {
        this.rows = rows;
    }
}
