/*
 * Immutable set of four query values: plan date, receiving company, ship voyage and ciqType, all
 * strings fixed in the constructor. The date is kept as text and none of the fields is checked for
 * null or empty, so the receiver decides how blanks are treated.
 */
package com.obmetra.goodluck.event;

/**
 * 统计查询传值
 */
public class EventScreenNumData {
    private final String planDate;
    private final String receiveCo;
    private final String shipVoyage;
    private final String ciqType;


    public EventScreenNumData(String planDate, String receiveCo, String shipVoyage, String ciqType) {
        this.planDate = planDate;
        this.receiveCo = receiveCo;
        this.shipVoyage = shipVoyage;
        this.ciqType = ciqType;
    }

    public String getCiqType() {
        return ciqType;
    }

    public String getPlanDate() {
        return planDate;
    }

    public String getReceiveCo() {
        return receiveCo;
    }

    public String getShipVoyage() {
        return shipVoyage;
    }
}
