/*
 * Shows a paged, searchable list of outbound product batches and lets the user accept one.
 * getBatchList fetches page pageNum with the search text and fills mList. Refresh, search, the
 * Enter key, a successful accept and onResume all reset to page 1 and re-enable load-more before
 * calling it, while load-more moves to the next page. Each row's accept button opens a confirm
 * dialog that leads to acceptBatch, and tapping the row opens BatchDetailActivity for its batch
 * number.
 */
package com.obmetra.goodluck.ui.activity.work;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hjq.toast.ToastUtils;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.bean.BatchInfoBean;
import com.obmetra.goodluck.helper.DialogHelper;
import com.obmetra.goodluck.http.BaseRestApi;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.BusinessModel;
import com.obmetra.goodluck.wiget.DeviceUtils;
import com.obmetra.goodluck.wiget.LoadDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ProductAcceptActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.edSearch)
    AppCompatEditText etSearch;
    @BindView(R.id.iv_search)
    AppCompatImageView ivSearch;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    /**
     * Page requested by getBatchList, counted from 1. A failed load-more rolls it back by one.
     */
    private int pageNum = 1;
    /**
     * A page with fewer than 20 rows is taken as the last one and turns load-more off.
     */
    private int pageSize = 20;

    /**
     * Backing list for adapter, cleared on page 1 and appended to on later pages.
     */
    private List<BatchInfoBean.ProductInfo> mList = new ArrayList<>();
    private CommonAdapter<BatchInfoBean.ProductInfo> adapter;

    @Override
    protected void init() {
        setTitle("产品接收");
        initAdapter();
        getBatchList();
    }

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_product_accept;
    }

    /**
     * After a successful accept the list is fetched again from page 1 so the row shows
     * its new state.
     */
    private void acceptBatch(String id) {
        LoadDialog loadDialog = new LoadDialog(this, false, "");
        loadDialog.show();
        BusinessModel businessModel = new BusinessModel(api -> {
            // Returning before the dismiss keeps a late response from touching a closed screen.
            if (isDestroy) return;
            loadDialog.dismiss();
            if (ApiHelper.filterError(api)) {
                ToastUtils.show("接收成功");
                pageNum = 1;
                refreshLayout.setEnableLoadmore(true);
                getBatchList();
            }
        });
        businessModel.acceptBatch(id);
    }

    @SuppressLint("NotifyDataSetChanged")
    private void getBatchList() {
        LoadDialog loadDialog = new LoadDialog(this, false, "");
        loadDialog.show();
        BusinessModel businessModel = new BusinessModel(api -> {
            if (isDestroy) return;
            loadDialog.dismiss();
            if (ApiHelper.filterError(api)) {
                BatchInfoBean data = JSONUtils.getObject(api.responseData, BatchInfoBean.class);
                List<BatchInfoBean.ProductInfo> list = data.getRows();
                if (pageNum == 1) {
                    mList.clear();
                    refreshLayout.finishRefresh();
                } else {
                    refreshLayout.finishLoadmore();
                }
                if (list.size() < pageSize) {
                    refreshLayout.setEnableLoadmore(false);
                }
                mList.addAll(list);
                adapter.notifyDataSetChanged();
            } else if (pageNum == 1) {
                refreshLayout.finishRefresh();
            } else {
                refreshLayout.finishLoadmore();
                pageNum--;
            }
        });
        // Every space is removed from the search text before it is sent, so "AB 12" is queried as
        // "AB12".
        businessModel.getBatchList("2", "", etSearch.getText().toString().replaceAll(" ", ""), "", pageNum, pageSize);
    }

    private void initAdapter() {
        adapter = new CommonAdapter<BatchInfoBean.ProductInfo>(this, R.layout.item_product_accept, mList) {
            @Override
            protected void convert(ViewHolder viewHolder, BatchInfoBean.ProductInfo info, int position) {
                // Rows with receive state "0" show the accept button and divider and hide the
                // receive-time title. Every other state does the reverse, so the accept button
                // appears only on unreceived rows. Both branches set the same views because
                // holders are reused across rows and would otherwise keep the previous row's
                // visibility.
                if (info.getReceiveState().equals("0")) {
                    viewHolder.setVisible(R.id.tv_out_time_title, false);
                    viewHolder.setVisible(R.id.tv_out_time_title, false);
                    viewHolder.setVisible(R.id.view_line, true);
                    viewHolder.setVisible(R.id.tv_accept, true);
                    viewHolder.setText(R.id.tv_state, "未接收");
                    viewHolder.setTextColor(R.id.tv_state, getResources().getColor(R.color.color_5276D6));
                } else {
                    viewHolder.setVisible(R.id.tv_out_time_title, true);
                    viewHolder.setVisible(R.id.tv_out_time_title, true);
                    viewHolder.setVisible(R.id.view_line, false);
                    viewHolder.setVisible(R.id.tv_accept, false);
                    viewHolder.setText(R.id.tv_state, "已接收");
                    viewHolder.setTextColor(R.id.tv_state, getResources().getColor(R.color.color_F4A323));
                }
                viewHolder.setText(R.id.tvData, info.getBatchNum())
                        .setText(R.id.tvNum, info.getEquipmentNum())
                        .setText(R.id.tvTime, info.getOperateTime())
                        .setText(R.id.tv_out_time, info.getReceiveTime());

                // The confirm dialog reuses the delete dialog layout with its own title, prompt
                // and this row's batch number. Confirming dismisses it and calls acceptBatch with
                // the row's id.
                viewHolder.setOnClickListener(R.id.tv_accept, v -> {
                    View view = inflateContentView(R.layout.dialog_delete);
                    AlertDialog dialog = DialogHelper.getViewDialog(context, view);
                    ImageView ivCancel = view.findViewById(R.id.iv_cancel);
                    ImageView ivSure = view.findViewById(R.id.iv_sure);
                    TextView tvTitle = view.findViewById(R.id.tv_title);
                    TextView tvData = view.findViewById(R.id.tv_data);
                    TextView tvBatch = view.findViewById(R.id.tv_batch);
                    tvTitle.setText("确认接收");
                    tvData.setText("是否接收该出库批次：");
                    tvBatch.setVisibility(View.VISIBLE);
                    tvBatch.setText(info.getBatchNum());

                    ivCancel.setOnClickListener(v1 -> dialog.dismiss());
                    ivSure.setOnClickListener(v1 -> {
                        dialog.dismiss();
                        acceptBatch(info.getId());
                    });
                    dialog.show();
                    // The dialog is sized to 80 percent of the screen width, for example 864 px on
                    // a screen 1080 px wide.
                    DialogHelper.setDialogWindowAttr(dialog, context, (int) (DeviceUtils.getScreenWidth(context) * 0.8));
                });
                // Tapping a row opens the batch detail with its batch number and a fixed
                // deviceType of "1".
                viewHolder.itemView.setOnClickListener(v -> {
                    Intent intent = new Intent();
                    intent.putExtra("batchNum", info.getBatchNum());
                    intent.putExtra("deviceType", "1");
                    JumpToActivity(BatchDetailActivity.class, intent);
                });
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        ivSearch.setOnClickListener(this);

        refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNum = 1;
            refreshLayout.setEnableLoadmore(true);
            getBatchList();
        });
        refreshLayout.setOnLoadmoreListener(refreshLayout -> {
            pageNum++;
            getBatchList();
        });
        // Search runs only on the Enter key's release, so one press triggers one search. Returning
        // false leaves the key to the edit text's normal handling.
        etSearch.setOnKeyListener((view, i, event) -> {
            if ((i == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_UP)) {
                searchData();
            }
            return false;
        });
    }

    /**
     * Hides the keyboard, then restarts from page 1 with load-more enabled, since an earlier short
     * page may have turned it off.
     */
    private void searchData() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(etSearch.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        pageNum = 1;
        refreshLayout.setEnableLoadmore(true);
        getBatchList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_search:
                searchData();
                break;
            default:
                break;
        }
    }

    /**
     * The list is reloaded from page 1 every time the screen comes back, which picks up
     * changes made on the detail screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        pageNum = 1;
        refreshLayout.setEnableLoadmore(true);
        getBatchList();
    }
}
