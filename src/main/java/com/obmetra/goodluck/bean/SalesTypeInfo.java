/*
 * Holds one dictionary entry (a code, label, sort key, type, value and default flag) used as a
 * selectable type option; each getter returns an empty string in place of null, while setters
 * store values as given.
 */
package com.obmetra.goodluck.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 营销人员实时搜索船舶状态提供的类型Bean
 */
public class SalesTypeInfo {
    /**
     * createBy :
     * createTime :
     * default :
     * dictCode : 118
     * dictLabel : 未安装电子锁
     * dictSort : 1
     * dictType : device_status
     * dictValue : 1
     * isDefault : N
     */

    private String createBy;
    private String createTime;
    /**
     * default is a reserved word in Java, so the fastjson annotation binds the JSON key "default"
     * to the field named defaults.
     */
    @JSONField(name="default")
    private String defaults;
    private String dictCode;            // 字典类型码
    private String dictLabel;           // 字典类型标签
    /**
     * Sort order is kept as text, so sorting on it directly puts "10" before "2"; parse it to a
     * number first.
     */
    private String dictSort;
    private String dictType;
    private String dictValue;           // 字典参数
    /**
     * The sample value is N, so compare against the string, not a boolean.
     */
    private String isDefault;           // 是否是默认选项

    /**
     * An empty result means the field was either null or sent empty; the two cases look the same.
     */
    public String getCreateBy() {
        if (this.createBy == null) {
            return "";
        }
        return createBy;
    }

    public String getCreateTime() {
        if (this.createTime == null) {
            return "";
        }
        return createTime;
    }

    public String getDefaults() {
        if (this.defaults == null) {
            return "";
        }
        return defaults;
    }

    public String getDictCode() {
        if (this.dictCode == null) {
            return "";
        }
        return dictCode;
    }

    public String getDictLabel() {
        if (this.dictLabel == null) {
            return "";
        }
        return dictLabel;
    }

    public String getDictSort() {
        if (this.dictSort == null) {
            return "";
        }
        return dictSort;
    }

    public String getDictType() {
        if (this.dictType == null) {
            return "";
        }
        return dictType;
    }

    public String getDictValue() {
        if (this.dictValue == null) {
            return "";
        }
        return dictValue;
    }

    public String getIsDefault() {
        if (this.isDefault == null) {
            return "";
        }
        return isDefault;
    }

    /**
     * Setters accept null and store it; only the getters hide it.
     */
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
