/*
 * A customer service reply of an info text and a phone list. A missing phone list gives a new
 * empty list, so index the list only after checking its size.
 */
package com.obmetra.goodluck.bean;

import com.obmetra.goodluck.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 客服电话（CUSTOMER_SERVICE：phone:[手机, 座机], info）.
 */
public class PhoneBean extends BaseBean {
    private String info;
    private List<String> phone;

    public String getInfo() {
        return info == null ? "" : info;
    }

    public List<String> getPhone() {
        return phone == null ? new ArrayList<>() : phone;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setPhone(List<String> phone) {
        this.phone = phone;
    }
}
