/*
 * Holds one page of invoice history: the counters pageCount, pageNum and total, plus rows that
 * each hold bizName, createTime and img, with null strings read back as "". Each row is a
 * MultiItemEntity, so a multi-type list adapter can show it.
 */
package com.obmetra.goodluck.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.obmetra.goodluck.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class InvoiceHistoryBean extends BaseBean {
    /**
     * Primitive counters default to 0 when absent, and nothing here checks pageNum against
     * pageCount.
     */
    private int pageCount;
    private int pageNum;
    private List<InvoiceHistory> rows;
    private int total;

    public int getPageCount() {
        return pageCount;
    }

    public int getPageNum() {
        return pageNum;
    }

    public List<InvoiceHistory> getRows() {
        // When rows is null, a new empty ArrayList is returned on each call and is not stored, so
        // items added to it never reach the bean.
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

    public void setRows(List<InvoiceHistory> rows) {
        this.rows = rows;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public static class InvoiceHistory implements MultiItemEntity {
        private String bizName;
        private String createTime;
        private String img;

        public String getBizName() {
            return bizName == null ? "" : bizName;
        }

        public String getCreateTime() {
            return createTime == null ? "" : createTime;
        }

        public String getImg() {
            return img == null ? "" : img;
        }

        public void setBizName(String bizName) {
            this.bizName = bizName;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setImg(String img) {
            this.img = img;
        }

        /**
         * Always 0, so a multi-type adapter puts every history row under a single item type.
         */
        @Override
        public int getItemType() {
            return 0;
        }
    }
}
