/*
 * Holds one work event record; String getters return "" in place of null, while the int state
 * reads as stored, 0 until set.
 */
package com.obmetra.goodluck.bean;

public class WorkEventInfo {
    private String bid;
    private String createTime;
    private String destination;
    private String id;
    private String processDesc;
    private String sid;
    /**
     * The only non-String field: an int that reads 0 both when never set and when explicitly set
     * to 0.
     */
    private int state;

    /**
     * Null becomes "", so callers can bind the result directly but cannot tell an unset bid from
     * an empty one.
     */
    public String getBid() {
        return bid == null ? "" : bid;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public String getDestination() {
        return destination == null ? "" : destination;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getProcessDesc() {
        return processDesc == null ? "" : processDesc;
    }

    public String getSid() {
        return sid == null ? "" : sid;
    }

    public int getState() {
        return state;
    }

    /**
     * Setters store values as given, null included.
     */
    public void setBid(String bid) {
        this.bid = bid;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setProcessDesc(String processDesc) {
        this.processDesc = processDesc;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setState(int state) {
        this.state = state;
    }
}
