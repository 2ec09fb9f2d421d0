/*
 * Holds one message row of MessageBean's list, with ids, type, content, time, read state and an
 * unread comment count. String getters return "" for null fields. unreadCommentNumber is an int,
 * so it reads 0 when absent. getItemType returns 0, so every row is the same adapter item type.
 */
package com.obmetra.goodluck.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MessageInfo implements MultiItemEntity {

    private String id;
    private String msgType;
    private String uid;
    private String bid;
    private String content;
    private String createTime;
    private String readMessageState;
    /**
     * Stored as an int here, unlike the String field of the same name in Message, so a missing
     * value becomes 0 rather than "".
     */
    private int unreadCommentNumber;
    private String eventType;



    public String getBid() {
        return bid == null?"":bid;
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

    public String getUid() {
        return uid==null?"":uid;
    }

    public int getUnreadCommentNumber() {
        return unreadCommentNumber;
    }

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

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUnreadCommentNumber(int unreadCommentNumber) {
        this.unreadCommentNumber = unreadCommentNumber;
    }


    @Override
    public int getItemType() {
        return 0;
    }
}
