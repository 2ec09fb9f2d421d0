/*
 * Holds one stage record as text: a ship id, a stage value, up to three picture strings and a
 * time. Each getter returns an empty string instead of null, so callers need no null checks, while
 * each setter stores the value as given, null included.
 */
package com.obmetra.goodluck.base;

public class PicStageBean {
    String bizShipId;
    String stage;
    String stagePic1;
    String stagePic2;
    String stagePic3;
    String stageTime;

    public String getBizShipId() {
        return bizShipId == null ? "" : bizShipId;
    }

    public String getStage() {
        return stage == null ? "" : stage;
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

    public void setBizShipId(String bizShipId) {
        this.bizShipId = bizShipId;
    }

    public void setStage(String stage) {
        this.stage = stage;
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
}
