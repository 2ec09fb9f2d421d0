/*
 * Holds a list of bank account entries, a phone string and an int state, each exposed through a
 * plain getter and setter that applies no defaults.
 */
package com.obmetra.goodluck.bean;

import com.obmetra.goodluck.base.BaseBean;

import java.util.List;

public class AccountListBean extends BaseBean {
    private List<BankListInfo> bankAccountList;
    private String shipOwnerPhone;
    private int state;

    /**
     * Returns the stored list as it is, so it is null when no list was ever set.
     */
    public List<BankListInfo> getBankAccountList() {
        return bankAccountList;
    }

    public String getShipOwnerPhone() {
        return shipOwnerPhone;
    }

    public int getState() {
        return state;
    }

    public void setBankAccountList(List<BankListInfo> bankAccountList) {
        this.bankAccountList = bankAccountList;
    }

    public void setShipOwnerPhone(String shipOwnerPhone) {
        this.shipOwnerPhone = shipOwnerPhone;
    }

    public void setState(int state) {
        this.state = state;
    }
}
