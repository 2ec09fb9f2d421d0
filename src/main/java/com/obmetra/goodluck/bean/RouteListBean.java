/*
 * Carries a route count and a list of RiversBean entries, with getters that give an empty string
 * for a null count and an empty list for a null list.
 */
package com.obmetra.goodluck.bean;

import java.util.ArrayList;
import java.util.List;

/*****
 * @Function: 返回路线数据类
 */
public class RouteListBean {
    /**
     * routeNum : 0
     * ShipList : []
     */


    private String routeNum;
    private List<RiversBean> shipList;

    public String getRouteNum() {
        if (routeNum == null){
            return "";
        }
        return routeNum;
    }

    public void setRouteNum(String routeNum) {
        this.routeNum = routeNum;
    }

    /**
     * The empty list is new on each call and is never stored back into the field.
     */
    public List<RiversBean> getShipList() {
        if (shipList == null){
            return new ArrayList<>();
        }
        return shipList;
    }

    public void setShipList(List<RiversBean> shipList) {
        this.shipList = shipList;
    }
}
