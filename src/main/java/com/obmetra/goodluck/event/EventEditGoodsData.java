/*
 * Immutable bundle for one edited goods row: type, name, tonnage and order number as strings, plus
 * the list position the edit belongs to. All values are fixed in the constructor and only read
 * back through getters.
 */
package com.obmetra.goodluck.event;

/**
 * 我要发货编辑传值
 */
public class EventEditGoodsData {
    private final String goodsType;
    private final String goodsName;
    private final String tonnage;
    private final String orderNum;
    /**
     * Index of the edited row, stored exactly as passed with no range check.
     */
    private final int position;


    public EventEditGoodsData(String goodsType, String goodsName, String tonnage, String orderNum, int position) {
        this.goodsType = goodsType;
        this.goodsName = goodsName;
        this.tonnage = tonnage;
        this.orderNum = orderNum;
        this.position = position;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public int getPosition() {
        return position;
    }

    public String getTonnage() {
        return tonnage;
    }
}
