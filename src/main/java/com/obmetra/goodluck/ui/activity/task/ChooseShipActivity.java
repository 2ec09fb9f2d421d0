/*
 * Shows a paged, searchable list of ships and returns the tapped ship's sid with result code 321.
 * getShipList is the only loader. Pull-to-refresh, the Enter key in the search box and init all
 * request page 1, and the first two also re-enable load-more, while load-more increments mPage
 * before loading. Each call sends the search text with spaces removed plus mPage and mPageSize,
 * then replaces or appends rows in mList, which the adapter renders.
 */
package com.obmetra.goodluck.ui.activity.task;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.bean.ShipNewBean;
import com.obmetra.goodluck.common.utils.GlideImageLoader;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.BusinessModel;
import com.obmetra.goodluck.wiget.LoadDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ChooseShipActivity extends BaseActivity {

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerview;
    private AppCompatEditText edSearch;
    private CommonAdapter<ShipNewBean.ShipNewInfo> adapter;
    /**
     * One-based page number; it is advanced before a load-more request and rolled back if that
     * request fails.
     */
    private int mPage = 1;
    private int mPageSize = 20;
    private List<ShipNewBean.ShipNewInfo> mList = new ArrayList<>();

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_choose_ship;
    }

    @SuppressLint("NotifyDataSetChanged")
    private void getShipList() {
        // A blocking dialog is shown for each request; the callback returns early once the
        // activity has been destroyed.
        LoadDialog loadDialog = new LoadDialog(this, false, "加载中...");
        loadDialog.show();
        new BusinessModel(api -> {
            if (isDestroy) {
                return;
            }
            loadDialog.dismiss();
            if (ApiHelper.filterError(api)) {
                List<ShipNewBean.ShipNewInfo> records = JSONUtils.getObject(api.responseData, ShipNewBean.class).getRows();
                // A page shorter than mPageSize means there are no more rows. With 20 per page, a
                // reply of 13 rows turns load-more off until the next refresh or search turns it
                // back on.
                if (records.size() < mPageSize) {
                    refreshLayout.setEnableLoadmore(false);
                }
                // Page 1 replaces the list, so a refresh or a new search never keeps old rows;
                // later pages append.
                if (mPage == 1) {
                    mList.clear();
                    refreshLayout.finishRefresh();
                } else {
                    refreshLayout.finishLoadmore();
                }
                mList.addAll(records);
                adapter.notifyDataSetChanged();
            } else if (mPage == 1) {
                refreshLayout.finishRefresh();
            } else {
                // Undoes the increment from the load-more listener, so the next attempt asks for
                // the same page again.
                mPage--;
                refreshLayout.finishLoadmore();
            }
        }).getSeleteShip(edSearch.getText().toString().replace(" ", ""), mPage, mPageSize);
    }

    @Override
    protected void init() {
        setTitle("船舶选择");
        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerview = findViewById(R.id.recyclerview);
        edSearch = findViewById(R.id.ed_search);
        // Inside the lambda the parameter shadows the field, so the body uses this.refreshLayout
        // to reach the field.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            this.refreshLayout.setEnableLoadmore(true);
            getShipList();
        });
        refreshLayout.setOnLoadmoreListener(refreshLayout -> {
            mPage++;
            getShipList();
        });
        edSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                /*判断是否是回车键*/
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    /*隐藏软键盘*/
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Only the key-up of Enter triggers a search, so one press sends one request.
                    // Returning false lets the edit text still handle the key.
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    mPage = 1;
                    refreshLayout.setEnableLoadmore(true);
                    getShipList();
                }
                return false;
            }
        });
        adapter = new CommonAdapter<ShipNewBean.ShipNewInfo>(this, R.layout.item_ship, mList) {
            @Override
            protected void convert(ViewHolder holder, ShipNewBean.ShipNewInfo data, int position) {
                holder.setText(R.id.tv_ship_name, data.getShipName());
                TextView tvBack = holder.getView(R.id.tv_back);
                ImageView ivStatus = holder.getView(R.id.iv_status);
                AppCompatImageView ivPic = holder.getView(R.id.iv_pic);
                GlideImageLoader.create(ivPic).loadCircleImage(data.getPhotoUrl(), R.mipmap.icon_choiceboat);
                // A blacklist value of 0 hides the tag and any other value shows it; a camera
                // status of "0" likewise hides the status icon.
                tvBack.setVisibility(data.getBlacklist() == 0 ? View.GONE : View.VISIBLE);
                ivStatus.setVisibility(data.getCameraStatus().equals("0") ? View.GONE : View.VISIBLE);
                holder.itemView.setOnClickListener(v -> {
                    Intent intent = new Intent();
                    // The sid is the only data handed back; the caller reads it under result code
                    // 321.
                    intent.putExtra("sid", data.getSid());
                    setResult(321, intent);
                    finish();
                });
            }

        };
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter);
        getShipList();
    }
}
