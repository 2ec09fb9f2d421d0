/*
 * Holds nine string fields with plain setters and with getters that return an empty string in
 * place of null, so callers can concatenate or compare values without null checks. Setters store
 * their argument unchanged, null included, and nothing is validated.
 */
package com.obmetra.goodluck.bean;

public class LighterBean {
    private String account;
    private String createTime;
    private String csn;
    private String id;
    private String isBall;
    private String name;
    private String orderNum;
    private String parentId;
    private String pwd;

    /**
     * Null becomes "" only when the value is read; the field itself stays null until a setter
     * assigns a non-null value.
     */
    public String getAccount() {
        return account == null ? "" : account;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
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

    public String getOrderNum() {
        return orderNum == null ? "" : orderNum;
    }

    public String getParentId() {
        return parentId == null ? "" : parentId;
    }

    public String getPwd() {
        return pwd == null ? "" : pwd;
    }

    /**
     * Passing null here is allowed and later reads back as "" from getAccount; the same holds for
     * every setter in this class.
     */
    public void setAccount(String account) {
        this.account = account;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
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

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }
}
