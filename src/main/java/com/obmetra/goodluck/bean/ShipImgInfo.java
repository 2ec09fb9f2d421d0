/*
 * Holds one image entry that ties an image URL to a biz-ship id and a flow id. Every String getter
 * returns "" when its field is null, and type reads 0 when never set, so callers need not
 * null-check the text fields.
 */
package com.obmetra.goodluck.bean;

/**
 * Description: 运载工具相关照片Bean
 */
public class ShipImgInfo {
    private String bizShipId;
    private String flowId;
    private String id;
    private String imgUrl;
    /**
     * Primitive int: an unset type and an explicit 0 look the same.
     */
    private int type;

    public String getBizShipId() {
        return bizShipId == null ? "" : bizShipId;
    }

    public String getFlowId() {
        return flowId == null ? "" : flowId;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getImgUrl() {
        return imgUrl == null ? "" : imgUrl;
    }

    public int getType() {
        return type;
    }

    public void setBizShipId(String bizShipId) {
        this.bizShipId = bizShipId;
    }

    public void setFlowId(String flowId) {
        this.flowId = flowId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setType(int type) {
        this.type = type;
    }
}
