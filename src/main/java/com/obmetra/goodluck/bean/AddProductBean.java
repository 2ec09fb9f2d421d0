/*
 * Wraps a list of product entries, each an AddProductInfo with five string attributes. The outer
 * getter and every inner getter replace null with an empty value, so list and text reads never
 * return null.
 */
package com.obmetra.goodluck.bean;

import com.obmetra.goodluck.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class AddProductBean extends BaseBean {
    private List<AddProductInfo> data;

    /**
     * When data is null, a new empty ArrayList is returned on each call and is not kept, so items
     * added to it are lost; call setData to attach a list.
     */
    public List<AddProductInfo> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(List<AddProductInfo> data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be built without an AddProductBean instance; its fields do not
     * depend on the outer list.
     */
    public static class AddProductInfo {
        private String csn;
        /** 当前状态 */
        private String currState;
        /** 设备类型 */
        private String deviceType;
        /** 产品状态 */
        private String productState;
        /** 产品类型 */
        private String productType;

        public String getCsn() {
            return csn == null ? "" : csn;
        }

        public String getCurrState() {
            return currState == null ? "" : currState;
        }

        public String getDeviceType() {
            return deviceType == null ? "" : deviceType;
        }

        public String getProductState() {
            return productState == null ? "" : productState;
        }

        public String getProductType() {
            return productType == null ? "" : productType;
        }

        public void setCsn(String csn) {
            this.csn = csn;
        }

        public void setCurrState(String currState) {
            this.currState = currState;
        }

        public void setDeviceType(String deviceType) {
            this.deviceType = deviceType;
        }

        public void setProductState(String productState) {
            this.productState = productState;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }
    }
}
