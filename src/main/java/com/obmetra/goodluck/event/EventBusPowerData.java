package com.obmetra.goodluck.event;

/**
 * 电厂/港口/付款类型选择结果（与 bean.PowerListInfo 同字段）
 */
public class EventBusPowerData {
    /**
     * An empty comId means "all"; both getters turn null into "".
     */
    private final String comId;
    private final String comName;

    public EventBusPowerData(String comId, String comName) {
        this.comId = comId;
        this.comName = comName;
    }

    public String getComId() {
        return comId == null ? "" : comId;
    }

    public String getComName() {
        return comName == null ? "" : comName;
    }
}
