/*
 * Holds one record of goods data for a vehicle dispatch as private fields, each with a plain
 * getter and setter. Only getArriveTime and getGoodsWeight turn null into ""; the other getters
 * return the stored value directly, so String and Object fields can come back null. No method
 * validates its argument, and none depends on another or on call order.
 */
package com.obmetra.goodluck.bean;

import com.obmetra.goodluck.base.BaseBean;

public class UpholdBean extends BaseBean {

    private String arriveTime;
    private String crane;
    private Object createBy;
    private String createTime;
    private Object dataScope;
    /**
     * dispatchVehiclesId, goodsAttribute, id, palletsId and status are ints, so they read 0 until
     * set, and an unset value cannot be told apart from an explicit 0.
     */
    private int dispatchVehiclesId;
    private int goodsAttribute;
    private String goodsName;
    private String goodsType;
    /**
     * goodsWeight is stored as a String, not a number. Callers that parse it must handle "", which
     * getGoodsWeight returns for null and which Integer.parseInt or Double.parseDouble reject with
     * NumberFormatException.
     */
    private String goodsWeight;
    private int id;
    private String loadTime;
    private int palletsId;
    /**
     * params is a plain Object here, not a typed nested class as in UnitBean, so readers must
     * check its runtime type before casting.
     */
    private Object params;
    private String previousVehicles;
    private Object remark;
    private Object searchValue;
    private int status;
    private Object updateBy;
    /**
     * updateTime is an Object while createTime is a String, so code that compares the two needs a
     * type check first.
     */
    private Object updateTime;

    public String getArriveTime() {
        // An unset arriveTime reads as "", while the neighbouring getters such as getCrane and
        // getLoadTime can return null.
        return arriveTime == null ? "" : arriveTime;
    }

    public String getCrane() {
        // Unlike getArriveTime, this returns null when crane was never set.
        return crane;
    }

    public Object getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Object getDataScope() {
        return dataScope;
    }

    public int getDispatchVehiclesId() {
        return dispatchVehiclesId;
    }

    public int getGoodsAttribute() {
        return goodsAttribute;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public String getGoodsWeight() {
        // Returns "" for null, so for example setGoodsWeight(null) followed by getGoodsWeight()
        // gives "".
        return goodsWeight == null ? "" : goodsWeight;
    }

    public int getId() {
        return id;
    }

    public String getLoadTime() {
        return loadTime;
    }

    public int getPalletsId() {
        return palletsId;
    }

    public Object getParams() {
        return params;
    }

    public String getPreviousVehicles() {
        return previousVehicles;
    }

    public Object getRemark() {
        return remark;
    }

    public Object getSearchValue() {
        return searchValue;
    }

    public int getStatus() {
        return status;
    }

    public Object getUpdateBy() {
        return updateBy;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public void setArriveTime(String arriveTime) {
        this.arriveTime = arriveTime;
    }

    public void setCrane(String crane) {
        this.crane = crane;
    }

    public void setCreateBy(Object createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDataScope(Object dataScope) {
        this.dataScope = dataScope;
    }

    public void setDispatchVehiclesId(int dispatchVehiclesId) {
        this.dispatchVehiclesId = dispatchVehiclesId;
    }

    public void setGoodsAttribute(int goodsAttribute) {
        this.goodsAttribute = goodsAttribute;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public void setGoodsWeight(String goodsWeight) {
        // The setter stores null as null; only the getter applies the empty-string default.
        this.goodsWeight = goodsWeight;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLoadTime(String loadTime) {
        this.loadTime = loadTime;
    }

    public void setPalletsId(int palletsId) {
        this.palletsId = palletsId;
    }

    public void setParams(Object params) {
        this.params = params;
    }

    public void setPreviousVehicles(String previousVehicles) {
        this.previousVehicles = previousVehicles;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public void setSearchValue(Object searchValue) {
        this.searchValue = searchValue;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdateBy(Object updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }
}
