/*
 * Holds the state shared by screen presenters: a manager created once through createManager, the
 * selected device id and channel, and the last lifecycle state reported by the screen.
 */
package com.xm.activity.base;

import com.manager.base.BaseManager;

public abstract class XMBasePresenter<T extends BaseManager>{
    private int chnId = 0;
    private String devId;
    public enum LIFE_CYCLE{CREATE,START,STOP,DESTROY}

    protected LIFE_CYCLE lifeCycle;
    protected T manager;

    public XMBasePresenter() {
        // Runs before subclass constructors, so createManager cannot rely on subclass fields.
        manager = createManager();
    }

    protected abstract T createManager();
    public String getDevId() {
        return devId;
    }
    public void setDevId(String devId) {
        this.devId = devId;
    }
    public int getChnId() {
        return chnId;
    }
    public void setChnId(int chnId) {
        this.chnId = chnId;
    }
    public void setLifeCycle(LIFE_CYCLE lifeCycle) {
        this.lifeCycle = lifeCycle;
    }
    public LIFE_CYCLE getLifeCycle(){
        return lifeCycle;
    }
    public boolean isNotListener(){
        // False until a lifecycle is first set, since lifeCycle starts null.
        return lifeCycle == LIFE_CYCLE.STOP || lifeCycle == LIFE_CYCLE.DESTROY;
    }

}
