/*
 * Base activity for the app's screens. onCreate registers the activity with AppManager and sets a
 * white status bar. It then installs the subclass layout either directly (full screen) or inside a
 * generated frame, a hidden HeaderBar above a RelativeLayout container, before binding ButterKnife
 * views and calling init(). The navigation-bar helpers act on that HeaderBar and do nothing while
 * it is null. The jump helpers start other activities, passing a Serializable under the "data"
 * extra or copying an Intent's extras. onDestroy marks the activity destroyed so that later
 * finish() calls are ignored, unbinds views, cancels a pending delayFinish and calls
 * AppManager.finishActivity.
 */
package com.obmetra.goodluck.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.asynclayoutinflater.view.AsyncLayoutInflater;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.githang.statusbar.StatusBarCompat;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.common.AppContext;
import com.obmetra.goodluck.common.AppManager;
import com.obmetra.goodluck.common.utils.HeaderBar;
import com.obmetra.goodluck.common.utils.StatusBarUtils;

import java.io.Serializable;

/**
 * @describe:  Activity基类
 *
 */
public abstract class BaseActivity<E> extends AppCompatActivity  {

    /** Activity根View */
    protected LinearLayout _rootView;
    /** 容器 */
    protected RelativeLayout _containerLayout;
    /** 导航条 */
    protected HeaderBar _navBar;
    /** 容器的id */
    protected int _contaninerViewId = 100;
    /** 导航的id */
    protected int _navBarViewId = 101;
    /** 内容View */
    protected View _contentView;

    protected static final int TYPE_REFRESH = 0;
    protected static final int TYPE_MORE = 1;

    public Unbinder mUnbinder;

    private InputMethodManager imm;

    protected Dialog mLoadingDialog;

    /**
     * Set in onCreate by casting getApplication(), so the running Application must be an
     * AppContext or onCreate throws ClassCastException.
     */
    public AppContext appContext;// 全局Context

    protected Activity mActivity;
    protected Context context;

    protected boolean isDestroy;

    /**
     * Created with the Looper of the constructing thread, normally the main thread. delayFinish
     * posts on it and onDestroy removes the pending task.
     */
    protected Handler mHandler = new Handler();
    /**
     * Holds only the most recent delayFinish task; a second delayFinish call overwrites it, so
     * onDestroy can cancel only the latest one.
     */
    protected Runnable runnable;

    protected String userPointId;

    /**
     * 方便最常用的跳转
     *
     * @param clz
     */
    public void JumpToActivity(Class<?> clz) {
        // The (Object) cast picks the Object overload; a bare null would be ambiguous between the
        // Object and Intent overloads and would not compile.
        JumpToActivity(clz, (Object) null);
    }

    /**
     * 跳转到指定界面（两个分支行为相同）
     *
     * @param flage
     * @param clz
     */
    public void JumpToActivity(boolean flage, Class<?> clz) {
        if (flage)
            JumpToActivity(clz);
        else
            JumpToActivity(clz);
    }

    /**
     * 跳转到下一界面包含携带数据
     *
     * @param clz
     * @param obj
     *            跳转到下一界面携带的数据
     */
    public void JumpToActivity(Class<?> clz, Object obj) {
        Intent intent = new Intent(this, clz);
        if (obj != null){
            // The cast throws ClassCastException here if obj does not implement Serializable; the
            // value travels under the "data" key.
            intent.putExtra("data", (Serializable) obj);
        }
        startActivity(intent);
    }

    /**
     * 跳转到下一界面
     *
     * @param clz
     * @param bundle
     *            跳转到下一界面携带的数据
     */
    public void JumpToActivity(Class<?> clz, Intent bundle) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            // putExtras copies only the extras of the given Intent, and its action and target
            // component are not used.
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * 带页面回调的跳转方法
     * @param clz 目的地址
     * @param requestCode
     */
    public void JumpToActivityForResult(Class<?> clz,int requestCode) {
        JumpToActivityForResult(clz, null, requestCode);
    }
    public void getPopupData(Object object) {}

    /**
     * 带返回值的页面跳转
     * @param clz 目的地址
     * @param obj 传递的参数 需实现 Serializable
     * @param requestCode  页面跳转的请求码
     */
    public void JumpToActivityForResult(Class<?> clz, Object obj,int requestCode) {
        Intent intent = new Intent(this, clz);
        if (obj != null){
            intent.putExtra("data", (Serializable) obj);
        }
        // The started screen's result comes back through onActivityResult with the same
        // requestCode.
        startActivityForResult(intent, requestCode);
    }

    /**
     * 跳转到指定界面并携带数据（两个分支行为相同）
     *
     * @param flage
     * @param clz
     */
    public void JumpToActivity(boolean flage, Class<?> clz, Object obj) {
        if (flage)
            JumpToActivity(clz, obj);
        else
            JumpToActivity(clz, obj);
    }

    /** 是否不显示Title及状态栏 */
    protected boolean isFullScreen() {
        return false;
    }

    /**
     * 取得 Activity Layout 文件id
     *
     * @return
     */
    @LayoutRes
    protected abstract int getContentResourseId();

    protected abstract void init();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // Registration happens before any layout work, and onDestroy passes the same activity to
        // AppManager.finishActivity.
        AppManager.getAppManager().addActivity(this);
        appContext = (AppContext) getApplication();
        this.context = this;
        this.mActivity = this;

        StatusBarCompat.setStatusBarColor(this, Color.WHITE,true);

        // Full-screen mode inflates the layout straight into the window, so no HeaderBar is built
        // and _navBar stays null; the nav-bar setters below then return without effect.
        if (isFullScreen()){
            setContentView(getContentResourseId());
            // 填充式状态栏
            StatusBarUtils.setRootViewFitsSystemWindows(this, false);
            StatusBarUtils.setTranslucentStatus(this);
            if (!StatusBarUtils.setStatusBarDarkTheme(this, true)) {
                // When setStatusBarDarkTheme returns false, the bar gets the ARGB colour
                // 0x55000000, a partly transparent black.
                StatusBarUtils.setStatusBarColor(this, 0x55000000);
            }
        }else{
            setContentView(createView());
        }

        // Binding must follow setContentView because ButterKnife looks the annotated views up in
        // the installed hierarchy, and init() runs last so subclasses can use those views.
        mUnbinder = ButterKnife.bind(this);
        init();
    }

    protected boolean isImmersionBarEnabled() {
        return true;
    }

    /**
     * Builds the default frame and returns its root for setContentView. A vertical LinearLayout
     * root holds a HeaderBar (id 101, initially GONE, white background) above a RelativeLayout
     * container (id 100). The container fills the remaining height and hosts the inflated subclass
     * layout.
     */
    protected View createView(){
        _rootView = new LinearLayout(this);
        _rootView.setOrientation(LinearLayout.VERTICAL);
        _rootView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));

        _navBar = new HeaderBar(this);
        _navBar.setVisibility(View.GONE);
        if (_navBar != null) {
            _navBar.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            _navBar.setId(_navBarViewId);
            _navBar.setBackgroundResource(R.color.white);
            _rootView.addView(_navBar);
        }
        // 容器
        _containerLayout = new RelativeLayout(this);
        _containerLayout.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        _containerLayout.setId(_contaninerViewId);
        _rootView.addView(_containerLayout);
        // The container must exist before this call, because inflateContentView uses it as the
        // parent for layout params; a null content view leaves the container empty.
        _contentView = inflateContentView(getContentResourseId());
        if (_contentView != null) {
            _containerLayout.addView(_contentView);
        }
        return _rootView;
    }

    protected View inflateContentView(int layoutId) {
        // Passing the container with attachToRoot false resolves the layout's root attributes as
        // RelativeLayout params without adding the view; createView adds it afterwards.
        return getLayoutInflater().inflate(layoutId,
                _containerLayout, false);
    }

    /**
     * Each call replaces the stored runnable and schedules finish() after the given delay; for
     * example, delayFinish(1500) closes the screen 1.5 s later unless onDestroy removes the task
     * first.
     */
    public void delayFinish(int milliseconds){
        runnable = new Runnable() {
            @Override
            public void run() {
                finish();
            }
        };

        mHandler.postDelayed(runnable,milliseconds);
    }

    @Override
    public void finish() {
        // Once onDestroy has set isDestroy, a late delayed or repeated finish() returns here
        // without calling super.finish().
        if (isDestroy) {
            return;
        }
        super.finish();
        // The keyboard is hidden after finishing, using whichever view currently holds focus.
        hideSoftKeyBoard();
    }

    /** 取得导航条 */
    public HeaderBar getNavBar() {
        // In full-screen mode nothing built a bar, so this creates one that is attached to no
        // layout; after that the setters below no longer return early and act on this detached
        // bar.
        if (_navBar == null) {
            _navBar = new HeaderBar(mActivity);
        }
        return _navBar;
    }

    /** 隐藏掉返回按钮 */
    protected void hideBack() {
        // Like every nav-bar setter here, this is a no-op while _navBar is null.
        if (_navBar == null) {
            return;
        }
        _navBar.hiddenLeft(true);
    }

    /** 隐藏掉返回按钮并显示title */
    protected void hideOrshowLeftTitle(boolean isHide, String back) {
        if (_navBar == null) {
            return;
        }
        _navBar.hiddenLeftAndShowLeftText(isHide, back);
    }

    protected void setBackListener(HeaderBar.OnCustonClickListener listener) {
        if (_navBar == null) {
            return;
        }
        _navBar.setOnLeftBtnClickListener(listener);
    }

    /** 设置右侧title */
    protected void setRightTitle(String title) {
        if (_navBar == null) {
            return;
        }
        _navBar.setAndShowRightTitle(title);
    }

    protected void setRightSecondTitle(String title,String secondTitle){
        if (_navBar == null) {
            return;
        }
        // Both two-title setters pass a fixed text size of 14 to the HeaderBar along with the two
        // titles.
        _navBar.setRightTextSecondSize(title, 14, secondTitle);
    }

    /** 设置右侧title */
    protected void setRightTitle(String title,String secondTitle) {
        if (_navBar == null) {
            return;
        }
        _navBar.setRightTextSize(title,14,secondTitle);
    }

    /** 设置右侧图片资源 */
    protected void setRithtImage(int resId) {
        if (_navBar == null) {
            return;
        }
        _navBar.setRightBtnSrc(resId);
    }

    /** 设置右侧按钮 */
    protected void setRightBtnListener(HeaderBar.OnCustonClickListener listener) {
        if (_navBar == null) {
            return;
        }
        _navBar.setOnRightBtnClickListener(listener);
    }

    /** 设置右侧按钮 */
    protected void setRightTextListener(HeaderBar.OnCustonClickListener listener) {
        if (_navBar == null) {
            return;
        }
        _navBar.setOnRightTextClickListsner(listener);
    }

    /** 设置右侧按钮 */
    protected void setRightTextSecondListener(HeaderBar.OnCustonClickListener listener) {
        if (_navBar == null) {
            return;
        }
        _navBar.setOnRightSecondTextClickListsner(listener);
    }

    /** 设置title */
    protected void setTitle(String title) {
        if (_navBar == null) {
            return;
        }
        // The bar starts GONE in createView, so setting a title also makes it visible.
        showNavigationBar(true);
        _navBar.setTitle(title);
    }

    /** 显示或隐藏导航条 */
    protected void showNavigationBar(boolean flage) {
        if (_navBar == null) {
            return;
        }
        if (flage){
            _navBar.setVisibility(View.VISIBLE);
        }else{
            _navBar.setVisibility(View.GONE);
        }
    }

    //Activity销毁时解绑视图、移除延迟任务
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // isDestroy is set before the cleanup so that finish() calls arriving after this point are
        // ignored.
        isDestroy = true;

        // ButterKnife returns Unbinder.EMPTY when the class has no bindings, and that case needs
        // no unbinding.
        if (mUnbinder != Unbinder.EMPTY)
            mUnbinder.unbind();
        imm = null;
        // Removing the stored runnable cancels a delayFinish that has not fired yet.
        if (mHandler != null)
            mHandler.removeCallbacks(runnable);
        AppManager.getAppManager().finishActivity(this);
    }

    public void hideSoftKeyBoard() {
        View localView = getCurrentFocus();
        // The InputMethodManager is fetched on first use and cached; onDestroy clears the cache.
        if (imm == null)
            imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Without a focused view there is no window token to pass, so nothing is hidden.
        if (localView != null && imm != null)
            imm.hideSoftInputFromWindow(localView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 替换 Fragment
     *
     * @param viewId
     * @param fragment
     */
    public void replaceFragment(int viewId, Fragment fragment) {
        // A null fragment is ignored.
        if (fragment != null) {
            androidx.fragment.app.FragmentManager fManager = getSupportFragmentManager();
            FragmentTransaction fTransaction = fManager.beginTransaction();
            fTransaction.replace(viewId, fragment);
            // commitAllowingStateLoss lets the replace run after state has been saved instead of
            // throwing IllegalStateException, at the cost that the change may be lost when the
            // activity is restored.
            fTransaction.commitAllowingStateLoss();
        }
    }

    /**
     * Alternative startup path. It inflates layoutId off the main thread; then, on the main
     * thread, it builds the default frame with createView and swaps the synchronously inflated
     * getContentResourseId() layout for the new view. Finally it installs the frame, binds views
     * and calls init(). Both layouts are therefore inflated, and the first is discarded.
     */
    public void onCreate(int layoutId){
        AsyncLayoutInflater layoutInflater = new AsyncLayoutInflater(this);
        layoutInflater.inflate(layoutId, null, new AsyncLayoutInflater.OnInflateFinishedListener() {
            @Override
            public void onInflateFinished(@NonNull View view, int resid, @Nullable ViewGroup parent) {
                createView();
                _containerLayout.removeView(_contentView);
                _contentView = view;
                if (_contentView != null) {
                    _containerLayout.addView(_contentView);
                }
                setContentView(_rootView);
                // Binding targets mActivity because inside the listener this refers to the
                // anonymous callback.
                mUnbinder = ButterKnife.bind(mActivity);
                init();
            }
        });
    }

    public interface OnSurePress {
        void onClick(View view);
    }

    public interface OnNegativePress {
        void onClick(View view);
    }
}
