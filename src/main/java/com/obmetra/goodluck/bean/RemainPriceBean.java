/*
 * Holds five amount-related values as Strings, with getters that return an empty string in place
 * of null.
 */
package com.obmetra.goodluck.bean;

import com.obmetra.goodluck.base.BaseBean;

public class RemainPriceBean extends BaseBean {
    /**
     * These fields have package access, so code in this package can read them directly and get
     * null. The getters never return null. The amounts are text and must be parsed before any
     * arithmetic.
     */
    String data;
    String payAmount;
    String reductionAmount;
    String actualAmount;
    String diffPrice;

    public String getActualAmount() {
        return actualAmount == null ? "" : actualAmount;
    }

    public String getData() {
        return data == null ? "" : data;
    }

    public String getDiffPrice() {
        return diffPrice == null ? "" : diffPrice;
    }

    public String getPayAmount() {
        return payAmount == null ? "" : payAmount;
    }

    public String getReductionAmount() {
        return reductionAmount == null ? "" : reductionAmount;
    }

    public void setActualAmount(String actualAmount) {
        this.actualAmount = actualAmount;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setDiffPrice(String diffPrice) {
        this.diffPrice = diffPrice;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public void setReductionAmount(String reductionAmount) {
        this.reductionAmount = reductionAmount;
    }
}
