/*
 * Holds tonnage totals, one per goods type. The getters turn a missing list or text into an empty
 * one, so callers need no null checks.
 */
package com.obmetra.goodluck.bean;

import com.obmetra.goodluck.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 堆场货物汇总（data:[{goodsType,sumTonnage}]）.
 */
public class YardDetailListBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Tonnage summed per goods type.
     */
    public static class DataBean {
        private String goodsType;
        /**
         * Stored as a String, so the total comes back as text and any arithmetic needs parsing
         * first; a missing total reads as an empty string.
         */
        private String sumTonnage;

        public String getGoodsType() {
            return goodsType == null ? "" : goodsType;
        }

        public String getSumTonnage() {
            return sumTonnage == null ? "" : sumTonnage;
        }

        public void setGoodsType(String goodsType) {
            this.goodsType = goodsType;
        }

        public void setSumTonnage(String sumTonnage) {
            this.sumTonnage = sumTonnage;
        }
    }
}
