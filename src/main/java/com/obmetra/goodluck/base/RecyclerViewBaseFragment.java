/*
 * Base fragment that shows a paged list in a RecyclerView wrapped by a SmartRefreshLayout.
 * initViews builds the empty view, the adapter and the layout manager, then starts the first load
 * unless setIsLazyData defers it to lazyFetchData. Each load path (loadData, onRefresh,
 * onLoadmore) sets _RefreshState and kPage and then calls the subclass's loadListData. The
 * subclass hands the fetched page back through setListData, and reloadData uses _RefreshState to
 * decide whether rows are replaced or appended and how the refresh widget is settled. Subclasses
 * supply the row layout through getAdapterView and the binding through BindViewHolder.
 */
package com.obmetra.goodluck.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.common.utils.RefreshState;
import com.obmetra.goodluck.helper.RvSpaceHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

public abstract class RecyclerViewBaseFragment<T extends MultiItemEntity> extends BaseFragment implements OnRefreshLoadmoreListener {


    /**
     * Page to request: loadData and onRefresh set it to 1, and each onLoadmore raises it by one.
     */
    public int kPage = 1;
    /**
     * A page with fewer rows than this marks the end of the list; with 20, a page of 12 rows
     * switches load-more off.
     */
    public int kPageSize = 20;//分页大小

    /**
     * Must stay unchanged between the loadListData call and the matching setListData call, since
     * reloadData reads it to pick replace or append.
     */
    public RefreshState _RefreshState;//刷新状态
    /**
     * Handed to the adapter at construction; reloadData later points it at the adapter's current
     * list.
     */
    protected List<T> _dataSource = new ArrayList<>();//列表数据
    protected View notDataView;//空view

    @BindView(R.id.refreshLayout)
    protected SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerview)
    protected RecyclerView mRecyclerview;
    protected RecyclerAdapter mAdapter;
    private View headerPadding;


    /**
     * Inflates against the recycler's parent without attaching, so the layout params from the XML
     * root are kept; mRecyclerview must already be bound.
     */
    public View initFlaterView(int id) {
        return LayoutInflater.from(getContext()).inflate(id, (ViewGroup) mRecyclerview.getParent(), false);
    }


    protected void lazyFetchData() {
        //懒加载
        if (setIsLazyData()) {
            loadData();
        }
    }

    @Override
    protected void resetMemory() {

    }

    @Override
    protected void initViews() {
        notDataView = setEmptyView();
        headerPadding = setHeaderPadding();
        // The empty view starts hidden and is shown only by reloadData when a load returns no rows
        // or null.
        notDataView.setVisibility(View.INVISIBLE);
        mAdapter = new RecyclerAdapter(_dataSource);

        notDataView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mAdapter.setEmptyView(notDataView);
        // Lets the header padding show together with the empty view instead of being hidden by it.
        mAdapter.setHeaderAndEmpty(true);
        // True gives a vertical list; false gives a grid with spanCount columns whose vertical
        // scrolling follows getScrollVertically.
        if (setLayoutManager()) {
            mRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        } else {
            mRecyclerview.setLayoutManager(new GridLayoutManager(getActivity(), spanCount()) {
                @Override
                public boolean canScrollVertically() {
                    return getScrollVertically();
                }
            });
        }
        mRecyclerview.setAdapter(mAdapter);
        if (isHeaderPadding()) {
            mAdapter.addHeaderView(headerPadding);
        }
        // The fragment itself receives the pull-to-refresh and load-more callbacks.
        mRefreshLayout.setOnRefreshLoadmoreListener(this);

        // 分隔线
        if (setIsDividerCustom()) {
            RvSpaceHelper.horDividerHorCustom(mRecyclerview, 2, 0);
        }
        // Non-lazy fragments load once here; lazy ones load only when lazyFetchData runs.
        if (!setIsLazyData()) {
            loadData();
        }
    }

    /**
     * The hooks from here down to setHeaderPadding hold the defaults that subclasses override to
     * change loading, divider, layout manager, header and empty view.
     */
    protected boolean setIsLazyData() {
        return false;
    }

    protected boolean setIsDividerCustom() {
        return false;
    }

    protected boolean getScrollVertically() {
        return true;
    }

    protected boolean setLayoutManager() {
        return true;
    }

    protected int spanCount() {
        return 2;
    }

    protected boolean isHeaderPadding() {
        return false;
    }


    protected View setEmptyView() {
        return initFlaterView(R.layout.empty_view_article);
    }

    protected View setHeaderPadding() {
        return initFlaterView(R.layout.include_view_10_horizontal);
    }

    protected void loadData() {
        //页重置
        _RefreshState = RefreshState.LS_INIT;
        kPage = 1;
        updateData(true);
    }

    /**
     * Every load path ends here, so loadListData always runs after _RefreshState and kPage have
     * been set.
     */
    private void updateData(boolean isFirst) {

        loadListData();
    }

    /**
     * The subclass delivers each fetched page here; null is handled separately in reloadData.
     */
    public void setListData(List<T> list) {
        reloadData(list);
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        _RefreshState = RefreshState.LS_Refresh;
        kPage = 1;
        updateData(false);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        _RefreshState = RefreshState.LS_LoadMore;
        // After the first page this requests page 2, then 3, and so on.
        kPage = kPage + 1;
        updateData(false);
    }

    /**
     * Inner, not static, so it can call the fragment's getAdapterView and BindViewHolder; every
     * row uses the single layout from getAdapterView.
     */
    public class RecyclerAdapter extends BaseQuickAdapter<T, BaseViewHolder> {

        public RecyclerAdapter(List<T> data) {
            super(getAdapterView(), data);
        }

        @Override
        protected void convert(BaseViewHolder helper, T item) {
            if (item == null) {
                return;
            }
            BindViewHolder(helper, item);

        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
            // Without payloads a full bind runs through convert; with payloads the partial
            // BindViewHolder overload is called, which does nothing unless overridden.
            if (payloads == null || payloads.isEmpty()) {
                onBindViewHolder(holder, position);
            } else {
                BindViewHolder(holder, position, payloads);
            }
        }
    }

    /**
     * 按 _RefreshState 更新列表数据和刷新控件状态
     *
     * @param data
     */
    private void reloadData(List<T> data) {
        if (data != null) {//如果数据不为空
            if (_RefreshState == RefreshState.LS_INIT) {//初始化加载
                mAdapter.setNewData(data);
                // With kPageSize 20, a first page of 20 rows keeps load-more on, 5 rows switch it
                // off, and 0 rows also show the empty view.
                boolean isAddFinishFlag = data.size() >= kPageSize;

                mRefreshLayout.finishLoadmore(0);
                mRefreshLayout.finishRefresh(0);

                if (!isAddFinishFlag) {
                    mRefreshLayout.finishLoadmoreWithNoMoreData();
                }
                //空布局
                if (data.size() == 0) {
                    notDataView.setVisibility(View.VISIBLE);
                }
            } else if (_RefreshState == RefreshState.LS_Refresh) {
                _dataSource = data;
                mAdapter.setNewData(data);
                boolean isAddFinishFlag = data.size() >= kPageSize;
                mRefreshLayout.finishRefresh(0);
                if (!isAddFinishFlag) {
                    mRefreshLayout.finishLoadmoreWithNoMoreData();
                } else {
                    // A full page after a refresh clears a no-more-data state left by an earlier
                    // load-more.
                    mRefreshLayout.resetNoMoreData();
                }
                //空布局
                if (data.size() == 0) {
                    notDataView.setVisibility(View.VISIBLE);
                }
            } else {
                mRefreshLayout.finishLoadmore(0);
                // Load-more appends the page; with kPageSize 20, a page of 7 rows is still
                // appended but marks the end.
                if (data.size() < kPageSize) {
                    mRefreshLayout.finishLoadmore(0);
                    mRefreshLayout.finishRefresh(0);
                    mRefreshLayout.finishLoadmoreWithNoMoreData();
                }
                mAdapter.addData(data);
            }
            // Keeps _dataSource pointing at the list the adapter actually holds.
            _dataSource = mAdapter.getData();
        } else {
            // Null data on load-more only ends loading; on first load or refresh it also clears
            // the list and shows the empty view.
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


    public int getListItemViewType(int position) {
        // The position itself is returned as the view type.
        return position;
    }

    //列表项布局
    public abstract int getAdapterView();

    //绑定列表项
    public abstract void BindViewHolder(BaseViewHolder holder, Object o);

    public void BindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
    }

    //刷新数据
    public abstract void loadListData();

    /**
     * The layout must contain the refreshLayout and recyclerview ids that the view binding looks
     * up.
     */
    @Override
    protected int getContentResourseId() {
        return R.layout.recyclerview_base_fragment;
    }
}
