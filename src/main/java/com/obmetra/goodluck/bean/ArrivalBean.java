/*
 * Adds only a constant item type of 0 to BaseBean, so instances can serve as single-type adapter
 * items.
 */
package com.obmetra.goodluck.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.obmetra.goodluck.base.BaseBean;

public class ArrivalBean extends BaseBean implements MultiItemEntity {

    @Override
    public int getItemType() {
        return 0;
    }
}
