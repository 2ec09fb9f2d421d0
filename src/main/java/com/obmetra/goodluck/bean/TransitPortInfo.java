/*
 * Holds one plate number with its transit port, business name and port name, plus two lists of
 * nested entries, and presents itself to a multi-item list adapter through MultiItemEntity. The
 * outer object owns a list of carCameraVoList entries and a list of ChildrenBean entries, and both
 * nested classes carry nearly the same set of fields. Several String getters turn null into "" and
 * the carCameraVoList getter turns null into a fresh empty list. The remaining getters hand back
 * the raw field, which may be null. No field is checked or derived, and every setter stores its
 * argument as given.
 */
package com.obmetra.goodluck.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

public class TransitPortInfo implements MultiItemEntity {
    /**
     * Set by the constructor, yet it may still be null, because both the constructor and
     * setPlateNumber accept null.
     */
    private String plateNumber;
    private String transitPort;
    private String bizName;
    /**
     * The element type is the nested class carCameraVoList, which has the same name as this field;
     * the accessors write the element type as its fully qualified name.
     */
    private List<carCameraVoList> carCameraVoList;
    /**
     * Unlike carCameraVoList, this list gets no empty-list fallback in its getter, so it stays
     * null until setChildren is called with a list.
     */
    private List<ChildrenBean> children;
    private String name;
    private String portName;

    /**
     * The only constructor, so each instance is built with a plate number; every other field stays
     * null or 0 until its setter runs.
     */
    public TransitPortInfo(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public String getBizName() {
        // Example: new TransitPortInfo("A1") has no bizName yet, so this returns "" and callers
        // can append or compare without a null check.
        return bizName == null ? "" : bizName;
    }

    public List<com.obmetra.goodluck.bean.TransitPortInfo.carCameraVoList> getCarCameraVoList() {
        // When the field is null, each call returns a new empty ArrayList, so items added to that
        // list are not kept in this object; attach a list through setCarCameraVoList instead.
        return carCameraVoList == null ? new ArrayList<>() : carCameraVoList;
    }

    public List<ChildrenBean> getChildren() {
        // May return null, since no fallback is applied here, so callers that iterate must check
        // first.
        return children;
    }

    public String getName() {
        // Returns the raw field, so the result is null until setName is called.
        return name;
    }

    public String getPlateNumber() {
        // Returns "" only when the stored value is null; otherwise the constructor or setter value
        // comes back unchanged.
        return plateNumber == null ? "" : plateNumber;
    }

    public String getPortName() {
        return portName == null ? "" : portName;
    }

    public String getTransitPort() {
        // No fallback here, unlike getPortName, so an unset transit port reads as null rather than
        // "".
        return transitPort;
    }

    public void setBizName(String bizName) {
        this.bizName = bizName;
    }

    /**
     * Stores the reference as given; passing null makes getCarCameraVoList go back to returning a
     * fresh empty list.
     */
    public void setCarCameraVoList(List<com.obmetra.goodluck.bean.TransitPortInfo.carCameraVoList> carCameraVoList) {
        this.carCameraVoList = carCameraVoList;
    }

    public void setChildren(List<ChildrenBean> children) {
        // Passing null here makes getChildren return null, because that getter has no fallback.
        this.children = children;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public void setPortName(String portName) {
        this.portName = portName;
    }

    public void setTransitPort(String transitPort) {
        this.transitPort = transitPort;
    }


    /**
     * Always 0, so a multi-item adapter treats every TransitPortInfo as the same item type,
     * whatever its fields hold.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    /**
     * Static nested data type held in the outer carCameraVoList list; being static, it keeps no
     * reference to the TransitPortInfo that contains it.
     */
    public static class carCameraVoList {
        private String indexcode;
        private String isBall;
        private String bizShipCameraId;
        private String csn;
        private String liveaddress;
        private String name;
        private String transitPort;
        /**
         * Primitive int, so an id that was never set reads as 0 rather than null; the same holds
         * for channelno, videoType and status.
         */
        private int id;
        private String deviceSerial;
        /**
         * Fields typed as Object keep whatever value is assigned, so callers must test or cast the
         * type before use.
         */
        private Object createBy;
        private String createTime;
        private Object updateBy;
        private Object updateTime;
        private Object remark;
        private int channelno;
        private Object encodedevindexcode;
        private Object params;
        private int videoType;
        private String account;
        private String pwd;
        private int status;
        private String deviceName;
        private String channel;
        private String picUrl;
        private String location;
        private String sid;
        private Object exception;
        /**
         * A wildcard list: elements read back as Object, and nothing but null can be added through
         * the reference that getChildren returns.
         */
        private List<?> children;
        private Object dataScope;
        private Object searchValue;

        public String getAccount() {
            // Returns "" when account is unset; getters in this class that return the field
            // directly, such as getIndexcode, can yield null instead.
            return account == null ? "" : account;
        }

        public String getBizShipCameraId() {
            return bizShipCameraId == null ? "" : bizShipCameraId;
        }

        public String getChannel() {
            return channel == null ? "" : channel;
        }

        public int getChannelno() {
            // Reads 0 when never set, so 0 cannot be told apart from an unset channel number.
            return channelno;
        }

        public List<?> getChildren() {
            // May be null, since no empty-list fallback is applied here.
            return children;
        }

        public Object getCreateBy() {
            return createBy;
        }

        public String getCreateTime() {
            // Kept as the String it was set with; no date parsing happens in this class.
            return createTime;
        }

        public String getCsn() {
            return csn == null ? "" : csn;
        }

        public Object getDataScope() {
            return dataScope;
        }

        public String getDeviceName() {
            // Returns the raw field, so the result is null until setDeviceName is called.
            return deviceName;
        }

        public String getDeviceSerial() {
            return deviceSerial;
        }

        public Object getEncodedevindexcode() {
            return encodedevindexcode;
        }

        public Object getException() {
            return exception;
        }

        public int getId() {
            return id;
        }

        public String getIndexcode() {
            return indexcode;
        }

        public String getIsBall() {
            // The flag stays a String and is never converted to boolean; an unset value reads as
            // "".
            return isBall == null ? "" : isBall;
        }

        public String getLiveaddress() {
            return liveaddress;
        }

        public String getLocation() {
            // Only this nested class has location; ChildrenBean has no such field.
            return location == null ? "" : location;
        }

        public String getName() {
            return name;
        }

        public Object getParams() {
            return params;
        }

        public String getPicUrl() {
            return picUrl == null ? "" : picUrl;
        }

        public String getPwd() {
            // An unset value reads as "", so callers cannot tell an empty value from a missing
            // one.
            return pwd == null ? "" : pwd;
        }

        public Object getRemark() {
            return remark;
        }

        public Object getSearchValue() {
            return searchValue;
        }

        public String getSid() {
            return sid == null ? "" : sid;
        }

        public int getStatus() {
            return status;
        }

        public String getTransitPort() {
            // Separate from the outer TransitPortInfo transit port; the two are never synchronized
            // by this code.
            return transitPort;
        }

        public Object getUpdateBy() {
            return updateBy;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public int getVideoType() {
            return videoType;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public void setBizShipCameraId(String bizShipCameraId) {
            this.bizShipCameraId = bizShipCameraId;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public void setChannelno(int channelno) {
            this.channelno = channelno;
        }

        public void setChildren(List<?> children) {
            // Stores the given list reference as is; later changes made to that list through
            // another reference show up here.
            this.children = children;
        }

        public void setCreateBy(Object createBy) {
            this.createBy = createBy;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCsn(String csn) {
            this.csn = csn;
        }

        public void setDataScope(Object dataScope) {
            this.dataScope = dataScope;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public void setDeviceSerial(String deviceSerial) {
            this.deviceSerial = deviceSerial;
        }

        public void setEncodedevindexcode(Object encodedevindexcode) {
            this.encodedevindexcode = encodedevindexcode;
        }

        public void setException(Object exception) {
            this.exception = exception;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIndexcode(String indexcode) {
            this.indexcode = indexcode;
        }

        public void setIsBall(String isBall) {
            this.isBall = isBall;
        }

        public void setLiveaddress(String liveaddress) {
            this.liveaddress = liveaddress;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setParams(Object params) {
            this.params = params;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public void setPwd(String pwd) {
            this.pwd = pwd;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public void setSearchValue(Object searchValue) {
            this.searchValue = searchValue;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTransitPort(String transitPort) {
            this.transitPort = transitPort;
        }

        public void setUpdateBy(Object updateBy) {
            this.updateBy = updateBy;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        public void setVideoType(int videoType) {
            this.videoType = videoType;
        }
    }

    /**
     * Static nested data type held in the outer children list. Its fields match carCameraVoList,
     * except that it has no location and it adds a String channelNo next to the int channelno.
     */
    public static class ChildrenBean {
        private String indexcode;
        private String isBall;
        private String bizShipCameraId;
        private String csn;
        private String liveaddress;
        private String name;
        private String transitPort;
        private int id;
        private String deviceSerial;
        private Object createBy;
        private String createTime;
        private Object updateBy;
        private Object updateTime;
        private Object remark;
        /**
         * channelNo (String) and channelno (int) are separate fields with their own accessors, so
         * setting one leaves the other unchanged.
         */
        private String channelNo;
        private int channelno;
        private Object encodedevindexcode;
        private Object params;
        private int videoType;
        private String account;
        private String pwd;
        private int status;
        private String deviceName;
        private String channel;
        private String picUrl;
        private String sid;
        private Object exception;
        private List<?> children;
        private Object dataScope;
        private Object searchValue;

        public String getAccount() {
            return account == null ? "" : account;
        }

        public String getBizShipCameraId() {
            return bizShipCameraId == null ? "" : bizShipCameraId;
        }

        public String getChannel() {
            return channel == null ? "" : channel;
        }

        public String getChannelNo() {
            // Example: if only setChannelno(3) was called, this returns "" while getChannelno()
            // returns 3.
            return channelNo == null ? "" : channelNo;
        }

        public int getChannelno() {
            // Reads 0 when never set, independently of the String channelNo.
            return channelno;
        }

        public List<?> getChildren() {
            // May be null, just as in carCameraVoList, since no fallback is applied.
            return children;
        }

        public Object getCreateBy() {
            return createBy;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCsn() {
            return csn == null ? "" : csn;
        }

        public Object getDataScope() {
            return dataScope;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public String getDeviceSerial() {
            return deviceSerial;
        }

        public Object getEncodedevindexcode() {
            return encodedevindexcode;
        }

        public Object getException() {
            return exception;
        }

        public int getId() {
            return id;
        }

        public String getIndexcode() {
            return indexcode;
        }

        public String getIsBall() {
            // Returns the flag as a String, "" when unset, with no conversion to boolean.
            return isBall == null ? "" : isBall;
        }

        public String getLiveaddress() {
            return liveaddress;
        }

        public String getName() {
            return name;
        }

        public Object getParams() {
            return params;
        }

        public String getPicUrl() {
            return picUrl == null ? "" : picUrl;
        }

        public String getPwd() {
            return pwd == null ? "" : pwd;
        }

        public Object getRemark() {
            return remark;
        }

        public Object getSearchValue() {
            return searchValue;
        }

        public String getSid() {
            return sid == null ? "" : sid;
        }

        public int getStatus() {
            return status;
        }

        public String getTransitPort() {
            return transitPort;
        }

        public Object getUpdateBy() {
            return updateBy;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public int getVideoType() {
            return videoType;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public void setBizShipCameraId(String bizShipCameraId) {
            this.bizShipCameraId = bizShipCameraId;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public void setChannelNo(String channelNo) {
            // Stores the String form only; the int channelno is not updated from it.
            this.channelNo = channelNo;
        }

        public void setChannelno(int channelno) {
            this.channelno = channelno;
        }

        public void setChildren(List<?> children) {
            this.children = children;
        }

        public void setCreateBy(Object createBy) {
            this.createBy = createBy;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCsn(String csn) {
            this.csn = csn;
        }

        public void setDataScope(Object dataScope) {
            this.dataScope = dataScope;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public void setDeviceSerial(String deviceSerial) {
            this.deviceSerial = deviceSerial;
        }

        public void setEncodedevindexcode(Object encodedevindexcode) {
            this.encodedevindexcode = encodedevindexcode;
        }

        public void setException(Object exception) {
            this.exception = exception;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIndexcode(String indexcode) {
            this.indexcode = indexcode;
        }

        public void setIsBall(String isBall) {
            this.isBall = isBall;
        }

        public void setLiveaddress(String liveaddress) {
            this.liveaddress = liveaddress;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setParams(Object params) {
            this.params = params;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public void setPwd(String pwd) {
            this.pwd = pwd;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public void setSearchValue(Object searchValue) {
            this.searchValue = searchValue;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTransitPort(String transitPort) {
            this.transitPort = transitPort;
        }

        public void setUpdateBy(Object updateBy) {
            this.updateBy = updateBy;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        public void setVideoType(int videoType) {
            this.videoType = videoType;
        }
    }
}
