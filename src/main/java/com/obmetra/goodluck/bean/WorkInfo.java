/*
 * Holds one work record as a flat bean of eighteen String fields and two double coordinates.
 * String getters return "" in place of null so views can bind fields directly, while the
 * coordinates are returned as stored. Setters simply overwrite the matching field, and nothing
 * ties fields to one another, so each must be set on its own.
 */
package com.obmetra.goodluck.bean;

public class WorkInfo {
    private String bid;
    private String bizShipCameraId;
    private String consignerName;
    private String createTime;
    private String csn;
    private String drivingState;
    /**
     * groundDirection and groundRate are kept as Strings, so their getters return "" rather than a
     * number when unset, and numeric use needs parsing.
     */
    private String groundDirection;
    private String groundRate;
    private String installTime;
    /**
     * latitude and longitude are primitive doubles, so they read 0.0 when never set, and a point
     * at 0.0, 0.0 may just mean no position was stored.
     */
    private double latitude;
    private String lightering;
    private double longitude;
    private String mmsi;
    private String name;
    private String receiverName;
    private String shipName;
    private String shipType;
    private String shipperName;
    private String sid;
    private String transhipmentPort;

    /**
     * Each String getter maps null to "" and returns any other value unchanged, so an empty result
     * covers both unset and empty.
     */
    public String getBid() {
        return bid == null ? "" : bid;
    }

    public String getBizShipCameraId() {
        return bizShipCameraId == null ? "" : bizShipCameraId;
    }

    public String getConsignerName() {
        return consignerName == null ? "" : consignerName;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public String getCsn() {
        return csn == null ? "" : csn;
    }

    public String getDrivingState() {
        return drivingState == null ? "" : drivingState;
    }

    public String getGroundDirection() {
        return groundDirection == null ? "" : groundDirection;
    }

    public String getGroundRate() {
        return groundRate == null ? "" : groundRate;
    }

    public String getInstallTime() {
        return installTime == null ? "" : installTime;
    }

    /**
     * A primitive needs no null fallback; the stored double is returned directly.
     */
    public double getLatitude() {
        return latitude;
    }

    public String getLightering() {
        return lightering == null ? "" : lightering;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getMmsi() {
        return mmsi == null ? "" : mmsi;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getReceiverName() {
        return receiverName == null ? "" : receiverName;
    }

    public String getShipName() {
        return shipName == null ? "" : shipName;
    }

    public String getShipType() {
        return shipType == null ? "" : shipType;
    }

    public String getShipperName() {
        return shipperName == null ? "" : shipperName;
    }

    public String getSid() {
        return sid == null ? "" : sid;
    }

    public String getTranshipmentPort() {
        return transhipmentPort == null ? "" : transhipmentPort;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public void setBizShipCameraId(String bizShipCameraId) {
        this.bizShipCameraId = bizShipCameraId;
    }

    public void setConsignerName(String consignerName) {
        this.consignerName = consignerName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCsn(String csn) {
        this.csn = csn;
    }

    public void setDrivingState(String drivingState) {
        this.drivingState = drivingState;
    }

    public void setGroundDirection(String groundDirection) {
        this.groundDirection = groundDirection;
    }

    public void setGroundRate(String groundRate) {
        this.groundRate = groundRate;
    }

    public void setInstallTime(String installTime) {
        this.installTime = installTime;
    }

    /**
     * Setters overwrite the field with the argument as given; a null String set elsewhere is later
     * read back as "".
     */
    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLightering(String lightering) {
        this.lightering = lightering;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setMmsi(String mmsi) {
        this.mmsi = mmsi;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setShipName(String shipName) {
        this.shipName = shipName;
    }

    public void setShipType(String shipType) {
        this.shipType = shipType;
    }

    public void setShipperName(String shipperName) {
        this.shipperName = shipperName;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setTranshipmentPort(String transhipmentPort) {
        this.transhipmentPort = transhipmentPort;
    }
}
