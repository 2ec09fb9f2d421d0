/*
 * Carries a list of inspection rows on top of the base bean, as list item type 0.
 */
package com.obmetra.goodluck.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.obmetra.goodluck.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 委托质检列表项 bean
 */
public class InspectionBean extends BaseBean implements MultiItemEntity {

    /**
     * 列表数据
     */
    private List<InspectionInfo> rows;

    public List<InspectionInfo> getRows() {
        // A null rows field yields a fresh, unstored empty list on each call, so items added to it
        // vanish; call setRows to keep data.
        if (rows == null) {
            return new ArrayList<>();
        } else {
            return rows;
        }
    }

    public void setRows(List<InspectionInfo> rows) {
        this.rows = rows;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
