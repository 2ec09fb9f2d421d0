/*
 * Holds one payment instruction, used both as a list row and as the detail record. Every String
 * getter except getImgUrl turns a missing value into an empty string, so callers can show or
 * compare fields without null checks. type and state are codes kept as strings, so code must
 * compare them with strings such as "1", not with ints. Since getItemType always returns 0, a
 * multi-type list adapter treats every entry as the same kind.
 */
package com.obmetra.goodluck.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 付款指令（列表行与 PAY_DETAIL 详情）; type 1-5 = 定金/开船费/滞期费/尾款/其他, state 1 待支付 2 已支付. imgUrl may be null.
 */
public class PaymentInstructionsInfo implements MultiItemEntity {
    private String id;
    /**
     * Code 1 to 5 as a string. A missing type reads as "", which matches none of the codes.
     */
    private String type;
    /**
     * "1" or "2" as a string; a missing state reads as "" and so is neither pending nor paid.
     */
    private String state;
    private String instructionsNo;
    private String cargoOwner;
    private String palletsName;
    private String createTime;
    /**
     * The only field whose getter passes null through unchanged.
     */
    private String imgUrl;
    private String payName;
    private String payBank;
    private String payAccount;
    /**
     * Amounts are kept as strings exactly as received. Nothing here parses, sums or formats them,
     * and a missing amount reads back as "", not "0", so parse with care.
     */
    private String payAmount;
    private String payTime;
    private String actualPay;
    private String reductionAmount;
    private String remark;
    /**
     * The collection fields form a second group of account details and follow the same
     * null-to-empty rule as the pay fields.
     */
    private String collectionName;
    private String collectionBank;
    private String collectionAccount;
    private String collectionRegion;
    private String collectionShipName;

    public String getId() {
        return id == null ? "" : id;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public String getState() {
        return state == null ? "" : state;
    }

    public String getInstructionsNo() {
        return instructionsNo == null ? "" : instructionsNo;
    }

    public String getCargoOwner() {
        return cargoOwner == null ? "" : cargoOwner;
    }

    public String getPalletsName() {
        return palletsName == null ? "" : palletsName;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    /**
     * Can return null, unlike every other getter here; check for it before loading or parsing the
     * image address.
     */
    public String getImgUrl() {
        return imgUrl;
    }

    public String getPayName() {
        return payName == null ? "" : payName;
    }

    public String getPayBank() {
        return payBank == null ? "" : payBank;
    }

    public String getPayAccount() {
        return payAccount == null ? "" : payAccount;
    }

    public String getPayAmount() {
        return payAmount == null ? "" : payAmount;
    }

    public String getPayTime() {
        return payTime == null ? "" : payTime;
    }

    public String getActualPay() {
        return actualPay == null ? "" : actualPay;
    }

    public String getReductionAmount() {
        return reductionAmount == null ? "" : reductionAmount;
    }

    public String getRemark() {
        return remark == null ? "" : remark;
    }

    public String getCollectionName() {
        return collectionName == null ? "" : collectionName;
    }

    public String getCollectionBank() {
        return collectionBank == null ? "" : collectionBank;
    }

    public String getCollectionAccount() {
        return collectionAccount == null ? "" : collectionAccount;
    }

    public String getCollectionRegion() {
        return collectionRegion == null ? "" : collectionRegion;
    }

    public String getCollectionShipName() {
        return collectionShipName == null ? "" : collectionShipName;
    }

    /**
     * Setters store exactly what they are given, including null. The empty-string default is
     * applied only when a getter reads the field.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setInstructionsNo(String instructionsNo) {
        this.instructionsNo = instructionsNo;
    }

    public void setCargoOwner(String cargoOwner) {
        this.cargoOwner = cargoOwner;
    }

    public void setPalletsName(String palletsName) {
        this.palletsName = palletsName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setPayName(String payName) {
        this.payName = payName;
    }

    public void setPayBank(String payBank) {
        this.payBank = payBank;
    }

    public void setPayAccount(String payAccount) {
        this.payAccount = payAccount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setActualPay(String actualPay) {
        this.actualPay = actualPay;
    }

    public void setReductionAmount(String reductionAmount) {
        this.reductionAmount = reductionAmount;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setCollectionName(String collectionName) {
        this.collectionName = collectionName;
    }

    public void setCollectionBank(String collectionBank) {
        this.collectionBank = collectionBank;
    }

    public void setCollectionAccount(String collectionAccount) {
        this.collectionAccount = collectionAccount;
    }

    public void setCollectionRegion(String collectionRegion) {
        this.collectionRegion = collectionRegion;
    }

    public void setCollectionShipName(String collectionShipName) {
        this.collectionShipName = collectionShipName;
    }

    /**
     * One row layout for every entry.
     */
    @Override
    public int getItemType() {
        // An adapter that registers layouts by item type must register this list's layout under
        // key 0.
        return 0;
    }
}
