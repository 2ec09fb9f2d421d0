/*
 * Wraps a list of AddressInfo rows and reports itself to the adapter library as a list item of
 * type 0.
 */
package com.obmetra.goodluck.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.obmetra.goodluck.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class AddressBean extends BaseBean implements MultiItemEntity {
    private List<AddressInfo> rows;

    public List<AddressInfo> getRows() {
        // When rows is null, this returns a new empty list that is not stored.
        return rows == null ? new ArrayList<>() : rows;
    }

    public void setRows(List<AddressInfo> rows) {
        this.rows = rows;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
