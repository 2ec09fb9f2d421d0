/*
 * Carries a list of LocationInfo under BaseBean; when data is null, getData returns a new empty
 * list, and anything added to that list is not kept.
 */
package com.obmetra.goodluck.bean;

import com.obmetra.goodluck.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class LocationBean extends BaseBean {
    private List<LocationInfo> data;

    public List<LocationInfo> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(List<LocationInfo> data) {
        this.data = data;
    }
}
