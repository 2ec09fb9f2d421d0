/*
 * Collects a steel mill stock record on a form and submits it through ReportModel. init registers
 * on EventBus, fills the two stock-type labels, requests the mill list and sets up the goods list.
 * Goods rows are added, replaced and removed by EventBus events, and the carrier and receiver
 * units come back through onActivityResult. The type field decides what createTask demands: "2"
 * shows the time rows and also requires both times and a carrier. On submit the goods list goes
 * out as JSON with the chosen ids, and a successful response closes the screen.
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

public class AddSteelActivity extends BaseActivity {


  @BindView(R.id.tv_steel_name)
  AppCompatTextView tv_steel_name;
  @BindView(R.id.tv_carrier_name)
  AppCompatTextView tv_carrier_name;
  @BindView(R.id.tv_receiver)
  AppCompatTextView tv_receiver;
  @BindView(R.id.rv_coal)
  RecyclerView rlCoal;
  @BindView(R.id.ed_remark)
  AppCompatEditText ed_remark;
  @BindView(R.id.tv_steel_type)
  AppCompatTextView tv_steel_type;
  @BindView(R.id.tv_end_time)
  AppCompatTextView tv_end_time;
  @BindView(R.id.tv_start_time)
  AppCompatTextView tv_start_time;
  @BindView(R.id.rl_start)
  RelativeLayout rl_start;
  @BindView(R.id.rl_end)
  RelativeLayout rl_end;
  /**
   * view1 and view2 are shown and hidden together with rl_start and rl_end by the stock-type
   * picker.
   */
  @BindView(R.id.view_1)
  View view1;
  @BindView(R.id.view_2)
  View view2;
  /**
   * The three ids stay null until the mill picker or a unit result sets them, and createTask sends
   * them as they are.
   */
  private String steelMillId;
  private String carrierId;
  private String receiverId;
  /**
   * Set only by the stock-type picker: "1" for index 0 and "2" for index 1.
   */
  private String type;

  /**
   * Both unit choices share this request code; the "type" extra in the result, not the code, tells
   * which field to fill.
   */
  private int REQUESTCODE = 123;

  private List<String> typeList = new ArrayList<>();
  /**
   * Kept parallel to typeNameList, so the same index gives a mill's display name and its id.
   */
  private List<String> typeNameStrList = new ArrayList<>();
  private List<SteelMillListBean.DataBean> typeNameList = new ArrayList<>();
  /**
   * Goods rows to submit; the adapter reads this same list, so changes show up after a notify.
   */
  private List<GoodsSteelInfo> coalList = new ArrayList<>();
  private CommonAdapter<GoodsSteelInfo> coalAdapter;

  /**
   * The i argument travels as the "type" extra, and onActivityResult expects it back as "1" for
   * carrier or "2" for receiver.
   */
  private void chooseUnit(String i, String type) {
    Intent intent = new Intent(this, ChooseUnitActivity.class);
    intent.putExtra("type", i);
    intent.putExtra("unittype", type);
    startActivityForResult(intent, REQUESTCODE);
  }


  /**
   * Checks run in order, and the first empty field shows its toast and stops the submit.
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
    // type cannot be null here: tv_steel_type only gets text from its picker callback, which sets
    // type for both of its two entries.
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
    // Responses that arrive after destroy are ignored. The screen closes only when filterError
    // accepts the response, so a failed submit leaves the form filled.
    ReportModel reportModel = new ReportModel(api -> {
      if (isDestroy) {
        return;
      }
      if (ApiHelper.filterError(api)) {
        finish();
      }
    });
    // Serialises the goods in list order. For type "1" both time fields send empty strings,
    // because that choice clears them.
    String jsonSteels = new Gson().toJson(coalList);
    reportModel.addSteel(type, steelMillId, carrierId, receiverId, tv_start_time.getText().toString(), tv_end_time.getText().toString(), jsonSteels, ed_remark.getText().toString());
  }

  /**
   * Appends to both mill lists. Until the response arrives, the mill picker opens with no options.
   */
  private void getSteel() {
    ReportModel reportModel = new ReportModel(api -> {
      if (isDestroy) {
        return;
      }
      if (ApiHelper.filterError(api)) {
        SteelMillListBean steelMillListBean = JSONUtils.getObject(api.responseData, SteelMillListBean.class);
        typeNameList.addAll(steelMillListBean.getData());
        // Adds the names in the same order as the beans, which keeps the indexes of the two lists
        // aligned.
        for (SteelMillListBean.DataBean dataBean : typeNameList) {
          typeNameStrList.add(dataBean.getName());
        }
      }
    });
    reportModel.getSteelMill();
  }

  @OnClick({R.id.tv_steel_name, R.id.tv_add, R.id.tv_carrier_name, R.id.tv_receiver,
      R.id.tv_start_time, R.id.tv_end_time, R.id.tv_create, R.id.tv_steel_type})
  @SuppressLint("NonConstantResourceId")
  public void OnClick(View v) {
    switch (v.getId()) {
      case R.id.tv_steel_name:
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mActivity, (options1, option2, options3, v1) -> {
          // Guards against an index beyond the names list, for example when the list is still
          // empty.
          if (options1 >= typeNameStrList.size()) {
            return;
          }
          tv_steel_name.setText(typeNameStrList.get(options1));
          // Example: picking index 2 takes the name and the id from element 2 of the parallel
          // lists, and the id becomes a string through the empty-string concatenation.
          steelMillId = typeNameList.get(options1).getId() + "";
        }).build();
        pvOptions.setPicker(typeNameStrList);
        pvOptions.show();
        break;
      case R.id.tv_steel_type:
        OptionsPickerView pvtypeOptions = new OptionsPickerBuilder(mActivity, (options1, option2, options3, v1) -> {
          tv_steel_type.setText(typeList.get(options1));
          // Index 0 hides the time rows and clears their text, so a time picked earlier under
          // index 1 is not submitted.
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
        pvtypeOptions.setPicker(typeList);
        pvtypeOptions.show();
        break;
      case R.id.tv_carrier_name:
        chooseUnit("1", "");
        break;
      case R.id.tv_add:
        // A goods entry needs a mill and a carrier first, because both ids are passed to the add
        // screen.
        if (tv_steel_name.getText().toString().isEmpty()) {
          ToastUtils.show("请选择钢厂名称");
          return;
        }
        if (tv_carrier_name.getText().toString().isEmpty()) {
          ToastUtils.show("请选择货主单位");
          return;
        }
        Intent intent = new Intent(this, AddCoalSteelMillActivity.class);
        intent.putExtra("type", "1");
        intent.putExtra("steelMillId", steelMillId);
        intent.putExtra("carrierId", carrierId);
        startActivity(intent);
        break;
      case R.id.tv_receiver:
        chooseUnit("2", "");
        break;
      case R.id.tv_create:
        createTask();
        break;
      case R.id.tv_start_time:
        // Only the first three flags are true, so the picker offers year, month and day, formatted
        // by DateUtils.getTime.
        TimePickerView startTime = new TimePickerBuilder(this, (date, v12) -> {
          tv_start_time.setText(DateUtils.getTime(date));
        })
            .setTimeSelectChangeListener(date -> {
            })
            .setType(new boolean[]{true, true, true, false, false, false})
            .setItemVisibleCount(6)
            .setLineSpacingMultiplier(2.0f)
            .isAlphaGradient(true)
            .build();
        startTime.show();
        break;
      case R.id.tv_end_time:
        TimePickerView endTime = new TimePickerBuilder(this, (date, v1) -> tv_end_time.setText(DateUtils.getTime(date)))
            .setTimeSelectChangeListener(date -> {
            })
            .setType(new boolean[]{true, true, true, false, false, false})
            .setItemVisibleCount(6)
            .setLineSpacingMultiplier(2.0f)
            .isAlphaGradient(true)
            .build();
        endTime.show();
        break;
    }
  }

  private void initCoal() {
    // Built over coalList itself, so the event handlers change that list and then only need to
    // notify.
    coalAdapter = new CommonAdapter<GoodsSteelInfo>(this, R.layout.item_coal_steel, coalList) {
      @Override
      protected void convert(ViewHolder holder, GoodsSteelInfo coal, int position) {
        holder.setText(R.id.tv_title, coal.getGoodsType())
            .setText(R.id.tv_coalVariety, coal.getGoodsName())
            .setText(R.id.tv_tonnage, coal.getTonnage())
            .setText(R.id.tv_ratio, coal.getRatio() + "%")
            .setText(R.id.tv_dailyConsume, coal.getDailyConsume() + "吨");
        // Opens the edit screen with this row's values and its position; later edit or delete
        // events use that position to find the row.
        holder.itemView.setOnClickListener(v -> {
          Intent intent = new Intent(AddSteelActivity.this, EditCoalSteelActivity.class);
          intent.putExtra("goodsType", coal.getGoodsType());
          intent.putExtra("goodsName", coal.getGoodsName());
          intent.putExtra("tonnage", coal.getTonnage());
          intent.putExtra("ratio", coal.getRatio());
          intent.putExtra("dailyConsume", coal.getDailyConsume());
          // The position is fixed when the row is bound, and it indexes coalList in editGoodsData
          // and deleteGoodsData.
          intent.putExtra("position", position);
          startActivity(intent);
        });
      }
    };
    rlCoal.setLayoutManager(new LinearLayoutManager(this));
    rlCoal.setAdapter(coalAdapter);
  }

  /**
   * Appends a new entry built from the event's fields and redraws every row.
   */
  @Subscribe
  @SuppressLint("NotifyDataSetChanged")
  public void ReFreshGoodsData(EventSteelGoodsData event) {
    GoodsSteelInfo goodsSteelInfo = new GoodsSteelInfo();
    goodsSteelInfo.setGoodsName(event.getGoodsName());
    goodsSteelInfo.setGoodsType(event.getGoodsType());
    goodsSteelInfo.setDailyConsume(event.getDailyConsume());
    goodsSteelInfo.setTonnage(event.getTonnage());
    goodsSteelInfo.setRatio(event.getRatio());
    coalList.add(goodsSteelInfo);
    coalAdapter.notifyDataSetChanged();
  }

  @Subscribe
  @SuppressLint("NotifyDataSetChanged")
  public void deleteGoodsData(EventGoodsDeleteData event) {
    // Drops the entry the event points to and redraws the list.
    coalList.remove(event.getPosition());
    coalAdapter.notifyDataSetChanged();
  }

  @Subscribe
  @SuppressLint("NotifyDataSetChanged")
  public void editGoodsData(EventEditGoodsSteelData event) {
    GoodsSteelInfo goodsSteelInfo = new GoodsSteelInfo();
    goodsSteelInfo.setGoodsName(event.getGoodsName());
    goodsSteelInfo.setGoodsType(event.getGoodsType());
    goodsSteelInfo.setRatio(event.getRatio());
    goodsSteelInfo.setDailyConsume(event.getDailyConsume());
    goodsSteelInfo.setTonnage(event.getTonnage());
    // Replaces the entry with a new object at the given position instead of changing the old one.
    coalList.set(event.getPosition(), goodsSteelInfo);
    coalAdapter.notifyDataSetChanged();
  }

  @Override
  protected void init() {
    // EventBus throws if the same subscriber registers twice, hence the check before register.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
    setTitle("新增钢厂库存");
    // The order matters: the type picker maps index 0 to "1" and index 1 to "2".
    typeList.add("入库");
    typeList.add("消耗");
    getSteel();
    initCoal();
  }

  @Override
  protected int getContentResourseId() {
    return R.layout.activity_add_steel;
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // data is null when the unit screen returns without an intent, and then nothing changes.
    if (requestCode == REQUESTCODE && null != data) {
      // The result carries the id in "idss" and the display name in "comp"; "1" fills the carrier
      // and "2" fills the receiver.
      switch (data.getStringExtra("type")) {
        case "1":
          carrierId = data.getStringExtra("idss");
          tv_carrier_name.setText(data.getStringExtra("comp"));
          break;
        case "2":
          receiverId = data.getStringExtra("idss");
          tv_receiver.setText(data.getStringExtra("comp"));
          break;
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Undoes the registration made in init, so events no longer reach this destroyed activity.
    EventBus.getDefault().unregister(this);
  }
}
