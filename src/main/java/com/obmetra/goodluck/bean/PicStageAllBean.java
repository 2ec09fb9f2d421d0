/*
 * Photo details for the stages of one shipment, with their load data. list holds one entry per
 * stage, and a missing list reads as a new empty list that the bean does not keep. Every String
 * getter except getGoodsType returns "" for a missing value. goodsAttribute is a primitive int
 * that reads 0 when absent.
 */
package com.obmetra.goodluck.bean;

import com.obmetra.goodluck.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 物流阶段照片详情：六个阶段的照片与时间（list）及装载信息; goodsType may be null.
 */
public class PicStageAllBean extends BaseBean {
    private List<PicStageInfo> list;
    private String actual;
    private String arriveTime;
    private String coalVariety;
    private String crane;
    private String demurrageType;
    private String destinationPort;
    /**
     * The only string field here that its getter can return as null.
     */
    private String goodsType;
    private String previousVehicles;
    /**
     * Primitive int, so an absent value cannot be told apart from an explicit 0.
     */
    private int goodsAttribute;

    /**
     * Entries arrive in the order the server sends them; nothing here sorts them by stage or
     * ensures that all six are present.
     */
    public List<PicStageInfo> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    public String getActual() {
        return actual == null ? "" : actual;
    }

    public String getArriveTime() {
        return arriveTime == null ? "" : arriveTime;
    }

    public String getCoalVariety() {
        return coalVariety == null ? "" : coalVariety;
    }

    public String getCrane() {
        return crane == null ? "" : crane;
    }

    public String getDemurrageType() {
        return demurrageType == null ? "" : demurrageType;
    }

    public String getDestinationPort() {
        return destinationPort == null ? "" : destinationPort;
    }

    /**
     * No empty-string default here, unlike the other getters: callers must handle null before
     * comparing or showing this value.
     */
    public String getGoodsType() {
        return goodsType;
    }

    public String getPreviousVehicles() {
        return previousVehicles == null ? "" : previousVehicles;
    }

    public int getGoodsAttribute() {
        return goodsAttribute;
    }

    public void setList(List<PicStageInfo> list) {
        this.list = list;
    }

    public void setActual(String actual) {
        this.actual = actual;
    }

    public void setArriveTime(String arriveTime) {
        this.arriveTime = arriveTime;
    }

    public void setCoalVariety(String coalVariety) {
        this.coalVariety = coalVariety;
    }

    public void setCrane(String crane) {
        this.crane = crane;
    }

    public void setDemurrageType(String demurrageType) {
        this.demurrageType = demurrageType;
    }

    public void setDestinationPort(String destinationPort) {
        this.destinationPort = destinationPort;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public void setPreviousVehicles(String previousVehicles) {
        this.previousVehicles = previousVehicles;
    }

    public void setGoodsAttribute(int goodsAttribute) {
        this.goodsAttribute = goodsAttribute;
    }
}
