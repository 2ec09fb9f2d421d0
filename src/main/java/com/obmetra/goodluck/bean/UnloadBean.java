/*
 * Declares an item for a multi-item list adapter that always reports item type 0.
 */
package com.obmetra.goodluck.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.obmetra.goodluck.base.BaseBean;

public class UnloadBean extends BaseBean implements MultiItemEntity {

    @Override
    public int getItemType() {
        // The constant means every instance falls into the same view type.
        return 0;
    }
}
