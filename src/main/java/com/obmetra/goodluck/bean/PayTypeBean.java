/*
 * Wraps a list of PayTypeInfo entries on top of BaseBean, with a getter that turns a null list
 * into an empty one.
 */
package com.obmetra.goodluck.bean;

import com.obmetra.goodluck.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class PayTypeBean extends BaseBean {
    private List<PayTypeInfo> data;

    public List<PayTypeInfo> getData() {
        // While data is null, each call builds a new empty list, so items added to it are not
        // kept.
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(List<PayTypeInfo> data) {
        this.data = data;
    }


}
