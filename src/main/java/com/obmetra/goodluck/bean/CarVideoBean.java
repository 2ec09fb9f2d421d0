/*
 * Extends BaseBean with a list of TransitPortInfo in data. getData returns a new empty list when
 * data is null, so it never returns null, but anything added to that empty list is not kept.
 */
package com.obmetra.goodluck.bean;

import com.obmetra.goodluck.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class CarVideoBean extends BaseBean {

    private List<TransitPortInfo> data;

    public List<TransitPortInfo> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(List<TransitPortInfo> data) {
        this.data = data;
    }
}
