/*
 * Response bean that carries two lists, position log entries and stop log entries, on top of
 * whatever BaseBean holds. Each getter returns a fresh empty list instead of null.
 */
package com.obmetra.goodluck.bean;

import com.obmetra.goodluck.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：停泊日志bean类
 */
public class GPSLogBean extends BaseBean {

    private List<GpsLogsInfo> gpsLogs;
    private List<StopShipInfo> stopShipLogs;

    public List<GpsLogsInfo> getGpsLogs() {
        // The empty list is new on every call and not stored, so items added to it are lost; use
        // setGpsLogs to keep a list.
        if (gpsLogs == null) {
            return new ArrayList<>();
        }
        return gpsLogs;
    }

    public List<StopShipInfo> getStopShipLogs() {
        if (stopShipLogs == null) {
            return new ArrayList<>();
        }
        return stopShipLogs;
    }

    public void setGpsLogs(List<GpsLogsInfo> gpsLogs) {
        this.gpsLogs = gpsLogs;
    }

    public void setStopShipLogs(List<StopShipInfo> stopShipLogs) {
        this.stopShipLogs = stopShipLogs;
    }
}
