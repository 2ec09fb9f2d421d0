/*
 * Lists daily supply records in a paged, pull-to-refresh list that can be filtered by plant id and
 * by a begin and end date. Filter changes come from the two date pickers and, for the plant, from
 * an EventBusPowerData delivered through the EventBus this activity joins in init; each change
 * stores the new value and reloads page 1. getDetailData sends electricId, pageNum, pageSize,
 * beginTime and endTime to ReportModel and merges the reply into mList, which commonAdapter
 * displays. Tapping a row opens DailySupplyDetailActivity with that row's id, and the header's
 * right text opens AddOrEditDailyFormActivity.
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
import com.bigkoo.pickerview.view.BasePickerView;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.bean.DailySupplyBean;
import com.obmetra.goodluck.bean.DailySupplyInfo;
import com.obmetra.goodluck.common.utils.DateUtils;
import com.obmetra.goodluck.common.utils.HeaderBar;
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
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DailySupplyActivity extends BaseActivity implements HeaderBar.OnCustonClickListener {
    @BindView(R.id.tv_power_plant)
    AppCompatTextView tv_power_plant;
    @BindView(R.id.tv_beginTime)
    AppCompatTextView tv_beginTime;
    @BindView(R.id.tv_endTime)
    AppCompatTextView tv_endTime;
    @BindView(R.id.icon_power)
    AppCompatImageView icon_power;
    @BindView(R.id.icon_end)
    AppCompatImageView icon_end;
    @BindView(R.id.icon_begin)
    AppCompatImageView icon_begin;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_daily_supply)
    RecyclerView recyclerView;
    private CommonAdapter<DailySupplyInfo> commonAdapter;
    /**
     * Starts empty and is replaced by the comId of each EventBusPowerData received in RefreshData.
     */
    private String electricId = "";
    /**
     * Both dates hold the text DateUtils.getTime gives for the picked day and only change when a
     * picker is confirmed.
     */
    private String beginTime = "";
    private String endTime = "";
    /**
     * 1-based page index: the load-more listener raises it before requesting, and a failed
     * load-more lowers it again.
     */
    private int pageNum = 1;
    /**
     * Sent as the page size and also used to detect the last page: a reply with fewer than 30 rows
     * turns load-more off.
     */
    private int pageSize = 30;
    /**
     * Backing list handed to commonAdapter; it is only cleared and refilled in place, so the
     * adapter keeps seeing the same list object.
     */
    private List<DailySupplyInfo> mList = new ArrayList<>();
    /**
     * Built on the first plant-filter tap and reused for later taps.
     */
    private PowerPlantPopupView powerPlantPopupView;

    /** Reloads from page 1 with load-more on again, after a filter change, a refresh or a resume. */
    private void reloadFirstPage() {
        pageNum = 1;
        refreshLayout.setEnableLoadmore(true);
        getDetailData();
    }

    private void getDetailData() {
        // A new loading dialog is shown for each request and dismissed when the reply arrives.
        LoadDialog loadDialog = new LoadDialog(this, false, "加载中...");
        loadDialog.show();
        new ReportModel(api -> {
            // The reply can arrive after the activity is destroyed; returning here keeps the
            // callback away from released views.
            if (isDestroy) {
                return;
            }
            loadDialog.dismiss();
            if (ApiHelper.filterError(api)) {
                DailySupplyBean object = JSONUtils.getObject(api.responseData, DailySupplyBean.class);
                List<DailySupplyInfo> rows = object.getRows();
                // Page 1 replaces the list so rows from earlier filters disappear; any later page
                // is appended.
                if (pageNum == 1) {
                    mList.clear();
                    refreshLayout.finishRefresh();
                } else {
                    refreshLayout.finishLoadmore();
                }
                // Example: with pageSize 30, a reply of 12 rows means there is nothing more, so
                // load-more stays off until reloadFirstPage enables it; a reply of exactly 30
                // leaves it on, and the next load-more may bring 0 rows.
                if (rows.size() < pageSize) {
                    refreshLayout.setEnableLoadmore(false);
                }
                mList.addAll(rows);
                commonAdapter.notifyDataSetChanged();
            } else {
                if (pageNum == 1) {
                    refreshLayout.finishRefresh();
                } else {
                    // Undoes the increment made by the load-more listener, so the next attempt
                    // asks for the same page again.
                    pageNum--;
                    refreshLayout.finishLoadmore();
                }
            }

        }).getDailySupplyList(electricId, pageNum, pageSize, beginTime, endTime);
    }

    private void initAdapter() {
        commonAdapter = new CommonAdapter<DailySupplyInfo>(this, R.layout.item_daily_supply, mList) {
            @Override
            protected void convert(ViewHolder holder, DailySupplyInfo item, int position) {
                holder.setText(R.id.tv_power_name, item.getElectricName())
                        .setText(R.id.tv_time, item.getGhTime())
                        .setText(R.id.tv_amount_transit, item.getAmountTransit())
                        .setText(R.id.tv_quantity_shipped, item.getQuantityShipped())
                        .setText(R.id.tv_excessCoal, item.getExcessCoal());
                // The listener is set on every bind, so a recycled row view opens the item it
                // currently shows.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        // DailySupplyDetailActivity reads the record id back under this same "id"
                        // key.
                        intent.putExtra("id", item.getId());
                        JumpToActivity(DailySupplyDetailActivity.class, intent);
                    }
                });
            }

        };

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(commonAdapter);
    }


    /**
     * Called by EventBus for each EventBusPowerData posted while this activity is registered:
     * shows the plant name, keeps its id as the filter and reloads from page 1.
     */
    @Subscribe
    public void RefreshData(EventBusPowerData powerData) {
        tv_power_plant.setText(powerData.getComName());
        electricId = powerData.getComId();
        reloadFirstPage();

    }

    @Override
    public void customClick(View view) {
        // Opens the form with no "id" extra.
        startActivity(new Intent(this, AddOrEditDailyFormActivity.class));
    }

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_daily_supply;
    }

    @Override
    protected void init() {
        // The check avoids a second register call, which EventBus rejects with an exception for a
        // subscriber that is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setTitle("燃料日供耗报表");
        setRightTitle("新增", "#4478dd");
        setRightTextListener(this);
        initAdapter();
        refreshLayout.setOnRefreshListener(r -> reloadFirstPage());
        // Load-more advances the page first, so getDetailData requests the next page and appends
        // it.
        refreshLayout.setOnLoadmoreListener(r -> { pageNum++; getDetailData(); });
        getDetailData();
    }


    @OnClick({R.id.ll_choose, R.id.ll_begin, R.id.ll_end})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_choose:
                // The popup is built once; the callback flips the arrow up while it shows and down
                // when it closes.
                if (powerPlantPopupView == null) {
                    powerPlantPopupView = (PowerPlantPopupView) new XPopup.Builder(this)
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
            case R.id.ll_begin:
                // Confirming a date writes the same getTime text to the label and to beginTime,
                // then reloads page 1 with the new range.
                BasePickerView pickerView1 = new TimePickerBuilder(this, (date, v) -> {
                    tv_beginTime.setText(DateUtils.getTime(date));
                    beginTime = DateUtils.getTime(date);
                    reloadFirstPage();
                })
                        .setTimeSelectChangeListener((date) -> {
                        })
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setItemVisibleCount(6)
                        .setLineSpacingMultiplier(2.0f)
                        .isAlphaGradient(true)
                        .build();
                pickerView1.show();
                // The arrow switches back down when the picker is dismissed and is set up just
                // below while the picker is visible.
                pickerView1.setOnDismissListener(obj -> icon_begin.setImageResource(R.mipmap.icon_arrow_down_new));
                if (pickerView1.isShowing()) {
                    icon_begin.setImageResource(R.mipmap.icon_arrow_up);
                }
                break;
            case R.id.ll_end:
                // Same as the begin picker, but the confirmed date goes to endTime and tv_endTime.
                BasePickerView pickerView = new TimePickerBuilder(this, (date, v) -> {
                    tv_endTime.setText(DateUtils.getTime(date));
                    endTime = DateUtils.getTime(date);
                    reloadFirstPage();
                })
                        .setTimeSelectChangeListener((date) -> {
                        })
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setItemVisibleCount(6)
                        .setLineSpacingMultiplier(2.0f)
                        .isAlphaGradient(true)
                        .build();
                pickerView.show();
                pickerView.setOnDismissListener(obj -> icon_end.setImageResource(R.mipmap.icon_arrow_down_new));
                if (pickerView.isShowing()) {
                    icon_end.setImageResource(R.mipmap.icon_arrow_up);
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering keeps EventBus from calling RefreshData on a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to this screen, for example after the add or edit form closes, reloads page
        // 1 with the current filters.
        reloadFirstPage();
    }
}
