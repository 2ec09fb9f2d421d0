/*
 * Wraps one page of complaint results: paging counters, a total and a list of ComplaintInfo rows,
 * each described by the nested class. getRows and the nested String getters return empty values
 * instead of null, so list code can iterate and bind without null checks.
 */
package com.obmetra.goodluck.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.obmetra.goodluck.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class ComplaintBean extends BaseBean {

    private int pageCount;
    private int pageNum;
    private List<ComplaintInfo> rows;
    private int total;

    public int getPageCount() {
        return pageCount;
    }

    public int getPageNum() {
        return pageNum;
    }

    public List<ComplaintInfo> getRows() {
        // When rows is null, each call makes a fresh empty list and never stores it, so items
        // added to that list are lost; call setRows to attach a list that stays.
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

    public void setRows(List<ComplaintInfo> rows) {
        this.rows = rows;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * A single complaint whose content, type, creation time and id are all kept as text.
     * getItemType returns 0, so every complaint shares one adapter view type.
     */
    public static class ComplaintInfo implements MultiItemEntity {

        private String ccContent;
        private String ccType;
        private String createTime;
        private String id;

        public String getCcContent() {
            return ccContent == null ? "" : ccContent;
        }

        public String getCcType() {
            return ccType == null ? "" : ccType;
        }

        public String getCreateTime() {
            return createTime == null ? "" : createTime;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public void setCcContent(String ccContent) {
            this.ccContent = ccContent;
        }

        public void setCcType(String ccType) {
            this.ccType = ccType;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        @Override
        public int getItemType() {
            return 0;
        }
    }
}
