/*
 * Lists outbound batches page by page with a search box, using the same load, refresh and
 * load-more flow and the same row layout as ProductInActivity, but init hides the tab bar.
 * getBatchList always sends "2" as the first argument and empty storehouse and device-type values;
 * mList is replaced on page 1 and extended otherwise. Rows open BatchDetailActivity with
 * deviceType "1", the submit view opens AddProductInActivity with operateType "2", and onResume
 * reloads from page 1.
 */
package com.obmetra.goodluck.ui.activity.work;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.bean.BatchInfoBean;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.BusinessModel;
import com.obmetra.goodluck.wiget.LoadDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ProductOutActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tvType)
    AppCompatTextView tvType;
    @BindView(R.id.tvCommintIn)
    AppCompatTextView tvCommintIn;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.edSearch)
    AppCompatEditText etSearch;
    @BindView(R.id.iv_search)
    AppCompatImageView ivSearch;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.ll_top)
    LinearLayout ll_top;
    private CommonAdapter<BatchInfoBean.ProductInfo> adapter;
    /**
     * 1-based page; incremented before a load-more request and stepped back if that request fails.
     */
    private int pageNum = 1;
    /**
     * A response with fewer rows than this, e.g. 7 of 20, turns load-more off.
     */
    private int pageSize = 20;
    private List<BatchInfoBean.ProductInfo> mList = new ArrayList<>();

    @Override
    protected void init() {
        setTitle("产品出库");
        tvCommintIn.setOnClickListener(this);
        // Hides the tab strip, since this screen has no storehouse or device-type filter.
        ll_top.setVisibility(View.GONE);
        initAdapter();
        getBatchList();
    }

    @SuppressLint("NotifyDataSetChanged")
    private void getBatchList() {
        LoadDialog dialog = new LoadDialog(this, false, "");
        dialog.show();
        // Arguments: fixed "2", empty storehouse, the search text with every space removed, empty
        // device type, pageNum and pageSize. The callback drops the response if the activity is
        // destroyed; page 1 replaces mList and later pages append.
        new BusinessModel(api -> {
            if (isDestroy) {
                return;
            }
            dialog.dismiss();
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
                pageNum--;
                refreshLayout.finishLoadmore();
            }
        }).getBatchList("2", "", etSearch.getText().toString().replaceAll(" ", ""),
                "", pageNum, pageSize);
    }

    private void initAdapter() {
        adapter = new CommonAdapter<BatchInfoBean.ProductInfo>(this, R.layout.item_product_in, mList) {
            @Override
            protected void convert(ViewHolder holder, final BatchInfoBean.ProductInfo bean, int position) {
                holder.setText(R.id.tvData, bean.getBatchNum())
                        .setText(R.id.tvNum, bean.getEquipmentNum())
                        .setText(R.id.tvTime, bean.getOperateTime())
                        .setText(R.id.tvTitle, "出库批次")
                        .setText(R.id.describe_time, "出库时间");

                // The detail screen always gets deviceType "1" here, since this list has no
                // device-type tabs.
                holder.itemView.setOnClickListener(view -> {
                    Intent intent = new Intent();
                    intent.putExtra("batchNum", bean.getBatchNum());
                    intent.putExtra("deviceType", "1");
                    JumpToActivity(BatchDetailActivity.class, intent);
                });
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        ivSearch.setOnClickListener(this);
        refreshLayout.setOnRefreshListener(layout -> {
            pageNum = 1;
            refreshLayout.setEnableLoadmore(true);
            getBatchList();
        });
        refreshLayout.setOnLoadmoreListener(layout -> {
            pageNum++;
            getBatchList();
        });
        // Runs one search per Enter release and leaves the key event unconsumed.
        etSearch.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                searchData();
            }
            return false;
        });
    }

    /**
     * Hides the keyboard and restarts from page 1 with load-more re-enabled.
     */
    private void searchData() {
        /*隐藏软键盘*/
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etSearch.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        pageNum = 1;
        refreshLayout.setEnableLoadmore(true);
        getBatchList();
    }

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_product_out;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // Only the search icon and the submit view are handled; clicks from other views are
        // ignored.
        switch (view.getId()) {
            case R.id.iv_search:
                searchData();
                break;
            case R.id.tvCommintIn:
                Intent intent = new Intent();
                // Passes an empty storehouse and operateType "2" and no deviceType extra.
                intent.putExtra("storehouse", "");
                intent.putExtra("operateType", "2");
                JumpToActivity(AddProductInActivity.class, intent);
                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 1 each time the screen comes to the foreground, including after returning
        // from the add screen.
        pageNum = 1;
        refreshLayout.setEnableLoadmore(true);
        getBatchList();
    }
}
