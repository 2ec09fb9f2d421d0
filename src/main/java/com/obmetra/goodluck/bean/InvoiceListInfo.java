/*
 * Holds one company invoicing record as nine Strings, id, carrierId and flag among them, and
 * offers it to a multi-type list adapter under a fixed item type. Every getter turns null into "",
 * so callers never see null through an accessor.
 */
package com.obmetra.goodluck.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class InvoiceListInfo implements MultiItemEntity {
    /**
     * Fields are package-private, so code in this package can read them directly and see null,
     * bypassing the getters' "" substitution.
     */
    String bankName;
    /**
     * carrierId, flag and id are Strings here but ints in InvoiceBean.InvoiceInfoBean, so matching
     * records between the two needs a conversion.
     */
    String carrierId;
    String companyAccount;
    String companyAddress;
    String companyName;
    String creditCode;
    String flag;
    String id;
    String landline;

    public String getBankName() {
        // Mapping null to "" means an absent value and an empty string look the same to callers.
        return bankName == null ? "" : bankName;
    }

    public String getCarrierId() {
        return carrierId == null ? "" : carrierId;
    }

    public String getCompanyAccount() {
        return companyAccount == null ? "" : companyAccount;
    }

    public String getCompanyAddress() {
        return companyAddress == null ? "" : companyAddress;
    }

    public String getCompanyName() {
        return companyName == null ? "" : companyName;
    }

    public String getCreditCode() {
        return creditCode == null ? "" : creditCode;
    }

    public String getFlag() {
        return flag == null ? "" : flag;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getLandline() {
        return landline == null ? "" : landline;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCarrierId(String carrierId) {
        this.carrierId = carrierId;
    }

    public void setCompanyAccount(String companyAccount) {
        this.companyAccount = companyAccount;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLandline(String landline) {
        this.landline = landline;
    }

    /**
     * Always 0, so every record uses the same adapter item type.
     */
    @Override
    public int getItemType() {
        return 0;
    }
}
