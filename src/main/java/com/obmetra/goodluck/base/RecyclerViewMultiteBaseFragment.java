/*
 * Runs the same paged pull-to-refresh flow as the single-layout base, but each row's layout is
 * chosen by its item type. loadData, onRefresh and onLoadmore set _RefreshState and kPage and then
 * call loadListData, and the subclass returns the page through setListData into reloadData. The
 * adapter registers item types against layouts from two lists supplied by subclasses. The first
 * load always starts from initViews, and the header padding is always added.
 */
package com.obmetra.goodluck.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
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

public abstract class RecyclerViewMultiteBaseFragment<T extends MultiItemEntity> extends BaseFragment implements OnRefreshLoadmoreListener {


    public int kPage = 1;
    /**
     * A first or refreshed page with fewer than 10 rows switches load-more off.
     */
    public int kPageSize = 10;//分页大小

    /**
     * Private, so only the load paths of this class set it.
     */
    private RefreshState _RefreshState;//刷新状态
    protected List<T> _dataSource = new ArrayList<>();//列表数据
    protected View notDataView;//空view

    @BindView(R.id.refreshLayout)
    protected SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    protected RecyclerMultitemAdapter mAdapter;
    private View headerPadding;


    public View initFlaterView(int id) {
        return LayoutInflater.from(getContext()).inflate(id, (ViewGroup) mRecyclerview.getParent(), false);
    }

    @Override
    protected void lazyFetchData() {
        //懒加载
    }

    @Override
    protected void resetMemory() {

    }

    @Override
    protected void initViews() {
        notDataView = setEmptyView();
        headerPadding = setHeaderPadding();
        notDataView.setVisibility(View.INVISIBLE);
        // The adapter constructor calls setLayoutResIdList and setItemTypeList, so subclass
        // overrides of those run at this point.
        mAdapter = new RecyclerMultitemAdapter(_dataSource);
        notDataView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mAdapter.setEmptyView(notDataView);
        mAdapter.setHeaderAndEmpty(true);
        if (setLayoutManager()) {
            mRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        } else {
            mRecyclerview.setLayoutManager(new GridLayoutManager(getActivity(), spanCount()));
        }
        mRecyclerview.setAdapter(mAdapter);
        // Added without any hook, unlike the single-layout base.
        mAdapter.addHeaderView(headerPadding);
        mRefreshLayout.setOnRefreshLoadmoreListener(this);

        // 分隔线
        if (setIsDividerCustom()) {
            RvSpaceHelper.horDividerHorCustom(mRecyclerview, 2, 0);
        }

        // Loads on every initViews call, since lazyFetchData here does nothing.
        loadData();
    }


    protected boolean setIsDividerCustom() {
        // Dividers are on by default in this base.
        return true;
    }

    protected boolean setLayoutManager() {
        return true;
    }

    protected int spanCount() {
        return 2;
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

    private void updateData(boolean isFirst) {

        loadListData();
    }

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
        kPage = kPage + 1;
        updateData(false);
    }

    public class RecyclerMultitemAdapter extends BaseMultiItemQuickAdapter<T, BaseViewHolder> {
        public RecyclerMultitemAdapter(List<T> data) {
            super(data);

            // 按下标配对注册条目类型与布局
            List<Integer> setLayoutResIdList = setLayoutResIdList();
            List<Integer> setItemTypeList = setItemTypeList();
            // Types [1, 2] with layouts [A, B, C] register 1 with A and 2 with B, then stop at
            // index 2 because no type is left.
            for (int i = 0; i < setLayoutResIdList.size(); i++) {
                if (setItemTypeList.size() <= i) {
                    return;
                }
                addItemType(setItemTypeList.get(i), setLayoutResIdList.get(i));
            }


        }

        @Override
        protected void convert(BaseViewHolder helper, T item) {
            if (item == null) {
                return;
            }
            BindViewHolder(helper, item);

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
                // A full page after refresh clears a no-more-data state set earlier.
                if (!isAddFinishFlag) {
                    mRefreshLayout.finishLoadmoreWithNoMoreData();
                } else {
                    mRefreshLayout.resetNoMoreData();
                }
                //空布局
                if (data.size() == 0) {
                    notDataView.setVisibility(View.VISIBLE);
                }
            } else {
                // Only an empty page ends load-more here; a page of 4 rows is appended and
                // load-more stays on.
                mRefreshLayout.finishLoadmore(0);
                if (data.size() == 0) {
                    mRefreshLayout.finishLoadmoreWithNoMoreData();
                }
                mAdapter.addData(data);
            }
            _dataSource = mAdapter.getData();
        } else {
            // Null on load-more only marks the end; on first load or refresh it also clears the
            // list and shows the empty view.
            if (_RefreshState == RefreshState.LS_LoadMore) {
                mRefreshLayout.finishLoadmoreWithNoMoreData();
            } else {
                mAdapter.setNewData(null);
                notDataView.setVisibility(View.VISIBLE);
                mRefreshLayout.finishLoadmoreWithNoMoreData();
            }


        }
    }

    /**
     * The empty defaults register no item types, so subclasses override both lists with entries in
     * matching order.
     */
    protected List<Integer> setLayoutResIdList() {
        return new ArrayList<>();
    }

    protected List<Integer> setItemTypeList() {
        return new ArrayList<>();
    }


    public int getListItemViewType(int position) {
        // The position itself is returned as the view type.
        return position;
    }


    //绑定列表项
    public abstract void BindViewHolder(BaseViewHolder holder, Object o);

    //刷新数据
    public abstract void loadListData();

    public abstract int getAdapterView();

    @Override
    protected int getContentResourseId() {
        return R.layout.recyclerview_base_fragment;
    }
}
