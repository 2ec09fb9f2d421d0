/*
 * Holds the string fields of one record about a ship, the ship named by shipName. Every getter
 * turns null into "", so callers can read and display any field without a null check.
 */
package com.obmetra.goodluck.bean;

import com.obmetra.goodluck.base.BaseBean;

public class UpdateRiverBean extends BaseBean {

    private String arriveDestinationTime;
    private String bizShipId;
    private String createTime;
    /**
     * The name emtryUrl is spelled this way in both the getter and the setter, so any renaming
     * must change both.
     */
    private String emtryUrl;
    private String id;
    private String kxTime;
    private String reachPortImg;
    private String shipName;
    private String xiekTime;
    private String zcFinishTime;
    private String zcTime;

    public String getArriveDestinationTime() {
        // This getter, like every other getter here, returns "" when the field is null. For
        // example, setKxTime(null) followed by getKxTime() gives "", and setKxTime("x") gives "x".
        return arriveDestinationTime == null ? "" : arriveDestinationTime;
    }

    public String getBizShipId() {
        return bizShipId == null ? "" : bizShipId;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public  String getEmtryUrl() {
        return emtryUrl == null ? "" : emtryUrl;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getKxTime() {
        return kxTime == null ? "" : kxTime;
    }

    public  String getReachPortImg() {
        return reachPortImg == null ? "" : reachPortImg;
    }

    public String getShipName() {
        return shipName == null ? "" : shipName;
    }

    public String getXiekTime() {
        return xiekTime == null ? "" : xiekTime;
    }

    public String getZcFinishTime() {
        return zcFinishTime == null ? "" : zcFinishTime;
    }

    public String getZcTime() {
        return zcTime == null ? "" : zcTime;
    }

    public void setArriveDestinationTime(String arriveDestinationTime) {
        // The setters store their argument unchanged, null included; the empty-string default
        // exists only in the getters.
        this.arriveDestinationTime = arriveDestinationTime;
    }

    public void setBizShipId(String bizShipId) {
        this.bizShipId = bizShipId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEmtryUrl(String emtryUrl) {
        this.emtryUrl = emtryUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setKxTime(String kxTime) {
        this.kxTime = kxTime;
    }
    public void setReachPortImg(String reachPortImg) {
        this.reachPortImg = reachPortImg;
    }

    public void setShipName(String shipName) {
        this.shipName = shipName;
    }

    public void setXiekTime(String xiekTime) {
        this.xiekTime = xiekTime;
    }

    public void setZcFinishTime(String zcFinishTime) {
        this.zcFinishTime = zcFinishTime;
    }

    public void setZcTime(String zcTime) {
        this.zcTime = zcTime;
    }
}
