/*
 * Holds the fields of one uploaded image record, each a String, with getters that return an empty
 * string in place of null; it is a plain holder and is not Parcelable.
 */
package com.obmetra.goodluck.bean;

/**
 * 已上传船舶图片信息
 */

public class ShipBizImgsInfo {

    private String bid;
    /**
     * Kept as the raw String received; nothing here parses or checks it as a time.
     */
    private String createTime;
    private String id;
    private String imgName;
    private String sid;
    private String title;
    /**
     * type is an unrestricted String, and no values are checked here.
     */
    private String type;

    public String getBid() {
        return bid == null ? "" : bid;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImgName() {
        return imgName == null ? "" : imgName;
    }

    public void setImgName(String imgName) {
        this.imgName = imgName;
    }

    public String getSid() {
        return sid == null ? "" : sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
