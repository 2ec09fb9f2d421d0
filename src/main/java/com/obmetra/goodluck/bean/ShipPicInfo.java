/*
 * Holds one picture record of seven String properties, including picUrl and videoUrl; each setter
 * stores the value as given and each getter returns "" in place of null.
 */
package com.obmetra.goodluck.bean;

public class ShipPicInfo {
    private String createTime;

    private String csn;

    private String id;

    /**
     * picUrl and videoUrl are independent: a record may have either, both or neither. An unset one
     * reads back as "", so test the getter result with isEmpty() rather than against null.
     */
    private String picUrl;

    private String shipName;

    private String sid;

    private String videoUrl;

    /**
     * createTime is returned as stored text and is not parsed into a date.
     */
    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public String getCsn() {
        return csn == null ? "" : csn;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getPicUrl() {
        return picUrl == null ? "" : picUrl;
    }

    public String getShipName() {
        return shipName == null ? "" : shipName;
    }

    public String getSid() {
        return sid == null ? "" : sid;
    }

    public String getVideoUrl() {
        return videoUrl == null ? "" : videoUrl;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCsn(String csn) {
        this.csn = csn;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setShipName(String shipName) {
        this.shipName = shipName;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
