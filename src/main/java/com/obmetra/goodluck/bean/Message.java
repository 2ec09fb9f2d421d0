/*
 * Holds one message record with sender, ship and resolution details as plain fields. Every String
 * getter returns "" for a null field, while solveState is an int that reads 0 until set, and
 * setters store values unchanged. The class implements neither Parcelable nor MultiItemEntity.
 */
package com.obmetra.goodluck.bean;

/**
 * MessageDetailsBean uses this type for its message part. Besides the basic message fields it
 * carries the solve, shipOwner and ship fields that MessageInfo lacks.
 */
public class Message {
    private String id;
    private String msgType;
    private String uid;
    private String bid;
    private String content;
    private String createTime;
    private String readMessageState;
    /**
     * The unread comment count is kept as a String here, whereas MessageInfo keeps the same-named
     * value as an int, so a missing value reads as "" rather than 0.
     */
    private String unreadCommentNumber;
    private String eventType;
    private String solveTime;
    private String solveName;
    private String solvePhone;
    private String solveDesc;
    private String shipOwnerName;
    private String shipOwnerPhone;
    private String shipName;
    private String sid;
    /**
     * The only non-String field is a primitive int. It can never be null and defaults to 0 when
     * not set, which cannot be told apart from an explicit 0.
     */
    private int solveState;

    public String getBid() {
        // Each String getter maps null to "" so callers can show the value directly without a null
        // check.
        return bid==null?"":bid;
    }

    public String getContent() {
        return content==null?"":content;
    }

    public String getCreateTime() {
        return createTime==null?"":createTime;
    }

    public String getEventType() {
        return eventType==null?"":eventType;
    }

    public String getId() {
        return id==null?"":id;
    }

    public String getMsgType() {
        return msgType==null?"":msgType;
    }

    public String getReadMessageState() {
        return readMessageState==null?"":readMessageState;
    }

    public String getShipName() {
        return shipName==null?"":shipName;
    }

    public String getShipOwnerName() {
        return shipOwnerName==null?"":shipOwnerName;
    }

    public String getShipOwnerPhone() {
        return shipOwnerPhone==null?"":shipOwnerPhone;
    }

    public String getSid() {
        return sid==null?"":sid;
    }

    public String getSolveDesc() {
        return solveDesc==null?"":solveDesc;
    }

    public String getSolveName() {
        return solveName==null?"":solveName;
    }

    public String getSolvePhone() {
        return solvePhone==null?"":solvePhone;
    }

    /**
     * Returns the raw int; no null mapping is needed for a primitive.
     */
    public int getSolveState() {
        return solveState;
    }

    public String getSolveTime() {
        return solveTime==null?"":solveTime;
    }

    public String getUid() {
        return uid==null?"":uid;
    }

    public String getUnreadCommentNumber() {
        return unreadCommentNumber==null?"":unreadCommentNumber;
    }

    /**
     * Setters assign without checks; null is accepted and is hidden again by the matching getter.
     */
    public void setBid(String bid) {
        this.bid = bid;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public void setReadMessageState(String readMessageState) {
        this.readMessageState = readMessageState;
    }

    public void setShipName(String shipName) {
        this.shipName = shipName;
    }

    public void setShipOwnerName(String shipOwnerName) {
        this.shipOwnerName = shipOwnerName;
    }

    public void setShipOwnerPhone(String shipOwnerPhone) {
        this.shipOwnerPhone = shipOwnerPhone;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setSolveDesc(String solveDesc) {
        this.solveDesc = solveDesc;
    }

    public void setSolveName(String solveName) {
        this.solveName = solveName;
    }

    public void setSolvePhone(String solvePhone) {
        this.solvePhone = solvePhone;
    }

    public void setSolveState(int solveState) {
        this.solveState = solveState;
    }

    public void setSolveTime(String solveTime) {
        this.solveTime = solveTime;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUnreadCommentNumber(String unreadCommentNumber) {
        this.unreadCommentNumber = unreadCommentNumber;
    }
}
