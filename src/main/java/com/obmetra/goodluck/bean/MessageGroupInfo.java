/*
 * Holds one entry of a grouped message list, with ship, type, icon and unread-count fields, for
 * display through an adapter as a MultiItemEntity. String getters return "" for null fields, and
 * direction is an int that reads 0 when unset. getItemType always returns 0, so every entry is the
 * same item type. MessageNewBean carries a list of these entries.
 */
package com.obmetra.goodluck.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MessageGroupInfo implements MultiItemEntity {

    private String createTime;
    private String bizShipId;
    private String id;
    /**
     * The only non-String field; as a primitive it defaults to 0 and is returned as is, with no
     * null mapping.
     */
    private int direction;
    private String content;
    /**
     * The unread count is kept as text, so a missing value reads "" and any arithmetic needs
     * parsing by the caller.
     */
    private String unreadNumber;
    private String shipName;
    private String msgIcon;
    private String msgType;
    private String bid;
    private String sid;
    private String eventType;
    private String bizType;

    /**
     * Mapping null to "" lets callers compare or display fields without null checks.
     */
    public String getBid() {
        return bid == null?"":bid;
    }

    public String getBizShipId() {
        return bizShipId==null?"":bizShipId;
    }

    public String getBizType() {
        return bizType==null?"":bizType;
    }

    public String getContent() {
        return content == null?"":content;
    }

    public String getCreateTime() {
        return createTime==null?"":createTime;
    }

    public int getDirection() {
        return direction;
    }

    public String getEventType() {
        return eventType==null?"":eventType;
    }

    public String getId() {
        return id==null?"":id;
    }

    public String getMsgIcon() {
        return msgIcon==null?"":msgIcon;
    }

    public String getMsgType() {
        return msgType==null?"":msgType;
    }

    public String getShipName() {
        return shipName==null?"":shipName;
    }

    public String getSid() {
        return sid==null?"":sid;
    }

    public String getUnreadNumber() {
        return unreadNumber==null?"":unreadNumber;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public void setBizShipId(String bizShipId) {
        this.bizShipId = bizShipId;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMsgIcon(String msgIcon) {
        this.msgIcon = msgIcon;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public void setShipName(String shipName) {
        this.shipName = shipName;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setUnreadNumber(String unreadNumber) {
        this.unreadNumber = unreadNumber;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
