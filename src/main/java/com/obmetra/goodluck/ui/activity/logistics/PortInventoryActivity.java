/*
 * Lists the inbound, outbound and loss records for one port, carrier, yard and goods, filtered by
 * a record type and a date range. Edit and delete actions on each row appear only when the user
 * holds the matching permission. init reads the ids and header texts from the Intent, registers
 * with EventBus and fetches. getList runs again on pull-to-refresh, on every onResume, after a
 * successful delete and whenever an EventRefreshPortData event arrives. The screen button passes
 * the current filter to ScreenPortActivity, and an incoming event stores a new type and date range
 * before refetching. A delete goes through a confirmation dialog and a progress dialog before
 * calling deletePort.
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

public class PortInventoryActivity extends BaseActivity {

    @BindView(R.id.tv_port_name)
    AppCompatTextView tv_port_name;
    @BindView(R.id.tv_goodsName)
    AppCompatTextView tv_goodsName;
    @BindView(R.id.tv_carrierName)
    AppCompatTextView tv_carrierName;
    @BindView(R.id.rv_inventory)
    RecyclerView rv_inventory;
    @BindView(R.id.tv_screen)
    AppCompatTextView tv_screen;
    @BindView(R.id.iv_back)
    AppCompatImageView iv_back;


    private SmartRefreshLayout refreshLayout;
    private String portId;
    private String carrierId;

    /**
     * These filter values are sent with every getList request and also passed to
     * ScreenPortActivity as extras. They stay empty strings until an EventRefreshPortData event
     * replaces them.
     */
    private String type = "";
    private String beginTime = "";
    private String endTime = "";
    private List<PortInventoryBean.DataBean> inventoryList = new ArrayList<>();
    private CommonAdapter<PortInventoryBean.DataBean> commonAdapter;

    /**
     * Fetches records for portId, carrierId and the yard, goods type and goods name extras, which
     * are read from the Intent again on each call, together with the current type and date filter.
     * A successful reply replaces inventoryList in place.
     */
    private void getList() {
        new ReportModel(api -> {
            if (isDestroy) return;

            if (ApiHelper.filterError(api)) {
                PortInventoryBean object = JSONUtils.getObject(api.responseData, PortInventoryBean.class);
                inventoryList.clear();
                inventoryList.addAll(object.getData());
                // finishRefresh runs on both branches, so the spinner stops even on failure, when
                // the old rows stay on screen.
                refreshLayout.finishRefresh();
                commonAdapter.notifyDataSetChanged();
            } else {
                refreshLayout.finishRefresh();
            }
        }).getPortInventoryList(portId, carrierId, getIntent().getStringExtra("yardName"),
                getIntent().getStringExtra("goodsType"), getIntent().getStringExtra("goodsName"),
                type, beginTime, endTime);
    }

    private void initAdapter() {
        commonAdapter = new CommonAdapter<PortInventoryBean.DataBean>(this, R.layout.item_port_inventory, inventoryList) {
            @Override
            protected void convert(ViewHolder holder, final PortInventoryBean.DataBean bean, int position) {
                // The permission checks run each time a row is bound, so the edit and delete icons
                // follow the wms_edit and wms_del permissions for every row.
                if (AppMenuUtil.getInstance().isPermission("wms_edit")) {
                    holder.setVisible(R.id.img_edit, true);
                }else {
                    holder.setVisible(R.id.img_edit, false);
                }
                if (AppMenuUtil.getInstance().isPermission("wms_del")) {
                    holder.setVisible(R.id.img_delete, true);
                }else {
                    holder.setVisible(R.id.img_delete, false);
                }
                // Type 1 is labelled 入库, 2 is 出库 and 3 is 损耗. Any other value sets no text, so
                // tv_type keeps whatever it showed at the row's previous binding.
                switch (bean.getType()) {
                    case 1:
                        holder.setText(R.id.tv_type, "入库");
                        break;
                    case 2:
                        holder.setText(R.id.tv_type, "出库");
                        break;
                    case 3:
                        holder.setText(R.id.tv_type, "损耗");
                        break;
                }
                holder.setText(R.id.tv_time, bean.getCreateTime())
                        .setText(R.id.tv_nid, bean.getNid())
                        .setText(R.id.tv_operaType, bean.getOperaType())
                        .setText(R.id.tv_contractNum, bean.getContractNum())
                        .setText(R.id.tv_tonnage, bean.getTonnage() + "吨")
                        .setText(R.id.tv_orderNum, bean.getOrderNum())
                        .setText(R.id.tv_routeNumStr, bean.getRouteNumStr())
                        .setText(R.id.tv_ship_name, bean.getShipName())
                        .setText(R.id.tv_goodsName, bean.getGoodsType() + " " + bean.getGoodsName())
                        .setText(R.id.tv_receiverName, bean.getReceiverName())
                        .setText(R.id.tv_yard, bean.getYardName())
                        .setText(R.id.tv_remark, bean.getRemark());
                // The edit handler sends the record id as a string. When the user comes back,
                // onResume reloads the list.
                holder.setOnClickListener(R.id.img_edit, v -> {
                    Intent intent = new Intent();
                    intent.putExtra("id", bean.getId() + "");
                    JumpToActivity(EditPortInventoryActivity.class, intent);
                });
                holder.setOnClickListener(R.id.img_delete, v -> {
                    showDeleteDialog(bean.getId() + "");
                });
            }
        };

        rv_inventory.setLayoutManager(new LinearLayoutManager(this));
        rv_inventory.setAdapter(commonAdapter);
    }

    /**
     * Reuses the contract dialog layout: the data line is hidden and the title and confirm text
     * are replaced. The dialog width is set only after show.
     */
    private void showDeleteDialog(String id) {
        View view = inflateContentView(R.layout.dialog_view_contract);
        AlertDialog dialog = DialogHelper.getViewDialog(this, view);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_sure = view.findViewById(R.id.tv_sure);
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        AppCompatTextView tvData = view.findViewById(R.id.tvData);
        tvData.setVisibility(View.GONE);
        tvTitle.setText("确认要删除吗？");
        tv_sure.setText("确认删除？");
        tv_cancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        tv_sure.setOnClickListener(v -> {
            // The confirmation dialog closes before the request starts. The LoadDialog stays up
            // until a reply arrives while the activity still exists.
            dialog.dismiss();
            LoadDialog loadDialog = new LoadDialog(PortInventoryActivity.this, false, "提交中...");
            loadDialog.show();
            new ReportModel(api -> {
                if (isDestroy) return;

                loadDialog.dismiss();
                // Only a success shows the toast and reloads the list. On failure this code just
                // closes the progress dialog and leaves the rows as they were.
                if (ApiHelper.filterError(api)) {
                    ToastUtils.show("删除成功！");
                    getList();
                }
            }).deletePort(id);
        });
        dialog.show();
        // The dialog width is 80% of the screen width, cut down to an int, so a screen 1080 px
        // wide gives 864 px.
        int screenWidth = (int) (DeviceUtils.getScreenWidth(PortInventoryActivity.this) * 0.8);
        DialogHelper.setDialogWindowAttr(dialog, PortInventoryActivity.this, screenWidth);
    }

    /**
     * Stores the type and date range carried by the event, then refetches. The subscriber is
     * registered in init and unregistered in onDestroy, so it receives events only while this
     * activity exists.
     */
    @Subscribe
    public void ReFreshData(EventRefreshPortData data) {
        type = data.getType();
        beginTime = data.getBeginTime();
        endTime = data.getEndTime();
        getList();
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void init() {
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            refreshLayout.setEnableLoadmore(true);
            getList();
        });
        // EventBus throws when the same subscriber registers twice, so registration happens only
        // if the activity is not already registered.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        portId = getIntent().getStringExtra("portId");
        carrierId = getIntent().getStringExtra("carrierId");

        // The header joins the port type and the port name with a hyphen, and the goods line below
        // joins goods type and goods name with a space.
        tv_port_name.setText(getIntent().getStringExtra("portTypeStr") + "-" +
                getIntent().getStringExtra("portName"));
        tv_carrierName.setText(getIntent().getStringExtra("carrierName"));
        tv_goodsName.setText(getIntent().getStringExtra("goodsType") + " " + getIntent().getStringExtra("goodsName"));
        getList();
        initAdapter();
        iv_back.setOnClickListener(v -> finish());
        // The current filter is handed to ScreenPortActivity so that it opens with the type and
        // dates now in use.
        tv_screen.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("type", type);
            intent.putExtra("beginTime", beginTime);
            intent.putExtra("endTime", endTime);
            JumpToActivity(ScreenPortActivity.class, intent);
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the registration in init, so the bus no longer delivers
        // events to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches every time the screen returns to the foreground, so changes made in
        // EditPortInventoryActivity appear without a manual refresh.
        getList();
    }

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_port_inventory_detail;
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }
}
