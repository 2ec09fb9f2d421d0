/*
 * Shows one logistics record, chosen by the intent extra "id", for editing: origin, destination,
 * creator, crane, load time, and a list of goods with their summed tonnage. init registers with
 * EventBus, reads the extras, starts four ReportModel requests and sets up the goods list. Each
 * response callback returns early if the activity is destroyed and touches views only when
 * ApiHelper.filterError accepts the response. Clicks open the crane and time pickers, open
 * AddCoalActivity, or submit the crane and time, and each of these is gated by the "tianJiaQiChe"
 * permission. Any EventBusRefreshCoal event reloads the goods, crane and time.
 */
package com.obmetra.goodluck.ui.activity.logistics;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.hjq.toast.ToastUtils;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.bean.CarListBean;
import com.obmetra.goodluck.bean.CoalNewBean;
import com.obmetra.goodluck.bean.CoalVarietyBean;
import com.obmetra.goodluck.bean.MoveDetailBean;
import com.obmetra.goodluck.bean.UpholdBean;
import com.obmetra.goodluck.common.utils.DateUtils;
import com.obmetra.goodluck.common.utils.HeaderBar;
import com.obmetra.goodluck.event.EventBusRefreshCoal;
import com.obmetra.goodluck.http.AppMenuUtil;
import com.obmetra.goodluck.http.BaseRestApi;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.ReportModel;
import com.obmetra.goodluck.wiget.LoadDialog;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implementing the header listener lets init register this activity as the handler for the
 * header's right button via setRightBtnListener.
 */
public class EditCarOrTrainActivity extends BaseActivity implements HeaderBar.OnCustonClickListener {
    @BindView(R.id.tv_start)
    AppCompatTextView tv_start;
    @BindView(R.id.tv_end)
    AppCompatTextView tv_end;
    @BindView(R.id.tv_crane)
    AppCompatTextView tv_crane;
    @BindView(R.id.tv_name)
    AppCompatTextView tv_name;
    @BindView(R.id.tv_time)
    AppCompatTextView tv_time;
    @BindView(R.id.rl_coal)
    RecyclerView rlCoal;
    @BindView(R.id.tv_total_tonnage)
    AppCompatTextView tv_tonnage;
    /**
     * The adapter renders coalList directly, so code that changes the list must call
     * notifyDataSetChanged afterwards.
     */
    private CommonAdapter<CoalVarietyBean> coalAdapter;
    /**
     * Read from the "direction" extra, defaulting to 0, and only passed on to the goods screens
     * opened from here.
     */
    private int direction;
    /**
     * Filled by getDefaultData and shown by the crane picker, whose selected index is looked up in
     * this list.
     */
    private List<String> craneList = new ArrayList<>();

    /**
     * Despite its name, sends two requests for the same record id: one for the goods list and one
     * for the dispatch data that supplies the crane and load time.
     */
    private void getCrane() {
        new ReportModel(api -> {
            if (isDestroy)
                return;

            if (ApiHelper.filterError(api)) {
                CoalNewBean mBaen = JSONUtils.getObject(api.responseData, CoalNewBean.class);
                // Both lists are cleared before refilling, so a refresh replaces the rows instead
                // of appending; tonnages keeps one entry per coalList item in the same order.
                coalList.clear();
                tonnages.clear();
                coalList.addAll(mBaen.getData());
                coalAdapter.notifyDataSetChanged();
                for (CoalVarietyBean b : coalList) {
                    // Each tonnage arrives as a string and is parsed here; for example "12.5" and
                    // "7.5" sum to 20.0, which is shown as "20.0" through the string
                    // concatenation.
                    tonnages.add(Double.parseDouble(b.getActualTonnage()));
                }
                // The total uses the streams API, so it is computed only on Android 7.0 (API 24)
                // and above; on older devices the total text is not updated.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    double i = tonnages.stream().mapToDouble(Double::doubleValue).sum();
                    tv_tonnage.setText(i + "");
                }

            }
        }).getGoodsList(getIntent().getStringExtra("id"));
        // This response fills the two fields this screen lets the user change, so it sets their
        // starting values.
        new ReportModel(api -> {
            if (isDestroy)
                return;

            if (ApiHelper.filterError(api)) {
                UpholdBean bean = JSONUtils.getObject(api.responseData, UpholdBean.class);
                tv_crane.setText(bean.getCrane());
                tv_time.setText(bean.getLoadTime());
            }
        }).getDispatchVehicles(getIntent().getStringExtra("id"));
    }

    /**
     * Appends crane names without clearing them first; init is its only caller here.
     */
    private void getDefaultData() {
        new ReportModel(api -> {
            if (isDestroy)
                return;

            if (ApiHelper.filterError(api)) {
                CarListBean carListBean = JSONUtils.getObject(api.responseData, CarListBean.class);
                craneList.addAll(carListBean.getData());
            }
        }).getCraneList();
    }

    /**
     * Loads the read-only header fields: origin, destination and creator.
     */
    private void getDetail() {
        new ReportModel(api -> {
            if (isDestroy)
                return;
            if (ApiHelper.filterError(api)) {
                MoveDetailBean moveDetailBean = JSONUtils.getObject(api.responseData, MoveDetailBean.class);
                tv_start.setText(moveDetailBean.getOriginPlace());
                tv_end.setText(moveDetailBean.getDestinationPlace());
                tv_name.setText(moveDetailBean.getCreateBy());
            }
        }).getVehicles(getIntent().getStringExtra("id"));
    }

    /**
     * This list is shared by the adapter, the refresh in getCrane and the check before submitting,
     * which needs at least one item.
     */
    private List<CoalVarietyBean> coalList = new ArrayList<>();

    private void initCoal() {
        coalAdapter = new CommonAdapter<CoalVarietyBean>(this, R.layout.item_coal, coalList) {
            @Override
            protected void convert(ViewHolder holder, CoalVarietyBean bean, int i) {
                holder.setText(R.id.tv_title, bean.getGoodsName())
                        .setText(R.id.tv_tonnage, bean.getActualTonnage());
                // A tapped row opens EditCoalActivity with that item's id, dispatchId, name and
                // tonnage, plus this screen's bid and direction and the fixed type "3".
                holder.itemView.setOnClickListener(view -> {
                    if (AppMenuUtil.getInstance().isPermission("tianJiaQiChe")) {
                        Intent intent = new Intent(EditCarOrTrainActivity.this, EditCoalActivity.class);
                        intent.putExtra("id", bean.getId());
                        intent.putExtra("bid", getIntent().getStringExtra("bid"));
                        intent.putExtra("dispatchId", bean.getDispatchId());
                        intent.putExtra("goodsName", bean.getGoodsName());
                        intent.putExtra("actualTonnage", bean.getActualTonnage());
                        intent.putExtra("direction", direction);
                        intent.putExtra("type", "3");
                        startActivity(intent);
                    } else {
                        ToastUtils.show("您没有该权限");
                    }
                });
            }
        };
        rlCoal.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                // 直接禁止垂直滑动
                return false;
            }
        });
        rlCoal.setAdapter(coalAdapter);
    }

    /**
     * One handler for the four bound ids, told apart by the switch on the view id.
     */
    @OnClick({R.id.tv_crane, R.id.tv_time, R.id.tv_add, R.id.tv_create})
    @SuppressLint("NonConstantResourceId")
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_crane:
                if (AppMenuUtil.getInstance().isPermission("tianJiaQiChe")) {
                    // options1 is the picked row's index in craneList; if getDefaultData has not
                    // returned yet, the picker has no rows to choose from.
                    OptionsPickerView pickerView = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> tv_crane.setText(craneList.get(options1))).build();
                    pickerView.setPicker(craneList);
                    pickerView.show();
                } else {
                    ToastUtils.show("您没有该权限");
                }
                break;
            case R.id.tv_time:
                if (AppMenuUtil.getInstance().isPermission("tianJiaQiChe")) {
                    // The six true flags make the picker show year, month, day, hour, minute and
                    // second, and the chosen date is formatted by DateUtils.getTimeAll.
                    TimePickerView pickerView = new TimePickerBuilder(this, (Date date, View v) -> {
                        tv_time.setText(DateUtils.getTimeAll(date));
                    }).setTimeSelectChangeListener(date -> {

                    }).setType(new boolean[]{true, true, true, true, true, true})// 默认全部显示
                            .setItemVisibleCount(6)
                            .setLineSpacingMultiplier(2.0f)
                            .isAlphaGradient(true).build();
                    pickerView.show();
                } else {
                    ToastUtils.show("您没有该权限");
                }
                break;
            case R.id.tv_add:
                if (AppMenuUtil.getInstance().isPermission("tianJiaQiChe")) {
                    Intent intent1 = new Intent(this, AddCoalActivity.class);
                    // Opens AddCoalActivity with an empty bizShipId and this record's id, along
                    // with bid, direction and type "3".
                    intent1.putExtra("bizShipId", "");
                    intent1.putExtra("bid", getIntent().getStringExtra("bid"));
                    intent1.putExtra("id", getIntent().getStringExtra("id"));
                    intent1.putExtra("direction", direction);
                    intent1.putExtra("type", "3");
                    startActivity(intent1);
                } else {
                    ToastUtils.show("您没有该权限");
                }
                break;
            case R.id.tv_create:
                // The checks run in order (goods, then crane, then time), and the first one that
                // fails shows a toast and returns, so the permission is checked only after all
                // three pass.
                if (coalList.size() == 0) {
                    ToastUtils.show("请添加货物");
                    return;
                }
                if (TextUtils.isEmpty(tv_crane.getText().toString())) {
                    ToastUtils.show("请选择作业吊机");
                    return;
                }
                if (TextUtils.isEmpty(tv_time.getText().toString())) {
                    ToastUtils.show("请选择时间");
                    return;
                }
                if (AppMenuUtil.getInstance().isPermission("tianJiaQiChe")) {
                    LoadDialog loadDialog = new LoadDialog(this, false, "加载中...");
                    loadDialog.show();
                    // The loading dialog is dismissed only inside the callback and after the
                    // isDestroy check; on success the screen closes.
                    new ReportModel(api -> {
                        if (isDestroy)
                            return;
                        loadDialog.dismiss();
                        if (ApiHelper.filterError(api)) {
                            ToastUtils.show("修改成功");
                            finish();
                        }
                    }).UpdateLogistics(getIntent().getStringExtra("id"), tv_crane.getText().toString(), tv_time.getText().toString());
                } else {
                    ToastUtils.show("您没有该权限");
                }
                break;
        }
    }

    /**
     * The "bid" extra, kept for the header button, which passes it on to EditVehiclesActivity.
     */
    private String bid;
    List<Double> tonnages = new ArrayList<>();

    /**
     * The header's right button opens EditVehiclesActivity, passing bid and the current id and
     * type extras.
     */
    @Override
    public void customClick(View view) {
        Intent intent = new Intent(this, EditVehiclesActivity.class);
        intent.putExtra("bid", bid);
        intent.putExtra("id", getIntent().getStringExtra("id"));
        intent.putExtra("type", getIntent().getStringExtra("type"));
        startActivity(intent);
    }

    @Override
    protected void init() {
        // EventBus throws if an object is registered twice, so registration is guarded in case
        // init runs again on the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setTitle(getIntent().getStringExtra("name"));
        setRithtImage(R.mipmap.icon_edit_logistics);
        setRightBtnListener(this);
        bid = getIntent().getStringExtra("bid");
        direction = getIntent().getIntExtra("direction", 0);
        // All three loaders start before initCoal creates the adapter that the goods callback
        // calls notifyDataSetChanged on.
        getCrane();
        getDetail();
        getDefaultData();
        initCoal();
    }

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_edit_car_or_train;
    }

    /**
     * Any posted EventBusRefreshCoal triggers getCrane, which reloads the goods list, the total
     * tonnage, the crane and the time.
     */
    @Subscribe
    public void reshPeople(EventBusRefreshCoal event) {
        getCrane();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the registration in init, so a destroyed activity stops
        // getting refresh events.
        EventBus.getDefault().unregister(this);
    }
}
