/*
 * Base fragment that inflates getContentResourseId() in onCreateView, binds ButterKnife views
 * against that view and calls initViews(). Data loads lazily: lazyFetchData() runs once only after
 * the view has been created and the fragment has been marked visible to the user, whichever
 * happens last. onDestroyView resets both flags, so a recreated view loads again. The jump helpers
 * build intents from the Context saved in onAttach, and onDestroy releases the ImmersionBar,
 * unbinds views and calls resetMemory().
 */
package com.obmetra.goodluck.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.barlibrary.ImmersionBar;

import java.io.Serializable;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @describe: Fragment基类
 */
public abstract class BaseFragment<E> extends Fragment{

    private Unbinder mUnbinder;

    /**
     * Assigned in onAttach and null before that, so the jump helpers work only while the fragment
     * is attached.
     */
    public Context mContext;
    protected boolean isDestroy;
    protected ImmersionBar mImmersionBar;
    protected String userPointId;

    protected static final int TYPE_REFRESH = 0;
    protected static final int TYPE_MORE = 1;

    /** 请求状态 没有错误 */
    protected static final int SUCCESS_CODE = 0;
    /** 请求状态 请求错误 */
    protected static final int ERROR_CODE = 1;
    /** 请求状态 没有数据 */
    protected static final int NODATA_CODE = 2;

    protected View mView;

    private boolean isViewPrepared; // 标识fragment视图已经初始化完毕
    private boolean hasFetchData; // 防止重复加载数据


    public void JumpToActivity(Class<?> clz) {
        this.JumpToActivity(clz, (Object) null);
    }

    public void JumpToActivityForResult(Class<?> clz, int requestCode) {
        JumpToActivityForResult(clz, null, requestCode);
    }

    protected View inflateContentView(int layoutId) {
        return getLayoutInflater().inflate(layoutId, null, false);
    }

    /**
     * 跳转到下一界面包含携带数据
     *
     * @param obj 跳转到下一界面携带的数据
     */
    public void JumpToActivity(Class<?> clz, Object obj) {
        Intent intent = new Intent(this.mContext, clz);
        if (obj != null)
            intent.putExtra("data", (Serializable) obj);
        startActivity(intent);
    }

    public void JumpToActivityForResult(Class<?> clz, Object obj, int requestCode) {
        Intent intent = new Intent(this.mContext, clz);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (obj != null)
            intent.putExtra("data", (Serializable) obj);
        // Started from the fragment, the result is delivered to this fragment's onActivityResult.
        startActivityForResult(intent, requestCode);
    }

    public void JumpToActivity(Class<?> clz, Intent obj) {
        Intent intent = new Intent(this.mContext, clz);
        if (obj != null)
            intent.putExtras(obj);
        startActivity(intent);
    }

    /**
     * Empty main-thread EventBus handler typed by the class parameter E; subclasses override it to
     * react to posted events.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusManger(E msg){}

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    protected abstract void initViews();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The container supplies only layout params; attachToRoot is false because the fragment
        // manager adds the returned view itself.
        mView = inflater.inflate(getContentResourseId(),container,false);

        mUnbinder = ButterKnife.bind(this,mView);

        initViews();

        return mView;
    }

    @LayoutRes
    protected abstract int getContentResourseId();

    @Override
    public void onDestroy() {
        super.onDestroy();
        isDestroy = true;

        if (mImmersionBar != null)
            mImmersionBar.destroy();
        // mUnbinder stays null if onCreateView never ran, and Unbinder.EMPTY needs no unbinding.
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY)
            mUnbinder.unbind();


        resetMemory();
    }

    //视图销毁时重置懒加载状态
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        hasFetchData = false;
        isViewPrepared = false;
    }
    /**
     * 释放内存,解决内存泄露
     */
    protected abstract void resetMemory();


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewPrepared = true;
        // Covers the case where the fragment was already marked visible before its view existed.
        lazyFetchDataIfPrepared();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Covers the opposite order. In a ViewPager an offscreen page is created with the hint
            // false and fetches only when swiped in; for example, page 2 loads on its first
            // selection and not on later ones, because hasFetchData stays true.
            lazyFetchDataIfPrepared();
        }
    }

    private void lazyFetchDataIfPrepared() {
        // 用户可见fragment && 没有加载过数据 && 视图已经准备完毕
        if (getUserVisibleHint() && !hasFetchData && isViewPrepared) {
            // The flag is set before the fetch, so a call that reaches this check during
            // lazyFetchData does not start a second load.
            hasFetchData = true;
            lazyFetchData();
        }
    }

    protected abstract void lazyFetchData();


}
