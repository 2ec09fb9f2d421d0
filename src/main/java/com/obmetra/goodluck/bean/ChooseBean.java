/*
 * Parses a choice payload into two lists: goods-type dictionary entries and PortListBean groups.
 * Gson fills the fields by name, and the annotation maps the JSON key "default". Every getter
 * returns the raw field, so any value missing from the JSON comes back as null, or as 0 and false
 * for primitives. The nested ParamsBean has no fields, so whatever the params object holds is
 * dropped during parsing.
 */
package com.obmetra.goodluck.bean;

import com.google.gson.annotations.SerializedName;
import com.obmetra.goodluck.base.BaseBean;

import java.util.List;

public class ChooseBean extends BaseBean {
    /**
     * Null when the key is absent. Unlike sibling beans such as CoalListBean, getGoodsType and
     * getPortList do not substitute an empty list, so callers must check for null before
     * iterating.
     */
    private List<GoodsTypeBean> goodsType;
    private List<PortListBean> portList;


    public List<GoodsTypeBean> getGoodsType() {
        return goodsType;
    }

    public List<PortListBean> getPortList() {
        return portList;
    }

    public void setGoodsType(List<GoodsTypeBean> goodsType) {
        this.goodsType = goodsType;
    }

    public void setPortList(List<PortListBean> portList) {
        this.portList = portList;
    }

    /**
     * One dictionary entry. dictLabel, dictValue and dictSort are stored exactly as received, and
     * the list keeps server order; nothing here sorts it by dictSort.
     */
    public static class GoodsTypeBean {

        private String createBy;
        /**
         * Declared as Object so Gson accepts whatever JSON type arrives: null stays null, a string
         * becomes a String, a number a Double, and an object a map. Callers must check the runtime
         * type before casting.
         */
        private Object createTime;
        private Object cssClass;
        private Object dataScope;
        /**
         * "default" is a Java keyword, so the JSON key is bound to defaultX, and the boolean
         * accessor is named isDefaultX.
         */
        @SerializedName("default")
        private boolean defaultX;
        /**
         * dictCode and dictSort are primitive ints, so a missing key reads as 0.
         */
        private int dictCode;
        private String dictLabel;
        private int dictSort;
        private String dictType;
        private String dictValue;
        /**
         * isDefault is a separate JSON key from "default" and is stored as a String. The two are
         * filled independently, and nothing keeps them consistent with each other.
         */
        private String isDefault;
        private Object listClass;
        private ParamsBean params;
        private Object remark;
        private Object searchValue;
        private String status;
        private Object updateBy;
        private Object updateTime;

        public String getCreateBy() {
            return createBy;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public Object getCssClass() {
            return cssClass;
        }

        public Object getDataScope() {
            return dataScope;
        }

        public int getDictCode() {
            return dictCode;
        }

        public String getDictLabel() {
            return dictLabel;
        }

        public int getDictSort() {
            return dictSort;
        }

        public String getDictType() {
            return dictType;
        }

        public String getDictValue() {
            return dictValue;
        }

        public String getIsDefault() {
            return isDefault;
        }

        public Object getListClass() {
            return listClass;
        }

        public ParamsBean getParams() {
            return params;
        }

        public Object getRemark() {
            return remark;
        }

        public Object getSearchValue() {
            return searchValue;
        }

        public String getStatus() {
            return status;
        }

        public Object getUpdateBy() {
            return updateBy;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public boolean isDefaultX() {
            return defaultX;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public void setCssClass(Object cssClass) {
            this.cssClass = cssClass;
        }

        public void setDataScope(Object dataScope) {
            this.dataScope = dataScope;
        }

        public void setDefaultX(boolean defaultX) {
            this.defaultX = defaultX;
        }

        public void setDictCode(int dictCode) {
            this.dictCode = dictCode;
        }

        public void setDictLabel(String dictLabel) {
            this.dictLabel = dictLabel;
        }

        public void setDictSort(int dictSort) {
            this.dictSort = dictSort;
        }

        public void setDictType(String dictType) {
            this.dictType = dictType;
        }

        public void setDictValue(String dictValue) {
            this.dictValue = dictValue;
        }

        public void setIsDefault(String isDefault) {
            this.isDefault = isDefault;
        }

        public void setListClass(Object listClass) {
            this.listClass = listClass;
        }

        public void setParams(ParamsBean params) {
            this.params = params;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public void setSearchValue(Object searchValue) {
            this.searchValue = searchValue;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUpdateBy(Object updateBy) {
            this.updateBy = updateBy;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * Having no fields, this class keeps none of the keys inside params. getParams returns an
         * empty instance when params is present in the JSON, and null when it is absent.
         */
        public static class ParamsBean {
        }
    }

    /**
     * Pairs a sheng string with a list of port strings. Both are null when missing from the JSON.
     */
    public static class PortListBean {

        private List<String> port;
        private String sheng;

        public List<String> getPort() {
            return port;
        }

        public String getSheng() {
            return sheng;
        }

        public void setPort(List<String> port) {
            this.port = port;
        }

        public void setSheng(String sheng) {
            this.sheng = sheng;
        }
    }
}
