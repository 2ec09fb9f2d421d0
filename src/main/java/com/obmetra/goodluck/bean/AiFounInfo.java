/*
 * Holds one record with thirteen string fields and two double coordinates, shaped to serve as an
 * item in a BaseRecyclerViewAdapterHelper multi-type list. String getters map null to an empty
 * string, while latitude and longitude are primitives that read as 0.0 until set. Setters store
 * values unchanged, and getItemType always returns 0.
 */
package com.obmetra.goodluck.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class AiFounInfo implements MultiItemEntity {
    private String bid;
    private String bizName;
    private String bizShipId;
    private String csn;
    private String eventId;
    private String handleTime;
    /**
     * Primitive doubles cannot be null, so an unset position reads as 0.0, 0.0. That cannot be
     * told apart from a real point at that spot, so callers cannot detect a missing position from
     * these fields alone.
     */
    private double latitude;
    private double longitude;
    private String mmsi;
    /**
     * Kept as a single string; any structure inside it is not parsed here.
     */
    private String picIds;
    private String recognitionResult;
    private String recognitionState;
    private String shipName;
    private String shipType;
    private String shipTypeDesc;

    public String getBid() {
        // Every string getter below uses this null-to-empty mapping, so an absent value reads as
        // "".
        return bid == null ? "" : bid;
    }

    public String getBizName() {
        return bizName == null ? "" : bizName;
    }

    public String getBizShipId() {
        return bizShipId == null ? "" : bizShipId;
    }

    public String getCsn() {
        return csn == null ? "" : csn;
    }

    public String getEventId() {
        return eventId == null ? "" : eventId;
    }

    public String getHandleTime() {
        return handleTime == null ? "" : handleTime;
    }

    /**
     * Returns the raw double with no range check; a value outside -90 to 90 passes through
     * unchanged.
     */
    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getMmsi() {
        return mmsi == null ? "" : mmsi;
    }

    public String getPicIds() {
        return picIds == null ? "" : picIds;
    }

    public String getRecognitionResult() {
        return recognitionResult == null ? "" : recognitionResult;
    }

    public String getRecognitionState() {
        return recognitionState == null ? "" : recognitionState;
    }

    public String getShipName() {
        return shipName == null ? "" : shipName;
    }

    public String getShipType() {
        return shipType == null ? "" : shipType;
    }

    public String getShipTypeDesc() {
        return shipTypeDesc == null ? "" : shipTypeDesc;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public void setBizName(String bizName) {
        this.bizName = bizName;
    }

    public void setBizShipId(String bizShipId) {
        this.bizShipId = bizShipId;
    }

    public void setCsn(String csn) {
        this.csn = csn;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setHandleTime(String handleTime) {
        this.handleTime = handleTime;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setMmsi(String mmsi) {
        this.mmsi = mmsi;
    }

    public void setPicIds(String picIds) {
        this.picIds = picIds;
    }

    public void setRecognitionResult(String recognitionResult) {
        this.recognitionResult = recognitionResult;
    }

    public void setRecognitionState(String recognitionState) {
        this.recognitionState = recognitionState;
    }

    public void setShipName(String shipName) {
        this.shipName = shipName;
    }

    public void setShipType(String shipType) {
        this.shipType = shipType;
    }

    public void setShipTypeDesc(String shipTypeDesc) {
        this.shipTypeDesc = shipTypeDesc;
    }

    /**
     * Always returns 0, whatever shipType or recognitionState hold, so all instances share one
     * item type in the adapter.
     */
    @Override
    public int getItemType() {
        return 0;
    }
}
