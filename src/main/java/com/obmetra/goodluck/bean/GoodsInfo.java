/*
 * Holds one cargo record: quantities and tonnages, coal quality figures such as ash, sulfur, heat
 * value and volatilize, order and dispatch references and the related up-ship data. All 20 data
 * fields are Strings and their getters map null to "", so numbers arrive as text and must be
 * parsed before any arithmetic. isExpand is the only non-String field and carries a simple on/off
 * flag next to the data.
 */
package com.obmetra.goodluck.bean;

/**
 * 描述：货类信息
 */
public class GoodsInfo {

    private String actualQuantity;
    /**
     * Kept separate from tonnage; nothing in this class derives either one from the other.
     */
    private String actualTonnage;
    private String ash;
    private String bid;
    private String coalVariety;
    private String createTime;
    private String dispatchId;
    private String flowId;
    private String goodsHold;
    private String goodsName;
    private String goodsType;
    private String heatValue;
    private String id;
    private String orderNum;
    private String sid;
    /**
     * Stored as text; Double.parseDouble(getSulfur()) on an unset value parses "" and throws
     * NumberFormatException, so check for empty first.
     */
    private String sulfur;
    private String tonnage;
    private String upShipId;
    private String upShipName;
    private String volatilize;
    /**
     * Boolean that defaults to false; the accessors are isExpand() and setExpand(), not
     * getIsExpand, so name-based tools see the property as expand.
     */
    private boolean isExpand;

    public String getActualQuantity() {
        // Returns "" when the value is null; a caller cannot tell an absent value from an empty
        // one.
        return actualQuantity == null ? "" : actualQuantity;
    }

    public String getActualTonnage() {
        return actualTonnage == null ? "" : actualTonnage;
    }

    public String getAsh() {
        return ash == null ? "" : ash;
    }

    public String getBid() {
        return bid == null ? "" : bid;
    }

    public String getCoalVariety() {
        return coalVariety == null ? "" : coalVariety;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public String getDispatchId() {
        return dispatchId == null ? "" : dispatchId;
    }

    public String getFlowId() {
        return flowId == null ? "" : flowId;
    }

    public String getGoodsHold() {
        return goodsHold == null ? "" : goodsHold;
    }

    public String getGoodsName() {
        return goodsName == null ? "" : goodsName;
    }

    public String getGoodsType() {
        return goodsType == null ? "" : goodsType;
    }

    public String getHeatValue() {
        return heatValue == null ? "" : heatValue;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getOrderNum() {
        return orderNum == null ? "" : orderNum;
    }

    public String getSid() {
        return sid == null ? "" : sid;
    }

    public String getSulfur() {
        return sulfur == null ? "" : sulfur;
    }

    public String getTonnage() {
        return tonnage == null ? "" : tonnage;
    }

    public String getUpShipId() {
        return upShipId == null ? "" : upShipId;
    }

    public String getUpShipName() {
        return upShipName == null ? "" : upShipName;
    }

    public String getVolatilize() {
        return volatilize == null ? "" : volatilize;
    }

    /**
     * No null mapping needed since the field is a primitive boolean.
     */
    public boolean isExpand() {
        return isExpand;
    }

    public void setActualQuantity(String actualQuantity) {
        this.actualQuantity = actualQuantity;
    }

    public void setActualTonnage(String actualTonnage) {
        this.actualTonnage = actualTonnage;
    }

    public void setAsh(String ash) {
        this.ash = ash;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public void setCoalVariety(String coalVariety) {
        this.coalVariety = coalVariety;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDispatchId(String dispatchId) {
        this.dispatchId = dispatchId;
    }

    /**
     * Only changes the flag; none of the cargo fields are touched.
     */
    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public void setFlowId(String flowId) {
        this.flowId = flowId;
    }

    public void setGoodsHold(String goodsHold) {
        this.goodsHold = goodsHold;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public void setHeatValue(String heatValue) {
        this.heatValue = heatValue;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setSulfur(String sulfur) {
        this.sulfur = sulfur;
    }

    public void setTonnage(String tonnage) {
        this.tonnage = tonnage;
    }

    public void setUpShipId(String upShipId) {
        this.upShipId = upShipId;
    }

    public void setUpShipName(String upShipName) {
        this.upShipName = upShipName;
    }

    public void setVolatilize(String volatilize) {
        this.volatilize = volatilize;
    }
}
