/*
 * Delays requestData until the fragment's activity has been created and the fragment is visible to
 * the user, then loads once. onActivityCreated and setUserVisibleHint each call
 * prepareRequestData, so whichever of the two events comes last triggers the load. onDestroy
 * clears the loaded flag.
 */
package com.obmetra.goodluck.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * Fragment的懒加载基类，简单实现了request data的逻辑，也就是当界面初始化完成并且对用户可见的时候加载数据。
 * 加载数据的地方在prepareRequestData()方法中
 * <p>
 * 可以通过重写initViews()方法和requestData()来分别加入view初始化和数据加载的方法
 */
public abstract class LazyLoadFragment extends BaseFragment {
    protected boolean isDataLoaded;
    protected boolean isViewInitiated;


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The flag is set before the check, so a fragment that was already marked visible loads
        // right here.
        isViewInitiated = true;
        prepareRequestData();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.isDataLoaded = false;
    }

    /**
     * 加载数据
     *
     * @return 是否成功加载
     */
    public boolean prepareRequestData() {
        return prepareRequestData(false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        prepareRequestData();
    }

    /**
     * @param forceUpdate 当视图初始化完成并且对用户可见时加载数据；若为true，则即使数据已加载过也重新加载
     * @return 是否成功加载
     */
    public boolean prepareRequestData(boolean forceUpdate) {
        // Example: visible, view initiated and already loaded gives false with forceUpdate false,
        // but reloads with forceUpdate true. isDataLoaded is set once requestData returns, so it
        // records that the request was started, not that it finished.
        if (this.getUserVisibleHint() && this.isViewInitiated && (!this.isDataLoaded || forceUpdate)) {
            requestData();
            this.isDataLoaded = true;
            return true;
        }
        return false;
    }

    /**
     * 请求数据
     */
    public abstract void requestData();
}
