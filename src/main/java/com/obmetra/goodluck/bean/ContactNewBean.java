/*
 * One contact of uid, name and phone. Each getter returns an empty string when the field is
 * missing, so display code needs no null checks.
 */
package com.obmetra.goodluck.bean;

/**
 * 联系人（GET_CONTACT：{uid,name,phone}）.
 */
public class ContactNewBean {
    private String uid;
    private String name;
    private String phone;

    public String getUid() {
        return uid == null ? "" : uid;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
