/*
 * Shows the inventory records for one steel mill, carrier and goods combination in a
 * pull-to-refresh list, and lets users with the matching permissions edit or delete each record.
 * init reads the mill, carrier and goods extras from the launching intent and registers on
 * EventBus. getList sends those extras to ReportModel, together with the type and time filters
 * held in fields. Its callback refills inventoryList, which the adapter shares, and then notifies
 * the adapter. The list reloads on pull-down, on onResume, after a successful delete, and whenever
 * an EventRefreshPortData replaces the filters; the screen button hands the current filters to
 * ScreenSteelActivity.
 */
package com.obmetra.goodluck.ui.activity.logistics;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hjq.toast.ToastUtils;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.bean.PortInventoryBean;
import com.obmetra.goodluck.common.utils.StringUtils;
import com.obmetra.goodluck.event.EventRefreshPortData;
import com.obmetra.goodluck.helper.DialogHelper;
import com.obmetra.goodluck.http.AppMenuUtil;
import com.obmetra.goodluck.http.BaseRestApi;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.ReportModel;
import com.obmetra.goodluck.wiget.DeviceUtils;
import com.obmetra.goodluck.wiget.LoadDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SteelMillInventoryActivity extends BaseActivity {
    @BindView(R.id.tv_steel_name)
    AppCompatTextView tv_steel_name;
    @BindView(R.id.tv_goods_name)
    AppCompatTextView tv_goodsName;
    @BindView(R.id.tv_carrierName)
    AppCompatTextView tv_carrierName;
    @BindView(R.id.rv_inventory)
    RecyclerView rv_inventory;
    @BindView(R.id.tv_screen)
    AppCompatTextView tv_screen;
    @BindView(R.id.iv_back)
    AppCompatImageView iv_back;

    /**
     * Built in initAdapter over inventoryList, so it renders whatever that list holds at the time
     * of each notify.
     */
    private CommonAdapter<PortInventoryBean.DataBean> commonAdapter;
    /**
     * The type and time filters start empty and are replaced only by ReFreshData; getList sends
     * their current values with every request.
     */
    private String type = "";
    private String beginTime = "";
    private String endTime = "";
    /**
     * Filled once in init from the intent extras of the same names and reused by every reload.
     */
    private String steelMillId;
    private String carrierId;
    /**
     * The adapter keeps this exact list object, so it is changed in place (clear and addAll) and
     * never reassigned; a new list would leave the adapter showing stale rows.
     */
    private List<PortInventoryBean.DataBean> inventoryList = new ArrayList<>();
    private SmartRefreshLayout refreshLayout;

    /**
     * Goods type and goods name are read from the intent on each call rather than cached, so every
     * request carries the same values that launched the screen.
     */
    private void getList() {
        new ReportModel((BaseRestApi data) -> {
            // The response can arrive after the activity is destroyed; returning early avoids
            // touching views and adapters that are gone.
            if (isDestroy)
                return;
            // Only a response that passes ApiHelper.filterError is parsed; on failure the current
            // rows stay and only the refresh spinner stops.
            if (ApiHelper.filterError(data)) {
                PortInventoryBean object = JSONUtils.getObject(data.responseData, PortInventoryBean.class);
                // Clearing before adding makes each reload replace the rows instead of appending,
                // so repeated reloads from resume, pull-down and filter events never duplicate
                // records.
                inventoryList.clear();
                inventoryList.addAll(object.getData());
                refreshLayout.finishRefresh();
                commonAdapter.notifyDataSetChanged();
            } else {
                refreshLayout.finishRefresh();
            }
        }).getSteelInventoryList(steelMillId, carrierId, getIntent().getStringExtra("goodsType"), getIntent().getStringExtra("goodsName"), type, beginTime, endTime);
    }

    private void initAdapter() {
        commonAdapter = new CommonAdapter<PortInventoryBean.DataBean>(this, R.layout.item_steel_inventory, inventoryList) {
            @Override
            protected void convert(ViewHolder holder, PortInventoryBean.DataBean dataBean, int position) {
                // The permission checks run for every bound row, and each branch sets visibility
                // explicitly so a recycled row never keeps another row's icons.
                if (AppMenuUtil.getInstance().isPermission("wms_edit"))
                    holder.setVisible(R.id.img_edit, true);
                else
                    holder.setVisible(R.id.img_edit, false);
                if (AppMenuUtil.getInstance().isPermission("wms_del"))
                    holder.setVisible(R.id.img_delete, true);
                else
                    holder.setVisible(R.id.img_delete, false);
                // Type 1 is labelled as stock in and hides the consumption-period row; type 2 is
                // labelled as consumption and shows it; any other value sets neither the label nor
                // that row's visibility.
                switch (dataBean.getType()) {
                    case 1:
                        holder.setText(R.id.tv_type, "入库");
                        holder.setVisible(R.id.ll_ConsumeTime, false);
                        break;
                    case 2:
                        holder.setText(R.id.tv_type, "消耗");
                        holder.setVisible(R.id.ll_ConsumeTime, true);
                        break;
                }
                // Units are appended to raw values: tonnage 12.5 shows as "12.5吨", available 3
                // shows as "3天", and the consumption period joins its begin and end times with
                // "~".
                holder.setText(R.id.tv_time, dataBean.getCreateTime())
                        .setText(R.id.tv_nid, dataBean.getNid())
                        .setText(R.id.tv_operaType, dataBean.getOperaType())
                        .setText(R.id.tv_receiverName, dataBean.getReceiverName())
                        .setText(R.id.tv_tonnage, dataBean.getTonnage() + "吨")
                        .setText(R.id.tv_goodsName, dataBean.getGoodsType() + " " + dataBean.getGoodsName())
                        .setText(R.id.tv_dailyConsume, dataBean.getDailyConsume() + "吨")
                        .setText(R.id.tv_available, dataBean.getAvailable() + "天")
                        .setText(R.id.tv_ConsumeTime, dataBean.getBeginConsumeTime() + "~" + dataBean.getEndConsumeTime())
                        .setText(R.id.tv_remark, dataBean.getRemark());
                // An empty ratio shows as blank instead of a bare "%"; a ratio of "35" shows as
                // "35%".
                if (StringUtils.isEmpty(dataBean.getRatio()))
                    holder.setText(R.id.tv_ratio, "");
                else
                    holder.setText(R.id.tv_ratio, dataBean.getRatio() + "%");
                // The record id is sent as the string extra "id" so that EditSteelActivity can
                // identify the record.
                holder.setOnClickListener(R.id.img_edit, view -> {
                    Intent intent = new Intent();
                    intent.putExtra("id", "" + dataBean.getId());
                    JumpToActivity(EditSteelActivity.class, intent);
                });
                holder.setOnClickListener(R.id.img_delete, view -> showDeleteDialog("" + dataBean.getId()));
            }
        };
        rv_inventory.setLayoutManager(new LinearLayoutManager(this));
        rv_inventory.setAdapter(commonAdapter);
    }

    /**
     * Reuses the contract dialog layout as a delete confirmation: tv_cancel closes it, tv_sure
     * confirms, and the tvData area is hidden because there is no detail text to show.
     */
    private void showDeleteDialog(String id) {
        View contractView = inflateContentView(R.layout.dialog_view_contract);
        AlertDialog contractViewDialog = DialogHelper.getViewDialog(this, contractView);
        TextView tv_price = (AppCompatTextView) contractView.findViewById(R.id.tv_cancel);
        TextView tv_commit = (AppCompatTextView) contractView.findViewById(R.id.tv_sure);
        TextView tvTitle = (AppCompatTextView) contractView.findViewById(R.id.tvTitle);
        AppCompatTextView tvData = contractView.findViewById(R.id.tvData);
        tvData.setVisibility(View.GONE);
        tvTitle.setText("确认要删除吗？");
        tv_commit.setText("确认删除？");
        tv_price.setOnClickListener(view -> contractViewDialog.dismiss());
        tv_commit.setOnClickListener(view -> {
            // The confirmation closes before the request starts, and a loading dialog covers the
            // wait until the callback closes it.
            contractViewDialog.dismiss();
            LoadDialog dialog = new LoadDialog(this, false, "提交中...");
            dialog.show();

            new ReportModel((BaseRestApi result) -> {
                if (isDestroy)
                    return;
                // Runs for success and failure alike, after the destroyed check, so the loading
                // dialog never outlives the response on a live screen.
                dialog.dismiss();
                if (ApiHelper.filterError(result)) {
                    ToastUtils.show("删除成功！");
                    // On success the list reloads using the current filters; on failure no message
                    // is shown here beyond what filterError does.
                    getList();
                }
            }).deleteSteel(id);
        });
        contractViewDialog.show();
        // Window attributes are applied after show(); the width is 80% of the screen, so a
        // 1080-pixel-wide screen gives an 864-pixel dialog.
        DialogHelper.setDialogWindowAttr(contractViewDialog, this, (int) (DeviceUtils.getScreenWidth(this) * .8));
    }

    /**
     * Runs for any EventRefreshPortData posted while this activity is registered; all three filter
     * fields are overwritten, including with empty values, and then the list reloads.
     */
    @Subscribe
    public void ReFreshData(EventRefreshPortData event) {
        type = event.getType();
        beginTime = event.getBeginTime();
        endTime = event.getEndTime();
        getList();
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void init() {
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        // A pull-down re-enables load-more on the layout and reloads the first page of data
        // through getList.
        refreshLayout.setOnRefreshListener((RefreshLayout layout) -> {
            refreshLayout.setEnableLoadmore(true);
            getList();
        });
        // The check prevents a second register call, which EventBus rejects for a subscriber that
        // is already registered.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        steelMillId = getIntent().getStringExtra("steelMillId");
        carrierId = getIntent().getStringExtra("carrierId");
        tv_steel_name.setText(getIntent().getStringExtra("steelName"));
        tv_carrierName.setText(getIntent().getStringExtra("carrierName"));
        tv_goodsName.setText(getIntent().getStringExtra("goodsType") + " " + getIntent().getStringExtra("goodsName"));
        getList();
        initAdapter();
        iv_back.setOnClickListener(view -> finish());
        // The current filters travel as extras so the filter screen can start from them.
        tv_screen.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.putExtra("type", type);
            intent.putExtra("beginTime", beginTime);
            intent.putExtra("endTime", endTime);
            JumpToActivity(ScreenSteelActivity.class, intent);
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in init, so events no longer reach a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the list after returning from the edit or filter
        // screens.
        getList();
    }

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_steel_inventory_detail;
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }
}
