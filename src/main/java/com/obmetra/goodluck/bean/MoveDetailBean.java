/*
 * Carries one movement record's details as plain fields with getters and setters, on top of
 * BaseBean. Each String getter turns a null field into an empty string, so callers can display or
 * concatenate without null checks. Setters store whatever they receive, including null.
 */
package com.obmetra.goodluck.bean;

import com.obmetra.goodluck.base.BaseBean;

public class MoveDetailBean extends BaseBean {

    private String contactsName;
    private String contactsPhone;
    private String createBy;
    private String destinationPlace;
    /**
     * Kept as text rather than a number, so any arithmetic needs the caller to parse it and handle
     * the empty string the getter gives when unset.
     */
    private String freightPrice;
    private String goodsType;
    /**
     * A primitive, so an unset or missing weight reads as 0.0 and cannot be told apart from a real
     * zero.
     */
    private double goodsWeight;
    private String id;
    /**
     * Stored as an unparsed string, so no date format is enforced.
     */
    private String loadDate;
    private String name;
    private String originPlace;

    public String getContactsName() {
        return contactsName == null ? "" : contactsName;
    }

    public String getContactsPhone() {
        return contactsPhone == null ? "" : contactsPhone;
    }

    public String getCreateBy() {
        return createBy == null ? "" : createBy;
    }

    public String getDestinationPlace() {
        return destinationPlace == null ? "" : destinationPlace;
    }

    public String getFreightPrice() {
        return freightPrice == null ? "" : freightPrice;
    }

    public String getGoodsType() {
        return goodsType == null ? "" : goodsType;
    }

    /**
     * Returns the raw primitive with no fallback, unlike the string getters around it.
     */
    public double getGoodsWeight() {
        return goodsWeight;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getLoadDate() {
        return loadDate == null ? "" : loadDate;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getOriginPlace() {
        return originPlace == null ? "" : originPlace;
    }

    public void setContactsName(String contactsName) {
        this.contactsName = contactsName;
    }

    public void setContactsPhone(String contactsPhone) {
        this.contactsPhone = contactsPhone;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setDestinationPlace(String destinationPlace) {
        this.destinationPlace = destinationPlace;
    }

    public void setFreightPrice(String freightPrice) {
        this.freightPrice = freightPrice;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public void setGoodsWeight(double goodsWeight) {
        this.goodsWeight = goodsWeight;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLoadDate(String loadDate) {
        this.loadDate = loadDate;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOriginPlace(String originPlace) {
        this.originPlace = originPlace;
    }
}
