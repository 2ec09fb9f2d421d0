/*
 * Holds a result of an int code, a message and a list of DataBean goods entries, with the same
 * outer shape as SteelTypeBean but an entry layout that adds port, yard, ship, contract and route
 * fields. Most entry getters return the raw field, null included; only getPortTypeStr and
 * getAvailable map null to an empty string. available is a String here, whereas SteelTypeBean's
 * entry keeps it as a double, so code moving values between the two must convert.
 */
package com.obmetra.goodluck.bean;

import java.util.List;

public class StorageGoodsBean {

    /**
     * Primitive int, so an unset status reads as 0.
     */
    private int code;
    private String msg;
    /**
     * data stays null until setData is called, and it is stored by reference, so edits to the
     * caller's list show through getData.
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
     * Returns the field directly, so null reaches the caller; there is no empty-list fallback
     * here.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested class; entries can exist without an outer StorageGoodsBean. Eight fields have
     * concrete String types and the rest are Object, holding any value without conversion.
     */
    public static class DataBean {

        /**
         * carrierId is untyped while carrierName below is a String, so reading the id needs a type
         * check and cast by the caller.
         */
        private Object carrierId;
        /**
         * String field whose getter has no null fallback, unlike portTypeStr and available.
         */
        private String carrierName;
        private Object typeStr;
        /**
         * sumTonnage is text and has to be parsed before any arithmetic; its getter returns null
         * when unset.
         */
        private String sumTonnage;
        private Object shipName;
        private Object goodsNameStr;
        /**
         * portName returns null when unset, so text views need their own fallback.
         */
        private String portName;
        /**
         * tonnage is an Object, kept separately from the String sumTonnage, and the two are never
         * reconciled here.
         */
        private Object tonnage;
        private Object contractNum;
        private Object routeNum;
        private Object portId;
        private String goodsType;
        private Object receiverName;
        private Object type;
        private Object id;
        private Object yardName;
        private Object yardNameStr;
        private Object remark;
        private Object searchValue;
        private Object params;
        private Object receiverId;
        private String goodsName;
        private Object updateBy;
        private Object nid;
        private Object updateTime;
        /**
         * portTypeStr is a String whose getter maps null to "", while portType further down is an
         * Object returned raw; the two are independent and never kept in sync here.
         */
        private String portTypeStr;
        /**
         * Typed Object although named as a list, so no element type is enforced; callers must cast
         * before iterating.
         */
        private Object portInventoryGoodsList;
        private Object index;
        private Object appUserCompVoList;
        private Object dataScope;
        /**
         * available is a String in this entry. Its getter turns null into "", which still fails
         * numeric parsing.
         */
        private String available;
        private Object createBy;
        private Object createTime;
        private Object operaType;
        /**
         * portType accepts any object and its getter returns it unchanged, null included.
         */
        private Object portType;
        private Object flag;

        public Object getCarrierId() {
            return carrierId;
        }

        public void setCarrierId(Object carrierId) {
            this.carrierId = carrierId;
        }

        public String getCarrierName() {
            return carrierName;
        }

        public void setCarrierName(String carrierName) {
            this.carrierName = carrierName;
        }

        public Object getTypeStr() {
            return typeStr;
        }

        public void setTypeStr(Object typeStr) {
            this.typeStr = typeStr;
        }

        public String getSumTonnage() {
            return sumTonnage;
        }

        public void setSumTonnage(String sumTonnage) {
            this.sumTonnage = sumTonnage;
        }

        public Object getShipName() {
            return shipName;
        }

        public void setShipName(Object shipName) {
            this.shipName = shipName;
        }

        public Object getGoodsNameStr() {
            return goodsNameStr;
        }

        public void setGoodsNameStr(Object goodsNameStr) {
            this.goodsNameStr = goodsNameStr;
        }

        public String getPortName() {
            return portName;
        }

        public void setPortName(String portName) {
            this.portName = portName;
        }

        public Object getTonnage() {
            return tonnage;
        }

        public void setTonnage(Object tonnage) {
            this.tonnage = tonnage;
        }

        public Object getContractNum() {
            return contractNum;
        }

        public void setContractNum(Object contractNum) {
            this.contractNum = contractNum;
        }

        public Object getRouteNum() {
            return routeNum;
        }

        public void setRouteNum(Object routeNum) {
            this.routeNum = routeNum;
        }

        public Object getPortId() {
            return portId;
        }

        public void setPortId(Object portId) {
            this.portId = portId;
        }

        public String getGoodsType() {
            return goodsType;
        }

        public void setGoodsType(String goodsType) {
            this.goodsType = goodsType;
        }

        public Object getReceiverName() {
            return receiverName;
        }

        public void setReceiverName(Object receiverName) {
            this.receiverName = receiverName;
        }

        public Object getType() {
            return type;
        }

        public void setType(Object type) {
            this.type = type;
        }

        public Object getId() {
            return id;
        }

        public void setId(Object id) {
            this.id = id;
        }

        public Object getYardName() {
            return yardName;
        }

        public void setYardName(Object yardName) {
            this.yardName = yardName;
        }

        public Object getYardNameStr() {
            return yardNameStr;
        }

        public void setYardNameStr(Object yardNameStr) {
            this.yardNameStr = yardNameStr;
        }

        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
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

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public Object getUpdateBy() {
            return updateBy;
        }

        public void setUpdateBy(Object updateBy) {
            this.updateBy = updateBy;
        }

        public Object getNid() {
            return nid;
        }

        public void setNid(Object nid) {
            this.nid = nid;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * Maps null to "", so an explicit setPortTypeStr("") and an unset field read back the
         * same.
         */
        public String getPortTypeStr() {
            return portTypeStr == null ? "" : portTypeStr;
        }

        public void setPortTypeStr(String portTypeStr) {
            this.portTypeStr = portTypeStr;
        }

        public Object getPortInventoryGoodsList() {
            return portInventoryGoodsList;
        }

        public void setPortInventoryGoodsList(Object portInventoryGoodsList) {
            this.portInventoryGoodsList = portInventoryGoodsList;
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

        /**
         * Never returns null, but Double.parseDouble("") throws NumberFormatException, so check
         * isEmpty() before parsing.
         */
        public String getAvailable() {
            return available == null ? "" : available;
        }

        public void setAvailable(String available) {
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

        public Object getOperaType() {
            return operaType;
        }

        public void setOperaType(Object operaType) {
            this.operaType = operaType;
        }

        /**
         * Returns the raw Object; a caller must check for null and for the expected runtime type
         * before casting.
         */
        public Object getPortType() {
            return portType;
        }

        public void setPortType(Object portType) {
            this.portType = portType;
        }

        /**
         * flag is untyped and returned as stored, so its meaning and type rest entirely with
         * whoever calls setFlag.
         */
        public Object getFlag() {
            return flag;
        }

        public void setFlag(Object flag) {
            this.flag = flag;
        }
    }
}
