/*
 * Holds one stock row as nine String fields, each getter returning "" in place of null so display
 * code can use the values without null checks.
 */
package com.obmetra.goodluck.bean;

public class StockListInfo {
    private String checkTime;
    private String electricName;
    private String id;
    private String stageStock;
    private String stageZt;
    /**
     * The stock values are kept as text. Turning a value such as "300" into a number is up to the
     * caller, and because unset fields read as "", Integer.parseInt would throw
     * NumberFormatException on them.
     */
    private String stockQuantity;
    private String ymStock;
    private String ymWharfCml;
    private String ymZt;

    /**
     * Because null maps to "", a field never set and one set to the empty string read back the
     * same; the difference is not recoverable through the getters.
     */
    public String getCheckTime() {
        return checkTime == null ? "" : checkTime;
    }

    public String getElectricName() {
        return electricName == null ? "" : electricName;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getStageStock() {
        return stageStock == null ? "" : stageStock;
    }

    public String getStageZt() {
        return stageZt == null ? "" : stageZt;
    }

    public String getStockQuantity() {
        return stockQuantity == null ? "" : stockQuantity;
    }

    public String getYmStock() {
        return ymStock == null ? "" : ymStock;
    }

    public String getYmWharfCml() {
        return ymWharfCml == null ? "" : ymWharfCml;
    }

    public String getYmZt() {
        return ymZt == null ? "" : ymZt;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    public void setElectricName(String electricName) {
        this.electricName = electricName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStageStock(String stageStock) {
        this.stageStock = stageStock;
    }

    public void setStageZt(String stageZt) {
        this.stageZt = stageZt;
    }

    public void setStockQuantity(String stockQuantity) {
        this.stockQuantity = stockQuantity;
    }

    public void setYmStock(String ymStock) {
        this.ymStock = ymStock;
    }

    public void setYmWharfCml(String ymWharfCml) {
        this.ymWharfCml = ymWharfCml;
    }

    public void setYmZt(String ymZt) {
        this.ymZt = ymZt;
    }
}
