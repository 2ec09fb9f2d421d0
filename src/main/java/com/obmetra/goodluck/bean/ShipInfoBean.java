/*
 * Holds one ship's info detail as flat text fields: identity values, certificate entries, owner
 * contact data, tonnage, draught and a verify state. Every field is a String, so any number or
 * status code arrives as text and must be parsed by the caller. Every getter returns "" for a null
 * field, and every setter stores its argument unchanged, null included. Unlike ShipDetailBean,
 * shipNameImgList here is a single String, not a list of image entries.
 */
package com.obmetra.goodluck.bean;

import com.obmetra.goodluck.base.BaseBean;

/**
 * Description: 船舶信息详情bean
 */
public class ShipInfoBean extends BaseBean {

    private String aisCertificate;
    private String id;
    private String identificationNumber;
    private String loadDraught;
    private String mmsi;
    private String operationCertificateHome;
    private String sealingEquipment;
    // 船舶检验证书
    private String shipInspectionCertificate;
    /**
     * A separate field from shipInspectionCertificate with its own getter and setter; nothing here
     * copies or syncs one into the other.
     */
    private String shipInspectionCertificate2;
    private String shipName;
    /**
     * Held as one String; this class does no splitting or parsing of it.
     */
    private String shipNameImgList;
    private String shipOwnerName;
    private String shipOwnerPhone;
    private String tonnage;
    /**
     * Kept as text, so callers compare it as a string; an unset state reads as "" rather than
     * null.
     */
    private String verifyState;

    public String getAisCertificate() {
        return aisCertificate == null ? "" : aisCertificate;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getIdentificationNumber() {
        return identificationNumber == null ? "" : identificationNumber;
    }

    public String getLoadDraught() {
        return loadDraught == null ? "" : loadDraught;
    }

    public String getMmsi() {
        return mmsi == null ? "" : mmsi;
    }

    public String getOperationCertificateHome() {
        return operationCertificateHome == null ? "" : operationCertificateHome;
    }

    public String getSealingEquipment() {
        return sealingEquipment == null ? "" : sealingEquipment;
    }

    public String getShipInspectionCertificate() {
        return shipInspectionCertificate == null ? "" : shipInspectionCertificate;
    }

    public String getShipInspectionCertificate2() {
        return shipInspectionCertificate2 == null ? "" : shipInspectionCertificate2;
    }

    public String getShipName() {
        return shipName == null ? "" : shipName;
    }

    public String getShipNameImgList() {
        // Returns "" for null, so an absent value and an empty one look the same to callers.
        return shipNameImgList == null ? "" : shipNameImgList;
    }

    public String getShipOwnerName() {
        return shipOwnerName == null ? "" : shipOwnerName;
    }

    public String getShipOwnerPhone() {
        return shipOwnerPhone == null ? "" : shipOwnerPhone;
    }

    public String getTonnage() {
        return tonnage == null ? "" : tonnage;
    }

    public String getVerifyState() {
        return verifyState == null ? "" : verifyState;
    }

    public void setAisCertificate(String aisCertificate) {
        this.aisCertificate = aisCertificate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdentificationNumber(String identificationNumber) {
        this.identificationNumber = identificationNumber;
    }

    public void setLoadDraught(String loadDraught) {
        this.loadDraught = loadDraught;
    }

    public void setMmsi(String mmsi) {
        this.mmsi = mmsi;
    }

    public void setOperationCertificateHome(String operationCertificateHome) {
        this.operationCertificateHome = operationCertificateHome;
    }

    public void setSealingEquipment(String sealingEquipment) {
        this.sealingEquipment = sealingEquipment;
    }

    public void setShipInspectionCertificate(String shipInspectionCertificate) {
        this.shipInspectionCertificate = shipInspectionCertificate;
    }

    public void setShipInspectionCertificate2(String shipInspectionCertificate2) {
        this.shipInspectionCertificate2 = shipInspectionCertificate2;
    }

    public void setShipName(String shipName) {
        this.shipName = shipName;
    }

    public void setShipNameImgList(String shipNameImgList) {
        this.shipNameImgList = shipNameImgList;
    }

    public void setShipOwnerName(String shipOwnerName) {
        this.shipOwnerName = shipOwnerName;
    }

    public void setShipOwnerPhone(String shipOwnerPhone) {
        this.shipOwnerPhone = shipOwnerPhone;
    }

    public void setTonnage(String tonnage) {
        this.tonnage = tonnage;
    }

    public void setVerifyState(String verifyState) {
        // Stores the value as given; passing null makes the getter report "" again.
        this.verifyState = verifyState;
    }
}
