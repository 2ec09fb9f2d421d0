/*
 * Plain holder for one picture record's ship, device, name and time strings, without Parcelable or
 * list-item support. Unlike the other beans in this package, its getters return fields as stored,
 * so an unset field comes back as null and callers must guard against it.
 */
package com.obmetra.goodluck.bean;

public class VideoPicBean {
    private String bid;
    private String createTime;
    private String csn;
    private String name;
    private String picUrl;
    private String shipName;
    private String shipType;

    public String getBid() {
        return bid;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    /**
     * The creation time is kept as a string, and any parsing into a date is left to callers.
     */
    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCsn() {
        return csn;
    }

    public void setCsn(String csn) {
        this.csn = csn;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getShipName() {
        return shipName;
    }

    public void setShipName(String shipName) {
        this.shipName = shipName;
    }

    public String getShipType() {
        return shipType;
    }

    public void setShipType(String shipType) {
        this.shipType = shipType;
    }
}
