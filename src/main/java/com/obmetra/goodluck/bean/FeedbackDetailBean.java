/*
 * Holds one feedback entry, its three image strings and its reply as plain values filled through
 * setters and read through getters, on top of BaseBean; most String getters hand back an empty
 * string in place of null.
 */
package com.obmetra.goodluck.bean;

import com.obmetra.goodluck.base.BaseBean;

public class FeedbackDetailBean extends BaseBean {

    /**
     * appType and ccType are ints, so an unset value reads as 0 and cannot be told apart from an
     * explicit 0.
     */
    private int appType;
    private String ccContent;
    private String ccImgOne;
    private String ccImgThree;
    private String ccImgTwo;
    private int ccType;
    private String createTime;
    private int id;
    private String replyContent;
    private String replyTime;

    public int getAppType() {
        return appType;
    }

    /**
     * Unlike the other String getters here, this returns the stored value unchanged, so callers
     * must expect null when no content was set.
     */
    public String getCcContent() {
        return ccContent;
    }

    /**
     * The three image getters return "" when no image was set, so an absent image shows up as an
     * empty string rather than null, and a caller can test it with isEmpty alone.
     */
    public String getCcImgOne() {
        return ccImgOne == null ? "" : ccImgOne;
    }

    public String getCcImgThree() {
        return ccImgThree == null ? "" : ccImgThree;
    }

    public String getCcImgTwo() {
        return ccImgTwo == null ? "" : ccImgTwo;
    }

    public int getCcType() {
        return ccType;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public int getId() {
        return id;
    }

    public String getReplyContent() {
        return replyContent == null ? "" : replyContent;
    }

    public String getReplyTime() {
        return replyTime == null ? "" : replyTime;
    }

    public void setAppType(int appType) {
        this.appType = appType;
    }

    public void setCcContent(String ccContent) {
        this.ccContent = ccContent;
    }

    public void setCcImgOne(String ccImgOne) {
        this.ccImgOne = ccImgOne;
    }

    public void setCcImgThree(String ccImgThree) {
        this.ccImgThree = ccImgThree;
    }

    public void setCcImgTwo(String ccImgTwo) {
        this.ccImgTwo = ccImgTwo;
    }

    public void setCcType(int ccType) {
        this.ccType = ccType;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public void setReplyTime(String replyTime) {
        this.replyTime = replyTime;
    }
}
