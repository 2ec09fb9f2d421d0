/*
 * Holds a bind id and a destination virtual number, with getters that return an empty string
 * instead of null.
 */
package com.obmetra.goodluck.bean;

public class SecretPhoneBean {
    private String bindId;
    private String dstVirtualNum;

    public String getBindId() {
        if(bindId == null){
            return "";
        }
        return bindId;
    }

    public void setBindId(String bindId) {
        this.bindId = bindId;
    }

    public String getDstVirtualNum() {
        if(dstVirtualNum == null){
            return "";
        }
        return dstVirtualNum;
    }

    /**
     * Stores null as given; only the getter hides it.
     */
    public void setDstVirtualNum(String dstVirtualNum) {
        this.dstVirtualNum = dstVirtualNum;
    }
}
