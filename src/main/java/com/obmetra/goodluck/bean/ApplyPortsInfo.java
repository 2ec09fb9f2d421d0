/*
 * Holds the same 23 string fields as ApplyPortsBean as a plain data object, with no Parcelable or
 * adapter-item support. Getters map a null field to "", and setters store values unchanged, null
 * included, so readers never receive null. Nothing in the class converts it to or from
 * ApplyPortsBean, so copying between the two has to go field by field through the accessors.
 */
package com.obmetra.goodluck.bean;

public class ApplyPortsInfo {

    /**
     * Fields are declared alphabetically, and nothing here depends on their order. Unlike
     * ApplyPortsBean, this class has no parcel stream that would need matching changes, so fields
     * can be reordered freely.
     */
    private String actualLoad;
    private String applyTime;
    private String bid;
    private String bizFlowId;
    private String bizName;
    private String bizShipId;
    private String coalVariety;
    private String contactPhone;
    private String createBy;
    private String createTime;
    private String dataScope;
    private String id;
    private String portNumber;
    private String remark;
    private String searchValue;
    private String shipName;
    private String sid;
    private String state;
    private String transportTimes;
    private String uid;
    private String updateBy;
    private String updateTime;
    private String userName;

    /**
     * Returns "" when actualLoad is null. Each getter below follows the same rule, so an unset
     * field and an explicitly empty one look identical to callers.
     */
    public String getActualLoad() {
        return actualLoad == null ? "" : actualLoad;
    }

    /**
     * Time values are kept as raw strings. No parsing or format check happens here, so whatever
     * format the source sends is passed straight through.
     */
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
     * A missing id reads as "", so a presence check must use isEmpty() rather than a null
     * comparison.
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
     * Stores the argument without validation. A null is kept as is and only masked by the getter.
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
}
