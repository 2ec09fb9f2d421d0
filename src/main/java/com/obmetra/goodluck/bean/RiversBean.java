/*
 * Holds one ship record of 22 string fields that can be passed between Android components as a
 * Parcel. Values arrive through setters or through the Parcel constructor, which reads them in
 * exactly the order writeToParcel writes them; CREATOR links that constructor to the platform.
 * Getters replace a null field with an empty string, except getShipModel, which returns the stored
 * value unchanged. The fields are declared in two groups of eleven, one before the accessors and
 * one after them.
 */
package com.obmetra.goodluck.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RiversBean implements Parcelable {

    /**
     * First group of fields; these eleven are also the first eleven values in the parcel, in
     * declaration order.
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
     * Maps a null bcTime to an empty string, as every getter here does except getShipModel, so
     * callers can use the value without a null check.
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

    public String getCurrentStateStr() {
        return currentStateStr==null?"":currentStateStr;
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

    public String getRouteNum() {
        return routeNum==null?"":routeNum;
    }

    /**
     * Returns shipModel as stored, so it yields null when the field was never set or came from a
     * parcel as null; callers must check before calling methods on it.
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
     * Reads 22 strings in the order writeToParcel writes them: the upper group in declaration
     * order, then recognitionResult through routeNum in the order of the lower declarations. A
     * change on one side must be repeated on the other, or each later field gets its neighbour's
     * value.
     */
    protected RiversBean(Parcel in) {
        contactName = in.readString();
        contactPhone = in.readString();
        createTime = in.readString();
        creator = in.readString();
        csn = in.readString();
        id = in.readString();
        installTime = in.readString();
        shipName = in.readString();
        shipType = in.readString();
        sid = in.readString();
        tonnage = in.readString();
        recognitionResult = in.readString();
        eventType = in.readString();
        shipModel = in.readString();
        sortState = in.readString();
        mmsi = in.readString();
        bcTime = in.readString();
        bindState = in.readString();
        leaveTransitPortTime = in.readString();
        bid = in.readString();
        currentStateStr = in.readString();
        routeNum = in.readString();
    }

    /**
     * Setters store the argument unchanged, null included; null is hidden only at read time by the
     * getters.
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

    public void setCurrentStateStr(String currentStateStr) {
        this.currentStateStr = currentStateStr;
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

    public void setRouteNum(String routeNum) {
        this.routeNum = routeNum;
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
     * Second group of fields, declared after the accessors but parceled like the first, as values
     * 12 to 22 in this order.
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
    private String currentStateStr;
    private String routeNum;
    /**
     * The platform finds this field by name when unparceling; createFromParcel delegates to the
     * protected Parcel constructor, and newArray returns an array whose slots are all null.
     */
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

    /**
     * Leaves all 22 fields null; every getter then returns "" except getShipModel, which returns
     * null.
     */
    public RiversBean() {
    }

    /**
     * 0 means the parcel holds no file descriptors; only strings are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field as a string with no count or version marker, so the reader relies only on
     * position; a null field goes in as a null marker and is read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.contactName);
        dest.writeString(this.contactPhone);
        dest.writeString(this.createTime);
        dest.writeString(this.creator);
        dest.writeString(this.csn);
        dest.writeString(this.id);
        dest.writeString(this.installTime);
        dest.writeString(this.shipName);
        dest.writeString(this.shipType);
        dest.writeString(this.sid);
        dest.writeString(this.tonnage);
        dest.writeString(this.recognitionResult);
        dest.writeString(this.eventType);
        dest.writeString(this.shipModel);
        dest.writeString(this.sortState);
        dest.writeString(this.mmsi);
        dest.writeString(this.bcTime);
        dest.writeString(this.bindState);
        dest.writeString(this.leaveTransitPortTime);
        dest.writeString(this.bid);
        dest.writeString(this.currentStateStr);
        dest.writeString(this.routeNum);
    }
}
