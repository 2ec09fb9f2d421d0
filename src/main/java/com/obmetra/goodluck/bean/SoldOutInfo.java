/*
 * Holds one record of thirteen String properties, among them two tonnage values, clearingTime,
 * scDate, scReason and state. Each setter stores its argument as given and each getter returns ""
 * for null. Nothing here parses, checks or relates the fields to one another.
 */
package com.obmetra.goodluck.bean;

public class SoldOutInfo {
    private String bid;

    private String bizName;

    private String clearingTime;

    /**
     * clearingTonnage and scTonnage are both text, and nothing here compares them, so one may
     * exceed the other. A caller that sums or subtracts them must parse each one and handle the ""
     * returned when unset, because Double.parseDouble("") throws NumberFormatException.
     */
    private String clearingTonnage;

    private String id;

    private String receiverName;

    private String remark;

    /**
     * scDate and clearingTime are stored as text in whatever format they arrive; sorting them as
     * strings matches time order only if every value uses the same fixed-width format.
     */
    private String scDate;

    private String scReason;

    private String scTonnage;

    private String state;

    private String supplier;

    private String transitPortName;

    public String getBid() {
        return bid == null ? "" : bid;
    }

    public String getBizName() {
        return bizName == null ? "" : bizName;
    }

    public String getClearingTime() {
        return clearingTime == null ? "" : clearingTime;
    }

    public String getClearingTonnage() {
        return clearingTonnage == null ? "" : clearingTonnage;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getReceiverName() {
        return receiverName == null ? "" : receiverName;
    }

    public String getRemark() {
        return remark == null ? "" : remark;
    }

    public String getScDate() {
        return scDate == null ? "" : scDate;
    }

    public String getScReason() {
        return scReason == null ? "" : scReason;
    }

    public String getScTonnage() {
        return scTonnage == null ? "" : scTonnage;
    }

    /**
     * getState returns "" for an unset state, so a caller branching on state values needs a case
     * for the empty string.
     */
    public String getState() {
        return state == null ? "" : state;
    }

    public String getSupplier() {
        return supplier == null ? "" : supplier;
    }

    public String getTransitPortName() {
        return transitPortName == null ? "" : transitPortName;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public void setBizName(String bizName) {
        this.bizName = bizName;
    }

    public void setClearingTime(String clearingTime) {
        this.clearingTime = clearingTime;
    }

    public void setClearingTonnage(String clearingTonnage) {
        this.clearingTonnage = clearingTonnage;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setScDate(String scDate) {
        this.scDate = scDate;
    }

    public void setScReason(String scReason) {
        this.scReason = scReason;
    }

    public void setScTonnage(String scTonnage) {
        this.scTonnage = scTonnage;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setSupplier(String supplier) {
        this.supplier = supplier;
    }

    public void setTransitPortName(String transitPortName) {
        this.transitPortName = transitPortName;
    }
}
