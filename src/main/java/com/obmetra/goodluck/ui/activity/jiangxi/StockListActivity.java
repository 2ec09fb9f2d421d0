/*
 * Shows a paged list of stock entries fetched through ReportModel.getStockList, filtered by an
 * electric id and a month. The electric id arrives in an EventBusPowerData event, and the month
 * comes from a year-month picker. Every filter change and every pull-to-refresh goes through
 * reloadFirstPage, which resets paging before it calls getDetailData. Load-more instead increments
 * pageNum and then calls getDetailData. pageNum, electricId, checkTime and mList are shared by
 * these paths, and mList is the live backing list of the adapter. The response callback returns
 * early once the activity is destroyed, so it never touches views after that point.
 */
package com.obmetra.goodluck.ui.activity.jiangxi;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.BasePickerView;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.bean.StockListBean;
import com.obmetra.goodluck.bean.StockListInfo;
import com.obmetra.goodluck.common.utils.DateUtils;
import com.obmetra.goodluck.event.EventBusPowerData;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.ReportModel;
import com.obmetra.goodluck.popup.PowerPlantPopupView;
import com.obmetra.goodluck.wiget.LoadDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class StockListActivity extends BaseActivity {


    @BindView(R.id.tv_power_plant)
    AppCompatTextView tv_power_plant;
    @BindView(R.id.tv_beginTime)
    AppCompatTextView tv_beginTime;

    @BindView(R.id.icon_power)
    AppCompatImageView icon_power;
    @BindView(R.id.icon_begin)
    AppCompatImageView icon_begin;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_daily_supply)
    RecyclerView recyclerView;
    /**
     * Built on the first ll_choose click and reused for every later click.
     */
    private PowerPlantPopupView powerPlantPopupView;

    /**
     * electricId and checkTime start empty, so the first request goes out without filters. They
     * change only in RefreshData and in the month picker callback.
     */
    private String electricId = "";
    private  String checkTime = "";
    /**
     * pageNum is a 1-based page index. pageSize is both the requested page length and the
     * threshold that marks the last page.
     */
    private int pageNum = 1;
    private int pageSize = 30;
    /**
     * The adapter is constructed with this same list instance, so it must be changed in place with
     * clear and addAll, never reassigned.
     */
    private List<StockListInfo> mList = new ArrayList<>();

    /**
     * Shows a non-cancelable dialog and requests page pageNum. On success, page 1 replaces the
     * list and later pages append to it. For example, with pageSize 30 a response of 12 rows
     * disables load-more. On failure of a later page, pageNum is rolled back so the next load-more
     * asks for the same page again.
     */
    private void getDetailData(){
        LoadDialog dialog = new LoadDialog(this, false, "加载中...");
        dialog.show();
        new ReportModel(api -> {
            // Returns before the dialog, refresh layout or adapter are touched once the activity
            // has been destroyed.
            if (isDestroy) return;
            dialog.dismiss();
            if (ApiHelper.filterError(api)) {
                StockListBean stockListBean = JSONUtils.getObject(api.responseData, StockListBean.class);
                List<StockListInfo> rows = stockListBean.getRows();
                // Page 1 comes from a reload, so it clears the old rows before addAll and ends the
                // refresh gesture. Any other page ends the load-more gesture instead.
                if (pageNum == 1) {
                    mList.clear();
                    refreshLayout.finishRefresh();
                } else {
                    refreshLayout.finishLoadmore();
                }
                // Load-more stays off until a reload from page 1 turns it back on.
                if (rows.size() < pageSize) {
                    refreshLayout.setEnableLoadmore(false);
                }
                mList.addAll(rows);
                commonAdapter.notifyDataSetChanged();
            } else {
                if (pageNum == 1) {
                    refreshLayout.finishRefresh();
                } else {
                    // Undoes the increment made by the load-more listener. For example, load-more
                    // moves pageNum from 2 to 3, and a failure sets it back to 2.
                    pageNum--;
                    refreshLayout.finishLoadmore();
                }
            }
        }).getStockList(electricId,pageNum,pageSize,checkTime);
    }

    /**
     * Re-enables load-more, which an earlier short page may have turned off. The list itself is
     * not cleared here; it is cleared only when the page 1 response succeeds.
     */
    private void reloadFirstPage(){
        pageNum = 1;
        refreshLayout.setEnableLoadmore(true);
        getDetailData();
    }

    private CommonAdapter<StockListInfo> commonAdapter;
    private void initAdapter(){
        // Each row shows the plant name, the time, three fixed titles and three stock values. A
        // tap on the row opens StockDetailActivity.
        commonAdapter = new CommonAdapter<StockListInfo>(this,R.layout.item_daily_supply,mList) {
            @Override
            protected void convert(ViewHolder holder, StockListInfo item, int position) {
                holder.setText(R.id.tv_power_name,item.getElectricName())
                .setText(R.id.tv_time,item.getCheckTime())
                .setText(R.id.tv_title_1,"期初在途")//期初在途
                .setText(R.id.tv_title_2,"月末库存")//月末库存
                .setText(R.id.tv_title_3,"月末在途")//月末在途
                .setText(R.id.tv_amount_transit,item.getStageStock())
                .setText(R.id.tv_quantity_shipped,item.getYmStock())
                .setText(R.id.tv_excessCoal,item.getYmZt());

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        // The detail screen receives the row's id under the extra key "id".
                        intent.putExtra("id",item.getId());
                        JumpToActivity(StockDetailActivity.class,intent);
                    }
                });



            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(commonAdapter);
    }

    /**
     * EventBus calls this in its default posting thread mode. It shows the chosen plant name,
     * stores its id as the filter, and reloads from page 1.
     */
    @Subscribe
    public void RefreshData(EventBusPowerData data) {
        tv_power_plant.setText(data.getComName());
        electricId = data.getComId();
        reloadFirstPage();
    }

    @Override
    protected void init() {
        // This guard matters because EventBus throws if the same subscriber registers twice.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        setTitle("燃料供耗存汇总表");
        initAdapter();
        // Pull-to-refresh resets paging. Load-more increments pageNum before fetching, so
        // getDetailData asks for the next page.
        refreshLayout.setOnRefreshListener(refreshlayout -> reloadFirstPage());
        refreshLayout.setOnLoadmoreListener(refreshlayout -> {
            pageNum++;
            getDetailData();
        });
        // The first load asks for page 1 with the empty initial filters.
        getDetailData();
    }

    @OnClick({R.id.ll_begin,R.id.ll_choose})
    public void onClick(View view) {
        // Both ids are wired to this method by StockListActivity_ViewBinding.
        switch(view.getId()) {
            case R.id.ll_begin:
                // setType shows only the year and month columns. On a pick, the same formatted
                // month goes to both the label and checkTime, and then page 1 is reloaded.
                BasePickerView build = new TimePickerBuilder(StockListActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        tv_beginTime.setText(DateUtils.getTimeMouth(date));
                        checkTime = DateUtils.getTimeMouth(date);
                        reloadFirstPage();
                    }
                })
                        .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                            @Override
                            public void onTimeSelectChanged(Date date) {
                            }
                        })
                        .setType(new boolean[]{true, true, false, false, false, false})
                        .setItemVisibleCount(6)
                        .setLineSpacingMultiplier(2.0f)
                        .isAlphaGradient(true)
                        .build();
                build.show();
                // The dismiss listener turns the arrow back down. The check after show turns it up
                // only if the picker actually appeared.
                build.setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss(Object o) {
                        icon_begin.setImageResource(R.mipmap.icon_arrow_down_new);
                    }
                });
                boolean showing = build.isShowing();
                if (showing){
                    icon_begin.setImageResource(R.mipmap.icon_arrow_up);
                }
                break;
            case R.id.ll_choose:
                // The popup is created once. Its callbacks flip icon_power up on show and down on
                // dismiss, each time it is shown again.
                if (powerPlantPopupView == null){
                    powerPlantPopupView  = (PowerPlantPopupView) new XPopup.Builder(this)
                            .atView(view)
                            .setPopupCallback(new SimpleCallback() {
                                @Override
                                public void onDismiss(BasePopupView popupView) {
                                    icon_power.setImageResource(R.mipmap.icon_arrow_down_new);
                                }
                                @Override
                                public void onShow(BasePopupView popupView) {
                                    icon_power.setImageResource(R.mipmap.icon_arrow_up);
                                }
                            })
                            .asCustom(new PowerPlantPopupView(this));
                }
                powerPlantPopupView.show();


                break;
        }
    }

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_stock_list;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in init, so the activity stops receiving events once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }
}
