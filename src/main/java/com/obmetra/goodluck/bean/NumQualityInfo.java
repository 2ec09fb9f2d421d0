/*
 * Holds one record's coal type, inspection type, heat quantity, tonnage, ship, voyage, receiving
 * party, plan date and file URL. Every field is a string and every getter returns an empty string
 * instead of null, so the class never parses or validates values.
 */
package com.obmetra.goodluck.bean;

public class NumQualityInfo {

    private String coalTypeName;
    private String commercialInspectionTypeName;
    /**
     * A URL string kept as received; the getter yields an empty string when unset, so check for
     * that before opening it.
     */
    private String fileDestUrl;
    /**
     * Numeric-looking values such as this and tonNum are kept as text; a caller doing math must
     * parse them and treat an empty string as absent.
     */
    private String heatQuantity;
    private String id;
    /**
     * Kept unparsed, so no date format is enforced.
     */
    private String planDate;
    private String receiveCoName;
    private String shipName;
    private String tonNum;
    private String voyageNum;

    public String getCoalTypeName() {
        return coalTypeName == null ? "" : coalTypeName;
    }

    public String getCommercialInspectionTypeName() {
        return commercialInspectionTypeName == null ? "" : commercialInspectionTypeName;
    }

    public String getFileDestUrl() {
        return fileDestUrl == null ? "" : fileDestUrl;
    }

    public String getHeatQuantity() {
        return heatQuantity == null ? "" : heatQuantity;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getPlanDate() {
        return planDate == null ? "" : planDate;
    }

    public String getReceiveCoName() {
        return receiveCoName == null ? "" : receiveCoName;
    }

    public String getShipName() {
        return shipName == null ? "" : shipName;
    }

    public String getTonNum() {
        return tonNum == null ? "" : tonNum;
    }

    public String getVoyageNum() {
        return voyageNum == null ? "" : voyageNum;
    }

    public void setCoalTypeName(String coalTypeName) {
        this.coalTypeName = coalTypeName;
    }

    public void setCommercialInspectionTypeName(String commercialInspectionTypeName) {
        this.commercialInspectionTypeName = commercialInspectionTypeName;
    }

    public void setFileDestUrl(String fileDestUrl) {
        this.fileDestUrl = fileDestUrl;
    }

    public void setHeatQuantity(String heatQuantity) {
        this.heatQuantity = heatQuantity;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPlanDate(String planDate) {
        this.planDate = planDate;
    }

    public void setReceiveCoName(String receiveCoName) {
        this.receiveCoName = receiveCoName;
    }

    public void setShipName(String shipName) {
        this.shipName = shipName;
    }

    public void setTonNum(String tonNum) {
        this.tonNum = tonNum;
    }

    public void setVoyageNum(String voyageNum) {
        this.voyageNum = voyageNum;
    }
}
