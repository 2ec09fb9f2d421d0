/*
 * Holds one ship-list record as twenty String properties, each with a getter and a setter. Setters
 * store whatever they are given, null included, and each getter turns a null field into the empty
 * string. Code that reads through the getters therefore never sees null, but it also cannot tell a
 * field that was never set from one that was set to "".
 */
package com.obmetra.goodluck.bean;

public class ShipListInfo {

    /**
     * The fields have package access, so code in com.obmetra.goodluck.bean can read them directly and
     * skip the getters' null-to-"" fallback.
     */
    String account;

    /**
     * Like every field here, addState stays null until its setter runs, because no constructor or
     * initialiser gives any field a default.
     */
    String addState;

    String cabinType;

    String callState;

    String cameraStatus;

    String cooperationNum;

    String csn;

    /**
     * expectTonnage is kept as text and never parsed here, so a number and malformed text are
     * stored alike; arithmetic needs a parse first, and parsing the "" that the getter returns
     * when the field is unset throws NumberFormatException.
     */
    String expectTonnage;

    String hzNum;

    String id;

    String location;

    /**
     * pwd is stored and returned exactly as set, with the same null-to-"" fallback as the other
     * fields and no other handling.
     */
    String pwd;

    String sealingEquipment;

    String shipName;

    String shipOwnerName;

    String shipOwnerPhone;

    String sid;

    String source;

    String star;

    String state;

    /**
     * Returns "" rather than null when account was never set or was set to null; after
     * setAccount(null) this yields "", while setAccount(" ") yields " " unchanged, since nothing
     * is trimmed.
     */
    public String getAccount() {
        return account == null ? "" : account;
    }

    public String getAddState() {
        return addState == null ? "" : addState;
    }

    public String getCabinType() {
        return cabinType == null ? "" : cabinType;
    }

    public String getCallState() {
        return callState == null ? "" : callState;
    }

    public String getCameraStatus() {
        return cameraStatus == null ? "" : cameraStatus;
    }

    public String getCooperationNum() {
        return cooperationNum == null ? "" : cooperationNum;
    }

    public String getCsn() {
        return csn == null ? "" : csn;
    }

    public String getExpectTonnage() {
        return expectTonnage == null ? "" : expectTonnage;
    }

    public String getHzNum() {
        return hzNum == null ? "" : hzNum;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getLocation() {
        return location == null ? "" : location;
    }

    public String getPwd() {
        return pwd == null ? "" : pwd;
    }

    public String getSealingEquipment() {
        return sealingEquipment == null ? "" : sealingEquipment;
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

    public String getSid() {
        return sid == null ? "" : sid;
    }

    public String getSource() {
        return source == null ? "" : source;
    }

    public String getStar() {
        return star == null ? "" : star;
    }

    /**
     * Because of the fallback, a caller can call equals on the result without a null check, and an
     * unset state compares equal to "".
     */
    public String getState() {
        return state == null ? "" : state;
    }

    /**
     * Setters do no checking or trimming: null, empty and repeated values are all stored as given,
     * and only the getters substitute "" for null.
     */
    public void setAccount(String account) {
        this.account = account;
    }

    public void setAddState(String addState) {
        this.addState = addState;
    }

    public void setCabinType(String cabinType) {
        this.cabinType = cabinType;
    }

    public void setCallState(String callState) {
        this.callState = callState;
    }

    public void setCameraStatus(String cameraStatus) {
        this.cameraStatus = cameraStatus;
    }

    public void setCooperationNum(String cooperationNum) {
        this.cooperationNum = cooperationNum;
    }

    public void setCsn(String csn) {
        this.csn = csn;
    }

    public void setExpectTonnage(String expectTonnage) {
        this.expectTonnage = expectTonnage;
    }

    public void setHzNum(String hzNum) {
        this.hzNum = hzNum;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setSealingEquipment(String sealingEquipment) {
        this.sealingEquipment = sealingEquipment;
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

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setStar(String star) {
        this.star = star;
    }

    public void setState(String state) {
        this.state = state;
    }
}
