/*
 * Holds eight String fields, each getter turning null into "" so callers can use the value without
 * a null check. It extends no base class and implements no interface.
 */
package com.obmetra.goodluck.bean;

public class ItemReplyBean {
    private String content;
    private String createTime;
    /**
     * Ids are Strings, so comparisons need equals, and "" from a getter means the key was absent
     * or empty.
     */
    private String eventId;
    private String id;
    /**
     * lastId and lastReviewer are stored apart from id and reviewer, and nothing here links the
     * two pairs.
     */
    private String lastId;
    private String lastReviewer;
    private String reviewer;
    private String uid;

    public String getContent() {
        return content == null ? "" : content;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public String getEventId() {
        return eventId == null ? "" : eventId;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getLastId() {
        return lastId == null ? "" : lastId;
    }

    public String getLastReviewer() {
        return lastReviewer == null ? "" : lastReviewer;
    }

    public String getReviewer() {
        return reviewer == null ? "" : reviewer;
    }

    public String getUid() {
        return uid == null ? "" : uid;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLastId(String lastId) {
        this.lastId = lastId;
    }

    public void setLastReviewer(String lastReviewer) {
        this.lastReviewer = lastReviewer;
    }

    public void setReviewer(String reviewer) {
        this.reviewer = reviewer;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
