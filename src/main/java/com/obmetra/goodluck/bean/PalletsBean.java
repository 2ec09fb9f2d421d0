/*
 * Holds a list of PalletsInfo records on top of BaseBean.
 */
package com.obmetra.goodluck.bean;

import com.obmetra.goodluck.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class PalletsBean extends BaseBean {

    private List<PalletsInfo> data;

    /**
     * Returns a new, unstored empty list when data is null.
     */
    public List<PalletsInfo> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(List<PalletsInfo> data) {
        this.data = data;
    }
}
