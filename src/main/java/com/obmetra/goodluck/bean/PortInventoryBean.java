/*
 * Holds a response envelope made of a numeric code, a message and a list of records, where each
 * record is a flat set of fields that are set and read only through plain accessors. Nothing here
 * computes or validates. Setters store the given reference and getters return it, except that
 * seven String getters in DataBean turn a null field into an empty string. Many DataBean fields
 * are typed Object, so they accept whatever value a caller or mapper supplies and leave its
 * meaning to the reader. Instances share no state and need no call order.
 */
package com.obmetra.goodluck.bean;

import java.util.List;

/**
 * Unlike PortLocationBean and PowerListBean, this envelope declares its own code, msg and data
 * fields instead of extending BaseBean.
 */
public class PortInventoryBean {

    /**
     * As a primitive it reads 0 when never set, which cannot be told apart from a real 0.
     */
    private int code;
    /**
     * May be null, since getMsg returns the field without a guard.
     */
    private String msg;
    /**
     * getData returns this list itself, so it is null while unset, and changes made through the
     * returned list reach this object.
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
     * One record. Several fields come in same-topic pairs: routeNum with routeNumStr, portType
     * with portTypeStr, goodsName with goodsNameStr, yardName with yardNameStr, and type with
     * typeStr. Each pair is stored separately, so setting one never updates the other.
     */
    public static class DataBean {

        private String remark;
        private String available;
        private String operaType;
        /**
         * Object-typed fields like this one get no type check, so a reader must inspect or cast
         * the value, and a wrong cast fails only at that cast with a ClassCastException.
         */
        private Object updateTime;
        private Object goodsNameStr;
        private Object params;
        private String createTime;
        private Object updateBy;
        private String goodsName;
        private String nid;
        private Object appUserCompVoList;
        private Object index;
        private Object receiverId;
        /**
         * id and type are primitives that default to 0 when absent, while the String and Object
         * fields default to null.
         */
        private int id;
        private Object dataScope;
        private String carrierName;
        private String orderNum;
        private Object sumTonnage;
        private String goodsType;
        private String receiverName;
        private String shipName;
        private Object routeNum;
        /**
         * tonnage, dailyConsume and ratio are held as text, so any arithmetic on them needs the
         * caller to parse them first.
         */
        private String tonnage;
        private String dailyConsume;
        private Object portType;
        private String contractNum;
        private Object searchValue;
        private Object typeStr;
        private Object portName;
        private String endConsumeTime;
        private int type;
        private Object flag;
        private Object portId;
        private Object portInventoryGoodsList;
        private Object carrierId;
        private Object createBy;
        private String beginConsumeTime;
        private String yardName;
        private String routeNumStr;
        private Object portTypeStr;
        private String ratio;
        private Object yardNameStr;

        /**
         * Returns null when unset, unlike getAvailable below, so callers that display it directly
         * must handle null.
         */
        public String getRemark() {
            return remark;
        }

        /**
         * Maps null to "", so a caller cannot tell an unset value from an empty one. For example,
         * after setAvailable(null) this returns "", the same as after setAvailable("").
         */
        public String getAvailable() {
            return available == null ? "" : available;
        }

        public String getOperaType() {
            return operaType;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public Object getGoodsNameStr() {
            return goodsNameStr;
        }

        public Object getParams() {
            return params;
        }

        public String getCreateTime() {
            return createTime;
        }

        public Object getUpdateBy() {
            return updateBy;
        }

        /**
         * Returns the raw String field and may be null. getGoodsNameStr reads the separate Object
         * field, not this one.
         */
        public String getGoodsName() {
            return goodsName;
        }

        public String getNid() {
            return nid;
        }

        public Object getAppUserCompVoList() {
            return appUserCompVoList;
        }

        public Object getIndex() {
            return index;
        }

        public Object getReceiverId() {
            return receiverId;
        }

        /**
         * Returns 0 when the id was never set.
         */
        public int getId() {
            return id;
        }

        public Object getDataScope() {
            return dataScope;
        }

        public String getCarrierName() {
            return carrierName;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public Object getSumTonnage() {
            return sumTonnage;
        }

        public String getGoodsType() {
            return goodsType;
        }

        public String getReceiverName() {
            return receiverName;
        }

        public String getShipName() {
            return shipName;
        }

        public Object getRouteNum() {
            return routeNum;
        }

        /**
         * No guard here: this returns null when unset, unlike getDailyConsume and getRatio.
         */
        public String getTonnage() {
            return tonnage;
        }

        /**
         * Follows the same null-to-empty rule as getAvailable.
         */
        public String getDailyConsume() {
            return dailyConsume == null ? "" : dailyConsume;
        }

        public Object getPortType() {
            return portType;
        }

        public String getContractNum() {
            return contractNum;
        }

        public Object getSearchValue() {
            return searchValue;
        }

        public Object getTypeStr() {
            return typeStr;
        }

        public Object getPortName() {
            return portName;
        }

        /**
         * Null becomes ""; otherwise the text comes back exactly as stored, with no parsing into a
         * time value.
         */
        public String getEndConsumeTime() {
            return endConsumeTime == null ? "" : endConsumeTime;
        }

        /**
         * Returns 0 when never set. typeStr is a separate Object field and is not derived from
         * this number.
         */
        public int getType() {
            return type;
        }

        public Object getFlag() {
            return flag;
        }

        public Object getPortId() {
            return portId;
        }

        public Object getPortInventoryGoodsList() {
            return portInventoryGoodsList;
        }

        public Object getCarrierId() {
            return carrierId;
        }

        public Object getCreateBy() {
            return createBy;
        }

        /**
         * Same rule as getEndConsumeTime: null becomes "" and any other text is returned
         * unchanged.
         */
        public String getBeginConsumeTime() {
            return beginConsumeTime == null ? "" : beginConsumeTime;
        }

        /**
         * Returns "" for null, whereas getYardNameStr returns its Object field as is, null
         * included.
         */
        public String getYardName() {
            return yardName == null ? "" : yardName;
        }

        /**
         * Returns "" for null. getRouteNum reads the separate Object field, and neither value is
         * computed from the other.
         */
        public String getRouteNumStr() {
            return routeNumStr == null ? "" : routeNumStr;
        }

        public Object getPortTypeStr() {
            return portTypeStr;
        }

        /**
         * Null becomes "", and the value stays text rather than a number.
         */
        public String getRatio() {
            return ratio == null ? "" : ratio;
        }

        public Object getYardNameStr() {
            return yardNameStr;
        }

        /**
         * Setters store the given reference without checks. A null passed in is kept and comes
         * back as null or "", depending on whether the matching getter has a guard.
         */
        public void setRemark(String remark) {
            this.remark = remark;
        }

        /**
         * Storing "" or null gives the same result from getAvailable.
         */
        public void setAvailable(String available) {
            this.available = available;
        }

        public void setOperaType(String operaType) {
            this.operaType = operaType;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        public void setGoodsNameStr(Object goodsNameStr) {
            this.goodsNameStr = goodsNameStr;
        }

        public void setParams(Object params) {
            this.params = params;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setUpdateBy(Object updateBy) {
            this.updateBy = updateBy;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setNid(String nid) {
            this.nid = nid;
        }

        public void setAppUserCompVoList(Object appUserCompVoList) {
            this.appUserCompVoList = appUserCompVoList;
        }

        public void setIndex(Object index) {
            this.index = index;
        }

        public void setReceiverId(Object receiverId) {
            this.receiverId = receiverId;
        }

        /**
         * No range check, so zero or negative ids are stored as given.
         */
        public void setId(int id) {
            this.id = id;
        }

        public void setDataScope(Object dataScope) {
            this.dataScope = dataScope;
        }

        public void setCarrierName(String carrierName) {
            this.carrierName = carrierName;
        }

        public void setOrderNum(String orderNum) {
            this.orderNum = orderNum;
        }

        public void setSumTonnage(Object sumTonnage) {
            this.sumTonnage = sumTonnage;
        }

        public void setGoodsType(String goodsType) {
            this.goodsType = goodsType;
        }

        public void setReceiverName(String receiverName) {
            this.receiverName = receiverName;
        }

        public void setShipName(String shipName) {
            this.shipName = shipName;
        }

        public void setRouteNum(Object routeNum) {
            this.routeNum = routeNum;
        }

        public void setTonnage(String tonnage) {
            this.tonnage = tonnage;
        }

        /**
         * A null stored here reads back as "" through getDailyConsume.
         */
        public void setDailyConsume(String dailyConsume) {
            this.dailyConsume = dailyConsume;
        }

        public void setPortType(Object portType) {
            this.portType = portType;
        }

        public void setContractNum(String contractNum) {
            this.contractNum = contractNum;
        }

        public void setSearchValue(Object searchValue) {
            this.searchValue = searchValue;
        }

        public void setTypeStr(Object typeStr) {
            this.typeStr = typeStr;
        }

        public void setPortName(Object portName) {
            this.portName = portName;
        }

        public void setEndConsumeTime(String endConsumeTime) {
            this.endConsumeTime = endConsumeTime;
        }

        /**
         * No check ties this to typeStr; the two can disagree.
         */
        public void setType(int type) {
            this.type = type;
        }

        public void setFlag(Object flag) {
            this.flag = flag;
        }

        public void setPortId(Object portId) {
            this.portId = portId;
        }

        public void setPortInventoryGoodsList(Object portInventoryGoodsList) {
            this.portInventoryGoodsList = portInventoryGoodsList;
        }

        public void setCarrierId(Object carrierId) {
            this.carrierId = carrierId;
        }

        public void setCreateBy(Object createBy) {
            this.createBy = createBy;
        }

        public void setBeginConsumeTime(String beginConsumeTime) {
            this.beginConsumeTime = beginConsumeTime;
        }

        public void setYardName(String yardName) {
            this.yardName = yardName;
        }

        public void setRouteNumStr(String routeNumStr) {
            this.routeNumStr = routeNumStr;
        }

        public void setPortTypeStr(Object portTypeStr) {
            this.portTypeStr = portTypeStr;
        }

        public void setRatio(String ratio) {
            this.ratio = ratio;
        }

        public void setYardNameStr(Object yardNameStr) {
            this.yardNameStr = yardNameStr;
        }
    }
}
