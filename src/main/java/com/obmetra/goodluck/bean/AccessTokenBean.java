package com.obmetra.goodluck.bean;

/**
 * 萤石 access token, sent in msg (GET_ACCESS_TOKEN).
 */
public class AccessTokenBean {
    private String msg;

    public String getMsg() {
        return msg == null ? "" : msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
