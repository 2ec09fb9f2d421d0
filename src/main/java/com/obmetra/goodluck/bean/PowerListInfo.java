/*
 * Holds one company id and name pair; both getters turn null into "".
 */
package com.obmetra.goodluck.bean;

public class PowerListInfo {

    private String comName;
    private String comId;

    /**
     * Takes the id first and then the name. No other constructor is declared, so callers must pass
     * both values.
     */
    public PowerListInfo(String comId, String comName) {
        this.comId = comId;
        this.comName = comName;
    }

    public String getComName() {
        return comName == null ? "" : comName;
    }

    public String getComId() {
        return comId == null ? "" : comId;
    }

    public void setComName(String comName) {
        this.comName = comName;
    }

    public void setComId(String comId) {
        this.comId = comId;
    }
}
