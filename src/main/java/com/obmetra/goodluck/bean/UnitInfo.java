package com.obmetra.goodluck.bean;

public class UnitInfo {

    String comp;
    String id;

    public String getComp() {
        // Both getters return "" for a null field, so callers need no null check.
        return comp == null ? "" : comp;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    // The carrier name is kept in the comp field.
    public void setCarrierName(String carrierName) {
        this.comp = carrierName;
    }


    public void setId(String id) {
        this.id = id;
    }
}
