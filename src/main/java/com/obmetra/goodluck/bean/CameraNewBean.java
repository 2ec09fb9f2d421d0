/*
 * Response wrapper with an int code, a message and a nested DataBean that holds one camera's
 * details. Unlike most other beans in this package, its getters return fields exactly as stored.
 * String and Object getters can therefore return null, and data is null when unset. Fields typed
 * Object take any value and come back uncast, so callers must check the runtime type before using
 * them.
 */
package com.obmetra.goodluck.bean;

public class CameraNewBean {

    /**
     * An int, so it reads 0 when never set.
     */
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Returns null if no DataBean was set, so check it before calling the DataBean getters.
     */
    public DataBean getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * A static nested class, so it can be created without an enclosing CameraNewBean instance.
     */
    public static class DataBean {

        private int id;
        private String csn;
        private int status;
        private int type;
        private int productType;
        /**
         * Declared as Object, as are remark, searchValue, dataScope, vsn, updateBy and updateTime.
         * Any value type can be stored, and the getter returns it without conversion.
         */
        private Object params;
        private Object remark;
        private Object searchValue;
        private String createTime;
        private Object dataScope;
        private Object vsn;
        private String account;
        private String pwd;
        private String cameraName;
        private String location;
        /**
         * channel is an int here, while BizShipInfo keeps it as a String. Moving a value between
         * the two needs a conversion, for example Integer.parseInt turns "2" into 2 and
         * String.valueOf turns it back.
         */
        private int channel;
        private String sid;
        private String bsn;
        private int cameraType;
        private String imgUrlsStr;
        private String picUrl;
        /**
         * An int here, whereas BizShipInfo stores isBall as a String, so copying between them
         * needs the same kind of conversion as channel.
         */
        private int isBall;
        private String createBy;
        private Object updateBy;
        private Object updateTime;

        public int getId() {
            return id;
        }

        public String getCsn() {
            return csn;
        }

        public int getStatus() {
            return status;
        }

        public int getType() {
            return type;
        }

        public int getProductType() {
            return productType;
        }

        public Object getParams() {
            return params;
        }

        public Object getRemark() {
            return remark;
        }

        public Object getSearchValue() {
            return searchValue;
        }

        public String getCreateTime() {
            return createTime;
        }

        public Object getDataScope() {
            return dataScope;
        }

        public Object getVsn() {
            return vsn;
        }

        public String getAccount() {
            return account;
        }

        /**
         * Returns the raw field, so it can be null, unlike BizShipInfo.getPwd, which returns an
         * empty string.
         */
        public String getPwd() {
            return pwd;
        }

        public String getCameraName() {
            return cameraName;
        }

        public String getLocation() {
            return location;
        }

        /**
         * Returns 0 when never set.
         */
        public int getChannel() {
            return channel;
        }

        public String getSid() {
            return sid;
        }

        public String getBsn() {
            return bsn;
        }

        public int getCameraType() {
            return cameraType;
        }

        public String getImgUrlsStr() {
            return imgUrlsStr;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public int getIsBall() {
            return isBall;
        }

        public String getCreateBy() {
            return createBy;
        }

        public Object getUpdateBy() {
            return updateBy;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        /**
         * Setters here store values as given, with no null handling on either write or read.
         */
        public void setId(int id) {
            this.id = id;
        }

        public void setCsn(String csn) {
            this.csn = csn;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setProductType(int productType) {
            this.productType = productType;
        }

        public void setParams(Object params) {
            this.params = params;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public void setSearchValue(Object searchValue) {
            this.searchValue = searchValue;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDataScope(Object dataScope) {
            this.dataScope = dataScope;
        }

        public void setVsn(Object vsn) {
            this.vsn = vsn;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public void setPwd(String pwd) {
            this.pwd = pwd;
        }

        public void setCameraName(String cameraName) {
            this.cameraName = cameraName;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public void setChannel(int channel) {
            this.channel = channel;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }

        public void setBsn(String bsn) {
            this.bsn = bsn;
        }

        public void setCameraType(int cameraType) {
            this.cameraType = cameraType;
        }

        public void setImgUrlsStr(String imgUrlsStr) {
            this.imgUrlsStr = imgUrlsStr;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public void setIsBall(int isBall) {
            this.isBall = isBall;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public void setUpdateBy(Object updateBy) {
            this.updateBy = updateBy;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }
    }
}
