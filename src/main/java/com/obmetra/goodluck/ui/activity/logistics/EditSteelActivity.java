/*
 * Edits an existing steel-mill inventory record. `init` registers for EventBus, loads the record
 * named by the intent's "id" through `getDetailData`, loads the steel-mill picker list through
 * `getSteel`, and builds the goods list adapter. `OnClick` opens pickers or `ChooseUnitActivity`;
 * `onActivityResult` stores the chosen unit in `carrierId` or `receiverId` along with its label.
 * Goods rows in `coalList` are filled from the loaded record and afterwards changed by the three
 * `@Subscribe` methods. `createTask` validates the form, serialises `coalList` with Gson and sends
 * everything through `ReportModel.editSteel`, finishing the screen on success.
 */
package com.obmetra.goodluck.ui.activity.logistics;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.base.InventoryDetailBean;
import com.obmetra.goodluck.bean.GoodsSteelInfo;
import com.obmetra.goodluck.bean.SteelMillListBean;
import com.obmetra.goodluck.common.utils.DateUtils;
import com.obmetra.goodluck.event.EventEditGoodsSteelData;
import com.obmetra.goodluck.event.EventGoodsDeleteData;
import com.obmetra.goodluck.event.EventSteelGoodsData;
import com.obmetra.goodluck.http.BaseRestApi;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.ReportModel;
import com.obmetra.goodluck.ui.activity.task.ChooseUnitActivity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class EditSteelActivity extends BaseActivity {
    @BindView(R.id.tv_carrier_name)
    AppCompatTextView tv_carrier_name;
    @BindView(R.id.tv_receiver)
    AppCompatTextView tv_receiver;
    @BindView(R.id.tv_steel_name)
    AppCompatTextView tv_steel_name;
    @BindView(R.id.tv_steel_type)
    AppCompatTextView tv_steel_type;
    @BindView(R.id.ed_remark)
    AppCompatEditText ed_remark;
    /**
     * Holds "1" for the first `typeList` entry and "2" for the second. Both `getDetailData` and
     * the type picker set it, and `createTask` reads it to decide whether the time and carrier
     * fields are required.
     */
    private String type;
    @BindView(R.id.rv_coal)
    RecyclerView rlCoal;
    /**
     * Created in `initCoal`; the `getDetailData` callback calls `notifyDataSetChanged` on it, so
     * `initCoal` must have run before that callback fires.
     */
    private CommonAdapter<GoodsSteelInfo> coalAdapter;
    @BindView(R.id.rl_start)
    RelativeLayout rl_start;
    @BindView(R.id.rl_end)
    RelativeLayout rl_end;
    @BindView(R.id.view_1)
    View view1;
    @BindView(R.id.view_2)
    View view2;
    @BindView(R.id.tv_start_time)
    AppCompatTextView tv_start_time;
    @BindView(R.id.tv_end_time)
    AppCompatTextView tv_end_time;
    /**
     * `steelMillId` comes from the record's `getPortId` or from the mill picker; `carrierId` and
     * `receiverId` come from the record or from the unit chooser result. All three go to
     * `editSteel` unchanged.
     */
    private String steelMillId;
    private String id;
    private String carrierId;
    private String receiverId;

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.tv_add, R.id.tv_carrier_name, R.id.tv_steel_name, R.id.tv_start_time, R.id.tv_end_time, R.id.tv_create, R.id.tv_steel_type, R.id.tv_receiver})

    public void OnClick(View view) {
        // View ids are wired to this method by the binding class; ids not listed in `@OnClick`
        // fall to `default` and do nothing.
        switch (view.getId()) {
            case R.id.tv_add: {
                Intent intent = new Intent(this, AddCoalSteelMillActivity.class);
                intent.putExtra("type", "1");
                startActivity(intent);
                break;
            }
            case R.id.tv_carrier_name: {
                // Request kind "1" asks for a carrier unit; `onActivityResult` routes a returned
                // "type" of "1" into `carrierId`.
                chooseUnit("1", "");
            }
            break;
            case R.id.tv_steel_name: {
                OptionsPickerView pvSteelMill = new OptionsPickerBuilder(mActivity, (options1, option2, options3, v) -> {
                    // Drops a selection whose index is beyond the name list, for example when
                    // `getSteel` has not filled it yet. Names and beans are appended in the same
                    // loop, so index n maps the shown name to its bean.
                    if (options1 >= typeNameStrList.size()) {
                        return;
                    }
                    tv_steel_name.setText(typeNameStrList.get(options1));
                    // Appending "" turns the bean's id into the String form that `editSteel`
                    // takes.
                    steelMillId = typeNameList.get(options1).getId() + "";
                }).build();
                pvSteelMill.setPicker(typeNameStrList);
                pvSteelMill.show();
            }
            break;
            case R.id.tv_start_time: {
                // The `setType` flags enable year, month and day wheels only, so the text
                // `DateUtils.getTime` writes comes from a date with no chosen hour, minute or
                // second.
                TimePickerView pvStartTime = new TimePickerBuilder(this, (date, v) -> {
                    tv_start_time.setText(DateUtils.getTime(date));
                }).setTimeSelectChangeListener(date -> {

                })
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setItemVisibleCount(6)
                        .setLineSpacingMultiplier(2.0f)
                        .isAlphaGradient(true)
                        .build();
                pvStartTime.show();
            }
            break;
            case R.id.tv_end_time: {
                TimePickerView pvEndTime = new TimePickerBuilder(this, (date, v) -> {
                    tv_end_time.setText(DateUtils.getTime(date));
                }).setTimeSelectChangeListener(date -> {

                })
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setItemVisibleCount(6)
                        .setLineSpacingMultiplier(2.0f)
                        .isAlphaGradient(true)
                        .build();
                pvEndTime.show();
            }
            break;
            case R.id.tv_receiver: {
                chooseUnit("2", "");
            }
            break;
            case R.id.tv_create: {
                createTask();
            }
            break;
            case R.id.tv_steel_type:
                // `options1` indexes `typeList`. Index 0 sets `type` "1", hides the consumption
                // time rows and clears both times, so `createTask` sends empty strings for them.
                // Index 1 sets `type` "2" and shows the rows again.
                OptionsPickerView pkTypeMill = new OptionsPickerBuilder(mActivity, (options1, options2, options3, v) -> {
                    tv_steel_type.setText(typeList.get(options1));
                    if (options1 == 0) {
                        type = "1";
                        rl_start.setVisibility(View.GONE);
                        rl_end.setVisibility(View.GONE);
                        view1.setVisibility(View.GONE);
                        view2.setVisibility(View.GONE);
                        tv_start_time.setText("");
                        tv_end_time.setText("");
                    } else if (options1 == 1) {
                        type = "2";
                        rl_start.setVisibility(View.VISIBLE);
                        rl_end.setVisibility(View.VISIBLE);
                        view1.setVisibility(View.VISIBLE);
                        view2.setVisibility(View.VISIBLE);
                    }
                }).build();
                pkTypeMill.setPicker(typeList);
                pkTypeMill.show();
                break;
            default:
                break;
        }
    }

    /**
     * Identifies the unit chooser's result in `onActivityResult`.
     */
    private int REQUESTCODE = 123;

    /**
     * `sendOrReceive` goes out as "type" and the second argument as "unittype"; both callers here
     * pass an empty unit type.
     */
    private void chooseUnit(String sendOrReceive, String type) {
        Intent intent = new Intent(this, ChooseUnitActivity.class);
        intent.putExtra("type", sendOrReceive);
        intent.putExtra("unittype", type);
        startActivityForResult(intent, REQUESTCODE);
    }

    /**
     * Checks run in order and stop at the first empty field with a toast. Start time, end time and
     * carrier are required only when `type` is "2"; receiver and at least one goods row are always
     * required.
     */
    private void createTask() {
        if (tv_steel_name.getText().toString().isEmpty()) {
            ToastUtils.show("请选择钢厂名称");
            return;
        }
        if (tv_steel_type.getText().toString().isEmpty()) {
            ToastUtils.show("请选择钢厂库存类型");
            return;
        }
        if (type.equals("2")) {
            if (tv_start_time.getText().toString().isEmpty()) {
                ToastUtils.show("请选择消耗开始时间");
                return;
            }
            if (tv_end_time.getText().toString().isEmpty()) {
                ToastUtils.show("请选择消耗结束时间");
                return;
            }
            if (tv_carrier_name.getText().toString().isEmpty()) {
                ToastUtils.show("请选择货主单位");
                return;
            }
        }

        if (tv_receiver.getText().toString().isEmpty()) {
            ToastUtils.show("请选择收货单位");
            return;
        }
        if (coalList.size() == 0) {
            ToastUtils.show("请添加货物信息");
            return;
        }
        // Responses arriving after the activity is destroyed are ignored; the screen closes only
        // when `filterError` accepts the response.
        ReportModel model = new ReportModel(api -> {
            if (isDestroy) return;
            if (ApiHelper.filterError(api)) {
                finish();
            }
        });

        Gson gson = new Gson();
        // The whole goods list is sent as one JSON array string; the times are sent as their
        // displayed text.
        String json = gson.toJson(coalList);
        model.editSteel(id, type, steelMillId, carrierId, receiverId, tv_start_time.getText().toString(), tv_end_time.getText().toString(), json, ed_remark.getText().toString());
    }


    @Override
    protected void init() {
        // The `isRegistered` check keeps a repeated `init` from registering twice; `onDestroy`
        // unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        id = getIntent().getStringExtra("id");
        setTitle("编辑钢厂库存");
        // `typeList` must hold its two entries before the type picker opens, and `initCoal` must
        // build the adapter the detail callback notifies.
        getDetailData();
        typeList.add("入库");
        typeList.add("消耗");
        getSteel();
        initCoal();
    }

    private void getDetailData() {
        ReportModel model = new ReportModel(api -> {
            if (isDestroy) return;
            if (ApiHelper.filterError(api)) {
                InventoryDetailBean data = JSONUtils.getObject(api.responseData, InventoryDetailBean.class);
                // A type other than 1 or 2 blanks the label, yet the branch below still treats
                // every non-1 type as "2".
                switch (data.getType()) {
                    case 1:
                        tv_steel_type.setText("入库");
                        break;
                    case 2:
                        tv_steel_type.setText("消耗");
                        break;
                    default:
                        tv_steel_type.setText("");
                        break;
                }
                steelMillId = data.getPortId();
                tv_steel_name.setText(data.getSteelMillName());
                if (data.getType() == 1) {
                    type = "1";
                    rl_start.setVisibility(View.GONE);
                    rl_end.setVisibility(View.GONE);
                    view1.setVisibility(View.GONE);
                    view2.setVisibility(View.GONE);
                    tv_start_time.setText("");
                    tv_end_time.setText("");
                } else {
                    type = "2";
                    rl_start.setVisibility(View.VISIBLE);
                    rl_end.setVisibility(View.VISIBLE);
                    view1.setVisibility(View.VISIBLE);
                    view2.setVisibility(View.VISIBLE);
                }
                carrierId = data.getCarrierId();
                receiverId = data.getReceiverId();
                tv_carrier_name.setText(data.getCarrierName());
                tv_receiver.setText(data.getReceiverName());
                // Set after the type branch, so for type 1 the just-cleared fields take whatever
                // times the record holds.
                tv_start_time.setText(data.getBeginConsumeTime());
                tv_end_time.setText(data.getEndConsumeTime());
                ed_remark.setText(data.getRemark());
                // Appends rather than replaces, so rows already added through `ReFreshGoodsData`
                // before the response stay in front.
                coalList.addAll(data.getSteelMillInventoryGoodsList());
                coalAdapter.notifyDataSetChanged();
            }
        });
        model.getSteelInventoryData(id);
    }

    private List<String> typeList = new ArrayList<>();

    private void getSteel() {
        ReportModel model = new ReportModel(api -> {
            if (isDestroy) return;
            if (ApiHelper.filterError(api)) {
                SteelMillListBean data = JSONUtils.getObject(api.responseData, SteelMillListBean.class);
                // Appends to both lists; `init` calls this once, so they are not refilled.
                typeNameList.addAll(data.getData());
                for (SteelMillListBean.DataBean ele : typeNameList) {
                    typeNameStrList.add(ele.getName());
                }

            }
        });
        model.getSteelMill();
    }

    private List<String> typeNameStrList = new ArrayList<>();
    private List<SteelMillListBean.DataBean> typeNameList = new ArrayList<>();

    private List<GoodsSteelInfo> coalList = new ArrayList<>();

    private void initCoal() {
        coalAdapter = new CommonAdapter<GoodsSteelInfo>(EditSteelActivity.this, R.layout.item_coal_steel, coalList) {
            @Override
            protected void convert(ViewHolder holder, GoodsSteelInfo t, int position) {
                // Ratio is shown with a "%" suffix and daily consumption with a unit suffix;
                // tonnage is shown as stored.
                holder.setText(R.id.tv_title, t.getGoodsType()).
                setText(R.id.tv_coalVariety, t.getGoodsName()).
                        setText(R.id.tv_tonnage, t.getTonnage()).
                        setText(R.id.tv_ratio, t.getRatio() + "%").
                        setText(R.id.tv_dailyConsume, t.getDailyConsume() + "吨");
                // Passes the row's fields and its adapter position to the edit screen;
                // `editGoodsData` and `deleteGoodsData` use an event position as the index into
                // `coalList`.
                holder.itemView.setOnClickListener(v -> {
                    Intent intent = new Intent(EditSteelActivity.this, EditCoalSteelActivity.class);
                    intent.putExtra("goodsType", t.getGoodsType());
                    intent.putExtra("goodsName", t.getGoodsName());
                    intent.putExtra("tonnage", t.getTonnage());
                    intent.putExtra("ratio", t.getRatio());
                    intent.putExtra("dailyConsume", t.getDailyConsume());
                    intent.putExtra("position", position);
                    startActivity(intent);
                });
            }
        };
        rlCoal.setLayoutManager(new LinearLayoutManager(this));
        rlCoal.setAdapter(coalAdapter);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Subscribe
    public void ReFreshGoodsData(EventSteelGoodsData event) {
        // Builds a fresh `GoodsSteelInfo` from the event's five fields and appends it as a new
        // row.
        GoodsSteelInfo info = new GoodsSteelInfo();
        info.setGoodsName(event.getGoodsName());
        info.setGoodsType(event.getGoodsType());
        info.setDailyConsume(event.getDailyConsume());
        info.setTonnage(event.getTonnage());
        info.setRatio(event.getRatio());
        coalList.add(info);
        coalAdapter.notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    @Subscribe
    public void deleteGoodsData(EventGoodsDeleteData event) {
        // Removes by index; a position outside `coalList` throws `IndexOutOfBoundsException`.
        coalList.remove(event.getPosition());
        coalAdapter.notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    @Subscribe
    public void editGoodsData(EventEditGoodsSteelData event) {
        GoodsSteelInfo info = new GoodsSteelInfo();
        info.setGoodsName(event.getGoodsName());
        info.setGoodsType(event.getGoodsType());
        info.setRatio(event.getRatio());
        info.setDailyConsume(event.getDailyConsume());
        info.setTonnage(event.getTonnage());
        // Replaces the row at the event's index with a new object built from the event, throwing
        // `IndexOutOfBoundsException` if the index is out of range.
        coalList.set(event.getPosition(), info);
        coalAdapter.notifyDataSetChanged();
    }

    @Override
    protected int getContentResourseId() {
        // Uses the same layout as the add screen; every id the binding class requires must exist
        // in it.
        return R.layout.activity_add_steel;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result intent, as when the chooser closes without returning data, leaves both
        // units unchanged.
        if (data == null) {
            return;
        }
        if (requestCode == REQUESTCODE) {
            // This local `type` shadows the field and only routes the result: "1" fills the
            // carrier, "2" the receiver. Both read the "idss" and "comp" extras.
            String type = data.getStringExtra("type");
            switch (type) {
                case "1":
                    carrierId = data.getStringExtra("idss");
                    tv_carrier_name.setText(data.getStringExtra("comp"));
                    break;
                case "2":
                    receiverId = data.getStringExtra("idss");
                    tv_receiver.setText(data.getStringExtra("comp"));
                    break;
                default:
                    break;
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in `init`, so no further events reach this destroyed
        // instance.
        EventBus.getDefault().unregister(this);
    }
}
