/*
 * Carries one dictionary-style entry (code, label, sort, type, value, default flag, status and
 * creator) as strings, and every getter maps a null field to an empty string.
 */
package com.obmetra.goodluck.bean;

public class ContactInfo {

    private String createBy;
    private String dictCode;
    private String dictLabel;
    /**
     * dictSort is a String, so sorting on it compares text rather than numbers unless the caller
     * parses it; for example, "10" sorts before "9".
     */
    private String dictSort;
    private String dictType;
    private String dictValue;
    /**
     * isDefault and status are also strings, and an absent value reads back as "" rather than
     * null, so checks must compare contents instead of testing for null.
     */
    private String isDefault;
    private String status;

    public String getCreateBy() {
        return createBy == null ? "" : createBy;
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

    public String getStatus() {
        return status == null ? "" : status;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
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
