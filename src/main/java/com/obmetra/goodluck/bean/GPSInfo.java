/*
 * Plain holder for a position record with business and vessel identifiers, with no parcel support
 * and no logic beyond accessors. Its 14 String getters map null to "", and latitude and longitude
 * are primitive doubles that stay 0.0 until set. Its field names use camel case such as
 * groundDirection and groundRate, unlike the lowercase names in GPSBean, so values cannot be
 * matched between the two classes by name alone.
 */
package com.obmetra.goodluck.bean;

/**
 * Turns off every compiler and lint warning for the whole class, so unused members or other issues
 * here go unreported.
 */
@SuppressWarnings("all")
public class GPSInfo {

    private String groundDirection;
    private String magneticDeclinatioin;
    /**
     * Primitive double: unset means 0.0, not null, and the getter returns it as is.
     */
    private double longitude;
    private String groundRate;
    private double latitude;
    private String bizName;
    private String shipType;
    /**
     * Carried alongside magneticDeclinatioin; nothing here derives one from the other.
     */
    private String magneticDirection;

    private String state;
    private String bid;
    private String shipName;
    private String createTime;
    private String location;
    private String csn;
    private String mmsi;
    private String sid;

    public String getBid() {
        // Empty string stands in for null; the stored field still holds null if it was never set
        // or set to null.
        return bid == null ? "" : bid;
    }

    public String getBizName() {
        return bizName == null ? "" : bizName;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public String getCsn() {
        return csn == null ? "" : csn;
    }

    public String getGroundDirection() {
        return groundDirection == null ? "" : groundDirection;
    }

    public String getGroundRate() {
        return groundRate == null ? "" : groundRate;
    }

    public double getLatitude() {
        return latitude;
    }

    public String getLocation() {
        return location == null ? "" : location;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getMagneticDeclinatioin() {
        return magneticDeclinatioin == null ? "" : magneticDeclinatioin;
    }

    public String getMagneticDirection() {
        return magneticDirection == null ? "" : magneticDirection;
    }

    public String getMmsi() {
        return mmsi == null ? "" : mmsi;
    }

    public String getShipName() {
        return shipName == null ? "" : shipName;
    }

    public String getShipType() {
        return shipType == null ? "" : shipType;
    }

    public String getSid() {
        return sid == null ? "" : sid;
    }

    public String getState() {
        return state == null ? "" : state;
    }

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

    public void setGroundDirection(String groundDirection) {
        this.groundDirection = groundDirection;
    }

    public void setGroundRate(String groundRate) {
        this.groundRate = groundRate;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setMagneticDeclinatioin(String magneticDeclinatioin) {
        this.magneticDeclinatioin = magneticDeclinatioin;
    }

    public void setMagneticDirection(String magneticDirection) {
        this.magneticDirection = magneticDirection;
    }

    public void setMmsi(String mmsi) {
        this.mmsi = mmsi;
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

    public void setState(String state) {
        this.state = state;
    }
}
