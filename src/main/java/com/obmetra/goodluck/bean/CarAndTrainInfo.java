/*
 * Holds five String values for one entry. Every getter returns an empty string in place of null,
 * and the setters store values as given.
 */
package com.obmetra.goodluck.bean;

public class CarAndTrainInfo {
    private String bid;
    /**
     * Kept as a String, so arithmetic needs parsing first. An unset value reads as an empty
     * string, which Double.parseDouble would reject with a NumberFormatException.
     */
    private String freightPrice;
    private String id;
    private String name;
    private String type;

    public String getBid() {
        return bid==null?"":bid;
    }

    public String getFreightPrice() {
        return freightPrice==null?"":freightPrice;
    }

    public String getId() {
        return id==null?"":id;
    }

    public String getName() {
        return name==null?"":name;
    }

    public String getType() {
        return type==null?"":type;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public void setFreightPrice(String freightPrice) {
        this.freightPrice = freightPrice;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }
}
