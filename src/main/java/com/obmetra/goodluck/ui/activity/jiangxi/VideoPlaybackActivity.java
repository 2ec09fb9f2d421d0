/*
 * Pages a playback list through BusinessModel.getPlaybackList for the "csn" and "shipId" intent
 * extras and the time shown in tv_time. Tapping tv_time opens a full date-time picker that only
 * rewrites the label. Tapping tv_sure applies the label by emptying the list and requesting page
 * 1. Pull-to-refresh and load-more share pageNum with getListData. Page 1 replaces the rows, a
 * short page turns off load-more, and a failed later page rolls pageNum back. The response
 * callback returns early once the activity is destroyed.
 */
package com.obmetra.goodluck.ui.activity.jiangxi;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.bean.PlaybackBean;
import com.obmetra.goodluck.common.utils.DateUtils;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.BusinessModel;
import com.obmetra.goodluck.wiget.LoadDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class VideoPlaybackActivity extends BaseActivity {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.tv_time)
    AppCompatTextView tv_time;
    @BindView(R.id.tv_sure)
    AppCompatTextView tv_sure;
    /**
     * pageNum is a 1-based page index. pageSize is also the row count below which a page counts as
     * the last one.
     */
    private int pageNum = 1;
    private int pageSize = 30;
    /**
     * The adapter keeps this same list, so it must be changed in place.
     */
    private List<PlaybackBean.DataBean> mList = new ArrayList<>();
    private CommonAdapter<PlaybackBean.DataBean> adapter;

    /**
     * A response shorter than pageSize, for example 12 rows when 30 were asked for, disables
     * load-more. A failure on page 3 sets pageNum back to 2, so the next load-more retries page 3.
     */
    private void getListData() {
        LoadDialog loadDialog = new LoadDialog(this, false, "");
        loadDialog.show();
        new BusinessModel(api -> {
            // Returns before touching the dialog or views once the activity has been destroyed.
            if (isDestroy) return;
            loadDialog.dismiss();
            if (ApiHelper.filterError(api)) {
                PlaybackBean object = JSONUtils.getObject(api.responseData, PlaybackBean.class);
                List<PlaybackBean.DataBean> list = object.getData();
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
            } else {
                if (pageNum == 1) {
                    refreshLayout.finishRefresh();
                } else {
                    pageNum--;
                    refreshLayout.finishLoadmore();
                }
            }
        }).getPlaybackList(getIntent().getStringExtra("csn"),getIntent().getStringExtra("shipId"),tv_time.getText().toString(),pageNum,pageSize);
    }

    @Override
    protected void init() {
        // The title is built by string concatenation, so a missing "shipName" extra shows as the
        // text null.
        setTitle(getIntent().getStringExtra("shipName") + "回放");
        adapter = new CommonAdapter<PlaybackBean.DataBean>(this, R.layout.item_playback, mList) {
            @Override
            protected void convert(ViewHolder holder, PlaybackBean.DataBean dataBean, int position) {
                holder.setText(R.id.tv_time, dataBean.getStartTime());
            }
        };

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Refresh keeps the old rows on screen until the page 1 response clears them. Load-more
        // increments pageNum first, so the next page is requested.
        refreshLayout.setOnRefreshListener(r -> { pageNum = 1; refreshLayout.setEnableLoadmore(true); getListData(); });
        refreshLayout.setOnLoadmoreListener(r -> { pageNum++; getListData(); });
        // Unlike refresh, this empties the list and notifies the adapter immediately, so old rows
        // vanish before the new query returns.
        tv_sure.setOnClickListener(view -> {
            pageNum = 1;
            refreshLayout.setEnableLoadmore(true);
            mList.clear();
            adapter.notifyDataSetChanged();
            getListData();
        });
        tv_time.setOnClickListener(view -> {
            // A new picker is built on each tap. A selection only updates the label; nothing is
            // fetched until tv_sure is tapped.
            TimePickerView build = new TimePickerBuilder(mActivity, (date, v) -> {//选中事件回调
                tv_time.setText(DateUtils.getTimeAll(date));

            })
                    .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                        @Override
                        public void onTimeSelectChanged(Date date) {

                        }
                    })
                    .setType(new boolean[]{true, true, true, true, true, true})//默认全部显示
                    .setItemVisibleCount(6)
                    .setLineSpacingMultiplier(2.0f)
                    .isAlphaGradient(true)
                    .build();
            build.show();
        });

    }

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_playback_list;
    }

}
