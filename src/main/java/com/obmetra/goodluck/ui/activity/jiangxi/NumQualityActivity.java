/*
 * Shows a paged list of quality records with pull-to-refresh and load-more, fetched through
 * ReportModel using the current filter values. init registers for EventBus, sets the header and
 * its right-hand action, builds the adapter and listeners, and loads page one. An
 * EventScreenNumData event replaces the four filter fields and reloads. The refresh, load-more and
 * event paths share pageNum, mList and the load-more switch, and the response callback reads
 * pageNum to decide whether to replace or append.
 */
package com.obmetra.goodluck.ui.activity.jiangxi;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.provider.Browser;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.bean.NumQualityBean;
import com.obmetra.goodluck.bean.NumQualityInfo;
import com.obmetra.goodluck.common.utils.HeaderBar;
import com.obmetra.goodluck.event.EventScreenNumData;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.ReportModel;
import com.obmetra.goodluck.wiget.LoadDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NumQualityActivity extends BaseActivity implements HeaderBar.OnCustonClickListener{
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    private CommonAdapter<NumQualityInfo> commonAdapter;
    /**
     * One-based page requested next. It is moved before each request and rolled back after a
     * failed load-more, so the same page is asked for again.
     */
    private int pageNum=1;
    /**
     * Rows requested per page. A reply with fewer rows than this turns load-more off.
     */
    private int pageSize=30;
    /**
     * Filter values sent with every request. They stay empty until the first filter event arrives.
     */
    private String planDate="";
    private String receiveCo="";
    private String shipVoyage="";
    private String ciqType="";
    /**
     * Backing list handed to the adapter. It is cleared and refilled in place, never replaced,
     * because the adapter keeps this same instance.
     */
    private List<NumQualityInfo> mList=new ArrayList<>();
    @Override
    protected int getContentResourseId() {
        return R.layout.activity_num_quality;
    }

    /**
     * Requests page pageNum with the current filters. The callback either replaces mList (page
     * one) or appends to it, then finishes whichever refresh or load-more gesture is pending.
     */
    private void getDetailData(){
        LoadDialog loadDialog = new LoadDialog(NumQualityActivity.this, false, "加载中...");
        loadDialog.show();
        ReportModel reportModel=new ReportModel(httpData -> {
            // Skips all UI work once the activity is destroyed, including dismissing the dialog.
            if (isDestroy)
                return;
            loadDialog.dismiss();
            if (ApiHelper.filterError(httpData)){
                NumQualityBean bean= JSONUtils.getObject(httpData.responseData,NumQualityBean.class);
                List<NumQualityInfo> list=bean.getRows();
                // Example: with a page size of 30, a refresh that returns 30 rows leaves 30 in
                // mList and load-more on. A page-2 reply of 12 rows then appends to make 42 and
                // switches load-more off.
                if (pageNum==1){
                    mList.clear();
                    refreshLayout.finishRefresh();
                }else {
                    refreshLayout.finishLoadmore();
                }
                if (list.size()<pageSize){
                    refreshLayout.setEnableLoadmore(false);
                }
                mList.addAll(list);
                commonAdapter.notifyDataSetChanged();
            }else {
                if (pageNum==1){
                    refreshLayout.finishRefresh();
                }else {
                    // Undoes the load-more increment. For example, a failed request for page 3
                    // leaves pageNum at 2, so the next pull asks for page 3 again.
                    pageNum--;
                    refreshLayout.finishLoadmore();
                }
            }
        });
        reportModel.getNumQualityList(planDate,pageNum,pageSize,receiveCo,shipVoyage,ciqType);
    }

    private void initAdapter(){
        commonAdapter=new CommonAdapter<NumQualityInfo>(NumQualityActivity.this,R.layout.item_num_quality,mList) {
            @Override
            protected void convert(ViewHolder holder, NumQualityInfo numQualityInfo, int position) {
                // The ship cell joins the ship name and voyage number with a slash.
                holder.setText(R.id.tv_power_name,numQualityInfo.getReceiveCoName())
                      .setText(R.id.tv_ship_name,numQualityInfo.getShipName()+"/"+numQualityInfo.getVoyageNum())
                      .setText(R.id.tv_type,numQualityInfo.getCommercialInspectionTypeName())
                      .setText(R.id.tv_date,numQualityInfo.getPlanDate())
                      .setText(R.id.tv_coal,numQualityInfo.getCoalTypeName())
                      .setText(R.id.tv_tonnage,numQualityInfo.getTonNum())
                      .setText(R.id.tv_heat,numQualityInfo.getHeatQuantity());
                holder.setOnClickListener(R.id.tv_report, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the report URL in any app that handles ACTION_VIEW. The
                        // application id extra asks a browser to reuse one window for this app.
                        Uri uri = Uri.parse(numQualityInfo.getFileDestUrl());
                        Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                        intent.putExtra(Browser.EXTRA_APPLICATION_ID, NumQualityActivity.this.context.getPackageName());
                        try {
                            NumQualityActivity.this.context.startActivity(intent);
                        } catch (ActivityNotFoundException anfe) {
                            // 没有找到浏览器
                        }
                    }
                });
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(commonAdapter);
        // Pull-to-refresh restarts at page one and turns load-more back on, since a short page may
        // have disabled it.
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            pageNum=1;
            refreshLayout.setEnableLoadmore(true);
            getDetailData();
        });
        // Advances the page before the request; the callback rolls it back on failure.
        refreshLayout.setOnLoadmoreListener(refreshlayout -> {
            pageNum++;
            getDetailData();
        });
    }

    @Subscribe
    public void RefreshData(EventScreenNumData data){
        planDate=data.getPlanDate();
        receiveCo=data.getReceiveCo();
        shipVoyage=data.getShipVoyage();
        ciqType=data.getCiqType();
        // new filter: reload from the first page
        pageNum=1;
        refreshLayout.setEnableLoadmore(true);
        getDetailData();
    }

    @Override
    public void customClick(View v) {
        // The header's right-hand action opens the filter screen.
        startActivity(new Intent(NumQualityActivity.this,NumQualityScreenActivity.class));
    }

    @Override
    protected void init() {
        // The guard keeps a repeated init from registering twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setTitle("数质量");
        setRightTitle("筛选","#333333");
        setRightTextListener(this);
        initAdapter();
        getDetailData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops filter events from reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
