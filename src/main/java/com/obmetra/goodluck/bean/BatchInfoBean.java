/*
 * Holds one page of ProductInfo rows plus three paging counters. The counters are plain ints that
 * default to 0 and are returned as stored. rows reads as a new, unstored empty list when it is
 * null. ProductInfo holds string fields that read as "" when null. No method relates the counters
 * to each other or to rows.size(), so they stay consistent only if whoever fills them sets them
 * together.
 */
package com.obmetra.goodluck.bean;

import com.obmetra.goodluck.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class BatchInfoBean extends BaseBean {

    /**
     * pageCount, pageNum and total are never cross-checked, so a value such as total 25 with
     * pageCount 2 is stored exactly as given.
     */
    private int pageCount;
    private int pageNum;
    private int total;
    private List<ProductInfo> rows;

    public int getPageCount() {
        return pageCount;
    }

    public int getPageNum() {
        return pageNum;
    }

    /**
     * Returns a new empty list when rows is null, and that list is not stored, so items added to
     * it are not kept.
     */
    public List<ProductInfo> getRows() {
        return rows == null ? new ArrayList<>() : rows;
    }

    public int getTotal() {
        return total;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setRows(List<ProductInfo> rows) {
        this.rows = rows;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public static class ProductInfo {

        private String batchNum;
        private String equipmentNum;
        /**
         * Unlike its sibling fields, id has no private modifier. Code in this package can
         * therefore read the raw field, null included, without the getter's "" substitution.
         */
        String id;
        private String operateNum;
        private String operateTime;
        private String receiveState;
        private String receiveTime;
        private String storehouse;

        public String getBatchNum() {
            return batchNum == null ? "" : batchNum;
        }

        public String getEquipmentNum() {
            return equipmentNum == null ? "" : equipmentNum;
        }

        /**
         * Reads through this getter turn a null id into "", while direct field access inside the
         * package does not.
         */
        public String getId() {
            return id == null ? "" : id;
        }

        public String getOperateNum() {
            return operateNum == null ? "" : operateNum;
        }

        public String getOperateTime() {
            return operateTime == null ? "" : operateTime;
        }

        public String getReceiveState() {
            return receiveState == null ? "" : receiveState;
        }

        public String getReceiveTime() {
            return receiveTime == null ? "" : receiveTime;
        }

        public String getStorehouse() {
            return storehouse == null ? "" : storehouse;
        }

        public void setBatchNum(String batchNum) {
            this.batchNum = batchNum;
        }

        public void setEquipmentNum(String equipmentNum) {
            this.equipmentNum = equipmentNum;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setOperateNum(String operateNum) {
            this.operateNum = operateNum;
        }

        public void setOperateTime(String operateTime) {
            this.operateTime = operateTime;
        }

        public void setReceiveState(String receiveState) {
            this.receiveState = receiveState;
        }

        public void setReceiveTime(String receiveTime) {
            this.receiveTime = receiveTime;
        }

        public void setStorehouse(String storehouse) {
            this.storehouse = storehouse;
        }
    }
}
