/*
 * Wraps a list of OversideInfo items on top of BaseBean. Each item implements the adapter
 * library's MultiItemEntity interface, so the list can feed a multi-type list adapter, which asks
 * getItemType for each item's view type. All item fields are strings whose getters return an empty
 * string for null.
 */
package com.obmetra.goodluck.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.obmetra.goodluck.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class OversideBaseBean extends BaseBean {

    private List<OversideInfo> data;

    /**
     * A null list yields a new empty list on each call, which is not stored back.
     */
    public List<OversideInfo> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(List<OversideInfo> data) {
        this.data = data;
    }

    public static class OversideInfo implements MultiItemEntity {

        private String account;
        private String createTime;
        private String csn;
        private String id;
        private String isBall;
        private String name;
        private String orderNum;
        /**
         * Held as a string id; nothing in this class resolves it to another item.
         */
        private String parentId;
        private String pwd;

        public String getAccount() {
            return account == null ? "" : account;
        }

        public String getCreateTime() {
            return createTime == null ? "" : createTime;
        }

        public String getCsn() {
            return csn == null ? "" : csn;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public String getIsBall() {
            return isBall == null ? "" : isBall;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public String getOrderNum() {
            return orderNum == null ? "" : orderNum;
        }

        public String getParentId() {
            return parentId == null ? "" : parentId;
        }

        public String getPwd() {
            return pwd == null ? "" : pwd;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCsn(String csn) {
            this.csn = csn;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsBall(String isBall) {
            this.isBall = isBall;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOrderNum(String orderNum) {
            this.orderNum = orderNum;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public void setPwd(String pwd) {
            this.pwd = pwd;
        }

        /**
         * Always 0, so every item maps to the same view type; returning other values would need
         * matching layouts registered on the adapter.
         */
        @Override
        public int getItemType() {
            return 0;
        }
    }
}
