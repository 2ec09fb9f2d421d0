/*
 * Carries one logistics record as 30 String fields and lets Android pass it between components as
 * a Parcelable. writeToParcel flattens every field in a fixed order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order, so the two lists must stay aligned
 * field by field. Getters turn a null field into an empty string. Setters and the parcel round
 * trip keep null as null, so only callers who read through the getters are shielded from null.
 */
package com.obmetra.goodluck.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Mutable holder with no validation: any setter accepts any string or null, and the parcel path
 * writes the raw fields rather than the getter output.
 */
public class LogisticsBean implements Parcelable {
    /**
     * Every field, including actualLoad and averageDraft, is a String, so any numeric parsing has
     * to happen outside this class.
     */
    private String actualLoad;
    private String averageDraft;
    private String bid;
    private String bizShipId;
    private String coalVariety;
    private String createTime;
    private String currentState;
    private String id;
    private String shipSpace;
    private String transportTimes;
    /**
     * The nine fields ending in Img pair by prefix with the nine ending in Time further down
     * (emptyWarehouse, fullWarehouse and so on). Each pair is stored, parceled and read on its
     * own, so setting one never touches the other.
     */
    private String emptyWarehouseImg;
    private String fullWarehouseImg;
    private String coverRainclothImg;
    private String waybillImg;
    private String arriveAnchorageImg;
    private String applyPortImg;
    private String reachPortImg;
    private String noticeImg;
    private String leavePortImg;
    /**
     * upShipId and upShipName sit between the Img and Time groups, and the parcel order follows
     * this declaration position, not the alphabetical order of the getters.
     */
    private String upShipId;
    private String upShipName;
    /**
     * These are the Time counterparts of the Img fields above, in the same stage order, and they
     * are parceled last.
     */
    private String emptyWarehouseTime;
    private String fullWarehouseTime;
    private String coverRainclothTime;
    private String waybillTime;
    private String arriveAnchorageTime;
    private String applyPortTime;
    private String reachPortTime;
    private String noticeTime;
    private String leavePortTime;

    /**
     * The no-arg constructor leaves every field null, so each getter returns "" until a setter or
     * deserialization fills it.
     */
    public LogisticsBean() {
    }


    /**
     * Rebuilds an instance by reading 30 strings in exactly the order writeToParcel wrote them.
     * Parcel stores values by position with no field names, so a swapped or missing line shifts
     * every later value into the wrong field; for example, reading bid before averageDraft would
     * put the draft value into bid.
     */
    protected LogisticsBean(Parcel in) {
        actualLoad = in.readString();
        averageDraft = in.readString();
        bid = in.readString();
        bizShipId = in.readString();
        coalVariety = in.readString();
        createTime = in.readString();
        currentState = in.readString();
        id = in.readString();
        shipSpace = in.readString();
        transportTimes = in.readString();
        emptyWarehouseImg = in.readString();
        fullWarehouseImg = in.readString();
        coverRainclothImg = in.readString();
        waybillImg = in.readString();
        arriveAnchorageImg = in.readString();
        applyPortImg = in.readString();
        reachPortImg = in.readString();
        noticeImg = in.readString();
        leavePortImg = in.readString();
        // upShipId and upShipName are read here, right after leavePortImg, matching their position
        // in writeToParcel.
        upShipId = in.readString();
        upShipName = in.readString();
        // The Time fields come last, in the same stage order as the Img fields above.
        emptyWarehouseTime = in.readString();
        fullWarehouseTime = in.readString();
        coverRainclothTime = in.readString();
        waybillTime = in.readString();
        arriveAnchorageTime = in.readString();
        applyPortTime = in.readString();
        reachPortTime = in.readString();
        noticeTime = in.readString();
        leavePortTime = in.readString();
    }

    /**
     * Android uses this factory to recreate instances from a Parcel; it must stay a public static
     * field named CREATOR or unparceling this type fails.
     */
    public static final Creator<LogisticsBean> CREATOR = new Creator<LogisticsBean>() {
        @Override
        public LogisticsBean createFromParcel(Parcel in) {
            // Delegates to the protected constructor, which consumes exactly the 30 strings this
            // class writes.
            return new LogisticsBean(in);
        }

        @Override
        public LogisticsBean[] newArray(int size) {
            // Returns an array of nulls of the requested length for the framework to fill.
            return new LogisticsBean[size];
        }
    };

    /**
     * Like every getter here, maps a null field to "" so callers can use String methods without
     * null checks; a stored empty string and a missing value therefore look the same to callers.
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

    public String getArriveAnchorageTime() {
        return arriveAnchorageTime == null ? "" : arriveAnchorageTime;
    }

    public String getAverageDraft() {
        return averageDraft == null ? "" : averageDraft;
    }

    public String getBid() {
        return bid == null ? "" : bid;
    }

    public String getBizShipId() {
        return bizShipId == null ? "" : bizShipId;
    }

    public String getCoalVariety() {
        return coalVariety == null ? "" : coalVariety;
    }

    public String getCoverRainclothImg() {
        return coverRainclothImg == null ? "" : coverRainclothImg;
    }

    public String getCoverRainclothTime() {
        return coverRainclothTime == null ? "" : coverRainclothTime;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public String getCurrentState() {
        return currentState == null ? "" : currentState;
    }

    public String getEmptyWarehouseImg() {
        return emptyWarehouseImg == null ? "" : emptyWarehouseImg;
    }

    public String getEmptyWarehouseTime() {
        return emptyWarehouseTime == null ? "" : emptyWarehouseTime;
    }

    public String getFullWarehouseImg() {
        return fullWarehouseImg == null ? "" : fullWarehouseImg;
    }

    public String getFullWarehouseTime() {
        return fullWarehouseTime == null ? "" : fullWarehouseTime;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getLeavePortImg() {
        return leavePortImg == null ? "" : leavePortImg;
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

    public String getReachPortImg() {
        return reachPortImg == null ? "" : reachPortImg;
    }

    public String getReachPortTime() {
        return reachPortTime == null ? "" : reachPortTime;
    }

    public String getShipSpace() {
        return shipSpace == null ? "" : shipSpace;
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

    public String getWaybillImg() {
        return waybillImg == null ? "" : waybillImg;
    }

    public String getWaybillTime() {
        return waybillTime == null ? "" : waybillTime;
    }

    /**
     * Setters store the value as given, null included, with no trimming or checks; a later getter
     * call turns null back into "".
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

    public void setArriveAnchorageTime(String arriveAnchorageTime) {
        this.arriveAnchorageTime = arriveAnchorageTime;
    }

    public void setAverageDraft(String averageDraft) {
        this.averageDraft = averageDraft;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public void setBizShipId(String bizShipId) {
        this.bizShipId = bizShipId;
    }

    public void setCoalVariety(String coalVariety) {
        this.coalVariety = coalVariety;
    }

    public void setCoverRainclothImg(String coverRainclothImg) {
        this.coverRainclothImg = coverRainclothImg;
    }

    public void setCoverRainclothTime(String coverRainclothTime) {
        this.coverRainclothTime = coverRainclothTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCurrentState(String currentState) {
        this.currentState = currentState;
    }

    public void setEmptyWarehouseImg(String emptyWarehouseImg) {
        this.emptyWarehouseImg = emptyWarehouseImg;
    }

    public void setEmptyWarehouseTime(String emptyWarehouseTime) {
        this.emptyWarehouseTime = emptyWarehouseTime;
    }

    public void setFullWarehouseImg(String fullWarehouseImg) {
        this.fullWarehouseImg = fullWarehouseImg;
    }

    public void setFullWarehouseTime(String fullWarehouseTime) {
        this.fullWarehouseTime = fullWarehouseTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLeavePortImg(String leavePortImg) {
        this.leavePortImg = leavePortImg;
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

    public void setReachPortImg(String reachPortImg) {
        this.reachPortImg = reachPortImg;
    }

    public void setReachPortTime(String reachPortTime) {
        this.reachPortTime = reachPortTime;
    }

    public void setShipSpace(String shipSpace) {
        this.shipSpace = shipSpace;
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

    public void setWaybillTime(String waybillTime) {
        this.waybillTime = waybillTime;
    }


    @Override
    public int describeContents() {
        // Returns 0 because the object holds only strings and no file descriptors, so no special
        // contents flag applies.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(actualLoad);
        dest.writeString(averageDraft);
        dest.writeString(bid);
        dest.writeString(bizShipId);
        dest.writeString(coalVariety);
        dest.writeString(createTime);
        dest.writeString(currentState);
        dest.writeString(id);
        dest.writeString(shipSpace);
        dest.writeString(transportTimes);
        dest.writeString(emptyWarehouseImg);
        dest.writeString(fullWarehouseImg);
        dest.writeString(coverRainclothImg);
        dest.writeString(waybillImg);
        dest.writeString(arriveAnchorageImg);
        dest.writeString(applyPortImg);
        dest.writeString(reachPortImg);
        dest.writeString(noticeImg);
        dest.writeString(leavePortImg);
        // upShipId and upShipName are written here, between the Img and Time groups; moving these
        // lines without moving the matching reads would misalign the constructor.
        dest.writeString(upShipId);
        dest.writeString(upShipName);
        dest.writeString(emptyWarehouseTime);
        dest.writeString(fullWarehouseTime);
        dest.writeString(coverRainclothTime);
        dest.writeString(waybillTime);
        dest.writeString(arriveAnchorageTime);
        dest.writeString(applyPortTime);
        dest.writeString(reachPortTime);
        dest.writeString(noticeTime);
        dest.writeString(leavePortTime);
    }
}
