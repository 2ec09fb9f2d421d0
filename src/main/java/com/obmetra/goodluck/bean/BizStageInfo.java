/*
 * Plain holder for one stage record. Its String getters return an empty string for null, stage and
 * stageState are ints that default to 0, and the setters store values unchanged.
 */
package com.obmetra.goodluck.bean;

public class BizStageInfo {

    private String berth;
    private String bid;
    private String id;
    private int stage;
    private String stageImg;
    private int stageState;
    private String stageTime;

    public String getBerth() {
        return berth == null ? "" : berth;
    }

    public String getBid() {
        return bid == null ? "" : bid;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    /**
     * Returns 0 when never set, so an unset stage cannot be told apart from a stage set to 0.
     */
    public int getStage() {
        return stage;
    }

    public String getStageImg() {
        return stageImg == null ? "" : stageImg;
    }

    /**
     * Returns a primitive int and is 0 by default, just like stage.
     */
    public int getStageState() {
        return stageState;
    }

    public String getStageTime() {
        return stageTime == null ? "" : stageTime;
    }

    public void setBerth(String berth) {
        this.berth = berth;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStage(int stage) {
        this.stage = stage;
    }

    public void setStageImg(String stageImg) {
        this.stageImg = stageImg;
    }

    public void setStageState(int stageState) {
        this.stageState = stageState;
    }

    public void setStageTime(String stageTime) {
        this.stageTime = stageTime;
    }
}
