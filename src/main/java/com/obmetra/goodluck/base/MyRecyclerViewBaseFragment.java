/*
 * Base list screen: a SmartRefreshLayout around a RecyclerView whose BaseQuickAdapter shows
 * _dataSource using the subclass's getAdapterView layout and BindViewHolder. Paging state is held
 * in _RefreshState and kPage. loadData, onRefresh and onLoadmore set these and then call the
 * subclass's loadListData, which is expected to fetch page kPage and pass the result to
 * setListData. reloadData then replaces or appends depending on _RefreshState, compares the result
 * size with kPageSize to decide whether more pages exist, and shows the empty view when nothing
 * came back. initViews must run first, because it creates the adapter and the empty view.
 */
package com.obmetra.goodluck.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.common.utils.RefreshState;
import com.obmetra.goodluck.common.widget.MyGridLayoutManager;
import com.obmetra.goodluck.helper.RvSpaceHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义的RecyclerViewBaseFragment
 */
public abstract class MyRecyclerViewBaseFragment<T extends MultiItemEntity> extends BaseFragment implements OnRefreshLoadmoreListener {

    /**
     * Read by reloadData when a result arrives. If a second request starts before the first result
     * comes back, the first result is handled under the second request's state.
     */
    public RefreshState _RefreshState;
    /**
     * Pages are numbered from 1; a page holding fewer than kPageSize (10) items counts as the last
     * one.
     */
    public int kPage = 1;
    public int kPageSize = 10;
    public MyGridLayoutManager myGridLayoutManager;
    /**
     * After each result this is pointed at the adapter's own list, so it mirrors what is on
     * screen.
     */
    protected List<T> _dataSource = new ArrayList<>();
    protected View notDataView;
    @BindView(R.id.refreshLayout)
    protected SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerview)
    protected RecyclerView mRecyclerview;
    protected MyRecyclerViewBaseFragment<T>.RecyclerAdapter mAdapter;
    private View headerPadding;


    /**
     * 是否设置headerView对齐
     *
     * @return
     */
    protected boolean isHeaderPadding() {
        return false;
    }


    /**
     * LinearLayout 和 gridLayout
     */

    protected boolean setLayoutManager() {
        return true;
    }

    protected int spanCount() {
        return 2;
    }

    /**
     * 返回列表项的布局id
     */
    public abstract int getAdapterView();

    @Override
    protected void resetMemory() {

    }

    /**
     * 适配器绑定数据
     */
    public abstract void BindViewHolder(BaseViewHolder vh, Object Model);

    /**
     * Partial-bind hook used by the adapter when payloads are present; item is the adapter
     * position. The default does nothing.
     */
    public void BindViewHolder(@NonNull BaseViewHolder helper, final @NonNull int item, @NonNull List<Object> payloads) {

    }


    public View initFlaterView(int rsId) {
        // The recycler's parent is used only for layout params; the view is not attached, and
        // mRecyclerview must already be bound.
        return LayoutInflater.from(getContext()).inflate(rsId, (ViewGroup) mRecyclerview.getParent(), false);
    }

    @Override
    protected int getContentResourseId() {
        return R.layout.recyclerview_base_fragment;
    }

    protected View setEmptyView() {
        return initFlaterView(R.layout.empty_view_article);
    }

    protected View setHeaderPadding() {
        return initFlaterView(R.layout.include_view_10_horizontal);
    }

    @Override
    protected void initViews() {
        notDataView = setEmptyView();
        headerPadding = setHeaderPadding();
        // The empty view starts invisible, so it is not shown before the first result; reloadData
        // makes it visible when a result is empty or null.
        notDataView.setVisibility(View.INVISIBLE);
        mAdapter = new RecyclerAdapter(_dataSource);
        notDataView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mAdapter.setEmptyView(notDataView);
        // Keeps any header shown alongside the empty view instead of hiding it.
        mAdapter.setHeaderAndEmpty(true);
        if (setLayoutManager()) {
            mRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        } else {
            myGridLayoutManager = new MyGridLayoutManager(getActivity(), spanCount());
            mRecyclerview.setLayoutManager(myGridLayoutManager);
        }
        mRecyclerview.setAdapter(mAdapter);
        if (isHeaderPadding()) {
            mAdapter.addHeaderView(headerPadding);
        }
        mRefreshLayout.setOnRefreshLoadmoreListener(this);
        if (setIsDividerCustom()) {
            RvSpaceHelper.horDividerHorCustom(mRecyclerview, 2, 0);
        }
        // Without lazy loading the first page is requested at once; otherwise lazyFetchData
        // triggers it.
        if (!setIsLazyData()) {
            loadData();
        }
    }

    /**
     * 返回true时为列表添加间隔
     */
    protected boolean setIsDividerCustom() {
        return false;
    }

    /**
     * 设置是否需要懒加载数据也就是初始化不在出发数据
     *
     * @return
     */
    protected boolean setIsLazyData() {
        return false;
    }

    @Override
    protected void lazyFetchData() {
        if (setIsLazyData()) {
            loadData();
        }
    }

    /**
     * 加载数据，可子类重写
     */
    protected void loadData() {
        // LS_INIT makes reloadData replace the list and close both the refresh and the load-more
        // states.
        _RefreshState = RefreshState.LS_INIT;
        kPage = 1;
        updateData(true);
    }


    private void updateData(boolean isReset) {
        loadListData();
    }

    /**
     * 加载数据
     */
    public abstract void loadListData();


    public int getListItemViewType(int item) {
        return item;
    }


    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        _RefreshState = RefreshState.LS_LoadMore;
        // Example: after the first page, a swipe to load more sets kPage to 2 before loadListData
        // runs.
        kPage++;
        updateData(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        _RefreshState = RefreshState.LS_Refresh;
        // Refresh starts over at page 1; reloadData then replaces the list instead of appending.
        kPage = 1;
        updateData(false);
    }

    public void setListData(List<T> data) {
        reloadData(data);
    }

    private void reloadData(List<T> dataResult) {
        // Example: with kPageSize 10, an initial result of 10 items leaves load-more open, 7 items
        // shows the no-more-data state, and 0 items also shows the empty view.
        if (null != dataResult) {
            if (_RefreshState == RefreshState.LS_INIT) {
                mAdapter.setNewData(dataResult);
                boolean hasMore = dataResult.size() >= kPageSize;
                mRefreshLayout.finishLoadmore(0);
                mRefreshLayout.finishRefresh(0);
                if (!hasMore) {
                    mRefreshLayout.finishLoadmoreWithNoMoreData();
                }
                if (dataResult.size() == 0) {
                    notDataView.setVisibility(View.VISIBLE);
                }


            } else if (_RefreshState == RefreshState.LS_Refresh) {

                // A full page of results on refresh calls resetNoMoreData, which reopens load-more
                // after an earlier page had run out.
                _dataSource = dataResult;
                mAdapter.setNewData(dataResult);
                boolean hasMore = dataResult.size() >= kPageSize;

                mRefreshLayout.finishRefresh(0);
                if (!hasMore) {
                    mRefreshLayout.finishLoadmoreWithNoMoreData();
                } else {
                    mRefreshLayout.resetNoMoreData();
                }
                if (dataResult.size() == 0) {
                    notDataView.setVisibility(View.VISIBLE);
                }

            } else {
                mRefreshLayout.finishLoadmore(0);
                // Load more: a result of, say, 3 items is appended and marks the end of the data.
                if (dataResult.size() < kPageSize) {
                    mRefreshLayout.finishLoadmore(0);
                    mRefreshLayout.finishRefresh(0);
                    mRefreshLayout.finishLoadmoreWithNoMoreData();
                }
                mAdapter.addData(dataResult);

            }
            // Keeps _dataSource pointing at the adapter's list after setNewData or addData.
            _dataSource = mAdapter.getData();
        } else {
            // A null result during load more is treated as the end of the data; in any other state
            // the list is cleared.
            if (_RefreshState == RefreshState.LS_LoadMore) {
                notDataView.setVisibility(View.VISIBLE);
                mRefreshLayout.finishLoadmore(0);
                mRefreshLayout.finishRefresh(0);
                mRefreshLayout.finishLoadmoreWithNoMoreData();
            } else {
                mAdapter.setNewData(null);
                notDataView.setVisibility(View.VISIBLE);
                mRefreshLayout.finishRefresh(0);
            }
        }
    }

    /**
     * Calls getAdapterView from the enclosing fragment in its constructor, so the layout id must
     * be available when initViews builds it.
     */
    public class RecyclerAdapter extends BaseQuickAdapter<T, BaseViewHolder> {


        public RecyclerAdapter(@Nullable List<T> data) {
            super(getAdapterView(), data);


        }



        @Override
        protected void convert(BaseViewHolder helper, T item) {
            // Null items are skipped, so their rows keep whatever the recycled holder last showed.
            if (item == null) {
                return;
            }
            BindViewHolder(helper, item);

        }


        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder helper, final @NonNull int item, @NonNull List<Object> payloads) {
            // With no payloads the full bind path runs through convert; otherwise the subclass's
            // partial bind gets the position and the payloads.
            if (payloads == null || payloads.isEmpty()) {
                onBindViewHolder(helper, item);
            } else {
                BindViewHolder(helper, item, payloads);
            }
        }
    }
}
