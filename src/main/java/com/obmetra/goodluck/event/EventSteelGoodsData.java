/*
 * Immutable bundle of one new steel goods entry: type, name, tonnage, ratio and daily consumption,
 * all strings fixed in the constructor. It matches EventEditGoodsSteelData without the position,
 * so it describes a fresh entry rather than an edit, and numeric values stay unparsed.
 */
package com.obmetra.goodluck.event;

public class EventSteelGoodsData {
    private final String goodsType;
    private final String goodsName;
    private final String tonnage;
    private final String ratio;
    private final String dailyConsume;


    public EventSteelGoodsData(String goodsType, String goodsName, String tonnage, String ratio, String dailyConsume) {
        this.goodsType = goodsType;
        this.goodsName = goodsName;
        this.tonnage = tonnage;
        this.ratio = ratio;
        this.dailyConsume = dailyConsume;
    }

    public String getDailyConsume() {
        return dailyConsume;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public String getRatio() {
        return ratio;
    }

    public String getTonnage() {
        return tonnage;
    }
}
