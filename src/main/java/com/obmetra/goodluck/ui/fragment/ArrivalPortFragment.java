/*
 * Searchable list of port applications: pressing the keyboard search action sends the
 * space-stripped query to WorkModel.getApplylist, and the parsed ApplyInfo rows go to setListData.
 * Pull-to-refresh and load-more are switched off, so loads come only from the search action or
 * from the loadListData hook. Each row shows the port number, the ship name with its state and the
 * creation time. Its details button opens ArrivalDetailsActviity only when the user has permission
 * and the row has a bizFlowId.
 */
package com.obmetra.goodluck.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DividerItemDecoration;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.RecyclerViewBaseFragment;
import com.obmetra.goodluck.bean.ApplyInfo;
import com.obmetra.goodluck.bean.ArrivalDetailsBean;
import com.obmetra.goodluck.common.utils.InputMethodUtils;
import com.obmetra.goodluck.common.utils.RefreshState;
import com.obmetra.goodluck.http.AppMenuUtil;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.StringUtil;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.WorkModel;
import com.obmetra.goodluck.ui.activity.task.ArrivalDetailsActviity;
import com.obmetra.goodluck.wiget.LoadDialog;

/***
 * 抵港管理
 */

public class ArrivalPortFragment extends RecyclerViewBaseFragment<ApplyInfo> {

    /**
     * Replaced by a new dialog on every getApplyList call; the response callback dismisses
     * whatever this field holds at that moment.
     */
    private LoadDialog loadDialog;

    /**
     * Assigned by ArrivalPortFragment_ViewBinding from the view with id et_search.
     */
    @BindView(R.id.et_search)
    AppCompatEditText etSearch;

    @Override
    public void BindViewHolder(BaseViewHolder helper, final Object entity) {
        ApplyInfo item = (ApplyInfo) entity;
        AppCompatTextView tvTime = helper.getView(R.id.tv_time);
        // Rows without a creation time hide the time view entirely instead of showing an empty
        // line.
        if (StringUtil.isEmpty(item.getCreateTime())) {
            tvTime.setVisibility(View.GONE);
        } else {
            tvTime.setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.tv_number, item.getPortNumber())
                .setText(R.id.tv_ship_name, item.getShipName() + " ( " + item.getState() + " )")
                .setText(R.id.tv_time, item.getCreateTime());
        helper.getView(R.id.tv_details).setOnClickListener(v -> {
            if (AppMenuUtil.getInstance().isPermission("bizPortDetail")) {
                // A row that has no flow id cannot open details; the user is told to add logistics
                // information first, and no activity starts.
                if (StringUtil.isEmpty(item.getBizFlowId())) {
                    ToastUtils.show("您还没有添加物流信息！");
                    return;
                }
                Intent intent = new Intent(getActivity(), ArrivalDetailsActviity.class);
                intent.putExtra("bizFlowId", item.getBizFlowId());
                intent.putExtra("name", item.getShipName());
                startActivity(intent);
            } else {
                ToastUtils.show("您没有权限查看报港详情");
            }
        });
    }

    /**
     * 申请列表
     */
    private void getApplyList() {
        loadDialog = new LoadDialog(getActivity(), false, "加载中...");
        loadDialog.show();
        new WorkModel(response -> {
            // The dialog is dismissed first. The rest is skipped once the fragment is destroyed, so
            // no views are touched after teardown.
            loadDialog.dismiss();
            if (isDestroy) return;
            if (ApiHelper.filterError(response)) {
                // Only responses accepted by filterError are used; responseData is parsed as an
                // ArrivalDetailsBean and its data list fills the adapter.
                setListData(JSONUtils.getObject(response.responseData, ArrivalDetailsBean.class).getData());
            }
        }).getApplylist(getSearch());
    }

    /**
     * Removes every space, not just leading and trailing ones, so " ab c " becomes "abc".
     */
    private String getSearch() {
        return etSearch.getText().toString().replaceAll(" ", "");
    }

    @Override
    protected void initViews() {
        super.initViews();
        mRecyclerview.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        // Both gestures are disabled, so the list changes only through a search or loadListData.
        mRefreshLayout.setEnableLoadmore(false);
        mRefreshLayout.setEnableRefresh(false);
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search action is handled. A query that is empty after removing spaces is
            // ignored but still consumes the action (returns true), so the keyboard stays open.
            // Other actions return false and get default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (!StringUtil.isEmpty(etSearch.getText().toString().replaceAll(" ", ""))) {
                    InputMethodUtils.hideView(getActivity(), etSearch);
                    // The load is marked as a refresh before the request goes out.
                    _RefreshState = RefreshState.LS_Refresh;
                    getApplyList();
                }
                return true;
            }
            return false;
        });
    }

    @Override
    protected int getContentResourseId() {
        return R.layout.fragment_arrival_port;
    }

    @Override
    public int getAdapterView() {
        return R.layout.item_arrival;
    }

    @Override
    public void loadListData() {
        // Uses whatever is currently in the search box, which may be empty.
        getApplyList();
    }
}
