/*
 * Holds one record with a numeric choosetype and twenty-three string fields, shaped to be shown as
 * an item in a BaseRecyclerViewAdapterHelper multi-type list. Every string getter maps a null
 * field to an empty string, so display code can use values directly but cannot tell missing data
 * from blank data. Setters store their argument unchanged, including null. getItemType always
 * returns 0, so every instance maps to the same view type.
 */
package com.obmetra.goodluck.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class AddressInfo implements MultiItemEntity {
    /**
     * Starts at 0 and is the only int field. Unlike the strings it has no null case, and it stays
     * 0 until setChoosetype changes it.
     */
    private int choosetype=0;
    /**
     * The string fields below keep whatever their setter receives, including null. Values such as
     * curProCount, lockNum and createTime stay as unparsed text, so callers must parse them.
     */
    private String comp;
    private String createTime;
    private String curProCount;
    private String id;
    private String idNo;
    private String isApprove;
    private String lastLoginIp;
    private String lastLoginTime;
    private String lockNum;
    private String lockTime;
    private String name;
    private String phone;
    private String photoUrl;
    private String proTotal;
    private String pwd;
    private String sex;
    private String showPhone;
    private String status;
    private String type;
    private String uid;
    private String updateTime;
    private String vipDate;
    private String vipStatus;

    /**
     * Returns the raw int with no null mapping, because the field is primitive.
     */
    public int getChoosetype() {
        return choosetype;
    }

    public String getComp() {
        // Every string getter in this class shares this null-to-empty pattern: a field set to null
        // reads back as "".
        return comp == null ? "" : comp;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public String getCurProCount() {
        return curProCount == null ? "" : curProCount;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getIdNo() {
        return idNo == null ? "" : idNo;
    }

    public String getIsApprove() {
        return isApprove == null ? "" : isApprove;
    }

    public String getLastLoginIp() {
        return lastLoginIp == null ? "" : lastLoginIp;
    }

    public String getLastLoginTime() {
        return lastLoginTime == null ? "" : lastLoginTime;
    }

    public String getLockNum() {
        return lockNum == null ? "" : lockNum;
    }

    public String getLockTime() {
        return lockTime == null ? "" : lockTime;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public String getPhotoUrl() {
        return photoUrl == null ? "" : photoUrl;
    }

    public String getProTotal() {
        return proTotal == null ? "" : proTotal;
    }

    public String getPwd() {
        return pwd == null ? "" : pwd;
    }

    public String getSex() {
        return sex == null ? "" : sex;
    }

    public String getShowPhone() {
        return showPhone == null ? "" : showPhone;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public String getUid() {
        return uid == null ? "" : uid;
    }

    public String getUpdateTime() {
        return updateTime == null ? "" : updateTime;
    }

    public String getVipDate() {
        return vipDate == null ? "" : vipDate;
    }

    public String getVipStatus() {
        return vipStatus == null ? "" : vipStatus;
    }

    /**
     * Stores any int without a range check; no other member of this class reacts to the change.
     */
    public void setChoosetype(int choosetype) {
        this.choosetype = choosetype;
    }

    public void setComp(String comp) {
        this.comp = comp;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCurProCount(String curProCount) {
        this.curProCount = curProCount;
    }

    /**
     * Setters do no validation or trimming. A later getter call returns exactly this value, or ""
     * if it was null.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public void setIsApprove(String isApprove) {
        this.isApprove = isApprove;
    }

    public void setLastLoginIp(String lastLoginIp) {
        this.lastLoginIp = lastLoginIp;
    }

    public void setLastLoginTime(String lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public void setLockNum(String lockNum) {
        this.lockNum = lockNum;
    }

    public void setLockTime(String lockTime) {
        this.lockTime = lockTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setProTotal(String proTotal) {
        this.proTotal = proTotal;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setShowPhone(String showPhone) {
        this.showPhone = showPhone;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setVipDate(String vipDate) {
        this.vipDate = vipDate;
    }

    public void setVipStatus(String vipStatus) {
        this.vipStatus = vipStatus;
    }

    /**
     * Returns the constant 0, independent of choosetype or any other field, so every AddressInfo
     * reports the same item type to an adapter that reads MultiItemEntity.
     */
    @Override
    public int getItemType() {
        return 0;
    }
}
