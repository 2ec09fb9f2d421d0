/*
 * Holds one ship record as plain strings. Every getter turns a null field into an empty string, so
 * callers need no null checks. Setters store whatever they receive, null included.
 */
package com.obmetra.goodluck.bean;

public class RiverInfo {

    /**
     * All fields stay null until a setter assigns them; the class declares no constructor that
     * sets defaults.
     */
    private String id;
    private String sid;
    private String bid;
    private String shipName;
    private String shipType;
    private String transportTimes;
    private String createTime;
    private String csn;
    private String isInstallCamera;
    private String installTime;
    private String bizName;

    public String getBid() {
        return bid==null?"":bid;
    }

    public String getBizName() {
        return bizName==null?"":bizName;
    }

    public String getCreateTime() {
        return createTime==null?"":createTime;
    }

    public String getCsn() {
        return csn==null?"":csn;
    }

    public String getId() {
        return id==null?"":id;
    }

    public String getInstallTime() {
        return installTime==null?"":installTime;
    }

    /**
     * Returns the stored text unchanged; no boolean conversion is done, so callers must interpret
     * the string themselves.
     */
    public String getIsInstallCamera() {
        return isInstallCamera==null?"":isInstallCamera;
    }

    public String getShipName() {
        return shipName==null?"":shipName;
    }

    public String getShipType() {
        return shipType==null?"":shipType;
    }

    public String getSid() {
        return sid==null?"":sid;
    }

    public String getTransportTimes() {
        return transportTimes==null?"":transportTimes;
    }

    /**
     * Stores the argument without validation; a null passed here reads back as "" through getBid.
     */
    public void setBid(String bid) {
        this.bid = bid;
    }

    public void setBizName(String bizName) {
        this.bizName = bizName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCsn(String csn) {
        this.csn = csn;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInstallTime(String installTime) {
        this.installTime = installTime;
    }

    public void setIsInstallCamera(String isInstallCamera) {
        this.isInstallCamera = isInstallCamera;
    }

    public void setShipName(String shipName) {
        this.shipName = shipName;
    }

    public void setShipType(String shipType) {
        this.shipType = shipType;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setTransportTimes(String transportTimes) {
        this.transportTimes = transportTimes;
    }
}
