/*
 * Groups four lists: product category dictionary entries, assembly-line category entries,
 * mailing-number records and work users. Each list holds one of the nested static classes, and
 * every field of those classes is a String. Every getter shields callers from null: list getters
 * return a new empty ArrayList, and String getters return an empty string when the field is unset.
 * Setters store the reference they are given, so a list passed in is shared with the caller rather
 * than copied. No method validates or converts values.
 */
package com.obmetra.goodluck.bean;

import java.util.ArrayList;
import java.util.List;

public class ProductBean {

    /**
     * 设备类型字典集合
     */
    private List<ProductCategory> productCategoryList;

    /**
     * 装配清单周转箱号集合
     */
    private List<MailingNo> mailingNoList;

    /**
     * 货代公司供端
     */
    private List<WorkUser> workUsers;

    /**
     * 装配线种类
     */
    private List<FittingCategory> fittingCategoryList;

    public List<FittingCategory> getFittingCategoryList() {
        // When the field is null, a new empty list is built on each call and never stored, so
        // items added to that result are lost. Assign a list with the setter first if callers need
        // to add to it; once set, the stored list itself is returned and changes to it show in the
        // bean.
        return fittingCategoryList == null ? new ArrayList<>() : fittingCategoryList;
    }

    public List<MailingNo> getMailingNoList() {
        // Follows the same null rule as the other list getters, so an empty result does not tell
        // whether the list was set to empty or never set.
        return mailingNoList == null ? new ArrayList<>() : mailingNoList;
    }

    public List<ProductCategory> getProductCategoryList() {
        // On an unset bean, two calls return two different empty list objects, so do not compare
        // results by identity.
        return productCategoryList == null ? new ArrayList<>() : productCategoryList;
    }

    public List<WorkUser> getWorkUsers() {
        // Callers can iterate the result without a null check, even before any list has been
        // assigned.
        return workUsers == null ? new ArrayList<>() : workUsers;
    }

    /**
     * Setters accept null, which the matching getter later turns into an empty list. The list is
     * stored by reference, not copied.
     */
    public void setFittingCategoryList(List<FittingCategory> fittingCategoryList) {
        this.fittingCategoryList = fittingCategoryList;
    }

    public void setMailingNoList(List<MailingNo> mailingNoList) {
        this.mailingNoList = mailingNoList;
    }

    public void setProductCategoryList(List<ProductCategory> productCategoryList) {
        this.productCategoryList = productCategoryList;
    }

    public void setWorkUsers(List<WorkUser> workUsers) {
        this.workUsers = workUsers;
    }

    /**
     * One entry of the assembly-line category dictionary. Its nine fields match ProductCategory
     * one for one, yet the two types are separate and cannot be mixed in the lists above.
     */
    public static class FittingCategory {

        private String createBy;

        private String createTime;

        private String dictCode;

        private String dictLabel;

        private String dictSort;

        private String dictType;

        private String dictValue;

        private String isDefault;

        private String status;

        /**
         * Each getter in this class maps a null field to an empty string. Callers never see null,
         * but they also cannot tell an unset value from an empty one.
         */
        public String getCreateBy() {
            return createBy == null ? "" : createBy;
        }

        public String getCreateTime() {
            return createTime == null ? "" : createTime;
        }

        public String getDictCode() {
            return dictCode == null ? "" : dictCode;
        }

        public String getDictLabel() {
            return dictLabel == null ? "" : dictLabel;
        }

        /**
         * dictSort is a String, so comparing two values orders them by character: "10" sorts
         * before "9" unless the caller parses them as numbers first.
         */
        public String getDictSort() {
            return dictSort == null ? "" : dictSort;
        }

        public String getDictType() {
            return dictType == null ? "" : dictType;
        }

        public String getDictValue() {
            return dictValue == null ? "" : dictValue;
        }

        public String getIsDefault() {
            return isDefault == null ? "" : isDefault;
        }

        public String getStatus() {
            return status == null ? "" : status;
        }

        /**
         * Setters store the value as given, null included; the null-to-empty mapping happens only
         * on read.
         */
        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDictCode(String dictCode) {
            this.dictCode = dictCode;
        }

        public void setDictLabel(String dictLabel) {
            this.dictLabel = dictLabel;
        }

        public void setDictSort(String dictSort) {
            this.dictSort = dictSort;
        }

        public void setDictType(String dictType) {
            this.dictType = dictType;
        }

        public void setDictValue(String dictValue) {
            this.dictValue = dictValue;
        }

        public void setIsDefault(String isDefault) {
            this.isDefault = isDefault;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }

    /**
     * A user record of six String fields whose only behavior is null-safe access.
     */
    public static class WorkUser {


        private String id;

        private String name;

        private String phone;

        private String pwd;

        private String type;

        private String wid;

        /**
         * As in the other nested classes, every getter here returns an empty string in place of
         * null.
         */
        public String getId() {
            return id == null ? "" : id;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public String getPhone() {
            return phone == null ? "" : phone;
        }

        public String getPwd() {
            return pwd == null ? "" : pwd;
        }

        public String getType() {
            return type == null ? "" : type;
        }

        public String getWid() {
            return wid == null ? "" : wid;
        }

        /**
         * Setters keep nulls; the getters convert them again on each read.
         */
        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPwd(String pwd) {
            this.pwd = pwd;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setWid(String wid) {
            this.wid = wid;
        }
    }

    /***
     * 装配清单周转箱号
     */
    public static class MailingNo {

        /**
         * Fields of one mailing-number record. All twelve are Strings, so counts such as itemNum
         * and times such as createTime arrive as text and must be parsed before arithmetic or date
         * comparison.
         */
        private String consigneeId;

        private String consigneeName;

        private String courierComp;

        private String createBy;

        private String createTime;

        private String endAddress;

        private String id;

        private String itemDescription;

        private String itemNum;

        private String mailingNo;

        private String startAddress;

        private String state;

        public String getConsigneeId() {
            return consigneeId == null ? "" : consigneeId;
        }

        public String getConsigneeName() {
            return consigneeName == null ? "" : consigneeName;
        }

        public String getCourierComp() {
            return courierComp == null ? "" : courierComp;
        }

        public String getCreateBy() {
            return createBy == null ? "" : createBy;
        }

        public String getCreateTime() {
            return createTime == null ? "" : createTime;
        }

        public String getEndAddress() {
            return endAddress == null ? "" : endAddress;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public String getItemDescription() {
            return itemDescription == null ? "" : itemDescription;
        }

        public String getItemNum() {
            return itemNum == null ? "" : itemNum;
        }

        /**
         * Reads the record's mailingNo field, which shares its name with the enclosing class, and
         * maps null to an empty string.
         */
        public String getMailingNo() {
            return mailingNo == null ? "" : mailingNo;
        }

        public String getStartAddress() {
            return startAddress == null ? "" : startAddress;
        }

        public String getState() {
            return state == null ? "" : state;
        }

        public void setConsigneeId(String consigneeId) {
            this.consigneeId = consigneeId;
        }

        public void setConsigneeName(String consigneeName) {
            this.consigneeName = consigneeName;
        }

        public void setCourierComp(String courierComp) {
            this.courierComp = courierComp;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setEndAddress(String endAddress) {
            this.endAddress = endAddress;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setItemDescription(String itemDescription) {
            this.itemDescription = itemDescription;
        }

        public void setItemNum(String itemNum) {
            this.itemNum = itemNum;
        }

        public void setMailingNo(String mailingNo) {
            this.mailingNo = mailingNo;
        }

        public void setStartAddress(String startAddress) {
            this.startAddress = startAddress;
        }

        public void setState(String state) {
            this.state = state;
        }
    }

    /***
     * 设备类型字典
     */
    public static class ProductCategory {

        /**
         * Entries of the product category dictionary, with the same nine String fields and
         * null-to-empty getters as FittingCategory.
         */
        private String createBy;

        private String createTime;

        private String dictCode;

        private String dictLabel;

        private String dictSort;

        private String dictType;

        private String dictValue;

        private String isDefault;

        private String status;

        public String getCreateBy() {
            return createBy == null ? "" : createBy;
        }

        public String getCreateTime() {
            return createTime == null ? "" : createTime;
        }

        public String getDictCode() {
            return dictCode == null ? "" : dictCode;
        }

        public String getDictLabel() {
            return dictLabel == null ? "" : dictLabel;
        }

        public String getDictSort() {
            return dictSort == null ? "" : dictSort;
        }

        public String getDictType() {
            return dictType == null ? "" : dictType;
        }

        public String getDictValue() {
            return dictValue == null ? "" : dictValue;
        }

        public String getIsDefault() {
            return isDefault == null ? "" : isDefault;
        }

        /**
         * status is text here, unlike the int status in ProductListBean.ProductInfo, so compare it
         * with String equality, not as a number.
         */
        public String getStatus() {
            return status == null ? "" : status;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDictCode(String dictCode) {
            this.dictCode = dictCode;
        }

        public void setDictLabel(String dictLabel) {
            this.dictLabel = dictLabel;
        }

        public void setDictSort(String dictSort) {
            this.dictSort = dictSort;
        }

        public void setDictType(String dictType) {
            this.dictType = dictType;
        }

        public void setDictValue(String dictValue) {
            this.dictValue = dictValue;
        }

        public void setIsDefault(String isDefault) {
            this.isDefault = isDefault;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
