/*
 * Wraps CollecInfo rows under BaseBean and implements MultiItemEntity with a fixed item type of 0.
 * getRows replaces a null list with a new empty one.
 */
package com.obmetra.goodluck.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.obmetra.goodluck.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class CollectBean extends BaseBean implements MultiItemEntity {
    private List<CollecInfo> rows;

    public List<CollecInfo> getRows() {
        return rows == null ? new ArrayList<>() : rows;
    }

    public void setRows(List<CollecInfo> rows) {
        this.rows = rows;
    }


    @Override
    public int getItemType() {
        return 0;
    }
}
