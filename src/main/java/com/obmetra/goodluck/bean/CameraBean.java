/*
 * Camera record that extends BaseBean with seven String fields. Each getter maps null to an empty
 * string, and each setter stores the value unchanged.
 */
package com.obmetra.goodluck.bean;

import com.obmetra.goodluck.base.BaseBean;

/**
 * Inherits whatever BaseBean holds; the class itself adds only the fields below.
 */
public class CameraBean extends BaseBean {


    private String bizName;
    private String csn;
    private String shipName;
    private String shipType;
    /**
     * Kept as a field separate from shipType, so setting one leaves the other untouched.
     */
    private String shipTypeStr;
    private String status;
    /**
     * Separate from status in the same way, so the two are only consistent if both are set.
     */
    private String statusStr;

    public String getBizName() {
        return bizName == null ? "" : bizName;
    }

    public String getCsn() {
        return csn == null ? "" : csn;
    }

    public String getShipName() {
        return shipName == null ? "" : shipName;
    }

    public String getShipType() {
        return shipType == null ? "" : shipType;
    }

    public String getShipTypeStr() {
        return shipTypeStr == null ? "" : shipTypeStr;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public String getStatusStr() {
        return statusStr == null ? "" : statusStr;
    }

    public void setBizName(String bizName) {
        this.bizName = bizName;
    }

    public void setCsn(String csn) {
        this.csn = csn;
    }

    public void setShipName(String shipName) {
        this.shipName = shipName;
    }

    public void setShipType(String shipType) {
        this.shipType = shipType;
    }

    public void setShipTypeStr(String shipTypeStr) {
        this.shipTypeStr = shipTypeStr;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }
}
