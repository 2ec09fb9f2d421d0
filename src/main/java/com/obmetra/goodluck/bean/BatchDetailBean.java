/*
 * Wraps a list of Info entries, each holding a csn and a productType string that read as "" when
 * null. The list is written by setRows and read by getData, both backed by the field data. A null
 * list reads as a new empty ArrayList that is not stored.
 */
package com.obmetra.goodluck.bean;

import com.obmetra.goodluck.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class BatchDetailBean extends BaseBean {

    private List<Info> data;

    public List<Info> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    /**
     * Writes the same field that getData reads, despite the different names.
     */
    public void setRows(List<Info> data) {
        this.data = data;
    }

    public static class Info {

        private String csn;
        private String productType;

        public String getCsn() {
            return csn == null ? "" : csn;
        }

        public String getProductType() {
            return productType == null ? "" : productType;
        }

        public void setCsn(String csn) {
            this.csn = csn;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }
    }
}
