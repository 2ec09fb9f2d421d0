/*
 * Adds a list item type to the shared base bean and reports type 0 for every instance.
 */
package com.obmetra.goodluck.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.obmetra.goodluck.base.BaseBean;

/**
 * @Description 事故报告 bean
 */
public class IncidentBean extends BaseBean implements MultiItemEntity {

    @Override
    public int getItemType() {
        return 0;
    }
}
