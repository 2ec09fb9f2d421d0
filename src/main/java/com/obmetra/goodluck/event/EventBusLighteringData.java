package com.obmetra.goodluck.event;

/**
 * 过驳港口选择结果
 */
public class EventBusLighteringData {
    /**
     * An empty comName selects all ports; both getters turn null into "".
     */
    private final String comId;
    private final String comName;

    public EventBusLighteringData(String comId, String comName) {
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
