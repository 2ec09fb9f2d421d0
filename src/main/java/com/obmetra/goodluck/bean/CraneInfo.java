/*
 * Describes one crane as a list item, including its account and pwd strings. Each getter turns
 * null into "", and getItemType is fixed at 0, so a multi-item adapter shows all cranes in one
 * view type.
 */
package com.obmetra.goodluck.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CraneInfo implements MultiItemEntity {

    private String account;
    private String comp;
    private String csn;
    private String id;
    /**
     * isBall is a String, not a boolean, so a flag check has to compare its text, and an unset
     * value comes back as "" rather than null.
     */
    private String isBall;
    private String name;
    private String pwd;

    public String getAccount() {
        return account == null ? "" : account;
    }

    public String getComp() {
        return comp == null ? "" : comp;
    }

    public String getCsn() {
        return csn == null ? "" : csn;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getIsBall() {
        return isBall == null ? "" : isBall;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getPwd() {
        return pwd == null ? "" : pwd;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setComp(String comp) {
        this.comp = comp;
    }

    public void setCsn(String csn) {
        this.csn = csn;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsBall(String isBall) {
        this.isBall = isBall;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
