/*
 * Holds one daily record tied to electricId and electricName, covering coal received, consumed and
 * in excess, electricity produced, on-site and wharf stock, amounts in transit, quantity shipped,
 * a memo and two time strings. Every field is a String whose getter returns "" for null, so
 * numbers must be parsed, and empty values handled, before any arithmetic.
 */
package com.obmetra.goodluck.bean;

public class DailySupplyInfo {

    /**
     * amountTransit sits beside the seagoing and landlocked transit fields, but this class never
     * computes it from them; any total shown is whatever the source supplied.
     */
    private String amountTransit;
    private String dailyConsumeCoal;
    private String dailyInCoal;
    private String dailyProduceElectric;
    private String electricId;
    private String electricName;
    private String excessCoal;
    /**
     * ghTime and updateTime are separate time strings stored as given, with no parsing or format
     * check in this class.
     */
    private String ghTime;
    private String id;
    private String landlockedShipTransit;
    private String memo;
    /**
     * Quantities such as onSiteInventory are text: "1200.5" needs Double.parseDouble, and the ""
     * returned for an unset field would throw NumberFormatException, so check isEmpty before
     * parsing.
     */
    private String onSiteInventory;
    private String quantityShipped;
    private String seagoingVesselTransit;
    private String updateTime;
    /**
     * wharfStoreCoalNum, like the other amounts, is not validated here, so negative or non-numeric
     * strings pass through unchanged.
     */
    private String wharfStoreCoalNum;

    public String getAmountTransit() {
        return amountTransit == null ? "" : amountTransit;
    }

    public String getDailyConsumeCoal() {
        return dailyConsumeCoal == null ? "" : dailyConsumeCoal;
    }

    public String getDailyInCoal() {
        return dailyInCoal == null ? "" : dailyInCoal;
    }

    public String getDailyProduceElectric() {
        return dailyProduceElectric == null ? "" : dailyProduceElectric;
    }

    public String getElectricId() {
        return electricId == null ? "" : electricId;
    }

    public String getElectricName() {
        return electricName == null ? "" : electricName;
    }

    public String getExcessCoal() {
        return excessCoal == null ? "" : excessCoal;
    }

    public String getGhTime() {
        return ghTime == null ? "" : ghTime;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getLandlockedShipTransit() {
        return landlockedShipTransit == null ? "" : landlockedShipTransit;
    }

    public String getMemo() {
        return memo == null ? "" : memo;
    }

    public String getOnSiteInventory() {
        return onSiteInventory == null ? "" : onSiteInventory;
    }

    public String getQuantityShipped() {
        return quantityShipped == null ? "" : quantityShipped;
    }

    public String getSeagoingVesselTransit() {
        return seagoingVesselTransit == null ? "" : seagoingVesselTransit;
    }

    public String getUpdateTime() {
        return updateTime == null ? "" : updateTime;
    }

    public String getWharfStoreCoalNum() {
        return wharfStoreCoalNum == null ? "" : wharfStoreCoalNum;
    }

    public void setAmountTransit(String amountTransit) {
        this.amountTransit = amountTransit;
    }

    public void setDailyConsumeCoal(String dailyConsumeCoal) {
        this.dailyConsumeCoal = dailyConsumeCoal;
    }

    public void setDailyInCoal(String dailyInCoal) {
        this.dailyInCoal = dailyInCoal;
    }

    public void setDailyProduceElectric(String dailyProduceElectric) {
        this.dailyProduceElectric = dailyProduceElectric;
    }

    public void setElectricId(String electricId) {
        this.electricId = electricId;
    }

    public void setElectricName(String electricName) {
        this.electricName = electricName;
    }

    public void setExcessCoal(String excessCoal) {
        this.excessCoal = excessCoal;
    }

    public void setGhTime(String ghTime) {
        this.ghTime = ghTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLandlockedShipTransit(String landlockedShipTransit) {
        this.landlockedShipTransit = landlockedShipTransit;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setOnSiteInventory(String onSiteInventory) {
        this.onSiteInventory = onSiteInventory;
    }

    public void setQuantityShipped(String quantityShipped) {
        this.quantityShipped = quantityShipped;
    }

    public void setSeagoingVesselTransit(String seagoingVesselTransit) {
        this.seagoingVesselTransit = seagoingVesselTransit;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setWharfStoreCoalNum(String wharfStoreCoalNum) {
        this.wharfStoreCoalNum = wharfStoreCoalNum;
    }
}
