/*
 * Holds one payment option's id, name and a selected flag; the id and name getters turn null into
 * an empty string, and the flag starts false.
 */
package com.obmetra.goodluck.bean;

public class PayTypeInfo {
    String id;//支付id
    String name;//支付名称
    boolean isCheck;//是否选中

    public String getId() {
        return id==null?"":id;
    }

    public String getName() {
        return name==null?"":name;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setId(String id) {
        this.id = id;
    }


    public void setName(String name) {
        this.name = name;
    }
}
