/*
 * Holds one ship's detail record as a data tree: an outer holder with the ship record, certificate
 * entries, two image lists and a top-level mmsi string, plus three nested static classes for those
 * entries. Every setter stores the given reference as is. Every String or List getter turns a null
 * field into an empty value, so readers never null-check text or iterate over a null list. The
 * ship record itself is not guarded: getBizShip and getShip both return null until one of the two
 * ship setters has run, since both pairs read and write the same bizShip field. Int fields read 0
 * when never set.
 */
package com.obmetra.goodluck.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 船舶信息bean
 */
public class ShipDetailBean {

    /**
     * Backs both the bizShip and the ship accessor pairs, so a value set through either name is
     * read back through the other; it starts null and neither getter replaces that with a default.
     */
    private Ship bizShip;
    /**
     * Null until setCertificateList runs; until then the getter hands out a fresh empty list
     * instead.
     */
    private List<Certificate> certificateList;
    private List<InstallImage> installImageList;
    private String mmsi;
    /**
     * Holds entries of the same InstallImage type as installImageList, but as a separate list with
     * its own null-to-empty getter.
     */
    private List<InstallImage> shipNameImgList;

    public Ship getBizShip() {
        return bizShip;
    }

    public List<Certificate> getCertificateList() {
        // A null field yields a new ArrayList on each call that is never stored, so items added to
        // it are lost and the next call returns another empty list; once a list is set, the stored
        // list itself is returned and changes to it show up in this bean.
        return certificateList == null ? new ArrayList<>() : certificateList;
    }

    public List<InstallImage> getInstallImageList() {
        return installImageList == null ? new ArrayList<>() : installImageList;
    }

    public String getMmsi() {
        // Returns "" rather than null when unset, so callers can compare or display it directly;
        // this top-level value is separate from the mmsi field inside Ship, and nothing here keeps
        // the two in step.
        return mmsi == null ? "" : mmsi;
    }

    /**
     * Reads the same field as getBizShip, so the result may be null and callers must check it
     * before reading ship fields.
     */
    public Ship getShip() {
        return bizShip;
    }

    public List<InstallImage> getShipNameImgList() {
        return shipNameImgList == null ? new ArrayList<>() : shipNameImgList;
    }

    public void setBizShip(Ship bizShip) {
        this.bizShip = bizShip;
    }

    public void setCertificateList(List<Certificate> certificateList) {
        // Stores the caller's list reference, not a copy, so later changes the caller makes to
        // that list are seen through getCertificateList.
        this.certificateList = certificateList;
    }

    public void setInstallImageList(List<InstallImage> installImageList) {
        this.installImageList = installImageList;
    }

    public void setMmsi(String mmsi) {
        this.mmsi = mmsi;
    }

    /**
     * Overwrites the same bizShip field as setBizShip, so whichever of the two runs last wins.
     */
    public void setShip(Ship bizShip) {
        this.bizShip = bizShip;
    }

    public void setShipNameImgList(List<InstallImage> shipNameImgList) {
        this.shipNameImgList = shipNameImgList;
    }

    /**
     * One image entry, used for both installImageList and shipNameImgList; every text field reads
     * back as "" when null and type as 0 when never set.
     */
    public static class InstallImage {

        private String createTime;
        private String id;
        private String imgName;
        private String sid;
        private String title;
        /**
         * Primitive, so an unset type cannot be told apart from an explicit 0.
         */
        private int type;

        public String getCreateTime() {
            return createTime == null ? "" : createTime;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public String getImgName() {
            return imgName == null ? "" : imgName;
        }

        public String getSid() {
            return sid == null ? "" : sid;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public int getType() {
            return type;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImgName(String imgName) {
            this.imgName = imgName;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * One certificate entry; unlike InstallImage and Ship, its id is an int rather than a String,
     * so an absent id reads as 0 instead of "".
     */
    public static class Certificate {

        private String createBy;
        private String createTime;
        private int id;
        private String picUrl;
        private String sid;

        public String getCreateBy() {
            return createBy == null ? "" : createBy;
        }

        public String getCreateTime() {
            return createTime == null ? "" : createTime;
        }

        public int getId() {
            return id;
        }

        public String getPicUrl() {
            return picUrl == null ? "" : picUrl;
        }

        public String getSid() {
            return sid == null ? "" : sid;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }
    }

    /**
     * The ship record itself: apart from shipType, every scalar field is a String, including
     * dates, times, tonnage and draught, so no parsing or range checking happens here and callers
     * that need numbers or dates must convert the text themselves and handle "" for a missing
     * value.
     */
    public static class Ship {

        private String bsn;
        private String cameraBindingTime;
        private String cameraBindingUser;
        private String cameraBindingUserid;
        private String cameraNum;
        private String cameraStatus;
        /**
         * The two cargo owner lists are separate fields with separate setters; nothing here makes
         * them the same length or lines up their positions.
         */
        private List<String> cargoOwnerComp;
        private List<String> cargoOwnerId;
        private String contactName;
        private String contactPhone;
        private String createBy;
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
        private String shipSize;
        /**
         * The only int field in Ship; when unset it reads as 0.
         */
        private int shipType;
        private String sid;
        private String staffGauge;
        private String status;
        private String tonnage;
        private String updateBy;
        private String updateTime;
        private String updator;
        /**
         * vipDate and vipDateStr are independent fields; setting one does not update the other.
         */
        private String vipDate;
        private String vipDateStr;
        private String vipStatus;

        public String getBsn() {
            return bsn == null ? "" : bsn;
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

        public List<String> getCargoOwnerComp() {
            // Same rule as the outer list getters: a null list yields a fresh unstored empty list,
            // otherwise the stored list is returned and can be modified directly.
            return cargoOwnerComp == null ? new ArrayList<>() : cargoOwnerComp;
        }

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

        public String getShipSize() {
            return shipSize == null ? "" : shipSize;
        }

        public int getShipType() {
            return shipType;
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

        public void setBsn(String bsn) {
            this.bsn = bsn;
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

        public void setShipSize(String shipSize) {
            this.shipSize = shipSize;
        }

        public void setShipType(int shipType) {
            this.shipType = shipType;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }

        public void setStaffGauge(String staffGauge) {
            this.staffGauge = staffGauge;
        }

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
         * Like every setter here, stores the value unchanged, null included; the getter, not the
         * setter, supplies the "" default.
         */
        public void setVipStatus(String vipStatus) {
            this.vipStatus = vipStatus;
        }
    }
}
