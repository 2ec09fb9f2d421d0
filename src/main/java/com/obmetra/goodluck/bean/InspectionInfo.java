/*
 * Holds one row of an inspection list: a subset of the detail bean's fields, leaving out the
 * measured results and report files among others, plus list item type 0 for a multi-type adapter.
 * As in the detail bean, each getter returns "" for a null field and the stored text otherwise,
 * while setters store values unchanged, null included. Everything is text, so tonnage and times
 * must be parsed by callers.
 */
package com.obmetra.goodluck.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 委托质检
 */
public class InspectionInfo implements MultiItemEntity {
    /**
     * 主键
     */
    private String id;
    /**
     * 任务编号
     */
    private String bizName;
    /**
     * 吨位
     */
    private String tonnage;
    /**
     * 品类
     */
    private String coalType;
    /**
     * 委托单位
     */
    private String entrustingUnit;
    /**
     * 收货单位
     */
    private String receiptUnit;
    /**
     * 监装联系人
     */
    private String samplingContact;
    /**
     * 监装联系人电话
     */
    private String samplingPhone;
    /**
     * 监装开始时间
     */
    private String samplingStartTime;
    /**
     * 监装结束时间
     */
    private String samplingEndTime;
    /**
     * Like the other strings here, reads back as "" when unset; no description goes with it.
     */
    private String did;
    /**
     * 作业状态
     */
    private String status;
    /**
     * 商检类型
     */
    private String commercialInspectionType;
    /**
     * 送货时间
     */
    private String deliverTime;
    /**
     * 商检实验室
     */
    private String inspectionLab;
    /**
     * 商检开始时间
     */
    private String inspectionStartTime;
    /**
     * 商检结束时间
     */
    private String inspectionEndTime;
    /**
     * 证书、数据报出时间
     */
    private String inspectionCertificateTime;
    /**
     * 商检时间
     */
    private String inspectionTime;

    /**
     * Null-safe read: a row built without a task number gives "" instead of null, so callers can
     * pass the result to text setters without a null check.
     */
    public String getBizName() {
        if (null == bizName) {
            return "";
        }
        return bizName;
    }

    /**
     * The null check runs on each call, so a later setCoalType(null) also reads back as "".
     */
    public String getCoalType() {
        if (null == coalType) {
            return "";
        }
        return coalType;
    }

    public String getCommercialInspectionType() {
        if (null == commercialInspectionType) {
            return "";
        }
        return commercialInspectionType;
    }

    /**
     * Delivery time stays as unparsed text, so comparing two of these values compares strings, not
     * instants.
     */
    public String getDeliverTime() {
        if (null == deliverTime) {
            return "";
        }
        return deliverTime;
    }

    public String getDid() {
        if (null == did) {
            return "";
        }
        return did;
    }

    public String getEntrustingUnit() {
        if (null == entrustingUnit) {
            return "";
        }
        return entrustingUnit;
    }

    public String getId() {
        if (null == id) {
            return "";
        }
        return id;
    }

    public String getInspectionCertificateTime() {
        if (null == inspectionCertificateTime) {
            return "";
        }
        return inspectionCertificateTime;
    }

    public String getInspectionEndTime() {
        if (null == inspectionEndTime) {
            return "";
        }
        return inspectionEndTime;
    }

    public String getInspectionLab() {
        if (null == inspectionLab) {
            return "";
        }
        return inspectionLab;
    }

    /**
     * Start and end times are independent strings; nothing checks that the end follows the start.
     */
    public String getInspectionStartTime() {
        if (null == inspectionStartTime) {
            return "";
        }
        return inspectionStartTime;
    }

    public String getInspectionTime() {
        if (null == inspectionTime) {
            return "";
        }
        return inspectionTime;
    }

    /**
     * Receiving and entrusting unit names are free text, returned unchanged apart from the null
     * case.
     */
    public String getReceiptUnit() {
        if (null == receiptUnit) {
            return "";
        }
        return receiptUnit;
    }

    public String getSamplingContact() {
        if (null == samplingContact) {
            return "";
        }
        return samplingContact;
    }

    public String getSamplingEndTime() {
        if (null == samplingEndTime) {
            return "";
        }
        return samplingEndTime;
    }

    public String getSamplingPhone() {
        if (null == samplingPhone) {
            return "";
        }
        return samplingPhone;
    }

    public String getSamplingStartTime() {
        if (null == samplingStartTime) {
            return "";
        }
        return samplingStartTime;
    }

    /**
     * Status is passed through as raw text; an unknown value is returned as is, not rejected.
     */
    public String getStatus() {
        if (null == status) {
            return "";
        }
        return status;
    }

    /**
     * Tonnage comes back as text, e.g. "5000"; an unset row gives "", which Integer.parseInt would
     * reject, so check for empty before parsing.
     */
    public String getTonnage() {
        if (null == tonnage) {
            return "";
        }
        return tonnage;
    }

    /**
     * Setters store the argument unchanged, null included; the null check lives only in the
     * getters.
     */
    public void setBizName(String bizName) {
        this.bizName = bizName;
    }

    public void setCoalType(String coalType) {
        this.coalType = coalType;
    }

    public void setCommercialInspectionType(String commercialInspectionType) {
        this.commercialInspectionType = commercialInspectionType;
    }

    public void setDeliverTime(String deliverTime) {
        this.deliverTime = deliverTime;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public void setEntrustingUnit(String entrustingUnit) {
        this.entrustingUnit = entrustingUnit;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInspectionCertificateTime(String inspectionCertificateTime) {
        this.inspectionCertificateTime = inspectionCertificateTime;
    }

    public void setInspectionEndTime(String inspectionEndTime) {
        this.inspectionEndTime = inspectionEndTime;
    }

    public void setInspectionLab(String inspectionLab) {
        this.inspectionLab = inspectionLab;
    }

    public void setInspectionStartTime(String inspectionStartTime) {
        this.inspectionStartTime = inspectionStartTime;
    }

    public void setInspectionTime(String inspectionTime) {
        this.inspectionTime = inspectionTime;
    }

    public void setReceiptUnit(String receiptUnit) {
        this.receiptUnit = receiptUnit;
    }

    public void setSamplingContact(String samplingContact) {
        this.samplingContact = samplingContact;
    }

    public void setSamplingEndTime(String samplingEndTime) {
        this.samplingEndTime = samplingEndTime;
    }

    public void setSamplingPhone(String samplingPhone) {
        this.samplingPhone = samplingPhone;
    }

    public void setSamplingStartTime(String samplingStartTime) {
        this.samplingStartTime = samplingStartTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Last setter; no setter here validates or converts, so this row holds exactly what was set.
     */
    public void setTonnage(String tonnage) {
        this.tonnage = tonnage;
    }

    /**
     * Constant result: a multi-type adapter therefore treats every row as the same kind of item.
     */
    @Override
    public int getItemType() {
        return 0;
    }
}
