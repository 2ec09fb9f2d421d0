/*
 * Wraps a list of CompanyInfo under BaseBean. When data is null, getData returns a new empty list.
 */
package com.obmetra.goodluck.bean;

import com.obmetra.goodluck.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class ComPanyBean extends BaseBean {

    private List<CompanyInfo> data;

    public List<CompanyInfo> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(List<CompanyInfo> data) {
        this.data = data;
    }
}
