/*
 * Wraps a list of ContactInfo entries; getData returns a new empty list when data is null, so
 * callers can loop over it directly.
 */
package com.obmetra.goodluck.bean;

import com.obmetra.goodluck.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class ContactBean extends BaseBean {

    private List<ContactInfo> data;

    public List<ContactInfo> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(List<ContactInfo> data) {
        this.data = data;
    }
}
