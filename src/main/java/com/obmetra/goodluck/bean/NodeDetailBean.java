/*
 * Pairs one pallets record, typed by the nested class below, with a list of DetailNodeBean route
 * entries. Unlike most beans in this package, the getters here mostly return fields as stored, so
 * callers must handle null.
 */
package com.obmetra.goodluck.bean;

import com.obmetra.goodluck.base.BaseBean;

import java.util.List;

public class NodeDetailBean extends BaseBean {

    /**
     * This is the nested PalletsBean below, not the top-level com.obmetra.goodluck.bean.PalletsBean.
     */
    private PalletsBean pallets;
    private List<DetailNodeBean> routeList;

    /**
     * Returns null when no pallets object was set.
     */
    public PalletsBean getPallets() {
        return pallets;
    }

    /**
     * Returns the list itself or null, with no empty-list fallback.
     */
    public List<DetailNodeBean> getRouteList() {
        return routeList;
    }

    public void setPallets(PalletsBean pallets) {
        this.pallets = pallets;
    }

    public void setRouteList(List<DetailNodeBean> routeList) {
        this.routeList = routeList;
    }

    /**
     * Static nested class, so it can be built without an enclosing NodeDetailBean instance.
     */
    public static class PalletsBean {

        private String destinationPlace;
        private String goodsType;
        private double goodsWeight;
        /**
         * Primitive int, whereas other beans in this package keep ids as strings; an unset id
         * reads as 0.
         */
        private int id;
        private String loadDate;
        private String originPlace;

        public String getDestinationPlace() {
            return destinationPlace;
        }

        public String getGoodsType() {
            return goodsType;
        }

        public double getGoodsWeight() {
            return goodsWeight;
        }

        public int getId() {
            return id;
        }

        /**
         * The only getter in this class that substitutes an empty string for null.
         */
        public String getLoadDate() {
            return loadDate == null ? "" : loadDate;
        }

        public String getOriginPlace() {
            return originPlace;
        }

        public void setDestinationPlace(String destinationPlace) {
            this.destinationPlace = destinationPlace;
        }

        public void setGoodsType(String goodsType) {
            this.goodsType = goodsType;
        }

        public void setGoodsWeight(double goodsWeight) {
            this.goodsWeight = goodsWeight;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLoadDate(String loadDate) {
            this.loadDate = loadDate;
        }

        public void setOriginPlace(String originPlace) {
            this.originPlace = originPlace;
        }
    }


}
