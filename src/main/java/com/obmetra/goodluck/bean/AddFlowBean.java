/*
 * Carries seven string values. Every getter turns a null field into an empty string, so callers
 * never see null but also cannot tell an unset value from an empty one.
 */
package com.obmetra.goodluck.bean;

import com.obmetra.goodluck.base.BaseBean;

public class AddFlowBean extends BaseBean {
    /**
     * All fields are kept as strings, so any numeric value must be parsed by the caller; no
     * conversion or validation happens here.
     */
    private String demurrage;
    private String deposit;
    private String expectTonnage;
    private String freightPrice;
    private String sailingFee;
    private String settleMode;
    private String settleValue;

    /**
     * Each getter below repeats this null-to-empty mapping. A setter given null stores null, and
     * the next get returns "".
     */
    public String getDemurrage() {
        return demurrage == null ? "" : demurrage;
    }

    public String getDeposit() {
        return deposit == null ? "" : deposit;
    }

    public String getExpectTonnage() {
        return expectTonnage == null ? "" : expectTonnage;
    }

    public String getFreightPrice() {
        return freightPrice == null ? "" : freightPrice;
    }

    public String getSailingFee() {
        return sailingFee == null ? "" : sailingFee;
    }

    public String getSettleMode() {
        return settleMode == null ? "" : settleMode;
    }

    public String getSettleValue() {
        return settleValue == null ? "" : settleValue;
    }

    public void setDemurrage(String demurrage) {
        this.demurrage = demurrage;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public void setExpectTonnage(String expectTonnage) {
        this.expectTonnage = expectTonnage;
    }

    public void setFreightPrice(String freightPrice) {
        this.freightPrice = freightPrice;
    }

    public void setSailingFee(String sailingFee) {
        this.sailingFee = sailingFee;
    }

    public void setSettleMode(String settleMode) {
        this.settleMode = settleMode;
    }

    public void setSettleValue(String settleValue) {
        this.settleValue = settleValue;
    }
}
