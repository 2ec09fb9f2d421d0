/*
 * Holds two string values, dailyConsume and ratio, with getters that return an empty string
 * instead of null; no numeric parsing or checking is done.
 */
package com.obmetra.goodluck.bean;

import com.obmetra.goodluck.base.BaseBean;

public class AddSteelGoodsBean extends BaseBean {
    private String dailyConsume;
    private String ratio;

    public String getDailyConsume() {
        return dailyConsume == null ? "" : dailyConsume;
    }

    public String getRatio() {
        return ratio == null ? "" : ratio;
    }

    public void setDailyConsume(String dailyConsume) {
        this.dailyConsume = dailyConsume;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }
}
