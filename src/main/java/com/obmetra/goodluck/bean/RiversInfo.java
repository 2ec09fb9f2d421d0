/*
 * Holds one ship record as plain strings, with the same instance fields as RiversBean except
 * currentStateStr and routeNum, and without RiversBean's Parcel read and write methods. Values
 * enter only through setters, since no constructor is declared and the implicit one leaves every
 * field null. Getters turn null into an empty string, except getShipModel, which can return null.
 */
package com.obmetra.goodluck.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RiversInfo {

    /**
     * First eleven fields; together with the nine declared after the setters they make twenty, all
     * strings and all null until set.
     */
    private String contactName;
    private String contactPhone;
    private String createTime;
    private String creator;
    private String csn;
    private String id;
    private String installTime;
    private String shipName;
    private String shipType;
    private String sid;
    private String tonnage;

    /**
     * Returns "" for a null bcTime; the same null-to-empty mapping applies to every getter here
     * except getShipModel, so callers can use results directly in string operations.
     */
    public String getBcTime() {
        return bcTime==null?"":bcTime;
    }

    public String getBid() {
        return bid==null?"":bid;
    }

    public String getBindState() {
        return bindState==null?"":bindState;
    }

    public String getContactName() {
        return contactName==null?"":contactName;
    }

    public String getContactPhone() {
        return contactPhone==null?"":contactPhone;
    }

    public String getCreateTime() {
        return createTime==null?"":createTime;
    }

    public String getCreator() {
        return creator==null?"":creator;
    }

    public String getCsn() {
        return csn==null?"":csn;
    }

    public String getEventType() {
        return eventType==null?"":eventType;
    }

    public String getId() {
        return id==null?"":id;
    }

    public String getInstallTime() {
        return installTime==null?"":installTime;
    }

    public String getLeaveTransitPortTime() {
        return leaveTransitPortTime==null?"":leaveTransitPortTime;
    }

    public String getMmsi() {
        return mmsi==null?"":mmsi;
    }

    public String getRecognitionResult() {
        return recognitionResult==null?"":recognitionResult;
    }

    /**
     * Unlike the other getters, passes null through, so a caller that calls methods on the result
     * must check for null first.
     */
    public String getShipModel() {
        return shipModel;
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

    public String getSortState() {
        return sortState==null?"":sortState;
    }

    public String getTonnage() {
        return tonnage==null?"":tonnage;
    }

    /**
     * Setters store the argument unchanged, null included, and check neither format nor content; a
     * tonnage of "abc", for example, is kept as given.
     */
    public void setBcTime(String bcTime) {
        this.bcTime = bcTime;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public void setBindState(String bindState) {
        this.bindState = bindState;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setCsn(String csn) {
        this.csn = csn;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInstallTime(String installTime) {
        this.installTime = installTime;
    }

    public void setLeaveTransitPortTime(String leaveTransitPortTime) {
        this.leaveTransitPortTime = leaveTransitPortTime;
    }

    public void setMmsi(String mmsi) {
        this.mmsi = mmsi;
    }

    public void setRecognitionResult(String recognitionResult) {
        this.recognitionResult = recognitionResult;
    }

    public void setShipModel(String shipModel) {
        this.shipModel = shipModel;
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

    public void setSortState(String sortState) {
        this.sortState = sortState;
    }

    public void setTonnage(String tonnage) {
        this.tonnage = tonnage;
    }

    /**
     * Nine more fields declared after the accessors; they default to null like the first group and
     * are read through the same null-to-empty getters.
     */
    private String recognitionResult;
    private String eventType;
    private String shipModel;
    private String sortState;
    private String mmsi;
    private String bcTime;
    private String bindState;
    private String leaveTransitPortTime;
    private String bid;
    public static final Parcelable.Creator<RiversBean> CREATOR = new Parcelable.Creator<RiversBean>() {
        @Override
        public RiversBean createFromParcel(Parcel source) {
            return new RiversBean(source);
        }

        @Override
        public RiversBean[] newArray(int size) {
            return new RiversBean[size];
        }
    };

}
