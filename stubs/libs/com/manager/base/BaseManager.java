// Stand-in for XM FunSDK com.manager.base.BaseManager: base of the SDK managers.
package com.manager.base;

public abstract class BaseManager {
    protected boolean the_init;

    public abstract boolean init();

    public abstract boolean init(String tag);

    public abstract void unInit();
}
