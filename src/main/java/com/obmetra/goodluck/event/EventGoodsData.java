/*
 * Immutable bundle of one new goods entry: type, name, tonnage and order number, all strings set
 * once in the constructor. Unlike EventEditGoodsData it has no position, so it describes an entry
 * rather than a change to an existing row.
 */
package com.obmetra.goodluck.event;

public class EventGoodsData {
    private final String goodsType;
    private final String goodsName;
    private final String tonnage;
    private final String orderNum;


    public EventGoodsData(String goodsType, String goodsName, String tonnage, String orderNum) {
        this.goodsType = goodsType;
        this.goodsName = goodsName;
        this.tonnage = tonnage;
        this.orderNum = orderNum;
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

    public String getTonnage() {
        return tonnage;
    }
}
