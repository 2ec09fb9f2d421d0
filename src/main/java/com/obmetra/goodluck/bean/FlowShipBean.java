/*
 * Wraps a list of ships, each holding an id and a name, on top of BaseBean, with getters that
 * replace null by empty values.
 */
package com.obmetra.goodluck.bean;

import com.obmetra.goodluck.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class FlowShipBean extends BaseBean {

    private List<FlowShipInfo> data;

    /**
     * When data is null, each call returns a new empty list, so items added to it are not kept;
     * setData is the only way to store a list.
     */
    public List<FlowShipInfo> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(List<FlowShipInfo> data) {
        this.data = data;
    }

    public static class FlowShipInfo {

        private String bizShipId;
        private String shipName;

        public String getBizShipId() {
            return bizShipId == null ? "" : bizShipId;
        }

        public String getShipName() {
            return shipName == null ? "" : shipName;
        }

        public void setBizShipId(String bizShipId) {
            this.bizShipId = bizShipId;
        }

        public void setShipName(String shipName) {
            this.shipName = shipName;
        }
    }
}
