/*
 * Maps a response envelope with a message, a numeric code and a list of DataBean records. Each
 * record pairs an int id and channel with string fields and several audit fields typed as Object.
 * Every getter here returns the field exactly as stored, so strings, Objects and the list itself
 * can come back null, and callers have to check before use.
 */
package com.obmetra.goodluck.bean;

import java.util.List;

public class WmsVideoBean {

    private String msg;
    private int code;
    /**
     * Null until set; getData does not substitute an empty list, so iterating it unchecked can
     * throw NullPointerException.
     */
    private List<DataBean> data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested class, so records can be created without an enclosing WmsVideoBean instance.
     */
    public static class DataBean {

        /**
         * Fields typed Object accept any value and their getters return Object, so callers must
         * cast or convert them before treating them as text. An example is String.valueOf, which
         * turns a null into "null".
         */
        private Object createBy;
        private String createTime;
        private Object updateBy;
        private Object updateTime;
        private Object remark;
        private Object dataScope;
        private Object params;
        private Object searchValue;
        /**
         * int fields read 0 when never set, which cannot be told apart from a real 0.
         */
        private int id;
        private String name;
        private String csn;
        private int channel;
        private String status;
        private String account;
        private String pwd;
        private String comp;

        public Object getCreateBy() {
            return createBy;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public Object getUpdateBy() {
            return updateBy;
        }

        public void setUpdateBy(Object updateBy) {
            this.updateBy = updateBy;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public Object getDataScope() {
            return dataScope;
        }

        public void setDataScope(Object dataScope) {
            this.dataScope = dataScope;
        }

        public Object getParams() {
            return params;
        }

        public void setParams(Object params) {
            this.params = params;
        }

        public Object getSearchValue() {
            return searchValue;
        }

        public void setSearchValue(Object searchValue) {
            this.searchValue = searchValue;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCsn() {
            return csn;
        }

        public void setCsn(String csn) {
            this.csn = csn;
        }

        public int getChannel() {
            return channel;
        }

        public void setChannel(int channel) {
            this.channel = channel;
        }

        /**
         * status is kept as a String, so checks against it are text comparisons, and an unset
         * status comes back as null.
         */
        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getPwd() {
            return pwd;
        }

        public void setPwd(String pwd) {
            this.pwd = pwd;
        }

        public String getComp() {
            return comp;
        }

        public void setComp(String comp) {
            this.comp = comp;
        }
    }
}
