/*
 * Paged response of camera records: pageCount, pageNum and total describe the page, and rows holds
 * the CameraInfo entries for that page. The page numbers are primitive ints that read 0 when
 * absent, and getRows gives a fresh empty list in place of null. CameraInfo is the row type and
 * implements the adapter library's MultiItemEntity, so one list adapter can use it as its item
 * directly.
 */
package com.obmetra.goodluck.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.obmetra.goodluck.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：接收历史摄像头文件bean
 */
@SuppressWarnings("unused")
public class HistoryCameraBean extends BaseBean {

    /**
     * These three counters are plain ints with no checks; nothing here keeps pageNum within
     * pageCount or total in line with rows.size().
     */
    private int pageCount;
    private int pageNum;
    private int total;
    private List<CameraInfo> rows;

    public int getPageCount() {
        return pageCount;
    }

    public int getPageNum() {
        return pageNum;
    }

    public List<CameraInfo> getRows() {
        // A null rows field yields a new empty list on every call that is never stored, so adding
        // to it has no lasting effect.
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

    public void setRows(List<CameraInfo> rows) {
        this.rows = rows;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * One camera record row; each String getter maps null to "", and the item type is fixed.
     */
    public static class CameraInfo implements MultiItemEntity {

        private String bid;
        private String bizName;
        private String createTime;
        private String creator;
        private String csn;
        private String id;
        private String shipName;
        private String shipType;
        /**
         * Carried beside shipType; nothing here derives the text from the code, so both must be
         * set by whoever fills the row.
         */
        private String shipTypeStr;
        private String status;
        /**
         * Like shipTypeStr, independent of status; setting one does not update the other.
         */
        private String statusStr;

        public String getBid() {
            return bid == null ? "" : bid;
        }

        public String getBizName() {
            return bizName == null ? "" : bizName;
        }

        public String getCreateTime() {
            return createTime == null ? "" : createTime;
        }

        public String getCreator() {
            return creator == null ? "" : creator;
        }

        public String getCsn() {
            return csn == null ? "" : csn;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public String getShipName() {
            return shipName == null ? "" : shipName;
        }

        public String getShipType() {
            return shipType == null ? "" : shipType;
        }

        public String getShipTypeStr() {
            return shipTypeStr == null ? "" : shipTypeStr;
        }

        public String getStatus() {
            return status == null ? "" : status;
        }

        public String getStatusStr() {
            return statusStr == null ? "" : statusStr;
        }

        public void setBid(String bid) {
            this.bid = bid;
        }

        public void setBizName(String bizName) {
            this.bizName = bizName;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public void setCsn(String csn) {
            this.csn = csn;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setShipName(String shipName) {
            this.shipName = shipName;
        }

        public void setShipType(String shipType) {
            this.shipType = shipType;
        }

        public void setShipTypeStr(String shipTypeStr) {
            this.shipTypeStr = shipTypeStr;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setStatusStr(String statusStr) {
            this.statusStr = statusStr;
        }

        @Override
        public int getItemType() {
            // Always 0, so a multi-type adapter treats every CameraInfo row as the same view type;
            // a different layout per row would need this to vary.
            return 0;
        }
    }
}
