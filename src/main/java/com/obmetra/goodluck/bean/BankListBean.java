/*
 * Wraps a list of BankListInfo. When data is null, getData returns a new empty ArrayList that is
 * not stored, so additions to it are not kept.
 */
package com.obmetra.goodluck.bean;

import com.obmetra.goodluck.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class BankListBean extends BaseBean{
    private List<BankListInfo> data;

    public List<BankListInfo> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(List<BankListInfo> data) {
        this.data = data;
    }
}
