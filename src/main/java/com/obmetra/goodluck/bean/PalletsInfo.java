/*
 * Carries one pallet listing with business, cargo-owner, route, load-date and fee fields, all as
 * strings. Fields have package-private access, so classes in this package can read them directly
 * and see null, while the getters return an empty string in place of null. Setters store values
 * unchanged.
 */
package com.obmetra.goodluck.bean;

public class PalletsInfo {

    String bid;
    String bizName;
    String bizType;
    String cargoOwnerId;
    /**
     * Money-like fields such as this, deposit, freightPrice and sailingFee are text; summing them
     * needs parsing, and an empty getter result must be treated as missing rather than zero.
     */
    String demurrage;
    String deposit;
    String destinationPlace;
    String freightPrice;
    /**
     * Unparsed, so no date format is enforced.
     */
    String loadDate;
    String originPlace;
    /**
     * A string id separate from bid; nothing here checks that either is set.
     */
    String palletsId;
    /**
     * Kept as a raw string; this class attaches no meaning to its values.
     */
    String platformPayState;
    String sailingFee;

    /**
     * Use the getters rather than the fields when an empty string is wanted for unset values.
     */
    public String getBid() {
        return bid == null ? "" : bid;
    }

    public String getBizName() {
        return bizName == null ? "" : bizName;
    }

    public String getBizType() {
        return bizType == null ? "" : bizType;
    }

    public String getCargoOwnerId() {
        return cargoOwnerId == null ? "" : cargoOwnerId;
    }

    public String getDemurrage() {
        return demurrage == null ? "" : demurrage;
    }

    public String getDeposit() {
        return deposit == null ? "" : deposit;
    }

    public String getDestinationPlace() {
        return destinationPlace == null ? "" : destinationPlace;
    }

    public String getFreightPrice() {
        return freightPrice == null ? "" : freightPrice;
    }

    public String getLoadDate() {
        return loadDate == null ? "" : loadDate;
    }

    public String getOriginPlace() {
        return originPlace == null ? "" : originPlace;
    }

    public String getPalletsId() {
        return palletsId == null ? "" : palletsId;
    }

    public String getPlatformPayState() {
        return platformPayState == null ? "" : platformPayState;
    }

    public String getSailingFee() {
        return sailingFee == null ? "" : sailingFee;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public void setBizName(String bizName) {
        this.bizName = bizName;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public void setCargoOwnerId(String cargoOwnerId) {
        this.cargoOwnerId = cargoOwnerId;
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

    public void setFreightPrice(String freightPrice) {
        this.freightPrice = freightPrice;
    }

    public void setLoadDate(String loadDate) {
        this.loadDate = loadDate;
    }

    public void setOriginPlace(String originPlace) {
        this.originPlace = originPlace;
    }

    public void setPalletsId(String palletsId) {
        this.palletsId = palletsId;
    }

    public void setPlatformPayState(String platformPayState) {
        this.platformPayState = platformPayState;
    }

    public void setSailingFee(String sailingFee) {
        this.sailingFee = sailingFee;
    }
}
