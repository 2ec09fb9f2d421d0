/*
 * Wraps an integer status code, a message and a list of records, each record carrying cargo,
 * route, party and owner details plus a nested list of per-goods entries. Every member in all
 * three classes is a plain getter or setter with no checks or conversion. Unset fields read back
 * as null, 0 or 0.0, and lists are both handed out and stored by reference. Numeric-looking values
 * such as tonnage and the times stay as strings, and several fields are typed Object, so callers
 * must convert or type-check them themselves.
 */
package com.obmetra.goodluck.bean;

import java.util.List;

/**
 * 在途船舶集合
 */
public class InTransitBean {


    /**
     * Defaults to 0 until setCode runs, so a bean whose code was never set reads the same as one
     * explicitly given 0.
     */
    private int code;
    /**
     * Stored as given; an unset message reads as null, not as an empty string.
     */
    private String msg;
    /**
     * Stays null when never set, and getData hands that null straight to the caller, so guard
     * before iterating; unlike the inspection beans below, nothing here turns null into an empty
     * list.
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
     * Returns the stored list itself, not a copy, so adding to or removing from the result changes
     * this bean's records.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list show up here; passing null
     * clears the records.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One record in the data list; its getters, like the outer ones, pass back stored values
     * unchanged, including null for any string never set.
     */
    public static class DataBean {

        private String bid;
        private String index;
        private String shipperName;
        /**
         * Kept as text, so arithmetic on tonnage needs parsing first and must cope with null or
         * non-numeric strings.
         */
        private String tonnage;
        private String createTime;
        /**
         * Primitive int, so an absent value reads as 0; each goods entry carries its own bizShipId
         * field, and nothing here checks that the two agree.
         */
        private int bizShipId;
        /**
         * Declared as Object, so its runtime type depends on whatever stored it; check with
         * instanceof before casting.
         */
        private Object carrierId;
        private String status;
        /**
         * Another Object field: code that needs a number here must test its type and convert it,
         * since no getter does that.
         */
        private Object sumTon;
        private Object consignerName;
        /**
         * Held as an unparsed string like createTime; no format is enforced, so any parsing must
         * handle null and unexpected layouts.
         */
        private String zhTime;
        private String location;
        private String originPlace;
        private String shipName;
        private String carrierName;
        private String goodsName;
        private String destinationPlace;
        private String goodsType;
        private String palletsName;
        private String waybillNum;
        private String sid;
        private String shipOwnerName;
        private String shipOwnerPhone;
        /**
         * Nested goods entries for this record; null until set, and getBizShipGoodsList returns
         * this same reference rather than a copy.
         */
        private List<BizShipGoodsListBean> bizShipGoodsList;

        public String getBid() {
            return bid;
        }

        public void setBid(String bid) {
            this.bid = bid;
        }

        public String getIndex() {
            return index;
        }

        public void setIndex(String index) {
            this.index = index;
        }

        public String getShipperName() {
            return shipperName;
        }

        public void setShipperName(String shipperName) {
            this.shipperName = shipperName;
        }

        public String getTonnage() {
            return tonnage;
        }

        public void setTonnage(String tonnage) {
            this.tonnage = tonnage;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getBizShipId() {
            return bizShipId;
        }

        public void setBizShipId(int bizShipId) {
            this.bizShipId = bizShipId;
        }

        public Object getCarrierId() {
            return carrierId;
        }

        public void setCarrierId(Object carrierId) {
            this.carrierId = carrierId;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public Object getSumTon() {
            return sumTon;
        }

        public void setSumTon(Object sumTon) {
            this.sumTon = sumTon;
        }

        public Object getConsignerName() {
            return consignerName;
        }

        public void setConsignerName(Object consignerName) {
            this.consignerName = consignerName;
        }

        public String getZhTime() {
            return zhTime;
        }

        public void setZhTime(String zhTime) {
            this.zhTime = zhTime;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getOriginPlace() {
            return originPlace;
        }

        public void setOriginPlace(String originPlace) {
            this.originPlace = originPlace;
        }

        public String getShipName() {
            return shipName;
        }

        public void setShipName(String shipName) {
            this.shipName = shipName;
        }

        public String getCarrierName() {
            return carrierName;
        }

        public void setCarrierName(String carrierName) {
            this.carrierName = carrierName;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getDestinationPlace() {
            return destinationPlace;
        }

        public void setDestinationPlace(String destinationPlace) {
            this.destinationPlace = destinationPlace;
        }

        public String getGoodsType() {
            return goodsType;
        }

        public void setGoodsType(String goodsType) {
            this.goodsType = goodsType;
        }

        public String getPalletsName() {
            return palletsName;
        }

        public void setPalletsName(String palletsName) {
            this.palletsName = palletsName;
        }

        public String getWaybillNum() {
            return waybillNum;
        }

        public void setWaybillNum(String waybillNum) {
            this.waybillNum = waybillNum;
        }

        public String getSid() {
            return sid;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }

        public String getShipOwnerName() {
            return shipOwnerName;
        }

        public void setShipOwnerName(String shipOwnerName) {
            this.shipOwnerName = shipOwnerName;
        }

        public String getShipOwnerPhone() {
            return shipOwnerPhone;
        }

        public void setShipOwnerPhone(String shipOwnerPhone) {
            this.shipOwnerPhone = shipOwnerPhone;
        }

        public List<BizShipGoodsListBean> getBizShipGoodsList() {
            return bizShipGoodsList;
        }

        public void setBizShipGoodsList(List<BizShipGoodsListBean> bizShipGoodsList) {
            this.bizShipGoodsList = bizShipGoodsList;
        }

        /**
         * One goods entry inside a record; unlike the outer record's tonnage, actualTonnage is a
         * double rather than a string, so it can be summed directly, and an unset value reads as
         * 0.0.
         */
        public static class BizShipGoodsListBean {

            private int id;
            private int bizShipId;
            private int flowId;
            /**
             * dispatchId and the other Object-typed fields below have no fixed type in this class;
             * whatever was stored comes back as is.
             */
            private Object dispatchId;
            private String goodsName;
            private String goodsType;
            private String goodsHold;
            private double actualTonnage;
            private Object source;
            private Object upShipId;
            private Object upShipName;
            private Object remark;
            private Object params;
            private Object searchValue;
            private String createBy;
            /**
             * createTime is a String while updateTime is an Object, so the two timestamps cannot
             * be handled alike without a type check.
             */
            private String createTime;
            private Object updateBy;
            private Object updateTime;
            private Object dataScope;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getBizShipId() {
                return bizShipId;
            }

            public void setBizShipId(int bizShipId) {
                this.bizShipId = bizShipId;
            }

            public int getFlowId() {
                return flowId;
            }

            public void setFlowId(int flowId) {
                this.flowId = flowId;
            }

            public Object getDispatchId() {
                return dispatchId;
            }

            public void setDispatchId(Object dispatchId) {
                this.dispatchId = dispatchId;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getGoodsType() {
                return goodsType;
            }

            public void setGoodsType(String goodsType) {
                this.goodsType = goodsType;
            }

            public String getGoodsHold() {
                return goodsHold;
            }

            public void setGoodsHold(String goodsHold) {
                this.goodsHold = goodsHold;
            }

            public double getActualTonnage() {
                return actualTonnage;
            }

            /**
             * Accepts any double, including negative, NaN or infinite values; no range check is
             * made.
             */
            public void setActualTonnage(double actualTonnage) {
                this.actualTonnage = actualTonnage;
            }

            public Object getSource() {
                return source;
            }

            public void setSource(Object source) {
                this.source = source;
            }

            public Object getUpShipId() {
                return upShipId;
            }

            public void setUpShipId(Object upShipId) {
                this.upShipId = upShipId;
            }

            public Object getUpShipName() {
                return upShipName;
            }

            public void setUpShipName(Object upShipName) {
                this.upShipName = upShipName;
            }

            public Object getRemark() {
                return remark;
            }

            public void setRemark(Object remark) {
                this.remark = remark;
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

            public String getCreateBy() {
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

            public Object getDataScope() {
                return dataScope;
            }

            /**
             * Last setter of the goods entry; like all others in this file it just replaces the
             * field, with no validation or change notification anywhere in the bean.
             */
            public void setDataScope(Object dataScope) {
                this.dataScope = dataScope;
            }
        }
    }
}
