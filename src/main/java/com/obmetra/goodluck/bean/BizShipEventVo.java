/*
 * Plain holder for one ship event record: identifiers, event type and state, a timestamp, a
 * position and picture references. It has no parceling or list-item role. String getters return an
 * empty string for null, and getPicUrls returns an empty list for null.
 */
package com.obmetra.goodluck.bean;

import java.util.ArrayList;

public class BizShipEventVo {
    private String createTime;
    private String csn;
    private String eventState;
    private String eventType;
    private String id;
    /**
     * latitude and longitude are primitive doubles, so an unset position reads as 0.0, 0.0 and
     * cannot be told apart from a real point at those coordinates.
     */
    private double latitude;
    private double longitude;
    /**
     * picIds is a single String kept apart from the picUrls list. This class does not split it or
     * keep it in step with picUrls.
     */
    private String picIds;
    private ArrayList<String> picUrls;
    private String shipName;
    private String shipType;
    private String sid;

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public String getCsn() {
        return csn == null ? "" : csn;
    }

    public String getEventState() {
        return eventState == null ? "" : eventState;
    }

    public String getEventType() {
        return eventType == null ? "" : eventType;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getPicIds() {
        return picIds == null ? "" : picIds;
    }

    public ArrayList<String> getPicUrls() {
        // A null field yields a new empty list that is not stored, so adding to it leaves picUrls
        // null.
        return picUrls == null ? new ArrayList<>() : picUrls;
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

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCsn(String csn) {
        this.csn = csn;
    }

    public void setEventState(String eventState) {
        this.eventState = eventState;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setPicIds(String picIds) {
        this.picIds = picIds;
    }

    public void setPicUrls(ArrayList<String> picUrls) {
        this.picUrls = picUrls;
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
}
