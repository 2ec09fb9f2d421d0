/*
 * Wraps a list of BindingInfo records in a BaseBean subtype and also marks the whole bean as an
 * item for the multi-type list adapter. getData returns an empty list instead of null, and each
 * String getter in BindingInfo returns an empty string for a null field.
 */
package com.obmetra.goodluck.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.obmetra.goodluck.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class BindingBean extends BaseBean implements MultiItemEntity {
    private List<BindingInfo> data;

    public List<BindingInfo> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(List<BindingInfo> data) {
        this.data = data;
    }

    public static class BindingInfo {
        private String csn;
        private String installTime;
        /**
         * Kept as an int, so it reads 0 when unset.
         */
        private int isInstallCamera;
        private String shipName;
        private String sid;

        public String getCsn() {
            return csn == null ? "" : csn;
        }

        public String getInstallTime() {
            return installTime == null ? "" : installTime;
        }

        public int getIsInstallCamera() {
            return isInstallCamera;
        }

        public String getShipName() {
            return shipName == null ? "" : shipName;
        }

        public String getSid() {
            return sid == null ? "" : sid;
        }

        public void setCsn(String csn) {
            this.csn = csn;
        }

        public void setInstallTime(String installTime) {
            this.installTime = installTime;
        }

        public void setIsInstallCamera(int isInstallCamera) {
            this.isInstallCamera = isInstallCamera;
        }

        public void setShipName(String shipName) {
            this.shipName = shipName;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }
    }

    @Override
    public int getItemType() {
        // Every instance reports view type 0, so an adapter that switches on item type treats all
        // of these beans alike.
        return 0;
    }
}
