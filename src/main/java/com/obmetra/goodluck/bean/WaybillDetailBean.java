/*
 * Holds the detail of one waybill as plain data: a nested waybill record, two lists of payment
 * entries, two photo lists and a list of staged entries, each of which carries its own list of
 * sub-entries. The Gson @SerializedName annotations mark these types for JSON mapping. When Gson
 * fills the private fields, keys with no match leave object fields null and numeric fields zero.
 * Getters only read a field, but they treat a missing value in two ways: some return an empty
 * string or a fresh empty list, and others return null as stored. Instances share no state, and no
 * call order is needed beyond setting a field before reading it.
 */
package com.obmetra.goodluck.bean;

import com.google.gson.annotations.SerializedName;
import com.obmetra.goodluck.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Top-level detail object that adds its fields on top of BaseBean; nothing below reads or
 * overrides BaseBean members.
 */
public class WaybillDetailBean extends BaseBean {

    /**
     * 货运简报照片信息
     */
    private List<ShipImgInfo> huoyunList;
    /**
     * 交接详情照片信息
     */
    private List<ShipImgInfo> jiaojieList;
    /**
     * A key absent from the JSON leaves this null, but getGoodsState returns "" instead, so a
     * caller cannot tell an absent state from an empty one.
     */
    private String goodsState;
    /**
     * Unlike the two photo lists, this list is returned exactly as stored, so a response without
     * it makes getJindu() return null.
     */
    private List<JinduBean> jindu;
    /**
     * Both payment lists use PaymentListBean as their element type, yet only this one gets an
     * empty-list fallback in its getter.
     */
    private List<PaymentListBean> payReductionLogList;
    private List<PaymentListBean> paymentList;
    /**
     * The nested waybill record is returned without a guard, so when the JSON has no such object,
     * any chained call such as getYundan().getId() throws NullPointerException.
     */
    private YundanBean yundan;

    public String getGoodsState() {
        return (goodsState == null ? "" : goodsState);
    }

    /**
     * A null field yields a new ArrayList on each call, and that list is never stored back. Adding
     * to the returned list changes nothing in the bean, and two calls give two different empty
     * lists until setHuoyunList is called.
     */
    public List<ShipImgInfo> getHuoyunList() {
        return (huoyunList == null ? new ArrayList<>() : huoyunList);
    }

    public List<ShipImgInfo> getJiaojieList() {
        return (jiaojieList == null ? new ArrayList<>() : jiaojieList);
    }

    /**
     * Returns null when unset, so check for null before iterating, or a for-each loop throws
     * NullPointerException.
     */
    public List<JinduBean> getJindu() {
        return jindu;
    }

    /**
     * With a null field this still returns an iterable empty list, but that list is not attached
     * to the bean, so writes to it are lost.
     */
    public List<PaymentListBean> getPayReductionLogList() {
        return (payReductionLogList == null ? new ArrayList<>() : payReductionLogList);
    }

    /**
     * Has no fallback, unlike getPayReductionLogList: an absent payment list comes back as null,
     * not as an empty list.
     */
    public List<PaymentListBean> getPaymentList() {
        return paymentList;
    }

    public YundanBean getYundan() {
        return yundan;
    }

    public void setGoodsState(String goodsState) {
        this.goodsState = goodsState;
    }

    /**
     * Stores the caller's list reference directly, so later changes made through that reference
     * show through getHuoyunList.
     */
    public void setHuoyunList(List<ShipImgInfo> huoyunList) {
        this.huoyunList = huoyunList;
    }

    public void setJiaojieList(List<ShipImgInfo> jiaojieList) {
        this.jiaojieList = jiaojieList;
    }

    public void setJindu(List<JinduBean> jindu) {
        this.jindu = jindu;
    }

    public void setPayReductionLogList(List<PaymentListBean> payReductionLogList) {
        this.payReductionLogList = payReductionLogList;
    }

    public void setPaymentList(List<PaymentListBean> paymentList) {
        this.paymentList = paymentList;
    }

    public void setYundan(YundanBean yundan) {
        this.yundan = yundan;
    }

    /**
     * One payment or reduction entry, used for both paymentList and payReductionLogList. The
     * numeric fields are primitives, so a key missing from the JSON leaves payAmount at 0.0 and
     * settleMode, state and type at 0, the same as an explicit zero.
     */
    public static class PaymentListBean {
        private String date;
        private String operTime;
        /**
         * Held as a double here, while YundanBean keeps its own payAmount as a String, so the same
         * default JSON key maps to different Java types in the two classes.
         */
        private double payAmount;
        private String settleGoodsWeight;
        private int settleMode;
        private String settlePrice;
        private String settleValue;
        private int state;
        private int type;
        private String waybillDetailId;

        /**
         * Returns null when unset, while getOperTime just below returns an empty string, so check
         * date for null before formatting or comparing it.
         */
        public String getDate() {
            return date;
        }

        public String getOperTime() {
            return (operTime == null ? "" : operTime);
        }

        public double getPayAmount() {
            return payAmount;
        }

        /**
         * Has the same name as the YundanBean getter, but here null becomes "", whereas
         * YundanBean.getSettleGoodsWeight returns null.
         */
        public String getSettleGoodsWeight() {
            return (settleGoodsWeight == null ? "" : settleGoodsWeight);
        }

        public int getSettleMode() {
            return settleMode;
        }

        public String getSettlePrice() {
            return (settlePrice == null ? "" : settlePrice);
        }

        public String getSettleValue() {
            return (settleValue == null ? "" : settleValue);
        }

        public int getState() {
            return state;
        }

        public int getType() {
            return type;
        }

        public String getWaybillDetailId() {
            return (waybillDetailId == null ? "" : waybillDetailId);
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setOperTime(String operTime) {
            this.operTime = operTime;
        }

        public void setPayAmount(double payAmount) {
            this.payAmount = payAmount;
        }

        public void setSettleGoodsWeight(String settleGoodsWeight) {
            this.settleGoodsWeight = settleGoodsWeight;
        }

        public void setSettleMode(int settleMode) {
            this.settleMode = settleMode;
        }

        public void setSettlePrice(String settlePrice) {
            this.settlePrice = settlePrice;
        }

        public void setSettleValue(String settleValue) {
            this.settleValue = settleValue;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setWaybillDetailId(String waybillDetailId) {
            this.waybillDetailId = waybillDetailId;
        }
    }

    /**
     * Waybill record whose fields are mostly Strings, including amounts, quantities and prices
     * that must be parsed before any arithmetic. Only applyRemainingAmountType, id, settleMode,
     * shipType and state are ints, and each defaults to 0 when its key is missing.
     */
    public static class YundanBean {
        private String actualAmount;
        private String actualQuantity;
        private int applyRemainingAmountType;
        private String bankAccount;
        private String bankName;
        private String bid;
        private String bizName;
        private String chuPic;
        private String demurrage;
        private String deposit;
        private String destinationPlace;
        private String diffPrice;
        private String direction;
        private String expectLoadDate;
        private String expectTonnage;
        private String freightPrice;
        private String goodsQuantity;
        private String goodsType;
        private String goodsWeight;
        private String haveBankAccount;
        private int id;
        private String loadingGoodsTime;
        private String loadingGoodsWeight;
        private String locate;
        private String mmsi;
        private String originPlace;
        private String palletsId;
        private String payAccountName;
        private String payAmount;
        private String preQuantity;
        private String remainingAmount;
        private String ruPic;
        private String sailingFee;
        private String sealingEquipment;
        private String settleGoodsWeight;
        private int settleMode;
        private String settlePrice;
        private String settleValue;
        private String shipName;
        private String shipOwnerName;
        private String shipOwnerPhone;
        private int shipType;
        private String sid;
        private int state;
        private String waybillNum;
        private String yundanPic;

        /**
         * Returns "" for null, and Double.parseDouble("") throws NumberFormatException, so numeric
         * callers need an empty check as well as a format check.
         */
        public String getActualAmount() {
            return (actualAmount == null ? "" : actualAmount);
        }

        public String getActualQuantity() {
            return (actualQuantity == null ? "" : actualQuantity);
        }

        public int getApplyRemainingAmountType() {
            return applyRemainingAmountType;
        }

        public String getBankAccount() {
            return (bankAccount == null ? "" : bankAccount);
        }

        public String getBankName() {
            return (bankName == null ? "" : bankName);
        }

        public String getBid() {
            return (bid == null ? "" : bid);
        }

        /**
         * Getters without a ternary return the raw field and can yield null, while those with one
         * map null to "". The choice varies field by field, so check each getter before dropping a
         * null test at a call site.
         */
        public String getBizName() {
            return bizName;
        }

        public String getChuPic() {
            return chuPic;
        }

        public String getDemurrage() {
            return demurrage;
        }

        public String getDeposit() {
            return deposit;
        }

        public String getDestinationPlace() {
            return destinationPlace;
        }

        public String getDiffPrice() {
            return (diffPrice == null ? "" : diffPrice);
        }

        public String getDirection() {
            return direction;
        }

        public String getExpectLoadDate() {
            return expectLoadDate;
        }

        public String getExpectTonnage() {
            return expectTonnage;
        }

        public String getFreightPrice() {
            return freightPrice;
        }

        public String getGoodsQuantity() {
            return (goodsQuantity == null ? "" : goodsQuantity);
        }

        public String getGoodsType() {
            return goodsType;
        }

        public String getGoodsWeight() {
            return goodsWeight;
        }

        public String getHaveBankAccount() {
            return (haveBankAccount == null ? "" : haveBankAccount);
        }

        /**
         * Returns 0 when the JSON had no id, since an int field keeps its default when Gson finds
         * no matching key.
         */
        public int getId() {
            return id;
        }

        public String getLoadingGoodsTime() {
            return loadingGoodsTime;
        }

        public String getLoadingGoodsWeight() {
            return loadingGoodsWeight;
        }

        public String getLocate() {
            return locate;
        }

        public String getMmsi() {
            return mmsi;
        }

        public String getOriginPlace() {
            return originPlace;
        }

        public String getPalletsId() {
            return (palletsId == null ? "" : palletsId);
        }

        public String getPayAccountName() {
            return (payAccountName == null ? "" : payAccountName);
        }

        /**
         * Returns an empty string when null, unlike PaymentListBean.getPayAmount, which returns a
         * primitive double.
         */
        public String getPayAmount() {
            return (payAmount == null ? "" : payAmount);
        }

        public String getPreQuantity() {
            return (preQuantity == null ? "" : preQuantity);
        }

        public String getRemainingAmount() {
            return (remainingAmount == null ? "" : remainingAmount);
        }

        public String getRuPic() {
            return ruPic;
        }

        public String getSailingFee() {
            return sailingFee;
        }

        public String getSealingEquipment() {
            return sealingEquipment;
        }

        /**
         * Returns the raw field, which may be null, unlike the same-named getter in
         * PaymentListBean.
         */
        public String getSettleGoodsWeight() {
            return settleGoodsWeight;
        }

        public int getSettleMode() {
            return settleMode;
        }

        public String getSettlePrice() {
            return settlePrice;
        }

        /**
         * Maps null to "" as PaymentListBean.getSettleValue does, while getSettlePrice just above
         * returns its field unchanged.
         */
        public String getSettleValue() {
            return (settleValue == null ? "" : settleValue);
        }

        public String getShipName() {
            return shipName;
        }

        public String getShipOwnerName() {
            return shipOwnerName;
        }

        public String getShipOwnerPhone() {
            return shipOwnerPhone;
        }

        public int getShipType() {
            return shipType;
        }

        public String getSid() {
            return sid;
        }

        /**
         * Returns 0 both for an explicit zero and for a missing key, since the primitive field
         * cannot hold null.
         */
        public int getState() {
            return state;
        }

        public String getWaybillNum() {
            return waybillNum;
        }

        public String getYundanPic() {
            return yundanPic;
        }

        public void setActualAmount(String actualAmount) {
            this.actualAmount = actualAmount;
        }

        public void setActualQuantity(String actualQuantity) {
            this.actualQuantity = actualQuantity;
        }

        public void setApplyRemainingAmountType(int applyRemainingAmountType) {
            this.applyRemainingAmountType = applyRemainingAmountType;
        }

        public void setBankAccount(String bankAccount) {
            this.bankAccount = bankAccount;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public void setBid(String bid) {
            this.bid = bid;
        }

        public void setBizName(String bizName) {
            this.bizName = bizName;
        }

        public void setChuPic(String chuPic) {
            this.chuPic = chuPic;
        }

        public void setDemurrage(String demurrage) {
            this.demurrage = demurrage;
        }

        public void setDeposit(String deposit) {
            this.deposit = deposit;
        }

        public void setDestinationPlace(String destinationPlace) {
            this.destinationPlace = destinationPlace;
        }

        public void setDiffPrice(String diffPrice) {
            this.diffPrice = diffPrice;
        }

        public void setDirection(String direction) {
            this.direction = direction;
        }

        public void setExpectLoadDate(String expectLoadDate) {
            this.expectLoadDate = expectLoadDate;
        }

        public void setExpectTonnage(String expectTonnage) {
            this.expectTonnage = expectTonnage;
        }

        public void setFreightPrice(String freightPrice) {
            this.freightPrice = freightPrice;
        }

        public void setGoodsQuantity(String goodsQuantity) {
            this.goodsQuantity = goodsQuantity;
        }

        public void setGoodsType(String goodsType) {
            this.goodsType = goodsType;
        }

        public void setGoodsWeight(String goodsWeight) {
            this.goodsWeight = goodsWeight;
        }

        public void setHaveBankAccount(String haveBankAccount) {
            this.haveBankAccount = haveBankAccount;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLoadingGoodsTime(String loadingGoodsTime) {
            this.loadingGoodsTime = loadingGoodsTime;
        }

        public void setLoadingGoodsWeight(String loadingGoodsWeight) {
            this.loadingGoodsWeight = loadingGoodsWeight;
        }

        public void setLocate(String locate) {
            this.locate = locate;
        }

        public void setMmsi(String mmsi) {
            this.mmsi = mmsi;
        }

        public void setOriginPlace(String originPlace) {
            this.originPlace = originPlace;
        }

        public void setPalletsId(String palletsId) {
            this.palletsId = palletsId;
        }

        public void setPayAccountName(String payAccountName) {
            this.payAccountName = payAccountName;
        }

        public void setPayAmount(String payAmount) {
            this.payAmount = payAmount;
        }

        public void setPreQuantity(String preQuantity) {
            this.preQuantity = preQuantity;
        }

        public void setRemainingAmount(String remainingAmount) {
            this.remainingAmount = remainingAmount;
        }

        public void setRuPic(String ruPic) {
            this.ruPic = ruPic;
        }

        public void setSailingFee(String sailingFee) {
            this.sailingFee = sailingFee;
        }

        public void setSealingEquipment(String sealingEquipment) {
            this.sealingEquipment = sealingEquipment;
        }

        public void setSettleGoodsWeight(String settleGoodsWeight) {
            this.settleGoodsWeight = settleGoodsWeight;
        }

        public void setSettleMode(int settleMode) {
            this.settleMode = settleMode;
        }

        public void setSettlePrice(String settlePrice) {
            this.settlePrice = settlePrice;
        }

        public void setSettleValue(String settleValue) {
            this.settleValue = settleValue;
        }

        public void setShipName(String shipName) {
            this.shipName = shipName;
        }

        public void setShipOwnerName(String shipOwnerName) {
            this.shipOwnerName = shipOwnerName;
        }

        public void setShipOwnerPhone(String shipOwnerPhone) {
            this.shipOwnerPhone = shipOwnerPhone;
        }

        public void setShipType(int shipType) {
            this.shipType = shipType;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setWaybillNum(String waybillNum) {
            this.waybillNum = waybillNum;
        }

        public void setYundanPic(String yundanPic) {
            this.yundanPic = yundanPic;
        }
    }

    /**
     * Element of the jindu list, holding a message, an int state and its own list of StageBean
     * sub-entries. None of its getters supply defaults, so msgX and stage may be null.
     */
    public static class JinduBean {
        /**
         * Binds the JSON key "msg" to the field msgX. Renaming the field keeps the mapping, but
         * changing the annotation value breaks it.
         */
        @SerializedName("msg")
        private String msgX;
        /**
         * Nested list that may be null, so a caller walking every stage of every entry needs null
         * checks at both levels.
         */
        private List<StageBean> stage;
        private int state;

        public String getMsgX() {
            return msgX;
        }

        public List<StageBean> getStage() {
            return stage;
        }

        public int getState() {
            return state;
        }

        /**
         * The getter and setter follow the field name msgX, and only the annotation ties that
         * field to the JSON key "msg".
         */
        public void setMsgX(String msgX) {
            this.msgX = msgX;
        }

        public void setStage(List<StageBean> stage) {
            this.stage = stage;
        }

        public void setState(int state) {
            this.state = state;
        }

        /**
         * Sub-entry inside a JinduBean, with the same msg-to-msgX mapping plus a date string and
         * an int state.
         */
        public static class StageBean {
            private String date;
            /**
             * Same mapping as in JinduBean: the JSON key "msg" fills msgX.
             */
            @SerializedName("msg")
            private String msgX;
            private int state;

            /**
             * Returns null when the JSON omits the date, since this getter has no empty-string
             * fallback.
             */
            public String getDate() {
                return date;
            }

            public String getMsgX() {
                return msgX;
            }

            /**
             * Returns 0 when the key is absent, the same value as an explicit 0 in the JSON.
             */
            public int getState() {
                return state;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public void setMsgX(String msgX) {
                this.msgX = msgX;
            }

            public void setState(int state) {
                this.state = state;
            }
        }
    }
}
