/*
 * Groups the data for one waybill detail: goods and two image lists, a FlowInfo, and text values
 * for quantity, tonnage and states. It also carries two plain fields, maxStage and isExpand. The
 * list getters return a new empty ArrayList when their field is null, and that list is not stored,
 * so adding to it leaves the object unchanged; use the setter instead. getFlow is the only getter
 * here that can return null.
 */
package com.obmetra.goodluck.bean;

import java.util.ArrayList;
import java.util.List;

public class BoatGoodsInfo {
    private String actualQuantity;
    private String actualTonnage;
    private FlowInfo flow;
    private List<GoodsInfo> goodsList;
    private List<ShipImgInfo> huoyunList;
    private List<ShipImgInfo> jiaojieList;
    private String waybillDetailId;
    private String waybillDetailState;
    private String tonnageState;

    private int maxStage;
    /**
     * Named with an is prefix, so its accessors are isExpand and setExpand rather than
     * getIsExpand.
     */
    private boolean isExpand;

    public String getActualQuantity() {
        return actualQuantity == null ? "" : actualQuantity;
    }

    public String getActualTonnage() {
        return actualTonnage == null ? "" : actualTonnage;
    }

    /**
     * Returns null when no FlowInfo was set, so callers must check before using it.
     */
    public FlowInfo getFlow() {
        return flow;
    }

    public List<GoodsInfo> getGoodsList() {
        // On a null field each call creates a separate list. Two calls give two different empty
        // lists, and items added to either one are lost.
        return goodsList == null ? new ArrayList<>() : goodsList;
    }

    public List<ShipImgInfo> getHuoyunList() {
        return huoyunList == null ? new ArrayList<>() : huoyunList;
    }

    public List<ShipImgInfo> getJiaojieList() {
        return jiaojieList == null ? new ArrayList<>() : jiaojieList;
    }

    public int getMaxStage() {
        return maxStage;
    }

    public String getTonnageState() {
        return tonnageState == null ? "" : tonnageState;
    }

    public String getWaybillDetailId() {
        return waybillDetailId == null ? "" : waybillDetailId;
    }

    public String getWaybillDetailState() {
        return waybillDetailState == null ? "" : waybillDetailState;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setActualQuantity(String actualQuantity) {
        this.actualQuantity = actualQuantity;
    }

    public void setActualTonnage(String actualTonnage) {
        this.actualTonnage = actualTonnage;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public void setFlow(FlowInfo flow) {
        this.flow = flow;
    }

    public void setGoodsList(List<GoodsInfo> goodsList) {
        this.goodsList = goodsList;
    }

    public void setHuoyunList(List<ShipImgInfo> huoyunList) {
        this.huoyunList = huoyunList;
    }

    public void setJiaojieList(List<ShipImgInfo> jiaojieList) {
        this.jiaojieList = jiaojieList;
    }

    public void setMaxStage(int maxStage) {
        this.maxStage = maxStage;
    }

    public void setTonnageState(String tonnageState) {
        this.tonnageState = tonnageState;
    }

    public void setWaybillDetailId(String waybillDetailId) {
        this.waybillDetailId = waybillDetailId;
    }

    public void setWaybillDetailState(String waybillDetailState) {
        this.waybillDetailState = waybillDetailState;
    }
}
