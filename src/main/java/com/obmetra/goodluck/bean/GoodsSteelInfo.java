/*
 * Holds one goods line for a steel plant: name, type, tonnage, daily consumption and a ratio, all
 * stored as Strings whose getters return "" instead of null.
 */
package com.obmetra.goodluck.bean;

/**
 * 描述：钢厂信息
 */
public class GoodsSteelInfo {

    private String dailyConsume;
    private String goodsName;
    private String goodsType;
    /**
     * Kept as text; the class never computes it from tonnage or dailyConsume, so any calculation
     * must parse these strings first.
     */
    private String ratio;
    private String tonnage;


    public String getDailyConsume() {
        return dailyConsume == null ? "" : dailyConsume;
    }

    public String getGoodsName() {
        return goodsName == null ? "" : goodsName;
    }

    public String getGoodsType() {
        return goodsType == null ? "" : goodsType;
    }

    public String getRatio() {
        return ratio == null ? "" : ratio;
    }

    public String getTonnage() {
        return tonnage == null ? "" : tonnage;
    }

    public void setDailyConsume(String dailyConsume) {
        this.dailyConsume = dailyConsume;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }

    public void setTonnage(String tonnage) {
        this.tonnage = tonnage;
    }
}
