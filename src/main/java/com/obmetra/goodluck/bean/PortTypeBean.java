/*
 * Holds a response envelope made of a numeric code, a message and a list of records that carry
 * name, place and type details. No getter in this file guards against null, so every unset String,
 * Object or List field reads back as null, and unset int fields read as 0. Object-typed fields
 * accept any value and must be cast by the reader. Setters and getters pass references straight
 * through, with no shared state or required call order.
 */
package com.obmetra.goodluck.bean;

import java.util.List;

/**
 * Like PortInventoryBean, this declares its own code, msg and data fields instead of extending
 * BaseBean.
 */
public class PortTypeBean {

    /**
     * Reads 0 when never set, the same as an explicit 0.
     */
    private int code;
    private String msg;
    /**
     * Returned as is by getData: null when unset, and a non-null list is shared with the caller.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One record; none of its fields is derived from another.
     */
    public static class DataBean {

        private Object remark;
        private String city;
        /**
         * Held as a single string with no parsing or format check here.
         */
        private String coordinate;
        private String updateTime;
        private String updateBy;
        private Object dataScope;
        private Object params;
        private String createTime;
        private String district;
        /**
         * An Object field, so the reader must cast it, and a wrong cast fails only at that cast.
         */
        private Object electronicFence;
        private String createBy;
        private String name;
        private String province;
        private int id;
        private Object portType;
        /**
         * A primitive int, unlike the Object flag in PortInventoryBean.DataBean, so an absent
         * value reads as 0 rather than null.
         */
        private int flag;
        private Object searchValue;
        /**
         * Stored independently of type, so nothing keeps the two consistent.
         */
        private String typeStr;
        private int type;
        /**
         * Typed Object, so any value type is accepted; a reader must check it before treating it
         * as a list.
         */
        private Object wmsPortYardList;

        /**
         * Returns null when unset, as every reference getter in this class does.
         */
        public Object getRemark() {
            return remark;
        }

        public String getCity() {
            return city;
        }

        public String getCoordinate() {
            return coordinate;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public Object getDataScope() {
            return dataScope;
        }

        public Object getParams() {
            return params;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDistrict() {
            return district;
        }

        public Object getElectronicFence() {
            return electronicFence;
        }

        public String getCreateBy() {
            return createBy;
        }

        public String getName() {
            return name;
        }

        public String getProvince() {
            return province;
        }

        /**
         * Returns 0 when never set; a real id of 0 looks the same.
         */
        public int getId() {
            return id;
        }

        public Object getPortType() {
            return portType;
        }

        public int getFlag() {
            return flag;
        }

        public Object getSearchValue() {
            return searchValue;
        }

        public String getTypeStr() {
            return typeStr;
        }

        /**
         * Returns 0 when never set, whatever typeStr holds.
         */
        public int getType() {
            return type;
        }

        public Object getWmsPortYardList() {
            return wmsPortYardList;
        }

        /**
         * Accepts any object, including null, without conversion.
         */
        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCoordinate(String coordinate) {
            this.coordinate = coordinate;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public void setDataScope(Object dataScope) {
            this.dataScope = dataScope;
        }

        public void setParams(Object params) {
            this.params = params;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public void setElectronicFence(Object electronicFence) {
            this.electronicFence = electronicFence;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        /**
         * Any int is stored, with no range check.
         */
        public void setId(int id) {
            this.id = id;
        }

        public void setPortType(Object portType) {
            this.portType = portType;
        }

        public void setFlag(int flag) {
            this.flag = flag;
        }

        public void setSearchValue(Object searchValue) {
            this.searchValue = searchValue;
        }

        public void setTypeStr(String typeStr) {
            this.typeStr = typeStr;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setWmsPortYardList(Object wmsPortYardList) {
            this.wmsPortYardList = wmsPortYardList;
        }
    }
}
