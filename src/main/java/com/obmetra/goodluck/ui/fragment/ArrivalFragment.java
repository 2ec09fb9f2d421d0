/*
 * Shows the list of port-arrival applications for one business id taken from the host activity's
 * intent, with each row numbered by its position. The load hook loadListData calls ApplyBiz, which
 * sends bid, kPage and kPageSize to BusinessModel.taskApplyList and hands the parsed list to
 * setListData. onCreate has to set bid before any load, and it finishes the activity when no bid
 * was passed. Load-more fetches nothing. onDestroy closes any loading dialog that is still open.
 */
package com.obmetra.goodluck.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.RecyclerViewBaseFragment;
import com.obmetra.goodluck.bean.ApplyBean;
import com.obmetra.goodluck.bean.ApplyPortsBean;
import com.obmetra.goodluck.http.AppMenuUtil;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.StringUtil;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.BusinessModel;
import com.obmetra.goodluck.ui.activity.task.ArrivalDetailsActviity;
import com.obmetra.goodluck.wiget.LoadDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/***
 * 任务详情---抵港管理
 */

public class ArrivalFragment extends RecyclerViewBaseFragment<ApplyPortsBean> {

    /**
     * Read from the host activity's "bid" extra in onCreate and sent as the first argument of
     * every taskApplyList request.
     */
    private String bid;

    /**
     * Keeps the most recent loading dialog so that onDestroy can dismiss it if the fragment is
     * torn down while a request is still pending.
     */
    private LoadDialog loadDialog;

    @Override
    public void BindViewHolder(BaseViewHolder helper, final Object entity) {
        ApplyPortsBean item = (ApplyPortsBean) entity;
        AppCompatTextView tvTime = helper.getView(R.id.tv_time);
        // The time row is hidden only when the item has no apply time.
        if (StringUtil.isEmpty(item.getApplyTime())) {
            tvTime.setVisibility(View.GONE);
        } else {
            tvTime.setVisibility(View.VISIBLE);
        }
        // The row number is the item's index in the adapter data plus one, so the third row shows
        // "3". indexOf returns the first equal element.
        helper.setText(R.id.tv_number, mAdapter.getData().indexOf(item) + 1 + "")
                .setText(R.id.tv_ship_name, item.getShipName() + "( " + item.getState() + " )")
                .setText(R.id.tv_time, item.getApplyTime())
                .setOnClickListener(R.id.tv_details, view -> {
                    // The detail screen opens only when the menu permission "bizPortDetail" is
                    // granted; otherwise a toast is shown and nothing opens.
                    if (AppMenuUtil.getInstance().isPermission("bizPortDetail")) {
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
    private void ApplyBiz() {
        // The callback captures this local final reference, so it dismisses the dialog it created
        // even if the loadDialog field is changed later.
        final LoadDialog dialog = new LoadDialog(getActivity(), false, "加载中...");
        loadDialog = dialog;
        dialog.show();
        new BusinessModel(response -> {
            // Returns before touching the dialog or the list once the fragment is destroyed; by
            // then onDestroy has already dismissed the dialog through the field.
            if (isDestroy) return;
            dialog.dismiss();
            // The list is filled only when filterError accepts the response; responseData is
            // parsed as an ApplyBean and its data list is passed on.
            if (ApiHelper.filterError(response)) {
                setListData(JSONUtils.getObject(response.responseData, ApplyBean.class).getData());
            }
        }).taskApplyList(bid, kPage, kPageSize);
    }

    @Override
    protected void initViews() {
        super.initViews();
        mRecyclerview.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null or empty extra shows "数据错误" and finishes the host activity, because taskApplyList
        // cannot be queried without an id.
        bid = getActivity().getIntent().getStringExtra("bid");
        if (StringUtil.isEmpty(bid)) {
            ToastUtils.show("数据错误");
            getActivity().finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses the dialog and drops the reference, so a dialog whose request never returned
        // is not left showing.
        if (loadDialog != null) {
            loadDialog.dismiss();
            loadDialog = null;
        }
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // Ends the load-more gesture at once without fetching another page, so only the page at
        // kPage is ever loaded.
        mRefreshLayout.finishLoadmore();
    }

    @Override
    protected int getContentResourseId() {
        return R.layout.fragment_arrival_details;
    }

    @Override
    public int getAdapterView() {
        return R.layout.item_arrival;
    }

    @Override
    public void loadListData() {
        ApplyBiz();
    }
}
