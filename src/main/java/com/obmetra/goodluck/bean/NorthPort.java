/*
 * Holds one dictionary entry with code, label, sort, type, value and default flags, all as
 * strings. It does not extend BaseBean, and each getter returns an empty string in place of null.
 */
package com.obmetra.goodluck.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class NorthPort {

    private String createBy;
    private String createTime;
    /**
     * default is a reserved word in Java, so the field is named defaults and fastjson's JSONField
     * maps the JSON key "default" onto it.
     */
    @JSONField(name = "default")
    private String defaults;
    private String dictCode;
    private String dictLabel;
    /**
     * A string, so ordering entries by it compares text unless the caller parses it first: "10"
     * sorts before "9".
     */
    private String dictSort;
    private String dictType;
    private String dictValue;
    /**
     * Both this and defaults are plain strings; nothing in this class checks or converts their
     * contents.
     */
    private String isDefault;

    public String getCreateBy() {
        return createBy == null ? "" : createBy;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public String getDefaults() {
        return defaults == null ? "" : defaults;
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

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDefaults(String defaults) {
        this.defaults = defaults;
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
}
