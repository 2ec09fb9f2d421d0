/*
 * Carries a single bid string on top of BaseBean, read back as "" when unset.
 */
package com.obmetra.goodluck.bean;

import com.obmetra.goodluck.base.BaseBean;

public class CreateSucessBean extends BaseBean {
    /**
     * bid has package access, so same-package code reading the field directly can still see null.
     */
    String bid;

    public String getBid() {
        return bid == null ? "" : bid;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }
}
