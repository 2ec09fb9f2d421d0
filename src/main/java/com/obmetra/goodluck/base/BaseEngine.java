package com.obmetra.goodluck.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import java.io.Serializable;

/**
 * Navigation helpers for non-activity code. The finish and result methods cast context to
 * Activity, and starting an activity from a non-Activity context without FLAG_ACTIVITY_NEW_TASK
 * throws.
 */
public class BaseEngine {

    protected Handler mHandler = new Handler();
    protected Runnable runnable;

    /**
     * 方便最常用的跳转
     * @param clz
     */
    protected void JumpToActivity(Context context,Class<?> clz){
        JumpToActivity(context,clz,(Object)null);
    }

    /**
     * 带页面回调的跳转方法
     * @param clz 目的地址
     * @param requestCode
     */
    protected void JumpToActivityForResult(Context context, Class<?> clz, int requestCode) {
        JumpToActivityForResult(context,clz, null, requestCode);
    }

    protected void delayFinish(Context context,int milliseconds){
        // Finishes the activity once the delay has passed, without blocking the calling thread.
        final Activity activity = (Activity) context;
        runnable = new Runnable() {
            @Override
            public void run() {
                activity.finish();
            }
        };
        mHandler.postDelayed(runnable, milliseconds);
    }

    /**
     * 跳转到下一界面包含携带数据
     * @param obj 跳转到下一界面携带的数据
     */
    protected void JumpToActivity(Context context,Class<?> clz, Object obj) {
        Intent intent = new Intent(context, clz);
        if (obj != null)
            intent.putExtra("data", (Serializable)obj);
        context.startActivity(intent);
    }

    /**
     * 带返回值的页面跳转
     * @param clz 目的地址
     * @param obj 传递的参数 需实现 Serializable
     * @param requestCode  页面跳转的请求码
     */
    protected void JumpToActivityForResult(Context context, Class<?> clz,Object obj, int requestCode) {
        Intent intent = new Intent(context, clz);
        if (obj != null)
            intent.putExtra("data", (Serializable)obj);
        ((Activity)context).startActivityForResult(intent, requestCode);
    }

    /**
     * 跳转到下一界面
     * @param bundle 跳转到下一界面携带的数据
     */
    protected void JumpToActivity(Context context,Class<?> clz,Intent bundle) {
        Intent intent = new Intent(context, clz);
        if (bundle != null)
            intent.putExtras(bundle);
        context.startActivity(intent);
    }

}
