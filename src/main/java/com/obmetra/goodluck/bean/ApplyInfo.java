/*
 * Holds one record of seventeen string fields, used as an item in a BaseRecyclerViewAdapterHelper
 * multi-type list. Every getter turns a null field into an empty string, and every setter stores
 * its argument unchanged, so null is only visible inside the object. Quantities and times such as
 * actualLoad, transportTimes and applyTime stay as text, with no parsing or checks. getItemType
 * always returns 0.
 */
package com.obmetra.goodluck.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ApplyInfo implements MultiItemEntity {
    /**
     * Numeric-looking fields like this one are kept as strings. Code that parses them must handle
     * the "" produced by the null mapping, since parsing an empty string as a number throws
     * NumberFormatException.
     */
    private String actualLoad;
    private String applyTime;
    private String bid;
    private String bizFlowId;
    private String bizName;
    private String bizShipId;
    private String coalVariety;
    private String contactPhone;
    private String createTime;
    private String id;
    private String portNumber;
    private String shipName;
    private String sid;
    /**
     * State is a string here, so comparisons against codes must use string equality. An unset
     * state reads as "" rather than as any code value.
     */
    private String state;
    private String transportTimes;
    private String uid;
    private String userName;

    public String getActualLoad() {
        // Each getter in this class repeats this null-to-empty mapping.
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

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getPortNumber() {
        return portNumber == null ? "" : portNumber;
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

    public String getUserName() {
        return userName == null ? "" : userName;
    }

    /**
     * Setters store the reference without checks. Passing null is allowed, and later reads then
     * give "".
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

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPortNumber(String portNumber) {
        this.portNumber = portNumber;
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

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Returns a constant item type, independent of state or any other field, so the adapter sees
     * every ApplyInfo as the same kind of row.
     */
    @Override
    public int getItemType() {
        return 0;
    }
}
