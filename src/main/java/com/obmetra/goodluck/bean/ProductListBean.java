/*
 * Carries one page of product records. pageNum, pageCount and total are ints, and rows holds the
 * ProductInfo items for the page. ProductInfo keeps thirteen fields as Strings behind empty-string
 * getters, while status and type are ints. getRows never returns null, so callers can loop over it
 * without a check.
 */
package com.obmetra.goodluck.bean;

import com.obmetra.goodluck.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class ProductListBean extends BaseBean {
    /**
     * The paging counters are primitives, so a value that was never set reads as 0. A total of 0
     * cannot be told apart from an unset total.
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
     * Returns a new empty list, not stored, when rows is null. Items added to that result are
     * dropped until setRows supplies a real list.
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


    /**
     * Stores the given list by reference. Passing null makes getRows fall back to fresh empty
     * lists again.
     */
    public void setRows(List<ProductInfo> rows) {
        this.rows = rows;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * 设备分类
     */
    public static class ProductInfo {

        /**
         * Record fields are thirteen nullable Strings read through empty-string getters, plus the
         * two int fields status and type.
         */
        private String category;

        private String createBy;

        private String createTime;

        private String csn;

        private String fittingState;

        private String id;

        private String operateNum;

        private String operateTime;

        private String operateType;

        private String receiveNum;

        private String receiveTime;

        private String receiverName;

        /**
         * status and type are primitives that default to 0. A record whose source omits them
         * reports 0, and code that treats 0 as a real status cannot tell it from a missing one.
         */
        private int status;

        private int type;

        private String updateTime;

        public String getCategory() {
            return category == null ? "" : category;
        }

        public String getCreateBy() {
            return createBy == null ? "" : createBy;
        }

        public String getCreateTime() {
            return createTime == null ? "" : createTime;
        }

        public String getCsn() {
            return csn == null ? "" : csn;
        }

        public String getFittingState() {
            return fittingState == null ? "" : fittingState;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public String getOperateNum() {
            return operateNum == null ? "" : operateNum;
        }

        public String getOperateTime() {
            return operateTime == null ? "" : operateTime;
        }

        public String getOperateType() {
            return operateType == null ? "" : operateType;
        }

        public String getReceiveNum() {
            return receiveNum == null ? "" : receiveNum;
        }

        public String getReceiveTime() {
            return receiveTime == null ? "" : receiveTime;
        }

        public String getReceiverName() {
            return receiverName == null ? "" : receiverName;
        }

        public int getStatus() {
            return status;
        }

        public int getType() {
            return type;
        }

        public String getUpdateTime() {
            return updateTime == null ? "" : updateTime;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCsn(String csn) {
            this.csn = csn;
        }

        public void setFittingState(String fittingState) {
            this.fittingState = fittingState;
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

        public void setOperateType(String operateType) {
            this.operateType = operateType;
        }

        public void setReceiveNum(String receiveNum) {
            this.receiveNum = receiveNum;
        }

        public void setReceiveTime(String receiveTime) {
            this.receiveTime = receiveTime;
        }

        public void setReceiverName(String receiverName) {
            this.receiverName = receiverName;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}
