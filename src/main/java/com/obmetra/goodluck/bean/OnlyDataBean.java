package com.obmetra.goodluck.bean;

import com.obmetra.goodluck.base.BaseBean;

/**
 * A response whose only payload is the string data.
 */
public class OnlyDataBean extends BaseBean {
    private String data;

    public String getData() {
        return data == null ? "" : data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
