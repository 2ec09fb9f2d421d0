/*
 * Stores tonnage text, int state codes, stage and goods lists, two ShipImgInfo lists and
 * identifying strings as plain fields on top of BaseBean. Every list getter returns a new empty
 * ArrayList when its field is null, and every String getter returns "". As a result only the int
 * fields can read back a bare default, 0, when unset.
 */
package com.obmetra.goodluck.bean;

import com.obmetra.goodluck.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class TransportInfoBean extends BaseBean {
    private String actualTonnage;
    /**
     * The int codes here and below default to 0 when never set, so a 0 value cannot be told apart
     * from a missing one.
     */
    private int addState;
    private int applyPort;
    private List<BoatGoodsInfo> boatGoodsList;
    private List<GoodsInfo> goodsList;
    /**
     * huoyunList and jiaojieList share the element type ShipImgInfo but are independent lists with
     * their own accessors.
     */
    private List<ShipImgInfo> huoyunList;
    private String installTime;
    private List<ShipImgInfo> jiaojieList;
    private int maxStage;
    private int platformPayState;
    private String source;
    private List<StageInfo> stageList;
    private int tonnageState;
    private String waybillDetailId;
    private String waybillDetailState;

    public String getActualTonnage() {
        // Tonnage is kept as a String with no numeric parsing; unset reads as "".
        return actualTonnage == null ? "" : actualTonnage;
    }

    public int getAddState() {
        return addState;
    }

    public int getApplyPort() {
        return applyPort;
    }

    public List<BoatGoodsInfo> getBoatGoodsList() {
        // A fresh list is created on each call while the field is null, so adding to it does not
        // change this bean; use setBoatGoodsList.
        return boatGoodsList == null ? new ArrayList<>() : boatGoodsList;
    }

    public List<GoodsInfo> getGoodsList() {
        return goodsList == null ? new ArrayList<>() : goodsList;
    }

    public List<ShipImgInfo> getHuoyunList() {
        return huoyunList == null ? new ArrayList<>() : huoyunList;
    }

    public String getInstallTime() {
        return installTime == null ? "" : installTime;
    }

    public List<ShipImgInfo> getJiaojieList() {
        return jiaojieList == null ? new ArrayList<>() : jiaojieList;
    }

    public int getMaxStage() {
        return maxStage;
    }

    public int getPlatformPayState() {
        return platformPayState;
    }

    public String getSource() {
        return source == null ? "" : source;
    }

    public List<StageInfo> getStageList() {
        // Same null fallback as the other list getters; the returned list is the stored one only
        // when a list was set.
        return stageList == null ? new ArrayList<>() : stageList;
    }

    public int getTonnageState() {
        return tonnageState;
    }

    public String getWaybillDetailId() {
        return waybillDetailId == null ? "" : waybillDetailId;
    }

    public String getWaybillDetailState() {
        // This state is kept as a String, unlike the int state fields such as addState.
        return waybillDetailState == null ? "" : waybillDetailState;
    }

    public void setActualTonnage(String actualTonnage) {
        this.actualTonnage = actualTonnage;
    }

    public void setAddState(int addState) {
        this.addState = addState;
    }

    public void setApplyPort(int applyPort) {
        this.applyPort = applyPort;
    }

    public void setBoatGoodsList(List<BoatGoodsInfo> boatGoodsList) {
        this.boatGoodsList = boatGoodsList;
    }

    public void setGoodsList(List<GoodsInfo> goodsList) {
        this.goodsList = goodsList;
    }

    public void setHuoyunList(List<ShipImgInfo> huoyunList) {
        this.huoyunList = huoyunList;
    }

    public void setInstallTime(String installTime) {
        this.installTime = installTime;
    }

    public void setJiaojieList(List<ShipImgInfo> jiaojieList) {
        this.jiaojieList = jiaojieList;
    }

    public void setMaxStage(int maxStage) {
        this.maxStage = maxStage;
    }

    public void setPlatformPayState(int platformPayState) {
        this.platformPayState = platformPayState;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setStageList(List<StageInfo> stageList) {
        this.stageList = stageList;
    }

    public void setTonnageState(int tonnageState) {
        this.tonnageState = tonnageState;
    }

    public void setWaybillDetailId(String waybillDetailId) {
        this.waybillDetailId = waybillDetailId;
    }

    public void setWaybillDetailState(String waybillDetailState) {
        this.waybillDetailState = waybillDetailState;
    }
}
