package com.obmetra.goodluck.event;

/**
 * 港口/钢厂库存筛选条件刷新
 */
public class EventRefreshPortData {
    /**
     * The filter values are kept as strings, unparsed; null or empty values pass through.
     */
    private final String type;
    private final String beginTime;
    private final String endTime;

    public EventRefreshPortData(String type, String beginTime, String endTime) {
        this.type = type;
        this.beginTime = beginTime;
        this.endTime = endTime;
    }

    public String getType() {
        return type;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
