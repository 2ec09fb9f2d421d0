/*
 * Holds every field for one inspection entrustment: its task, cargo and parties, the sampling and
 * inspection times, the quality and quantity results, and two lists of report files. Each getter
 * turns a null field into an empty string, or into a new empty list for the report lists, so
 * callers can display values without null checks. Setters store what they get, null included, and
 * the getters mask it on the way out. All values, including tonnage and the measured results, stay
 * as text, so any comparison or arithmetic has to parse them.
 */
package com.obmetra.goodluck.bean;

import com.obmetra.goodluck.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 委托质检
 */
public class InspectionDetailBean extends BaseBean {
    /**
     * 商检类型
     */
    private String commercialInspectionType;
    /**
     * 具体要求
     */
    private String requirements;
    /**
     * 送货时间
     */
    private String deliverTime;
    /**
     * 收货单位
     */
    private String receiptUnit;
    /**
     * 监装地点
     */
    private String samplingLocation;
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
     * 作业状态
     */
    private String status;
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
     * Has no description, but like every other string here it reads back as an empty string when
     * unset.
     */
    private String did;
    /**
     * 品类
     */
    private String coalType;
    /**
     * 委托单位
     */
    private String entrustingUnit;
    /**
     * 硫分
     */
    private String sulfurValue;
    /**
     * 热量
     */
    private String heatValue;
    /**
     * 质检结果
     * 内在水分：ngymad
     * 微粒<3mm：ngymt
     * 灰分：nlcfad
     * 挥发份：nlcfvd
     */
    private String ngymad, ngymt, nlcfad, nlcfvd;
    /**
     * 量检结果 吃水
     */
    private String draft;
    /**
     * 质检报告 地址
     */
    private List<PdfInfo> qualityInspectionReportUrl;
    /**
     * 量检报告 地址
     */
    private List<PdfInfo> quantityInspectionReportUrl;
    /**
     * 商检时间
     */
    private String inspectionTime;
    /**
     * 商检实验室
     */
    private String inspectionLab;

    /**
     * Each string getter in this class follows this pattern: null becomes "", while any other
     * value, including an empty or blank string, comes back unchanged.
     */
    public String getBizName() {
        // With this check, getBizName() on a freshly created bean yields "" rather than null, so
        // an unset field and one set to "" look identical to callers.
        if (null == bizName) {
            return "";
        }
        return bizName;
    }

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
     * The delivery, sampling and inspection times are plain strings; the bean neither parses nor
     * orders them, so an end time earlier than its start is accepted.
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

    /**
     * Draft is text, e.g. "7.2", so callers must parse it; because an unset value reads as "",
     * Double.parseDouble would throw on it unless empty is checked first.
     */
    public String getDraft() {
        if (null == draft) {
            return "";
        }
        return draft;
    }

    public String getEntrustingUnit() {
        if (null == entrustingUnit) {
            return "";
        }
        return entrustingUnit;
    }

    /**
     * Heat and sulfur values come back as raw text; no unit or number format is applied here.
     */
    public String getHeatValue() {
        if (null == heatValue) {
            return "";
        }
        return heatValue;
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
     * The four result getters below treat their fields independently, so one result can be ""
     * while the others hold values.
     */
    public String getNgymad() {
        if (null == ngymad) {
            return "";
        }
        return ngymad;
    }

    public String getNgymt() {
        if (null == ngymt) {
            return "";
        }
        return ngymt;
    }

    public String getNlcfad() {
        if (null == nlcfad) {
            return "";
        }
        return nlcfad;
    }

    public String getNlcfvd() {
        if (null == nlcfvd) {
            return "";
        }
        return nlcfvd;
    }

    /**
     * A null list yields a brand-new empty ArrayList that is not stored, so adding to it has no
     * effect on the bean; use setQualityInspectionReportUrl to attach reports.
     */
    public List<PdfInfo> getQualityInspectionReportUrl() {
        if (null == qualityInspectionReportUrl) {
            return new ArrayList<>();
        }
        return qualityInspectionReportUrl;
    }

    /**
     * Same null handling as the quality list; a non-null list is returned by reference, so edits
     * to it change the bean directly.
     */
    public List<PdfInfo> getQuantityInspectionReportUrl() {
        if (null == quantityInspectionReportUrl) {
            return new ArrayList<>();
        }
        return quantityInspectionReportUrl;
    }

    public String getReceiptUnit() {
        if (null == receiptUnit) {
            return "";
        }
        return receiptUnit;
    }

    public String getRequirements() {
        if (null == requirements) {
            return "";
        }
        return requirements;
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

    public String getSamplingLocation() {
        if (null == samplingLocation) {
            return "";
        }
        return samplingLocation;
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
     * Status is returned as its raw text; this class does not define or check the allowed values.
     */
    public String getStatus() {
        if (null == status) {
            return "";
        }
        return status;
    }

    public String getSulfurValue() {
        if (null == sulfurValue) {
            return "";
        }
        return sulfurValue;
    }

    /**
     * Tonnage is text; parse it before summing or comparing, and handle the "" returned when it is
     * unset.
     */
    public String getTonnage() {
        if (null == tonnage) {
            return "";
        }
        return tonnage;
    }

    /**
     * Setters do no checks and accept null; because the matching getter masks null later,
     * setBizName(null) and setBizName("") read back the same.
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

    public void setDraft(String draft) {
        this.draft = draft;
    }

    public void setEntrustingUnit(String entrustingUnit) {
        this.entrustingUnit = entrustingUnit;
    }

    public void setHeatValue(String heatValue) {
        this.heatValue = heatValue;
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

    public void setNgymad(String ngymad) {
        this.ngymad = ngymad;
    }

    public void setNgymt(String ngymt) {
        this.ngymt = ngymt;
    }

    public void setNlcfad(String nlcfad) {
        this.nlcfad = nlcfad;
    }

    public void setNlcfvd(String nlcfvd) {
        this.nlcfvd = nlcfvd;
    }

    /**
     * Stores the caller's list itself, so later changes to that list appear through the getter;
     * storing null leaves the getter returning a new empty list.
     */
    public void setQualityInspectionReportUrl(List<PdfInfo> qualityInspectionReportUrl) {
        this.qualityInspectionReportUrl = qualityInspectionReportUrl;
    }

    public void setQuantityInspectionReportUrl(List<PdfInfo> quantityInspectionReportUrl) {
        this.quantityInspectionReportUrl = quantityInspectionReportUrl;
    }

    public void setReceiptUnit(String receiptUnit) {
        this.receiptUnit = receiptUnit;
    }

    public void setRequirements(String requirements) {
        this.requirements = requirements;
    }

    public void setSamplingContact(String samplingContact) {
        this.samplingContact = samplingContact;
    }

    public void setSamplingEndTime(String samplingEndTime) {
        this.samplingEndTime = samplingEndTime;
    }

    public void setSamplingLocation(String samplingLocation) {
        this.samplingLocation = samplingLocation;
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

    public void setSulfurValue(String sulfurValue) {
        this.sulfurValue = sulfurValue;
    }

    /**
     * Last setter; no setter here trims, validates or converts, so whatever text arrives is what
     * the getters later return.
     */
    public void setTonnage(String tonnage) {
        this.tonnage = tonnage;
    }

}
