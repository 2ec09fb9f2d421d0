/*
 * Lets the user add a goods entry to a sea shipment. On start it loads the goods catalog and the
 * cabin options; pickers then fill in the goods name, the follow ship and the cabin, and a submit
 * button posts them. Choosing a goods name starts a follow-ship query for that variety, and its
 * results replace both ship lists. The Intent extras "bid", "sid", "id", "flowId", "upShipId" and
 * "upShipName" supply the identifiers. Every network callback returns early once isDestroy is set,
 * so a closed screen is not touched.
 */
package com.obmetra.goodluck.ui.activity.logistics;

import android.annotation.SuppressLint;
import android.os.Build;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.hjq.toast.ToastUtils;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.bean.CoalNewBean;
import com.obmetra.goodluck.bean.CoalVarietyBean;
import com.obmetra.goodluck.bean.FlowShipBean;
import com.obmetra.goodluck.bean.PortListBean;
import com.obmetra.goodluck.event.EventBusPeople;
import com.obmetra.goodluck.event.EventBusRefreshCoal;
import com.obmetra.goodluck.helper.DialogHelper;
import com.obmetra.goodluck.http.BaseRestApi;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.RestApi;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.BusinessModel;
import com.obmetra.goodluck.mode.ReportModel;
import com.obmetra.goodluck.wiget.DeviceUtils;
import com.obmetra.goodluck.wiget.LoadDialog;
import com.obmetra.goodluck.wiget.PointLengthFilter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;

public class AddSeaGoodsActivity extends BaseActivity {
    @BindView(R.id.tv_name)
    AppCompatTextView tv_name;
    @BindView(R.id.tv_sure)
    AppCompatTextView tv_sure;

    @BindView(R.id.ed_weight)
    AppCompatEditText ed_weight;

    @BindView(R.id.tv_flow_ship)
    AppCompatTextView tv_flow_ship;

    @BindView(R.id.tv_cabin)
    AppCompatTextView tv_cabin;
    @BindView(R.id.rl_cabin)
    RelativeLayout rl_cabin;

    /**
     * goodList holds goods types and goodsNameList holds, at the same index, the varieties of that
     * type, so the picker's first index selects from both lists at once.
     */
    private List<String> goodList = new ArrayList<>();
    /**
     * flowShipNameList mirrors flowShipList index by index, so the position of a picked name also
     * finds that ship's info and id.
     */
    private List<String> flowShipNameList = new ArrayList<>();
    private List<String> cabinList = new ArrayList<>();
    private List<FlowShipBean.FlowShipInfo> flowShipList = new ArrayList<>();
    private List<List<String>> goodsNameList = new ArrayList<>();
    /**
     * coalVariety and goodsType are set only by the goods picker and are sent unchanged on submit.
     */
    private String coalVariety;
    private String goodsType;
    /**
     * flowId is only passed through to submit; upShipId starts from the Intent and is replaced
     * when a ship is picked from the list.
     */
    private String flowId;
    private String upShipId;
    private int direction;

    @Override
    protected void init() {
        setTitle("添加货物信息");
        // Both loads are asynchronous, so the lists stay empty until the responses arrive;
        // meanwhile the goods picker shows a toast instead of opening.
        getCoal();
        getCabin();
        MyFocusChangeListener listener = new MyFocusChangeListener();
        // Pre-filling the ship from the Intent lets submit pass its ship check even if no ship is
        // chosen here.
        tv_flow_ship.setText(getIntent().getStringExtra("upShipName"));
        upShipId = getIntent().getStringExtra("upShipId");
        flowId = getIntent().getStringExtra("flowId");
        ed_weight.setFilters(new InputFilter[]{new PointLengthFilter(2)});
        ed_weight.setOnFocusChangeListener(listener);
        direction = getIntent().getIntExtra("direction", 0);
    }

    private void getCabin() {
        ReportModel model = new ReportModel(api -> {
            if (isDestroy) return;
            if (ApiHelper.filterError(api)) {
                PortListBean portListBean = JSONUtils.getObject(api.responseData, PortListBean.class);
                List<PortListBean.DataBean> list = portListBean.getData();
                // Each dictionary value returned for the "goods_hold" type becomes one cabin
                // option, in response order.
                for (PortListBean.DataBean data : list) {
                    cabinList.add(data.getDictValue());
                }
            }
        });
        model.getPort("goods_hold");
    }

    private void getCoal() {
        BusinessModel businessModel = new BusinessModel(api -> {
            if (isDestroy) return;
            if (ApiHelper.filterError(api)) {
                CoalNewBean coalNewBean = JSONUtils.getObject(api.responseData, CoalNewBean.class);
                List<CoalVarietyBean> li = coalNewBean.getData();
                // Streams need API 24 (N); older devices hand the same two lists to
                // CoalVarietyBean.groupByGoodsType.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // groupingBy yields one entry per goods type, and the loop adds each type
                    // together with its variety list, keeping both lists index-aligned. For
                    // example, items (A,x), (B,y), (A,z) give two types, with A paired to [x, z],
                    // in whatever order the map returns the keys.
                    Map<String, List<CoalVarietyBean>> map = li.stream().collect(Collectors.groupingBy(CoalVarietyBean::getGoodsType));
                    for (String s : map.keySet()) {
                        goodList.add(s);
                        List<String> list = map.get(s).stream().map(CoalVarietyBean::getCoalVariety).collect(Collectors.toList());
                        goodsNameList.add(list);
                    }
                } else {
                    CoalVarietyBean.groupByGoodsType(li, goodList, goodsNameList);
                }
            }
        });
        businessModel.getCoalListById(getIntent().getStringExtra("bid"));
    }

    private void getFlowShip(String s) {
        ReportModel reportModel = new ReportModel(api -> {
            if (isDestroy) return;
            if (ApiHelper.filterError(api)) {
                FlowShipBean flowShipBean = JSONUtils.getObject(api.responseData, FlowShipBean.class);
                // Replace the ships of a previously selected goods name so names and infos stay aligned
                flowShipList.clear();
                flowShipNameList.clear();
                flowShipList.addAll(flowShipBean.getData());
                for (FlowShipBean.FlowShipInfo f : flowShipList) {
                    flowShipNameList.add(f.getShipName());
                }
            }
        });
        // The query uses the "bid" and "sid" extras plus the variety just chosen.
        reportModel.getFlowShipSea(getIntent().getStringExtra("bid"), getIntent().getStringExtra("sid"), s);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.tv_name, R.id.tv_sure, R.id.tv_edit, R.id.tv_flow_ship, R.id.tv_cabin})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_edit:
                showEditDialog();
                break;
            case R.id.tv_cabin:
                // Single-column picker; the bounds check ignores the selection when cabinList is
                // empty or the index falls outside it.
                OptionsPickerView pickerView = new OptionsPickerBuilder(this, (options1, options2, options3, v) ->
                        { if (options1 >= 0 && options1 < cabinList.size()) tv_cabin.setText(cabinList.get(options1)); }).build();
                pickerView.setPicker(cabinList);
                pickerView.show();
                break;
            case R.id.tv_flow_ship:
                if (flowShipNameList.size() > 0) {
                    OptionsPickerView pickNameView = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
                        // options1 is a valid index into both flowShipNameList and flowShipList
                        // because getFlowShip fills them in the same loop.
                        tv_flow_ship.setText(flowShipNameList.get(options1));
                        upShipId = flowShipList.get(options1).getBizShipId();
                    }).build();
                    pickNameView.setPicker(flowShipNameList);
                    pickNameView.show();
                } else {
                    ToastUtils.show("暂无船只可选");
                }
                break;
            case R.id.tv_name:
                if (goodList.size() > 0) {
                    OptionsPickerView pickGoodNameView = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
                        // options1 picks the goods type and options2 the variety within
                        // goodsNameList.get(options1); the variety is shown, stored, and used for
                        // a fresh ship query.
                        tv_name.setText(goodsNameList.get(options1).get(options2));
                        coalVariety = goodsNameList.get(options1).get(options2);
                        goodsType = goodList.get(options1);
                        getFlowShip(coalVariety);
                    }).build();
                    pickGoodNameView.setPicker(goodList);
                    // The two-list call replaces the single-list one and adds a linked second
                    // column whose entries change with the selected type.
                    pickGoodNameView.setPicker(goodList, goodsNameList);
                    pickGoodNameView.show();
                } else {
                    ToastUtils.show("请前往编辑页面添加货物");
                }
                break;
            case R.id.tv_sure:
                // Checks run in the order name, weight, ship; the first empty one shows a toast
                // and stops. The cabin is optional and is sent even when empty.
                if (tv_name.getText().toString().isEmpty()) {
                    ToastUtils.show("请选择货物名称");
                    return;
                } else if (ed_weight.getText().toString().isEmpty()) {
                    ToastUtils.show("请输入实载吨位");
                    return;
                } else if (tv_flow_ship.getText().toString().isEmpty()) {
                    ToastUtils.show("请选择对应船只");
                    return;
                }
                LoadDialog dialog = new LoadDialog(this, false, "提交中...");
                dialog.show();
                BusinessModel businessModel = new BusinessModel(api -> {

                    // If the activity is gone, this returns before dismissing the loading dialog.
                    // On failure the dialog closes and the screen stays open; on success two
                    // EventBus events are posted so that listeners can refresh, and then the
                    // activity finishes.
                    if (isDestroy) return;
                    dialog.dismiss();
                    if (ApiHelper.filterError(api)) {
                        EventBus.getDefault().post(new EventBusRefreshCoal());
                        EventBus.getDefault().post(new EventBusPeople());
                        ToastUtils.show("提交成功！");
                        finish();
                    }

                });
                // Posts the Intent "id", flowId, the displayed ship name, the goods type and
                // variety, the weight text and the cabin text; the empty strings fill the
                // remaining parameters.
                businessModel.addCoalShipXgSea(getIntent().getStringExtra("id"), flowId, tv_flow_ship.getText().toString(), goodsType, coalVariety, ed_weight.getText().toString(),
                        RestApi.HttpMethod.POST, "", "", tv_cabin.getText().toString(), "");
                break;
        }
    }

    private class MyFocusChangeListener implements View.OnFocusChangeListener {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // When the weight field loses focus, the soft keyboard is hidden so it no longer
            // covers the form.
            if (v.getId() == R.id.ed_weight && !hasFocus) {
                InputMethodManager imm = (InputMethodManager) AddSeaGoodsActivity.this
                        .getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        }
    }

    private void showEditDialog() {
        // Reuses the tonnage edit layout, relabelled for a free-text ship name; confirming copies
        // the text into tv_flow_ship but leaves upShipId unchanged.
        View view = inflateContentView(R.layout.dialog_edit_tonnage);
        AlertDialog dialog = DialogHelper.getViewDialog(this, view);
        AppCompatTextView tv_cancel = view.findViewById(R.id.tv_cancel);
        AppCompatTextView tv_sure = view.findViewById(R.id.tv_sure);
        AppCompatTextView tvDialog = view.findViewById(R.id.tvTitle);
        AppCompatTextView tv = view.findViewById(R.id.tvData);
        AppCompatEditText ed = view.findViewById(R.id.ed_expectTonnage);
        ed.setHint("请输入上程船只");
        ed.setInputType(InputType.TYPE_CLASS_TEXT);
        tvDialog.setText("上程船只");
        tv.setText("上程船只:");
        tv_cancel.setOnClickListener(v -> dialog.dismiss());
        tv_sure.setOnClickListener(v -> {
            tv_flow_ship.setText(ed.getText().toString());
            dialog.dismiss();
        });
        dialog.show();
        // The dialog width is 90% of the screen, for example 972 px on a 1080 px wide screen, and
        // it is applied after show().
        int width = (int) (DeviceUtils.getScreenWidth(this) * 0.9);
        DialogHelper.setDialogWindowAttr(dialog, this, width);
    }

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_add_sea_goods;
    }
}
