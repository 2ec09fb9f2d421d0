/*
 * Immutable set of filter values: status, begin time, end time and shipper name, all strings set
 * in the constructor. The two times stay as text, so checks on their format, or that begin comes
 * before end, fall to whoever builds or reads the object.
 */
package com.obmetra.goodluck.event;

/**
 * 在前在港数据刷新
 */
public class EventRefreshInTransitData {
    private final String status;
    private final String beginTime;
    private final String endTime;
    private final String shipperName;


    public EventRefreshInTransitData(String status, String beginTime, String endTime, String shipperName) {
        this.status = status;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.shipperName = shipperName;
    }


    public String getBeginTime() {
        return beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getShipperName() {
        return shipperName;
    }

    public String getStatus() {
        return status;
    }
}
