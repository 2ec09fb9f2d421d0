package com.obmetra.goodluck.common.utils;

import android.app.Activity;
import android.os.SystemClock;
import android.view.KeyEvent;

import com.hjq.toast.ToastUtils;

/**
 * "Press back again to exit": the first back shows a hint, a second one within two seconds
 * finishes the activity.
 */
public class DoubleClickExitUtils {

    private static final long WINDOW_MS = 2000;

    private final Activity activity;
    private long lastBackTime;

    public DoubleClickExitUtils(Activity activity) {
        this.activity = activity;
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        long now = SystemClock.uptimeMillis();
        if (lastBackTime != 0 && now - lastBackTime < WINDOW_MS) {
            lastBackTime = 0;
            activity.finish();
        } else {
            lastBackTime = now;
            ToastUtils.show("再按一次退出程序");
        }
        return true;
    }
}
