/*
 * Holds one record of 23 string fields for a list row, and lets that record travel between Android
 * components as a Parcelable. Every getter turns a null field into an empty string. Setters store
 * whatever they receive, null included, so callers can read values without null checks.
 * writeToParcel and the Parcel constructor move all fields in one fixed order, and CREATOR
 * rebuilds instances from that stream. getItemType gives a constant type for the multi-item
 * adapter library the class implements.
 */
package com.obmetra.goodluck.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ApplyPortsBean implements MultiItemEntity, Parcelable {

    /**
     * The order in which these fields are declared has no effect; the order that must stay in sync
     * is the one shared by writeToParcel and the Parcel constructor.
     */
    private String applyTime;
    private String bid;
    private String bizName;
    private String createTime;
    private String id;
    private String portNumber;
    private String shipName;
    private String sid;
    private String state;
    private String uid;
    private String userName;
    private String bizFlowId;
    private String searchValue;
    private String createBy;
    private String updateBy;
    private String updateTime;
    private String remark;
    private String dataScope;
    private String bizShipId;
    private String contactPhone;
    private String transportTimes;
    private String coalVariety;
    private String actualLoad;

    /**
     * Every getter in this class follows this pattern: a field that is null, for example one never
     * set, comes back as "". Callers therefore cannot tell a null value from an empty one.
     */
    public String getActualLoad() {
        return actualLoad == null ? "" : actualLoad;
    }

    public String getApplyTime() {
        return applyTime == null ? "" : applyTime;
    }

    public String getBid() {
        return bid == null ? "" : bid;
    }

    public String getBizFlowId() {
        return bizFlowId == null ? "" : bizFlowId;
    }

    public String getBizName() {
        return bizName == null ? "" : bizName;
    }

    public String getBizShipId() {
        return bizShipId == null ? "" : bizShipId;
    }

    public String getCoalVariety() {
        return coalVariety == null ? "" : coalVariety;
    }

    public String getContactPhone() {
        return contactPhone == null ? "" : contactPhone;
    }

    public String getCreateBy() {
        return createBy == null ? "" : createBy;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public String getDataScope() {
        return dataScope == null ? "" : dataScope;
    }

    /**
     * A missing id reads as "", so code that checks for a missing id must test isEmpty() rather
     * than compare with null.
     */
    public String getId() {
        return id == null ? "" : id;
    }

    public String getPortNumber() {
        return portNumber == null ? "" : portNumber;
    }

    public String getRemark() {
        return remark == null ? "" : remark;
    }

    public String getSearchValue() {
        return searchValue == null ? "" : searchValue;
    }

    public String getShipName() {
        return shipName == null ? "" : shipName;
    }

    public String getSid() {
        return sid == null ? "" : sid;
    }

    public String getState() {
        return state == null ? "" : state;
    }

    public String getTransportTimes() {
        return transportTimes == null ? "" : transportTimes;
    }

    public String getUid() {
        return uid == null ? "" : uid;
    }

    public String getUpdateBy() {
        return updateBy == null ? "" : updateBy;
    }

    public String getUpdateTime() {
        return updateTime == null ? "" : updateTime;
    }

    public String getUserName() {
        return userName == null ? "" : userName;
    }

    /**
     * Setters do no checks or trimming. A null argument is stored as is and is only masked later
     * by the getter.
     */
    public void setActualLoad(String actualLoad) {
        this.actualLoad = actualLoad;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public void setBizFlowId(String bizFlowId) {
        this.bizFlowId = bizFlowId;
    }

    public void setBizName(String bizName) {
        this.bizName = bizName;
    }

    public void setBizShipId(String bizShipId) {
        this.bizShipId = bizShipId;
    }

    public void setCoalVariety(String coalVariety) {
        this.coalVariety = coalVariety;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDataScope(String dataScope) {
        this.dataScope = dataScope;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPortNumber(String portNumber) {
        this.portNumber = portNumber;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSearchValue(String searchValue) {
        this.searchValue = searchValue;
    }

    public void setShipName(String shipName) {
        this.shipName = shipName;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTransportTimes(String transportTimes) {
        this.transportTimes = transportTimes;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Returns 0 because the parcel carries only strings and no file descriptors, which is the case
     * this flag exists to report.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes each field with writeString, which also records nulls, so a null field comes back
     * null rather than "". A new field has to be added both here and in the Parcel constructor at
     * the same position. Otherwise every later read shifts onto the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.applyTime);
        dest.writeString(this.bid);
        dest.writeString(this.bizName);
        dest.writeString(this.createTime);
        dest.writeString(this.id);
        dest.writeString(this.portNumber);
        dest.writeString(this.shipName);
        dest.writeString(this.sid);
        dest.writeString(this.state);
        dest.writeString(this.uid);
        dest.writeString(this.userName);
        dest.writeString(this.bizFlowId);
        dest.writeString(this.searchValue);
        dest.writeString(this.createBy);
        dest.writeString(this.updateBy);
        dest.writeString(this.updateTime);
        dest.writeString(this.remark);
        dest.writeString(this.dataScope);
        dest.writeString(this.bizShipId);
        dest.writeString(this.contactPhone);
        dest.writeString(this.transportTimes);
        dest.writeString(this.coalVariety);
        dest.writeString(this.actualLoad);
    }

    /**
     * Leaves all fields null, so every getter returns "" until the matching setter is called.
     */
    public ApplyPortsBean() {
    }

    /**
     * Reads the strings back in exactly the order writeToParcel wrote them: the first read fills
     * applyTime and the 23rd fills actualLoad. A mismatch in order raises no error here; the
     * values simply land in the wrong fields.
     */
    protected ApplyPortsBean(Parcel in) {
        this.applyTime = in.readString();
        this.bid = in.readString();
        this.bizName = in.readString();
        this.createTime = in.readString();
        this.id = in.readString();
        this.portNumber = in.readString();
        this.shipName = in.readString();
        this.sid = in.readString();
        this.state = in.readString();
        this.uid = in.readString();
        this.userName = in.readString();
        this.bizFlowId = in.readString();
        this.searchValue = in.readString();
        this.createBy = in.readString();
        this.updateBy = in.readString();
        this.updateTime = in.readString();
        this.remark = in.readString();
        this.dataScope = in.readString();
        this.bizShipId = in.readString();
        this.contactPhone = in.readString();
        this.transportTimes = in.readString();
        this.coalVariety = in.readString();
        this.actualLoad = in.readString();
    }

    /**
     * Android looks up this static CREATOR field by name when unparcelling. createFromParcel
     * delegates to the protected constructor, and newArray only allocates an array of the given
     * size filled with nulls.
     */
    public static final Creator<ApplyPortsBean> CREATOR = new Creator<ApplyPortsBean>() {
        @Override
        public ApplyPortsBean createFromParcel(Parcel source) {
            return new ApplyPortsBean(source);
        }

        @Override
        public ApplyPortsBean[] newArray(int size) {
            return new ApplyPortsBean[size];
        }
    };

    /**
     * Always returns 0, so an adapter keyed on item type treats every instance as the same layout.
     */
    @Override
    public int getItemType() {
        return 0;
    }
}
