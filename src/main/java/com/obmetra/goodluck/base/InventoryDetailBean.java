/*
 * Holds one inventory detail record. Its strings describe the carrier, contract, goods, port,
 * receiver, steel mill, yard and ship, alongside two ints and two goods lists, one for port stock
 * and one for steel-mill stock. Every String getter turns null into an empty string, and both list
 * getters turn null into a new empty ArrayList, so no getter returns null. The setters store
 * whatever they are given, including null.
 */
package com.obmetra.goodluck.base;

import com.obmetra.goodluck.bean.GoodsSteelInfo;
import com.obmetra.goodluck.bean.GoodsStorageInfo;

import java.util.ArrayList;
import java.util.List;

public class InventoryDetailBean extends BaseBean {

    private String beginConsumeTime;
    private String carrierId;
    private String carrierName;
    private String contractNum;
    private String endConsumeTime;
    private String goodsName;
    private String goodsType;
    private String portId;       //   --港口id
    private String portName;     // -港口名称
    private String receiverId; // 收货人id
    private String receiverName; //  收货人名称
    /**
     * ints default to 0 when never set, so a 0 here cannot be told apart from a missing value.
     */
    private int routeNum;      //  --路线数量
    private String steelMillName; //  --钢厂名称
    private String yardName;      // -- 厂内名
    private int type;      // -- 类型
    /**
     * Kept separately from type; nothing in this class keeps the number and the text in agreement.
     */
    private String typeStr;      // -- 类型字符串
    private String remark;
    /**
     * Port stock entries; the steel-mill entries below are kept in a separate list of a different
     * type.
     */
    private List<GoodsStorageInfo> portInventoryGoodsList;
    private List<GoodsSteelInfo> steelMillInventoryGoodsList;
    private String shipName;

    public String getBeginConsumeTime() {
        // The String getters return "" for a null field, so callers can concatenate or compare
        // without null checks.
        return beginConsumeTime == null ? "" : beginConsumeTime;
    }

    public String getCarrierId() {
        return carrierId == null ? "" : carrierId;
    }

    public String getCarrierName() {
        return carrierName == null ? "" : carrierName;
    }

    public String getContractNum() {
        return contractNum == null ? "" : contractNum;
    }

    public String getEndConsumeTime() {
        return endConsumeTime == null ? "" : endConsumeTime;
    }

    public String getGoodsName() {
        return goodsName == null ? "" : goodsName;
    }

    public String getGoodsType() {
        return goodsType == null ? "" : goodsType;
    }

    public String getPortId() {
        return portId == null ? "" : portId;
    }


    public List<GoodsStorageInfo> getPortInventoryGoodsList() {
        // When the field is null, a new empty list is returned each call and is not stored, so
        // items added to it are lost. When the field is set, the stored list itself is returned
        // and changes to it reach the bean.
        return portInventoryGoodsList == null ? new ArrayList<>() : portInventoryGoodsList;
    }

    public String getPortName() {
        return portName == null ? "" : portName;
    }

    public String getReceiverId() {
        return receiverId == null ? "" : receiverId;
    }

    public String getReceiverName() {
        return receiverName == null ? "" : receiverName;
    }

    public String getRemark() {
        return remark == null ? "" : remark;
    }

    public int getRouteNum() {
        return routeNum;
    }

    public String getShipName() {
        return shipName == null ? "" : shipName;
    }

    public List<GoodsSteelInfo> getSteelMillInventoryGoodsList() {
        // Same null rule as getPortInventoryGoodsList: a null field yields a new, unstored empty
        // list.
        return steelMillInventoryGoodsList == null ? new ArrayList<>() : steelMillInventoryGoodsList;
    }

    public String getSteelMillName() {
        return steelMillName == null ? "" : steelMillName;
    }

    public int getType() {
        return type;
    }

    public String getTypeStr() {
        return typeStr == null ? "" : typeStr;
    }

    public String getYardName() {
        return yardName == null ? "" : yardName;
    }

    public void setBeginConsumeTime(String beginConsumeTime) {
        this.beginConsumeTime = beginConsumeTime;
    }

    public void setCarrierId(String carrierId) {
        this.carrierId = carrierId;
    }

    public void setCarrierName(String carrierName) {
        this.carrierName = carrierName;
    }

    public void setContractNum(String contractNum) {
        this.contractNum = contractNum;
    }

    public void setEndConsumeTime(String endConsumeTime) {
        this.endConsumeTime = endConsumeTime;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public void setPortId(String portId) {
        this.portId = portId;
    }


    public void setPortInventoryGoodsList(List<GoodsStorageInfo> portInventoryGoodsList) {
        // Stores the given reference as-is, so later changes the caller makes to that list show
        // through the getter.
        this.portInventoryGoodsList = portInventoryGoodsList;
    }

    public void setPortName(String portName) {
        this.portName = portName;
    }

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRouteNum(int routeNum) {
        this.routeNum = routeNum;
    }

    public void setShipName(String shipName) {
        this.shipName = shipName;
    }

    public void setSteelMillInventoryGoodsList(List<GoodsSteelInfo> steelMillInventoryGoodsList) {
        // Stores the reference as-is; passing null makes the getter return fresh empty lists
        // again.
        this.steelMillInventoryGoodsList = steelMillInventoryGoodsList;
    }

    public void setSteelMillName(String steelMillName) {
        this.steelMillName = steelMillName;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeStr(String typeStr) {
        this.typeStr = typeStr;
    }

    public void setYardName(String yardName) {
        this.yardName = yardName;
    }
}
