/*
 * Immutable bundle for one edited steel goods row: type, name, tonnage, ratio and daily
 * consumption as strings, plus the list position the edit belongs to. Numbers such as tonnage and
 * ratio stay as text, so any parsing or validation is up to the reader.
 */
package com.obmetra.goodluck.event;

/**
 * 我要发钢铁编辑传值
 */
public class EventEditGoodsSteelData {
    private final String goodsType;
    private final String goodsName;
    private final String tonnage;
    private final String ratio;
    private final String dailyConsume;
    /**
     * Index of the edited row, stored as given with no range check.
     */
    private final int position;


    public EventEditGoodsSteelData(String goodsType, String goodsName, String tonnage, String ratio, String dailyConsume, int position) {
        this.goodsType = goodsType;
        this.goodsName = goodsName;
        this.tonnage = tonnage;
        this.ratio = ratio;
        this.dailyConsume = dailyConsume;
        this.position = position;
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

    public int getPosition() {
        return position;
    }

    public String getRatio() {
        return ratio;
    }

    public String getTonnage() {
        return tonnage;
    }
}
