/*
 * Carries the fields of one carrier record so it can be shown in a list adapter built on
 * MultiItemEntity. Every String getter turns a null field into an empty string, so views can bind
 * text without null checks. The int and double getters return the stored value as is, which is 0
 * when it was never set. Setters store whatever they are given, null included. getItemType always
 * returns 0, so an adapter that switches on item type treats every instance as the same kind of
 * row.
 */
package com.obmetra.goodluck.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CarrierListInfo implements MultiItemEntity {

    /**
     * These fields have no access modifier, so they are package-private. Other classes in this
     * package can read them directly, and that skips the null-to-empty handling in the getters.
     */
    String bankName;
    String bizName;
    String companyAccount;
    String companyAddress;
    String companyName;
    String creditCode;
    String destinationPlace;
    String goodsType;
    String goodsWeight;
    String id;
    String imgUrl;
    /**
     * Amounts and weights such as this one are kept as strings and returned without parsing. Only
     * totalAmount and waitAmount below are held as numbers.
     */
    String invoicedAmount;
    /**
     * A primitive int reads 0 both when the value was 0 and when it was never set, so the two
     * cases can't be told apart. The same holds for settleMode.
     */
    int invoicedCount;
    String landline;
    String loadingGoodsWeight;
    String originPlace;
    String palletsName;
    String payAmount;
    String receiptId;
    String settleGoodsWeight;
    int settleMode;
    String settlePrice;
    String shipName;
    String state;
    String status;
    /**
     * totalAmount and waitAmount are primitive doubles that default to 0.0. Unlike the String
     * fields, they never come back empty, so a missing amount looks the same as a zero amount.
     */
    double totalAmount;
    double waitAmount;
    String waybillNum;
    String writeNoteAmount;

    public String getBankName() {
        // Returns "" instead of null, and the String getters below follow the same rule. A blank
        // result can therefore mean either that the value is missing or that it really is empty.
        return bankName == null ? "" : bankName;
    }

    public String getBizName() {
        return bizName == null ? "" : bizName;
    }

    public String getCompanyAccount() {
        return companyAccount == null ? "" : companyAccount;
    }

    public String getCompanyAddress() {
        return companyAddress == null ? "" : companyAddress;
    }

    public String getCompanyName() {
        return companyName == null ? "" : companyName;
    }

    public String getCreditCode() {
        return creditCode == null ? "" : creditCode;
    }

    public String getDestinationPlace() {
        return destinationPlace == null ? "" : destinationPlace;
    }

    public String getGoodsType() {
        return goodsType == null ? "" : goodsType;
    }

    public String getGoodsWeight() {
        return goodsWeight == null ? "" : goodsWeight;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getImgUrl() {
        return imgUrl == null ? "" : imgUrl;
    }

    public String getInvoicedAmount() {
        return invoicedAmount == null ? "" : invoicedAmount;
    }

    /**
     * Numeric getters do no substitution; they return the field directly.
     */
    public int getInvoicedCount() {
        return invoicedCount;
    }

    public String getLandline() {
        return landline == null ? "" : landline;
    }

    public String getLoadingGoodsWeight() {
        return loadingGoodsWeight == null ? "" : loadingGoodsWeight;
    }

    public String getOriginPlace() {
        return originPlace == null ? "" : originPlace;
    }

    public String getPalletsName() {
        return palletsName == null ? "" : palletsName;
    }

    public String getPayAmount() {
        return payAmount == null ? "" : payAmount;
    }

    public String getReceiptId() {
        return receiptId == null ? "" : receiptId;
    }

    public String getSettleGoodsWeight() {
        return settleGoodsWeight == null ? "" : settleGoodsWeight;
    }

    public int getSettleMode() {
        return settleMode;
    }

    public String getSettlePrice() {
        return settlePrice == null ? "" : settlePrice;
    }

    public String getShipName() {
        return shipName == null ? "" : shipName;
    }

    public String getState() {
        return state == null ? "" : state;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public double getWaitAmount() {
        return waitAmount;
    }

    public String getWaybillNum() {
        return waybillNum == null ? "" : waybillNum;
    }

    public String getWriteNoteAmount() {
        return writeNoteAmount == null ? "" : writeNoteAmount;
    }

    /**
     * Setters assign without any checks. Passing null is allowed, and the String getters then read
     * it back as "".
     */
    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBizName(String bizName) {
        this.bizName = bizName;
    }

    public void setCompanyAccount(String companyAccount) {
        this.companyAccount = companyAccount;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
    }

    public void setDestinationPlace(String destinationPlace) {
        this.destinationPlace = destinationPlace;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public void setGoodsWeight(String goodsWeight) {
        this.goodsWeight = goodsWeight;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setInvoicedAmount(String invoicedAmount) {
        this.invoicedAmount = invoicedAmount;
    }

    public void setInvoicedCount(int invoicedCount) {
        this.invoicedCount = invoicedCount;
    }

    public void setLandline(String landline) {
        this.landline = landline;
    }

    public void setLoadingGoodsWeight(String loadingGoodsWeight) {
        this.loadingGoodsWeight = loadingGoodsWeight;
    }

    public void setOriginPlace(String originPlace) {
        this.originPlace = originPlace;
    }

    public void setPalletsName(String palletsName) {
        this.palletsName = palletsName;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public void setReceiptId(String receiptId) {
        this.receiptId = receiptId;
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

    public void setShipName(String shipName) {
        this.shipName = shipName;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setWaitAmount(double waitAmount) {
        this.waitAmount = waitAmount;
    }

    public void setWaybillNum(String waybillNum) {
        this.waybillNum = waybillNum;
    }

    public void setWriteNoteAmount(String writeNoteAmount) {
        this.writeNoteAmount = writeNoteAmount;
    }

    /**
     * A constant 0 means this class provides only one view type. Any layout chosen by item type
     * must be registered under 0.
     */
    @Override
    public int getItemType() {
        return 0;
    }
}
