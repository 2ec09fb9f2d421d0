/*
 * Holds one coal variety record. It has null-to-empty String getters and an isExpand flag, and it
 * can be passed between Android components as a Parcelable. writeToParcel and the protected Parcel
 * constructor must stay in step: they write and read the same eleven strings in the same order,
 * and CREATOR calls that constructor to rebuild instances. The static groupByGoodsType turns a
 * flat list into two parallel lists, one of goods types and one of the coal variety names under
 * each type.
 */
package com.obmetra.goodluck.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class CoalVarietyBean implements Parcelable {

    private String ash;
    private String bid;
    private String coalVariety;
    private String createTime;
    private String heatValue;
    private String id;
    private String sulfur;
    private String volatilize;
    private String tonnage;
    private String goodsType;
    private String orderNum;
    /**
     * The fields from dispatchId through goodsHold are never written to the Parcel. A copy rebuilt
     * by CREATOR therefore has them null, and their getters read "".
     */
    private String dispatchId;
    private String flowId;
    private String actualTonnage;
    private String upShipId;
    private String upShipName;
    private String goodsName;
    private String goodsQuantity;
    private String goodsHold;
    /**
     * Defaults to false and is not parceled, so any copy rebuilt from a Parcel starts with it
     * reset to false.
     */
    private boolean isExpand;

    /**
     * Declaring the Parcel constructor removes Java's implicit default constructor. This keeps a
     * public no-argument constructor available for code that creates instances directly.
     */
    public CoalVarietyBean() {

    }


    public String getActualTonnage() {
        // Like every String getter here, this maps null to "".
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

    public String getGoodsQuantity() {
        return goodsQuantity == null ? "" : goodsQuantity;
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

    public boolean isExpand() {
        return isExpand;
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

    public void setGoodsQuantity(String goodsQuantity) {
        this.goodsQuantity = goodsQuantity;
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

    @Override
    public int describeContents() {
        // Returns 0 because the written data holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel values are positional, so this write order must match the read order in the
        // Parcel constructor exactly. If the first two lines were swapped, a rebuilt bean would
        // get bid in ash and ash in bid.
        dest.writeString(this.ash);
        dest.writeString(this.bid);
        dest.writeString(this.coalVariety);
        dest.writeString(this.createTime);
        dest.writeString(this.heatValue);
        dest.writeString(this.id);
        dest.writeString(this.sulfur);
        dest.writeString(this.volatilize);
        dest.writeString(this.tonnage);
        dest.writeString(this.goodsType);
        dest.writeString(this.orderNum);
    }

    /**
     * Reads the eleven strings in the order writeToParcel wrote them. All other fields keep their
     * defaults of null or false.
     */
    protected CoalVarietyBean(Parcel in) {
        this.ash = in.readString();
        this.bid = in.readString();
        this.coalVariety = in.readString();
        this.createTime = in.readString();
        this.heatValue = in.readString();
        this.id = in.readString();
        this.sulfur = in.readString();
        this.volatilize = in.readString();
        this.tonnage = in.readString();
        this.goodsType = in.readString();
        this.orderNum = in.readString();
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild instances and
     * arrays from a Parcel.
     */
    public static final Parcelable.Creator<CoalVarietyBean> CREATOR = new Parcelable.Creator<CoalVarietyBean>() {
        @Override
        public CoalVarietyBean createFromParcel(Parcel source) {
            return new CoalVarietyBean(source);
        }

        @Override
        public CoalVarietyBean[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new CoalVarietyBean[size];
        }
    };

    /**
     * Groups varieties under their goods type by hand, in server order, for devices below API 24:
     * goodsNameList.get(i) holds the varieties of goodList.get(i).
     */
    public static void groupByGoodsType(List<CoalVarietyBean> beans, List<String> goodList,
                                        List<List<String>> goodsNameList) {
        // Visits each bean once, but goodList.indexOf is a linear search, so the pass costs
        // roughly the number of beans times the number of distinct types.
        for (CoalVarietyBean bean : beans) {
            // indexOf compares with equals, so types that differ in case or spacing form separate
            // groups. A null goodsType is read as "" and grouped under the empty string.
            int index = goodList.indexOf(bean.getGoodsType());
            // A type seen for the first time is appended to goodList together with a new empty
            // sublist, which keeps the two lists the same length. The lists passed in must already
            // be the same length, or get(index) can go past the end of goodsNameList.
            if (index < 0) {
                goodList.add(bean.getGoodsType());
                goodsNameList.add(new ArrayList<>());
                index = goodList.size() - 1;
            }
            // For beans (A,x), (B,y), (A,z), goodList ends as [A, B] and goodsNameList as [[x, z],
            // [y]]. Duplicate variety names are kept, not merged.
            goodsNameList.get(index).add(bean.getCoalVariety());
        }
    }
}
