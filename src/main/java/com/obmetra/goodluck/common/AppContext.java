package com.obmetra.goodluck.common;

import android.app.Application;

import com.hjq.toast.ToastUtils;
import com.manager.XMFunSDKManager;
import com.obmetra.goodluck.db.DaoManager;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.tencent.mmkv.MMKV;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The application (named in the manifest). It does the process-wide set-up: database, HTTP
 * client, toasts, key-value store and the camera SDK.
 */
public class AppContext extends Application {

    /**
     * Shared pool for the screens' background work (database reads, cache clean-up). Its threads
     * are daemons, so idle workers never keep the process alive.
     */
    public static ExecutorService executorService = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "app-worker");
        thread.setDaemon(true);
        return thread;
    });

    private static AppContext instance;

    public static AppContext getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        DaoManager.getInstance().init(this);
        ApiHelper.initHttpClient(this);
        ToastUtils.init(this);
        MMKV.initialize(this);
        XMFunSDKManager.getInstance().init();
    }
}
