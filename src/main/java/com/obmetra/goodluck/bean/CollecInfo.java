/*
 * Holds one row of CollectBean's list as nine String fields. Each getter turns null into an empty
 * string so list views can bind text directly, and setters store values unchanged, null included.
 * getItemType always returns 0, so every instance counts as the same view type.
 */
package com.obmetra.goodluck.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CollecInfo implements MultiItemEntity {

    private String bid;
    private String bizName;
    private String createTime;
    private String id;
    private String imgUrl;
    private String shipName;
    private String imgId;
    private String state;
    private String uid;

    /**
     * Because null and empty both read as "", a caller cannot tell a missing value from an empty
     * one through these getters.
     */
    public String getBid() {
        return bid == null ? "" : bid;
    }

    public String getBizName() {
        return bizName == null ? "" : bizName;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getImgId() {
        return imgId == null ? "" : imgId;
    }

    public String getImgUrl() {
        return imgUrl == null ? "" : imgUrl;
    }

    public String getShipName() {
        return shipName == null ? "" : shipName;
    }

    public String getState() {
        return state == null ? "" : state;
    }

    public String getUid() {
        return uid == null ? "" : uid;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public void setBizName(String bizName) {
        this.bizName = bizName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgId(String imgId) {
        this.imgId = imgId;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setShipName(String shipName) {
        this.shipName = shipName;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * The constant 0 means an adapter switching on item type sees only one kind of row.
     */
    @Override
    public int getItemType() {
        return 0;
    }
}
