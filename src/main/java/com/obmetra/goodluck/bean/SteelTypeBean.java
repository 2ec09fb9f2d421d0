/*
 * Holds a result made of an int status code, a message string and a list of DataBean entries. Each
 * entry carries one goods record: a numeric available amount, a String goods name, goods type and
 * total tonnage, and thirty-one more fields typed as Object. Every accessor reads or writes its
 * field directly, with no defaults or checks. Whatever a caller stores, null included, is returned
 * unchanged.
 */
package com.obmetra.goodluck.bean;

import java.util.List;

/**
 * A reader goes through getData and then through each DataBean's getters. The outer list and each
 * value inside an entry can be null independently, so each level needs its own check.
 */
public class SteelTypeBean {

    /**
     * code is a primitive int, so a status that is never set reads as 0; nothing here ties a value
     * of code to msg or data.
     */
    private int code;
    private String msg;
    /**
     * data stays null until setData runs. The list passed in is stored by reference, so later
     * changes the caller makes to that list are seen through getData.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * No empty list is substituted here, unlike StockListBean.getRows, so a caller must null-check
     * before iterating.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested class, so entries can be created without an outer SteelTypeBean instance. Only
     * available, goodsName, goodsType and sumTonnage have concrete types; every other field
     * accepts any object.
     */
    public static class DataBean {

        /**
         * available is a primitive double defaulting to 0.0, so an entry that was never filled
         * reads as 0.0, the same as a real zero. StorageGoodsBean.DataBean keeps a field of the
         * same name as a String instead.
         */
        private double available;
        /**
         * The fields typed as Object hold whatever value is set, with no conversion. A reader must
         * test the runtime type, for example with instanceof, before casting, or a
         * ClassCastException follows.
         */
        private Object createBy;
        private Object createTime;
        private Object updateBy;
        private Object updateTime;
        private Object remark;
        private Object type;
        private Object typeStr;
        private Object id;
        private Object searchValue;
        private Object params;
        private Object receiverId;
        private Object receiverName;
        private Object beginConsumeTime;
        private Object endConsumeTime;
        private Object dailyConsume;
        private Object flag;
        private Object operaType;
        private Object steelMillId;
        private Object steelMillIdStr;
        private Object steelMillName;
        private Object carrierId;
        private Object carrierName;
        private Object carrierIdStr;
        /**
         * goodsName is one of the few String fields. Its getter returns null when unset and has no
         * empty-string fallback.
         */
        private String goodsName;
        private Object goodsNameStr;
        /**
         * tonnage is an untyped Object while sumTonnage below is a String, and nothing here
         * combines or compares the two. Any arithmetic on them needs conversion in the caller.
         */
        private Object tonnage;
        private Object nid;
        /**
         * Despite holding list-like content, this field is typed Object, so no element type is
         * enforced and the value must be cast before use.
         */
        private Object steelMillInventoryGoodsList;
        private Object ratio;
        private Object index;
        private Object appUserCompVoList;
        private Object dataScope;
        private String goodsType;
        /**
         * sumTonnage is text: a value such as "12.5" must be parsed, e.g. with Double.parseDouble,
         * before use as a number. That call throws NumberFormatException on non-numeric text and
         * NullPointerException on null.
         */
        private String sumTonnage;

        /**
         * Returns the primitive, so this getter never yields null; 0.0 comes back both when unset
         * and when explicitly set to zero.
         */
        public double getAvailable() {
            return available;
        }

        public void setAvailable(double available) {
            this.available = available;
        }

        public Object getCreateBy() {
            return createBy;
        }

        public void setCreateBy(Object createBy) {
            this.createBy = createBy;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Object createTime) {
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

        public Object getType() {
            return type;
        }

        public void setType(Object type) {
            this.type = type;
        }

        public Object getTypeStr() {
            return typeStr;
        }

        public void setTypeStr(Object typeStr) {
            this.typeStr = typeStr;
        }

        public Object getId() {
            return id;
        }

        public void setId(Object id) {
            this.id = id;
        }

        public Object getSearchValue() {
            return searchValue;
        }

        public void setSearchValue(Object searchValue) {
            this.searchValue = searchValue;
        }

        public Object getParams() {
            return params;
        }

        public void setParams(Object params) {
            this.params = params;
        }

        public Object getReceiverId() {
            return receiverId;
        }

        public void setReceiverId(Object receiverId) {
            this.receiverId = receiverId;
        }

        public Object getReceiverName() {
            return receiverName;
        }

        public void setReceiverName(Object receiverName) {
            this.receiverName = receiverName;
        }

        public Object getBeginConsumeTime() {
            return beginConsumeTime;
        }

        public void setBeginConsumeTime(Object beginConsumeTime) {
            this.beginConsumeTime = beginConsumeTime;
        }

        public Object getEndConsumeTime() {
            return endConsumeTime;
        }

        public void setEndConsumeTime(Object endConsumeTime) {
            this.endConsumeTime = endConsumeTime;
        }

        public Object getDailyConsume() {
            return dailyConsume;
        }

        public void setDailyConsume(Object dailyConsume) {
            this.dailyConsume = dailyConsume;
        }

        public Object getFlag() {
            return flag;
        }

        public void setFlag(Object flag) {
            this.flag = flag;
        }

        public Object getOperaType() {
            return operaType;
        }

        public void setOperaType(Object operaType) {
            this.operaType = operaType;
        }

        public Object getSteelMillId() {
            return steelMillId;
        }

        public void setSteelMillId(Object steelMillId) {
            this.steelMillId = steelMillId;
        }

        public Object getSteelMillIdStr() {
            return steelMillIdStr;
        }

        public void setSteelMillIdStr(Object steelMillIdStr) {
            this.steelMillIdStr = steelMillIdStr;
        }

        public Object getSteelMillName() {
            return steelMillName;
        }

        public void setSteelMillName(Object steelMillName) {
            this.steelMillName = steelMillName;
        }

        public Object getCarrierId() {
            return carrierId;
        }

        public void setCarrierId(Object carrierId) {
            this.carrierId = carrierId;
        }

        public Object getCarrierName() {
            return carrierName;
        }

        public void setCarrierName(Object carrierName) {
            this.carrierName = carrierName;
        }

        public Object getCarrierIdStr() {
            return carrierIdStr;
        }

        public void setCarrierIdStr(Object carrierIdStr) {
            this.carrierIdStr = carrierIdStr;
        }

        /**
         * Returns the stored reference as is; an unset name comes back as null.
         */
        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public Object getGoodsNameStr() {
            return goodsNameStr;
        }

        public void setGoodsNameStr(Object goodsNameStr) {
            this.goodsNameStr = goodsNameStr;
        }

        public Object getTonnage() {
            return tonnage;
        }

        public void setTonnage(Object tonnage) {
            this.tonnage = tonnage;
        }

        public Object getNid() {
            return nid;
        }

        public void setNid(Object nid) {
            this.nid = nid;
        }

        public Object getSteelMillInventoryGoodsList() {
            return steelMillInventoryGoodsList;
        }

        public void setSteelMillInventoryGoodsList(Object steelMillInventoryGoodsList) {
            this.steelMillInventoryGoodsList = steelMillInventoryGoodsList;
        }

        public Object getRatio() {
            return ratio;
        }

        public void setRatio(Object ratio) {
            this.ratio = ratio;
        }

        public Object getIndex() {
            return index;
        }

        public void setIndex(Object index) {
            this.index = index;
        }

        public Object getAppUserCompVoList() {
            return appUserCompVoList;
        }

        public void setAppUserCompVoList(Object appUserCompVoList) {
            this.appUserCompVoList = appUserCompVoList;
        }

        public Object getDataScope() {
            return dataScope;
        }

        public void setDataScope(Object dataScope) {
            this.dataScope = dataScope;
        }

        public String getGoodsType() {
            return goodsType;
        }

        public void setGoodsType(String goodsType) {
            this.goodsType = goodsType;
        }

        /**
         * Returns null if setSumTonnage was never called or was called with null, so display code
         * must substitute its own text.
         */
        public String getSumTonnage() {
            return sumTonnage;
        }

        public void setSumTonnage(String sumTonnage) {
            this.sumTonnage = sumTonnage;
        }
    }
}
