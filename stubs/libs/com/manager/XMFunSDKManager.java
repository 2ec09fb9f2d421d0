// Stand-in for XM FunSDK com.manager.XMFunSDKManager: SDK start-up bookkeeping.
package com.manager;

public class XMFunSDKManager {
    private static XMFunSDKManager instance;
    private int initCount;
    private boolean xmStatusBar;

    public static synchronized XMFunSDKManager getInstance() {
        if (instance == null) {
            instance = new XMFunSDKManager();
        }
        return instance;
    }

    /** Counts users of the SDK; unInit releases one. Always succeeds (nothing native to load). */
    public synchronized boolean init() {
        initCount++;
        return true;
    }

    public synchronized void unInit() {
        if (initCount > 0) {
            initCount--;
        }
    }

    /** Whether the SDK's own screens style the status bar; off unless set. */
    public boolean isXMStatusBar() {
        return xmStatusBar;
    }

    public void setXMStatusBar(boolean xmStatusBar) {
        this.xmStatusBar = xmStatusBar;
    }
}
