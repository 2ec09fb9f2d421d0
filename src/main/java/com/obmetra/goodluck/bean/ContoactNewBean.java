/*
 * Wraps a list of ContactNewBean entries in data; getData gives a new, unstored empty list instead
 * of null when nothing was set.
 */
package com.obmetra.goodluck.bean;

import com.obmetra.goodluck.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class ContoactNewBean extends BaseBean {

    private List<ContactNewBean> data;

    public List<ContactNewBean> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(List<ContactNewBean> data) {
        this.data = data;
    }
}
