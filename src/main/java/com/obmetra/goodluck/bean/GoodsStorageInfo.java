/*
 * Holds one stored-goods line (name, type, order number, tonnage) as Strings; each getter returns
 * "" in place of null.
 */
package com.obmetra.goodluck.bean;

/**
 * 描述：货物仓储信息
 */
public class GoodsStorageInfo {

    private String goodsName;
    private String goodsType;
    private String orderNum;
    /**
     * Text, not a number; parsing "" from an unset value fails, so check for empty first.
     */
    private String tonnage;


    public String getGoodsName() {
        return goodsName == null ? "" : goodsName;
    }

    public String getGoodsType() {
        return goodsType == null ? "" : goodsType;
    }

    public String getOrderNum() {
        return orderNum == null ? "" : orderNum;
    }

    public String getTonnage() {
        return tonnage == null ? "" : tonnage;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public void setTonnage(String tonnage) {
        this.tonnage = tonnage;
    }
}
