/*
 * Holds a list of camera records on a response envelope that extends BaseBean, with each record
 * kept in the nested BindCameraInfo class. Every String getter in the nested class turns a null
 * field into an empty string, and getData turns a null list into an empty one, so these accessors
 * never hand back null. The two int fields, cameraType and type, read as 0 when never set.
 */
package com.obmetra.goodluck.bean;

import com.obmetra.goodluck.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class BindCameraBean extends BaseBean {
    /**
     * Stays null until setData assigns it, since nothing else in this class creates the list.
     */
    private List<BindCameraInfo> data;

    public List<BindCameraInfo> getData() {
        // A null field gives a fresh empty list on each call, and that list is not stored, so
        // items added to it are lost. After setData, the same list object is returned, and changes
        // made to it show through.
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(List<BindCameraInfo> data) {
        this.data = data;
    }

    /**
     * One camera record. Its members are plain getters and setters, with no validation or
     * conversion beyond the null-to-empty rule on the String getters.
     */
    public static class BindCameraInfo {
        private String account;
        private String bsn;
        private String cameraName;
        private int cameraType;
        private String channel;
        private String csn;
        private String id;
        private String imgUrlsStr;
        private String isBall;
        private String location;
        private String picUrl;
        /**
         * getPwd returns this value as stored, because this class does no masking or encoding of
         * it.
         */
        private String pwd;
        private String sid;
        private String status;
        private int type;

        public String getAccount() {
            return account == null ? "" : account;
        }

        public String getBsn() {
            return bsn == null ? "" : bsn;
        }

        public String getCameraName() {
            return cameraName == null ? "" : cameraName;
        }

        /**
         * Because this is a primitive int, an absent value reads as 0 and cannot be told apart
         * from an explicit 0.
         */
        public int getCameraType() {
            return cameraType;
        }

        public String getChannel() {
            return channel == null ? "" : channel;
        }

        public String getCsn() {
            return csn == null ? "" : csn;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public String getImgUrlsStr() {
            return imgUrlsStr == null ? "" : imgUrlsStr;
        }

        public String getIsBall() {
            return isBall == null ? "" : isBall;
        }

        public String getLocation() {
            return location == null ? "" : location;
        }

        public String getPicUrl() {
            return picUrl == null ? "" : picUrl;
        }

        public String getPwd() {
            return pwd == null ? "" : pwd;
        }

        public String getSid() {
            return sid == null ? "" : sid;
        }

        public String getStatus() {
            return status == null ? "" : status;
        }

        public int getType() {
            return type;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public void setBsn(String bsn) {
            this.bsn = bsn;
        }

        public void setCameraName(String cameraName) {
            this.cameraName = cameraName;
        }

        public void setCameraType(int cameraType) {
            this.cameraType = cameraType;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public void setCsn(String csn) {
            this.csn = csn;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImgUrlsStr(String imgUrlsStr) {
            this.imgUrlsStr = imgUrlsStr;
        }

        public void setIsBall(String isBall) {
            this.isBall = isBall;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public void setPwd(String pwd) {
            this.pwd = pwd;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
