/*
 * Wraps a list of ship records under rows, with ShipNewInfo as the record type made of String
 * fields, two String lists and one int. Every String getter turns null into "", while both list
 * getters and getRows turn null into a fresh empty ArrayList. The int getter returns the raw
 * value, which is 0 until set. Setters store their argument as given, so null survives in the
 * field and only the getters hide it.
 */
package com.obmetra.goodluck.bean;

import java.util.ArrayList;
import java.util.List;

public class ShipNewBean {


    /**
     * rows is not initialised here and stays null until setRows runs.
     */
    private List<ShipNewInfo> rows;

    /**
     * When rows is null, each call builds a new empty ArrayList, so items added to the returned
     * list are not kept: two calls give two different lists and the field stays null. Once setRows
     * has stored a list, that list itself is returned, and changes made through it are seen by
     * later calls.
     */
    public List<ShipNewInfo> getRows() {
        return rows == null ? new ArrayList<>() : rows;
    }

    /**
     * Stores the reference without copying, so later changes the caller makes to that list show
     * through getRows; passing null brings back the empty-list fallback.
     */
    public void setRows(List<ShipNewInfo> rows) {
        this.rows = rows;
    }

    /**
     * Being a static nested class, instances are created without a ShipNewBean and hold no
     * reference to one; a ShipNewBean links to them only through its rows list.
     */
    public static class ShipNewInfo {


        /**
         * blacklist is the only primitive field here, so it reads 0 until setBlacklist runs and
         * cannot be unset; a 0 that was set looks the same as the default.
         */
        private int blacklist;

        private String cabinType;

        private String cameraBindingTime;

        private String cameraBindingUser;

        private String cameraBindingUserid;

        private String cameraNum;

        private String cameraStatus;

        /**
         * cargoOwnerComp and cargoOwnerId are separate lists; nothing in this class keeps them the
         * same length or matches their entries by index.
         */
        private List<String> cargoOwnerComp;

        private List<String> cargoOwnerId;

        private String contactName;

        private String contactPhone;

        private String createBy;

        /**
         * createTime, updateTime, inspectionCertificateDate, vipDate and cameraBindingTime are all
         * plain text with no parsing or format check here, so ordering or comparing them as times
         * needs parsing by the caller.
         */
        private String createTime;

        private String creator;

        private String csn;

        private String dataScope;

        private String firstBiz;

        private String id;

        private String inspectionCertificateDate;

        private String iotNo;

        private String loadDraught;

        private String mmsi;

        private String photoUrl;

        private String remark;

        private String sealingEquipment;

        private String searchValue;

        private String shipModel;

        private String shipName;

        private String shipOwnerName;

        private String shipOwnerPhone;

        private String shipSize;

        private String shipType;

        private String sid;

        private String staffGauge;

        private String status;

        /**
         * tonnage, loadDraught, shipSize and staffGauge are text too; a caller doing arithmetic
         * must parse them and handle the "" that the getters return for an unset value, since
         * Integer.parseInt and Double.parseDouble throw NumberFormatException on "".
         */
        private String tonnage;

        private String updateBy;

        private String updateTime;

        private String updator;

        private String vipDate;

        /**
         * vipDateStr is a separate field from vipDate; setting one never updates the other, so the
         * two can disagree.
         */
        private String vipDateStr;

        private String vipStatus;

        /**
         * Returns the int as stored with no fallback; a record whose blacklist was never set gives
         * 0.
         */
        public int getBlacklist() {
            return blacklist;
        }

        /**
         * Like every String getter below, this maps null to "", so callers can call length() or
         * equals on the result without a null check; setCabinType(null) followed by getCabinType()
         * yields "".
         */
        public String getCabinType() {
            return cabinType == null ? "" : cabinType;
        }

        public String getCameraBindingTime() {
            return cameraBindingTime == null ? "" : cameraBindingTime;

        }

        public String getCameraBindingUser() {
            return cameraBindingUser == null ? "" : cameraBindingUser;
        }

        public String getCameraBindingUserid() {
            return cameraBindingUserid == null ? "" : cameraBindingUserid;
        }

        public String getCameraNum() {
            return cameraNum == null ? "" : cameraNum;
        }

        public String getCameraStatus() {
            return cameraStatus == null ? "" : cameraStatus;
        }

        /**
         * Uses the same fresh-list fallback as getRows: while cargoOwnerComp is null,
         * getCargoOwnerComp().add(x) changes a throwaway list and the field remains null, so
         * entries are kept only through setCargoOwnerComp.
         */
        public List<String> getCargoOwnerComp() {
            return cargoOwnerComp == null ? new ArrayList<>() : cargoOwnerComp;
        }

        /**
         * Behaves the same way for its own list; an empty result may mean the list was never set
         * or was set to an empty list.
         */
        public List<String> getCargoOwnerId() {
            return cargoOwnerId == null ? new ArrayList<>() : cargoOwnerId;
        }

        public String getContactName() {
            return contactName == null ? "" : contactName;
        }

        public String getContactPhone() {
            return contactPhone == null ? "" : contactPhone;
        }

        public String getCreateBy() {
            return createBy == null ? "" : createBy;
        }

        public String getCreateTime() {
            return createTime == null ? "" : createTime;
        }

        public String getCreator() {
            return creator == null ? "" : creator;
        }

        public String getCsn() {
            return csn == null ? "" : csn;
        }

        public String getDataScope() {
            return dataScope == null ? "" : dataScope;
        }

        public String getFirstBiz() {
            return firstBiz == null ? "" : firstBiz;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public String getInspectionCertificateDate() {
            return inspectionCertificateDate == null ? "" : inspectionCertificateDate;
        }

        public String getIotNo() {
            return iotNo == null ? "" : iotNo;
        }

        public String getLoadDraught() {
            return loadDraught == null ? "" : loadDraught;
        }

        public String getMmsi() {
            return mmsi == null ? "" : mmsi;
        }

        public String getPhotoUrl() {
            return photoUrl == null ? "" : photoUrl;
        }

        public String getRemark() {
            return remark == null ? "" : remark;
        }

        public String getSealingEquipment() {
            return sealingEquipment == null ? "" : sealingEquipment;
        }

        public String getSearchValue() {
            return searchValue == null ? "" : searchValue;
        }

        public String getShipModel() {
            return shipModel == null ? "" : shipModel;
        }

        public String getShipName() {
            return shipName == null ? "" : shipName;
        }

        public String getShipOwnerName() {
            return shipOwnerName == null ? "" : shipOwnerName;
        }

        public String getShipOwnerPhone() {
            return shipOwnerPhone == null ? "" : shipOwnerPhone;
        }

        public String getShipSize() {
            return shipSize == null ? "" : shipSize;
        }

        public String getShipType() {
            return shipType == null ? "" : shipType;
        }

        public String getSid() {
            return sid == null ? "" : sid;
        }

        public String getStaffGauge() {
            return staffGauge == null ? "" : staffGauge;
        }

        public String getStatus() {
            return status == null ? "" : status;
        }

        public String getTonnage() {
            return tonnage == null ? "" : tonnage;
        }

        public String getUpdateBy() {
            return updateBy == null ? "" : updateBy;
        }

        public String getUpdateTime() {
            return updateTime == null ? "" : updateTime;
        }

        public String getUpdator() {
            return updator == null ? "" : updator;
        }

        public String getVipDate() {
            return vipDate == null ? "" : vipDate;
        }

        public String getVipDateStr() {
            return vipDateStr == null ? "" : vipDateStr;
        }

        public String getVipStatus() {
            return vipStatus == null ? "" : vipStatus;
        }

        /**
         * Accepts any int, negatives included, with no range check.
         */
        public void setBlacklist(int blacklist) {
            this.blacklist = blacklist;
        }

        /**
         * Setters from here on only assign; none validates, trims or rejects null, empty or
         * repeated values.
         */
        public void setCabinType(String cabinType) {
            this.cabinType = cabinType;
        }

        public void setCameraBindingTime(String cameraBindingTime) {
            this.cameraBindingTime = cameraBindingTime;
        }

        public void setCameraBindingUser(String cameraBindingUser) {
            this.cameraBindingUser = cameraBindingUser;
        }

        public void setCameraBindingUserid(String cameraBindingUserid) {
            this.cameraBindingUserid = cameraBindingUserid;
        }

        public void setCameraNum(String cameraNum) {
            this.cameraNum = cameraNum;
        }

        public void setCameraStatus(String cameraStatus) {
            this.cameraStatus = cameraStatus;
        }

        /**
         * Keeps the caller's list by reference, so later edits the caller makes to it appear in
         * getCargoOwnerComp; passing null restores the fresh-empty-list fallback.
         */
        public void setCargoOwnerComp(List<String> cargoOwnerComp) {
            this.cargoOwnerComp = cargoOwnerComp;
        }

        public void setCargoOwnerId(List<String> cargoOwnerId) {
            this.cargoOwnerId = cargoOwnerId;
        }

        public void setContactName(String contactName) {
            this.contactName = contactName;
        }

        public void setContactPhone(String contactPhone) {
            this.contactPhone = contactPhone;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public void setCsn(String csn) {
            this.csn = csn;
        }

        public void setDataScope(String dataScope) {
            this.dataScope = dataScope;
        }

        public void setFirstBiz(String firstBiz) {
            this.firstBiz = firstBiz;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setInspectionCertificateDate(String inspectionCertificateDate) {
            this.inspectionCertificateDate = inspectionCertificateDate;
        }

        public void setIotNo(String iotNo) {
            this.iotNo = iotNo;
        }

        public void setLoadDraught(String loadDraught) {
            this.loadDraught = loadDraught;
        }

        public void setMmsi(String mmsi) {
            this.mmsi = mmsi;
        }

        public void setPhotoUrl(String photoUrl) {
            this.photoUrl = photoUrl;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSealingEquipment(String sealingEquipment) {
            this.sealingEquipment = sealingEquipment;
        }

        public void setSearchValue(String searchValue) {
            this.searchValue = searchValue;
        }

        public void setShipModel(String shipModel) {
            this.shipModel = shipModel;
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

        public void setShipSize(String shipSize) {
            this.shipSize = shipSize;
        }

        public void setShipType(String shipType) {
            this.shipType = shipType;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }

        public void setStaffGauge(String staffGauge) {
            this.staffGauge = staffGauge;
        }

        /**
         * status is free text, and no set of allowed values is enforced here.
         */
        public void setStatus(String status) {
            this.status = status;
        }

        public void setTonnage(String tonnage) {
            this.tonnage = tonnage;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdator(String updator) {
            this.updator = updator;
        }

        public void setVipDate(String vipDate) {
            this.vipDate = vipDate;
        }

        public void setVipDateStr(String vipDateStr) {
            this.vipDateStr = vipDateStr;
        }

        /**
         * vipStatus is not checked against vipDate or any other field, so any combination is
         * stored as given.
         */
        public void setVipStatus(String vipStatus) {
            this.vipStatus = vipStatus;
        }
    }
}
