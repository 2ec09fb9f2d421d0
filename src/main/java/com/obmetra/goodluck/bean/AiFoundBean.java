/*
 * Combines a list of CountLitsInfo entries with a single DataListsBean and reports one item type,
 * 0.
 */
package com.obmetra.goodluck.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.obmetra.goodluck.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class AiFoundBean extends BaseBean implements MultiItemEntity {
    private List<CountLitsInfo> countLits;
    private DataListsBean dataLists;

    public List<CountLitsInfo> getCountLits() {
        return countLits == null ? new ArrayList<>() : countLits;
    }

    /**
     * Unlike getCountLits, this returns null when dataLists was never set, so callers must check
     * it before use.
     */
    public DataListsBean getDataLists() {
        return dataLists;
    }

    public void setCountLits(List<CountLitsInfo> countLits) {
        this.countLits = countLits;
    }

    public void setDataLists(DataListsBean dataLists) {
        this.dataLists = dataLists;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
