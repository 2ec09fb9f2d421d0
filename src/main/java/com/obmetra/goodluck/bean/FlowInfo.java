/*
 * Holds the state of one transport flow: places, names, identifiers, load figures, a numeric
 * currentState and, for each step of the flow, a time, an image reference and sometimes an input
 * value. Data goes in through the setters and comes out through the getters, with no logic between
 * them beyond null handling. Each String getter returns "" for a null field and each setter stores
 * its argument as is, so a field can hold null while its getter never returns null. No field
 * depends on another, and the setters can be called in any order.
 */
package com.obmetra.goodluck.bean;

/**
 * No constructor is declared, so the default one leaves every String field null and currentState
 * at 0 until a setter runs.
 */
public class FlowInfo {

    /**
     * Values such as actualLoad, averageDraft and expectTonnage are stored as strings, so any
     * arithmetic needs parsing by the caller; because getActualLoad returns "" when unset,
     * Double.parseDouble(getActualLoad()) would throw NumberFormatException, so an empty check
     * must come first.
     */
    private String actualLoad;
    /**
     * Step fields come in sets that share a prefix: an Img and a Time for each step, plus an Input
     * for arriveAnchorage, coverRaincloth, emptyWarehouse, fullWarehouse, leavePort and reachPort,
     * while applyPort, dcLeavePort, dcReachPort, notice and waybill have only Img and Time; code
     * that walks the steps must not assume an Input exists for every prefix.
     */
    private String applyPortImg;
    private String applyPortTime;
    private String arriveAnchorageImg;
    private String arriveAnchorageInput;
    private String arriveAnchorageTime;
    private String averageDraft;
    private String bcName;
    /**
     * The identifier fields bid, bizShipId, id, shipMergeId, sid and upShipId are strings, so
     * comparing them needs equals, and through their getters an unset one compares equal to "".
     */
    private String bid;
    private String bizName;
    private String bizShipId;
    private String coverRainclothImg;
    private String coverRainclothInput;
    private String coverRainclothTime;
    /**
     * The only field that is not a String; it has no null state, so 0 is both the default and a
     * possible real value, and nothing here limits its range.
     */
    private int currentState;
    private String dcLeavePortImg;
    private String dcLeavePortTime;
    private String dcReachPortImg;
    private String dcReachPortTime;
    private String destinationPlace;
    private String emptyWarehouseImg;
    private String emptyWarehouseInput;
    private String emptyWarehouseTime;
    private String expectTonnage;
    private String fullWarehouseImg;
    private String fullWarehouseInput;
    private String fullWarehouseTime;
    private String id;
    private String leavePortImg;
    private String leavePortInput;
    private String leavePortTime;
    private String noticeImg;
    private String noticeTime;
    private String originPlace;
    private String reachPortImg;
    private String reachPortInput;
    private String reachPortTime;
    private String remark;
    private String shipMergeId;
    private String shipName;
    private String shipSpace;
    private String shipType;
    private String sid;
    private String transportTimes;
    private String upShipId;
    private String upShipName;
    private String waybillImg;
    private String waybillTime;

    /**
     * Each String getter follows the same rule: null becomes "", so the result is never null; for
     * example, a record whose leavePortTime was never set yields "" from getLeavePortTime while
     * the field itself stays null.
     */
    public String getActualLoad() {
        return actualLoad == null ? "" : actualLoad;
    }

    public String getApplyPortImg() {
        return applyPortImg == null ? "" : applyPortImg;
    }

    public String getApplyPortTime() {
        return applyPortTime == null ? "" : applyPortTime;
    }

    public String getArriveAnchorageImg() {
        return arriveAnchorageImg == null ? "" : arriveAnchorageImg;
    }

    public String getArriveAnchorageInput() {
        return arriveAnchorageInput == null ? "" : arriveAnchorageInput;
    }

    public String getArriveAnchorageTime() {
        return arriveAnchorageTime == null ? "" : arriveAnchorageTime;
    }

    public String getAverageDraft() {
        return averageDraft == null ? "" : averageDraft;
    }

    public String getBcName() {
        return bcName == null ? "" : bcName;
    }

    public String getBid() {
        return bid == null ? "" : bid;
    }

    public String getBizName() {
        return bizName == null ? "" : bizName;
    }

    public String getBizShipId() {
        return bizShipId == null ? "" : bizShipId;
    }

    public String getCoverRainclothImg() {
        return coverRainclothImg == null ? "" : coverRainclothImg;
    }

    public String getCoverRainclothInput() {
        return coverRainclothInput == null ? "" : coverRainclothInput;
    }

    public String getCoverRainclothTime() {
        return coverRainclothTime == null ? "" : coverRainclothTime;
    }

    /**
     * Returns the int as stored, with no fallback, so a never-set state reads as 0.
     */
    public int getCurrentState() {
        return currentState;
    }

    public String getDcLeavePortImg() {
        return dcLeavePortImg == null ? "" : dcLeavePortImg;
    }

    public String getDcLeavePortTime() {
        return dcLeavePortTime == null ? "" : dcLeavePortTime;
    }

    public String getDcReachPortImg() {
        return dcReachPortImg == null ? "" : dcReachPortImg;
    }

    public String getDcReachPortTime() {
        return dcReachPortTime == null ? "" : dcReachPortTime;
    }

    public String getDestinationPlace() {
        return destinationPlace == null ? "" : destinationPlace;
    }

    public String getEmptyWarehouseImg() {
        return emptyWarehouseImg == null ? "" : emptyWarehouseImg;
    }

    public String getEmptyWarehouseInput() {
        return emptyWarehouseInput == null ? "" : emptyWarehouseInput;
    }

    public String getEmptyWarehouseTime() {
        return emptyWarehouseTime == null ? "" : emptyWarehouseTime;
    }

    public String getExpectTonnage() {
        return expectTonnage == null ? "" : expectTonnage;
    }

    public String getFullWarehouseImg() {
        return fullWarehouseImg == null ? "" : fullWarehouseImg;
    }

    public String getFullWarehouseInput() {
        return fullWarehouseInput == null ? "" : fullWarehouseInput;
    }

    public String getFullWarehouseTime() {
        return fullWarehouseTime == null ? "" : fullWarehouseTime;
    }

    /**
     * id is a String here, so an unset id comes back as "", which callers looking records up by id
     * have to treat as missing rather than as a real key.
     */
    public String getId() {
        return id == null ? "" : id;
    }

    public String getLeavePortImg() {
        return leavePortImg == null ? "" : leavePortImg;
    }

    public String getLeavePortInput() {
        return leavePortInput == null ? "" : leavePortInput;
    }

    public String getLeavePortTime() {
        return leavePortTime == null ? "" : leavePortTime;
    }

    public String getNoticeImg() {
        return noticeImg == null ? "" : noticeImg;
    }

    public String getNoticeTime() {
        return noticeTime == null ? "" : noticeTime;
    }

    public String getOriginPlace() {
        return originPlace == null ? "" : originPlace;
    }

    public String getReachPortImg() {
        return reachPortImg == null ? "" : reachPortImg;
    }

    public String getReachPortInput() {
        return reachPortInput == null ? "" : reachPortInput;
    }

    public String getReachPortTime() {
        return reachPortTime == null ? "" : reachPortTime;
    }

    public String getRemark() {
        return remark == null ? "" : remark;
    }

    public String getShipMergeId() {
        return shipMergeId == null ? "" : shipMergeId;
    }

    public String getShipName() {
        return shipName == null ? "" : shipName;
    }

    public String getShipSpace() {
        return shipSpace == null ? "" : shipSpace;
    }

    public String getShipType() {
        return shipType == null ? "" : shipType;
    }

    public String getSid() {
        return sid == null ? "" : sid;
    }

    public String getTransportTimes() {
        return transportTimes == null ? "" : transportTimes;
    }

    public String getUpShipId() {
        return upShipId == null ? "" : upShipId;
    }

    public String getUpShipName() {
        return upShipName == null ? "" : upShipName;
    }

    /**
     * Img getters return "" when nothing was set, so a caller deciding whether to load an image
     * should check isEmpty rather than null.
     */
    public String getWaybillImg() {
        return waybillImg == null ? "" : waybillImg;
    }

    public String getWaybillTime() {
        return waybillTime == null ? "" : waybillTime;
    }

    /**
     * Setters store the argument as given, with no trimming, parsing or checks; passing null
     * clears a field, after which its getter yields "" again.
     */
    public void setActualLoad(String actualLoad) {
        this.actualLoad = actualLoad;
    }

    public void setApplyPortImg(String applyPortImg) {
        this.applyPortImg = applyPortImg;
    }

    public void setApplyPortTime(String applyPortTime) {
        this.applyPortTime = applyPortTime;
    }

    public void setArriveAnchorageImg(String arriveAnchorageImg) {
        this.arriveAnchorageImg = arriveAnchorageImg;
    }

    public void setArriveAnchorageInput(String arriveAnchorageInput) {
        this.arriveAnchorageInput = arriveAnchorageInput;
    }

    public void setArriveAnchorageTime(String arriveAnchorageTime) {
        this.arriveAnchorageTime = arriveAnchorageTime;
    }

    public void setAverageDraft(String averageDraft) {
        this.averageDraft = averageDraft;
    }

    public void setBcName(String bcName) {
        this.bcName = bcName;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public void setBizName(String bizName) {
        this.bizName = bizName;
    }

    public void setBizShipId(String bizShipId) {
        this.bizShipId = bizShipId;
    }

    public void setCoverRainclothImg(String coverRainclothImg) {
        this.coverRainclothImg = coverRainclothImg;
    }

    public void setCoverRainclothInput(String coverRainclothInput) {
        this.coverRainclothInput = coverRainclothInput;
    }

    public void setCoverRainclothTime(String coverRainclothTime) {
        this.coverRainclothTime = coverRainclothTime;
    }

    /**
     * Any int is accepted, including negatives, and no check ties the value to which step fields
     * are filled.
     */
    public void setCurrentState(int currentState) {
        this.currentState = currentState;
    }

    public void setDcLeavePortImg(String dcLeavePortImg) {
        this.dcLeavePortImg = dcLeavePortImg;
    }

    public void setDcLeavePortTime(String dcLeavePortTime) {
        this.dcLeavePortTime = dcLeavePortTime;
    }

    public void setDcReachPortImg(String dcReachPortImg) {
        this.dcReachPortImg = dcReachPortImg;
    }

    public void setDcReachPortTime(String dcReachPortTime) {
        this.dcReachPortTime = dcReachPortTime;
    }

    public void setDestinationPlace(String destinationPlace) {
        this.destinationPlace = destinationPlace;
    }

    public void setEmptyWarehouseImg(String emptyWarehouseImg) {
        this.emptyWarehouseImg = emptyWarehouseImg;
    }

    public void setEmptyWarehouseInput(String emptyWarehouseInput) {
        this.emptyWarehouseInput = emptyWarehouseInput;
    }

    public void setEmptyWarehouseTime(String emptyWarehouseTime) {
        this.emptyWarehouseTime = emptyWarehouseTime;
    }

    public void setExpectTonnage(String expectTonnage) {
        this.expectTonnage = expectTonnage;
    }

    public void setFullWarehouseImg(String fullWarehouseImg) {
        this.fullWarehouseImg = fullWarehouseImg;
    }

    public void setFullWarehouseInput(String fullWarehouseInput) {
        this.fullWarehouseInput = fullWarehouseInput;
    }

    public void setFullWarehouseTime(String fullWarehouseTime) {
        this.fullWarehouseTime = fullWarehouseTime;
    }

    /**
     * Passing "" and passing null both make getId return "", so the two cannot be told apart
     * through the getter.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setLeavePortImg(String leavePortImg) {
        this.leavePortImg = leavePortImg;
    }

    public void setLeavePortInput(String leavePortInput) {
        this.leavePortInput = leavePortInput;
    }

    public void setLeavePortTime(String leavePortTime) {
        this.leavePortTime = leavePortTime;
    }

    public void setNoticeImg(String noticeImg) {
        this.noticeImg = noticeImg;
    }

    public void setNoticeTime(String noticeTime) {
        this.noticeTime = noticeTime;
    }

    public void setOriginPlace(String originPlace) {
        this.originPlace = originPlace;
    }

    public void setReachPortImg(String reachPortImg) {
        this.reachPortImg = reachPortImg;
    }

    public void setReachPortInput(String reachPortInput) {
        this.reachPortInput = reachPortInput;
    }

    public void setReachPortTime(String reachPortTime) {
        this.reachPortTime = reachPortTime;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setShipMergeId(String shipMergeId) {
        this.shipMergeId = shipMergeId;
    }

    public void setShipName(String shipName) {
        this.shipName = shipName;
    }

    public void setShipSpace(String shipSpace) {
        this.shipSpace = shipSpace;
    }

    public void setShipType(String shipType) {
        this.shipType = shipType;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setTransportTimes(String transportTimes) {
        this.transportTimes = transportTimes;
    }

    public void setUpShipId(String upShipId) {
        this.upShipId = upShipId;
    }

    public void setUpShipName(String upShipName) {
        this.upShipName = upShipName;
    }

    public void setWaybillImg(String waybillImg) {
        this.waybillImg = waybillImg;
    }

    /**
     * Like the other setters, this touches only its own field; since no setter checks the others,
     * any mix of filled and empty step fields is possible.
     */
    public void setWaybillTime(String waybillTime) {
        this.waybillTime = waybillTime;
    }
}
