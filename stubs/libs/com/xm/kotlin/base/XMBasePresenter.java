// Stand-in for XM FunSDK com.xm.kotlin.base.XMBasePresenter: a presenter holding a manager and a device id.
package com.xm.kotlin.base;

import com.manager.base.BaseManager;

public abstract class XMBasePresenter<M extends BaseManager> {
    protected M manager;
    private String devId;

    public XMBasePresenter() {
        manager = createManager();
    }

    protected abstract M createManager();

    public M getManager() {
        return manager;
    }

    public String getDevId() {
        return devId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }
}
