/*
 * Holds one reply: its content, creation time, event id, own id, lastId, reviewer and a nested
 * list of ItemReplyBean entries. Every getter replaces null with an empty string or a new empty
 * list.
 */
package com.obmetra.goodluck.bean;

import java.util.ArrayList;
import java.util.List;

public class ReplyBean {
    private String content;

    private String createTime;

    private String eventId;

    private String id;

    private String lastId;

    private String reviewer;

    private List<ItemReplyBean> replyList;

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

    /**
     * An unset replyList yields a new, unstored empty list on each call. Adding to that result has
     * no effect on the bean until setReplyList stores a list.
     */
    public List<ItemReplyBean> getReplyList() {
        return replyList == null ? new ArrayList<>() : replyList;
    }

    public String getReviewer() {
        return reviewer == null ? "" : reviewer;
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

    public void setReplyList(List<ItemReplyBean> replyList) {
        this.replyList = replyList;
    }

    public void setReviewer(String reviewer) {
        this.reviewer = reviewer;
    }
}
