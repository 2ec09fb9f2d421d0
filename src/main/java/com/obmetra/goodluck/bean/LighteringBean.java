/*
 * Holds eight string fields that fastjson reads from and writes to JSON, with getters that return
 * "" for null and setters that store values unchanged.
 */
package com.obmetra.goodluck.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class LighteringBean {
    private String createBy;
    /**
     * default is a Java keyword and cannot name a field, so this annotation binds the JSON key
     * default to the field defaults; renaming the field without keeping the annotation would lose
     * that value.
     */
    @JSONField(name = "default")
    private String defaults;
    private String dictCode;
    private String dictLabel;
    /**
     * dictSort is kept as text, so comparing two values as strings orders "10" before "9".
     */
    private String dictSort;
    private String dictType;
    private String dictValue;
    private String isDefault;

    public String getCreateBy() {
        return createBy == null ? "" : createBy;
    }

    /**
     * Returns "" both when the JSON had no default key and when that key held null.
     */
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
