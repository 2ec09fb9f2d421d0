/*
 * Holds one record of nine String properties that links bid, bizShipId and sid with a stageTime, a
 * tonnage and the slots stagePic1 to stagePic3. Setters store values unchanged, and getters return
 * "" for null.
 */
package com.obmetra.goodluck.bean;

public class StageInfo {
    private String bid;

    private String bizShipId;

    private String id;

    private String sid;

    /**
     * The three stagePic fields are independent slots that nothing fills in order, so stagePic2
     * may be set while stagePic1 reads "". A caller listing them should skip empty ones rather
     * than stop at the first.
     */
    private String stagePic1;

    private String stagePic2;

    private String stagePic3;

    private String stageTime;

    /**
     * tonnage is text, so it must be parsed before any arithmetic, and the getter gives "" when it
     * is unset.
     */
    private String tonnage;

    public String getBid() {
        return bid == null ? "" : bid;
    }

    public String getBizShipId() {
        return bizShipId == null ? "" : bizShipId;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getSid() {
        return sid == null ? "" : sid;
    }

    public String getStagePic1() {
        return stagePic1 == null ? "" : stagePic1;
    }

    public String getStagePic2() {
        return stagePic2 == null ? "" : stagePic2;
    }

    public String getStagePic3() {
        return stagePic3 == null ? "" : stagePic3;
    }

    public String getStageTime() {
        return stageTime == null ? "" : stageTime;
    }

    public String getTonnage() {
        return tonnage == null ? "" : tonnage;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public void setBizShipId(String bizShipId) {
        this.bizShipId = bizShipId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setStagePic1(String stagePic1) {
        this.stagePic1 = stagePic1;
    }

    public void setStagePic2(String stagePic2) {
        this.stagePic2 = stagePic2;
    }

    public void setStagePic3(String stagePic3) {
        this.stagePic3 = stagePic3;
    }

    public void setStageTime(String stageTime) {
        this.stageTime = stageTime;
    }

    public void setTonnage(String tonnage) {
        this.tonnage = tonnage;
    }
}
