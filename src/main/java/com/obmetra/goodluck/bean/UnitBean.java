/*
 * Holds one unit account record together with its list of company entries. The outer class pairs
 * each private field with a plain getter and setter, and CompListBean stores each company's fields
 * the same way. The two empty nested classes, ParamsBean and ParamsBeanX, only give the params
 * fields a type. No method depends on another or on call order, and no setter checks or converts
 * its argument. Only getUserPort and CompListBean.getDeptId turn null into an empty string; every
 * other getter returns the stored value as it is, null included.
 */
package com.obmetra.goodluck.bean;

import com.obmetra.goodluck.base.BaseBean;

import java.util.List;

public class UnitBean extends BaseBean {

    /**
     * Fields typed Object accept a value of any type, so code that reads them must check the
     * runtime type before casting. A wrong cast fails with ClassCastException at the caller, not
     * here.
     */
    private Object businessId;
    private String comp;
    /**
     * compIds is a single String while compIdsArr is a List<Integer>, and each has its own setter.
     * Changing one never updates the other, so code that writes one must also write the other if
     * readers expect them to agree.
     */
    private String compIds;
    /**
     * The list holds Integer objects, so an element can be null; unboxing a null element to int
     * throws NullPointerException at the caller.
     */
    private List<Integer> compIdsArr;
    /**
     * compList is null until setCompList is called, and after that it is the exact list reference
     * that was passed in.
     */
    private List<CompListBean> compList;
    private Object createBy;
    private String createTime;
    /**
     * curProCount and proTotal are ints, so they start at 0 and can never be null; a count that
     * was never set reads the same as an explicit 0.
     */
    private int curProCount;
    private Object dataScope;
    private Object gesturePwd;
    /**
     * id is an int here but a String in CompListBean, so comparing them needs a conversion, for
     * example 12 against "12".
     */
    private int id;
    private Object idNo;
    /**
     * isApprove and isLeader are ints, not booleans, and their setters accept any int with no
     * range check, so readers should not assume only 0 and 1 arrive.
     */
    private int isApprove;
    private int isLeader;
    private Object lastLoginIp;
    private Object lastLoginTime;
    private Object lockNum;
    private Object lockTime;
    private String loginName;
    private String name;
    /**
     * ParamsBean declares no members, so even a non-null params carries no readable data; it reads
     * null until setParams is called.
     */
    private ParamsBean params;
    private String phone;
    private String photoUrl;
    private int proTotal;
    /**
     * pwd is stored and returned exactly as passed, with no encoding or masking in this class.
     */
    private String pwd;
    private Object refereeId;
    private Object remark;
    private int roleType;
    private Object searchValue;
    /**
     * sex, status, userType and vipStatus are plain ints with no range check, and each reads 0
     * until it is set.
     */
    private int sex;
    private Object showPhone;
    private int status;
    private Object type;
    /**
     * uid is a String kept apart from the int id, and neither value is derived from the other.
     */
    private String uid;
    private Object updateBy;
    private String updateTime;
    private String userPort;
    private int userType;
    private Object vipDate;
    private int vipStatus;

    public Object getBusinessId() {
        return businessId;
    }

    public void setBusinessId(Object businessId) {
        this.businessId = businessId;
    }

    public String getComp() {
        return comp;
    }

    public void setComp(String comp) {
        this.comp = comp;
    }

    public String getCompIds() {
        return compIds;
    }

    public void setCompIds(String compIds) {
        this.compIds = compIds;
    }

    public List<Integer> getCompIdsArr() {
        return compIdsArr;
    }

    public void setCompIdsArr(List<Integer> compIdsArr) {
        this.compIdsArr = compIdsArr;
    }

    /**
     * Returns the stored reference, not a copy, so adding or removing entries through the result
     * changes this bean's list.
     */
    public List<CompListBean> getCompList() {
        return compList;
    }

    public void setCompList(List<CompListBean> compList) {
        this.compList = compList;
    }

    public Object getCreateBy() {
        return createBy;
    }

    public void setCreateBy(Object createBy) {
        this.createBy = createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getCurProCount() {
        return curProCount;
    }

    public void setCurProCount(int curProCount) {
        this.curProCount = curProCount;
    }

    public Object getDataScope() {
        return dataScope;
    }

    public void setDataScope(Object dataScope) {
        this.dataScope = dataScope;
    }

    public Object getGesturePwd() {
        return gesturePwd;
    }

    public void setGesturePwd(Object gesturePwd) {
        this.gesturePwd = gesturePwd;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Object getIdNo() {
        return idNo;
    }

    public void setIdNo(Object idNo) {
        this.idNo = idNo;
    }

    public int getIsApprove() {
        return isApprove;
    }

    public void setIsApprove(int isApprove) {
        this.isApprove = isApprove;
    }

    public int getIsLeader() {
        return isLeader;
    }

    public void setIsLeader(int isLeader) {
        this.isLeader = isLeader;
    }

    public Object getLastLoginIp() {
        return lastLoginIp;
    }

    public void setLastLoginIp(Object lastLoginIp) {
        this.lastLoginIp = lastLoginIp;
    }

    public Object getLastLoginTime() {
        return lastLoginTime;
    }

    public void setLastLoginTime(Object lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public Object getLockNum() {
        return lockNum;
    }

    public void setLockNum(Object lockNum) {
        this.lockNum = lockNum;
    }

    public Object getLockTime() {
        return lockTime;
    }

    public void setLockTime(Object lockTime) {
        this.lockTime = lockTime;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ParamsBean getParams() {
        return params;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public int getProTotal() {
        return proTotal;
    }

    public void setProTotal(int proTotal) {
        this.proTotal = proTotal;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public Object getRefereeId() {
        return refereeId;
    }

    public void setRefereeId(Object refereeId) {
        this.refereeId = refereeId;
    }

    public Object getRemark() {
        return remark;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public int getRoleType() {
        return roleType;
    }

    public void setRoleType(int roleType) {
        this.roleType = roleType;
    }

    public Object getSearchValue() {
        return searchValue;
    }

    public void setSearchValue(Object searchValue) {
        this.searchValue = searchValue;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public Object getShowPhone() {
        return showPhone;
    }

    public void setShowPhone(Object showPhone) {
        this.showPhone = showPhone;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Object getType() {
        return type;
    }

    public void setType(Object type) {
        this.type = type;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public Object getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(Object updateBy) {
        this.updateBy = updateBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Returns "" instead of null, so callers can use String methods on the result without a null
     * check. For example, an unset field gives "" and a field set to "A1" gives "A1". It is the
     * only getter in the outer class with this guard.
     */
    public String getUserPort() {
        return userPort == null ? "" : userPort;
    }

    public void setUserPort(String userPort) {
        // Null is still stored as null, so the field itself can be null even though getUserPort
        // never returns null.
        this.userPort = userPort;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public Object getVipDate() {
        return vipDate;
    }

    public void setVipDate(Object vipDate) {
        this.vipDate = vipDate;
    }

    public int getVipStatus() {
        return vipStatus;
    }

    public void setVipStatus(int vipStatus) {
        this.vipStatus = vipStatus;
    }

    /**
     * Has no members and only gives the outer params field a type. ParamsBeanX below is an
     * unrelated class, so an instance of one cannot be assigned where the other is expected.
     */
    public static class ParamsBean {
    }

    /**
     * Each instance is one entry of compList. Like the outer class it only stores values, and it
     * holds no link back to the UnitBean that contains it.
     */
    public static class CompListBean {

        private Object avatar;
        private Object bankName;
        private Object berthCoordinate;
        private Object berthRadius;
        private String carrierContact;
        private String carrierPhone;
        private Object collectionAccount;
        private String comp;
        private Object createBy;
        /**
         * createTime is typed Object here but String in the outer class, so copying one into the
         * other needs a type check and a conversion.
         */
        private Object createTime;
        private Object creator;
        private Object dataScope;
        private String deptId;
        private Object email;
        private Object faxNo;
        private Object hscode;
        /**
         * id is a String here, so an unset id reads null, whereas the outer int id reads 0.
         */
        private String id;
        private Object invitationCode;
        private Object legalPerson;
        private Object officeAddress;
        private ParamsBeanX params;
        private Object port;
        private Object remark;
        private Object searchValue;
        private String shortName;
        /**
         * status is Object here but int in the outer class, so shared logic must handle both
         * types.
         */
        private Object status;
        private String type;
        private Object updateBy;
        private Object updateTime;

        public Object getAvatar() {
            return avatar;
        }

        public void setAvatar(Object avatar) {
            this.avatar = avatar;
        }

        public Object getBankName() {
            return bankName;
        }

        public void setBankName(Object bankName) {
            this.bankName = bankName;
        }

        public Object getBerthCoordinate() {
            return berthCoordinate;
        }

        public void setBerthCoordinate(Object berthCoordinate) {
            this.berthCoordinate = berthCoordinate;
        }

        public Object getBerthRadius() {
            return berthRadius;
        }

        public void setBerthRadius(Object berthRadius) {
            this.berthRadius = berthRadius;
        }

        public String getCarrierContact() {
            return carrierContact;
        }

        public void setCarrierContact(String carrierContact) {
            this.carrierContact = carrierContact;
        }

        public String getCarrierPhone() {
            return carrierPhone;
        }

        public void setCarrierPhone(String carrierPhone) {
            this.carrierPhone = carrierPhone;
        }

        public Object getCollectionAccount() {
            return collectionAccount;
        }

        public void setCollectionAccount(Object collectionAccount) {
            this.collectionAccount = collectionAccount;
        }

        public String getComp() {
            return comp;
        }

        public void setComp(String comp) {
            this.comp = comp;
        }

        public Object getCreateBy() {
            return createBy;
        }

        public void setCreateBy(Object createBy) {
            this.createBy = createBy;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public Object getCreator() {
            return creator;
        }

        public void setCreator(Object creator) {
            this.creator = creator;
        }

        public Object getDataScope() {
            return dataScope;
        }

        public void setDataScope(Object dataScope) {
            this.dataScope = dataScope;
        }

        public String getDeptId() {
            // Returns "" when deptId is null, the only null guard in CompListBean; an unset value
            // gives "" and "D7" gives "D7". Callers that test for a missing value should use
            // isEmpty(), because a null check on this result is never true.
            return deptId == null ? "" : deptId;
        }

        public void setDeptId(String deptId) {
            this.deptId = deptId;
        }

        public Object getEmail() {
            return email;
        }

        public void setEmail(Object email) {
            this.email = email;
        }

        public Object getFaxNo() {
            return faxNo;
        }

        public void setFaxNo(Object faxNo) {
            this.faxNo = faxNo;
        }

        public Object getHscode() {
            return hscode;
        }

        public void setHscode(Object hscode) {
            this.hscode = hscode;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public Object getInvitationCode() {
            return invitationCode;
        }

        public void setInvitationCode(Object invitationCode) {
            this.invitationCode = invitationCode;
        }

        public Object getLegalPerson() {
            return legalPerson;
        }

        public void setLegalPerson(Object legalPerson) {
            this.legalPerson = legalPerson;
        }

        public Object getOfficeAddress() {
            return officeAddress;
        }

        public void setOfficeAddress(Object officeAddress) {
            this.officeAddress = officeAddress;
        }

        /**
         * The type is ParamsBeanX, which declares no members, so the returned object carries no
         * data even when it is not null.
         */
        public ParamsBeanX getParams() {
            return params;
        }

        public void setParams(ParamsBeanX params) {
            this.params = params;
        }

        public Object getPort() {
            return port;
        }

        public void setPort(Object port) {
            this.port = port;
        }

        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public Object getSearchValue() {
            return searchValue;
        }

        public void setSearchValue(Object searchValue) {
            this.searchValue = searchValue;
        }

        public String getShortName() {
            return shortName;
        }

        public void setShortName(String shortName) {
            this.shortName = shortName;
        }

        public Object getStatus() {
            return status;
        }

        public void setStatus(Object status) {
            this.status = status;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public Object getUpdateBy() {
            return updateBy;
        }

        public void setUpdateBy(Object updateBy) {
            this.updateBy = updateBy;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * Declares no members; it is a separate nested type that only CompListBean uses for its
         * params field.
         */
        public static class ParamsBeanX {
        }
    }
}
