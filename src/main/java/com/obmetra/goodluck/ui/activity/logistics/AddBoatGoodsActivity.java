/*
 * Screen for adding a goods entry to a ship. On init it fires three asynchronous requests that
 * fill the picker lists (goods types with their varieties, flow ships, holds). It also reads
 * intent extras to preset the ship and to show or hide the hold, piece-count and rl_num rows. The
 * pickers write their choices into goodsType, coalVariety, upShipId and the text views, and the
 * confirm click validates the form and reads those values back into one POST. Every network
 * callback returns early once isDestroy is true, so no list or view is touched after that. On
 * success it posts two EventBus events and finishes.
 */
package com.obmetra.goodluck.ui.activity.logistics;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.text.InputFilter;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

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
import com.obmetra.goodluck.http.BaseRestApi;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.RestApi;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.BusinessModel;
import com.obmetra.goodluck.mode.ReportModel;
import com.obmetra.goodluck.wiget.LoadDialog;
import com.obmetra.goodluck.wiget.PointLengthFilter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;

public class AddBoatGoodsActivity extends BaseActivity {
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
    @BindView(R.id.rl_num)
    RelativeLayout rl_num;
    @BindView(R.id.rl_goodsQuantity)
    RelativeLayout rl_goodsQuantity;
    @BindView(R.id.ed_actualQuantity)
    AppCompatEditText ed_actualQuantity;
    /**
     * goodList and goodsNameList are parallel: goodsNameList.get(i) holds the varieties of the
     * type at goodList.get(i), which is the shape the two-level picker needs.
     */
    private List<String> goodList = new ArrayList<>();
    /**
     * flowShipNameList.get(i) is the ship name of flowShipList.get(i); the picker shows names and
     * maps the chosen index back into flowShipList for the id.
     */
    private List<String> flowShipNameList = new ArrayList<>();
    private List<String> cabinList = new ArrayList<>();
    private List<FlowShipBean.FlowShipInfo> flowShipList = new ArrayList<>();
    private List<List<String>> goodsNameList = new ArrayList<>();
    /**
     * These hold picker choices and are sent as they are on submit; upShipId and flowId start from
     * intent extras, and goodsType and coalVariety stay null until a goods name is picked.
     */
    private String goodsType;
    private String coalVariety;
    private String upShipId;
    private String flowId;
    //货物方向
    private int direction;

    //获取货舱列表
    private void getCabin() {
        new ReportModel(api -> {
            if (isDestroy) {
                return;
            }
            // On success each entry's dictValue is appended to cabinList; on an error response the
            // list stays empty, and tapping the hold row then does nothing.
            if (ApiHelper.filterError(api)) {
                PortListBean listBean = JSONUtils.getObject(api.responseData, PortListBean.class);
                List<PortListBean.DataBean> list = listBean.getData();
                for (PortListBean.DataBean info : list) {
                    cabinList.add(info.getDictValue());
                }
            }
        }).getPort("goods_hold");
    }

    //获取货种列表
    private void getCoal() {
        new BusinessModel(api -> {
            if (isDestroy) {
                return;
            }
            if (ApiHelper.filterError(api)) {
                CoalNewBean coalModel = JSONUtils.getObject(api.responseData, CoalNewBean.class);
                List<CoalVarietyBean> list = coalModel.getData();
                // Groups varieties by goodsType, with streams on API 24 and up and otherwise
                // through CoalVarietyBean.groupByGoodsType on the same two lists. For example,
                // varieties A1, B1 and A2 with types A, B and A give goodList [A, B] and
                // goodsNameList [[A1, A2], [B1]]. On the stream path the order of types follows
                // the map's key iteration, not the response order.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Map<String, List<CoalVarietyBean>> personInfoMap = list.stream().collect(
                            Collectors.groupingBy(CoalVarietyBean::getGoodsType));
                    for (String goodsType : personInfoMap.keySet()) {
                        goodList.add(goodsType);
                        List<String> listName = personInfoMap.get(goodsType).stream().map(CoalVarietyBean::getCoalVariety).collect(Collectors.toList());
                        goodsNameList.add(listName);
                    }
                } else {
                    CoalVarietyBean.groupByGoodsType(list, goodList, goodsNameList);
                }
            }
        }).getCoalListById(getIntent().getStringExtra("bid"));
    }


    //获取所有船名
    private void getFlowShip() {
        new ReportModel(api -> {
            if (isDestroy) {
                return;
            }
            if (ApiHelper.filterError(api)) {
                FlowShipBean shipBean = JSONUtils.getObject(api.responseData, FlowShipBean.class);
                flowShipList.addAll(shipBean.getData());
                // Names are added in the same order as the ships, so a picker index is valid in
                // both lists.
                for (FlowShipBean.FlowShipInfo info : flowShipList) {
                    flowShipNameList.add(info.getShipName());
                }
            }
        }).getFlowShip(getIntent().getStringExtra("bid"), getIntent().getStringExtra("sid"));
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.tv_name, R.id.tv_sure, R.id.tv_flow_ship, R.id.tv_cabin})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_name:
                if (goodList.size() > 0) {
                    // options1 indexes goodList and options2 indexes goodsNameList.get(options1).
                    // With the lists above, options1 = 0 and options2 = 1 give the label "A-A2",
                    // coalVariety A2 and goodsType A.
                    OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
                        //返回的分别是三个级别的选中位置
                        tv_name.setText(goodList.get(options1) + "-" + goodsNameList.get(options1).get(options2));
                        coalVariety = goodsNameList.get(options1).get(options2);
                        goodsType = goodList.get(options1);
                    }).build();
                    pvOptions.setPicker(goodList);//一级选择器
                    pvOptions.setPicker(goodList, goodsNameList);//二级选择器
                    pvOptions.show();
                } else {
                    ToastUtils.show("请前往编辑页面添加货物");
                }
                break;
            case R.id.tv_sure:
                // Checks run in this order, and only the first failure is shown: goods name,
                // weight, a ship when shipType is "3", then a piece count when direction is 2.
                // Nothing is sent until all pass.
                if (tv_name.getText().toString().isEmpty()) {
                    ToastUtils.show("请选择货物名称");
                } else if (ed_weight.getText().toString().isEmpty()) {
                    ToastUtils.show("请输入实际吨位");
                } else if (getIntent().getStringExtra("shipType").equals("3") && tv_flow_ship.getText().toString().isEmpty()) {
                    ToastUtils.show("请选择对应船只");
                } else if (direction == 2 && ed_actualQuantity.getText().toString().isEmpty()) {
                    ToastUtils.show("请输入货物件数");
                } else {
                    LoadDialog dialog = new LoadDialog(this, false, "提交中...");
                    dialog.show();
                    // The dialog closes in the callback on both outcomes. On error the form stays
                    // open for another try; on success the two events are posted and the screen
                    // finishes.
                    new BusinessModel(api -> {
                        if (isDestroy) {
                            return;
                        }
                        dialog.dismiss();
                        if (ApiHelper.filterError(api)) {
                            EventBus.getDefault().post(new EventBusRefreshCoal());
                            EventBus.getDefault().post(new EventBusPeople());
                            ToastUtils.show("提交成功！");
                            finish();
                        }
                    }).addCoalShipXg(getIntent().getStringExtra("id"), flowId, upShipId, goodsType, coalVariety, ed_weight.getText().toString(),
                            RestApi.HttpMethod.POST, "", "", tv_cabin.getText().toString(), ed_actualQuantity.getText().toString());
                }
                break;
            case R.id.tv_flow_ship:
                if (flowShipNameList.size() > 0) {
                    // The picked index maps back into flowShipList for its bizShipId, replacing
                    // the upShipId preset from the intent.
                    OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
                        tv_flow_ship.setText(flowShipNameList.get(options1));
                        upShipId = flowShipList.get(options1).getBizShipId();
                    }).build();
                    pvOptions.setPicker(flowShipNameList);//一级选择器
                    pvOptions.show();
                } else {
                    ToastUtils.show("暂无船只可选");
                }
                break;
            case R.id.tv_cabin:
                if (cabinList.size() > 0) {
                    // Unlike the other two pickers, an empty hold list gives no message.
                    OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> tv_cabin.setText(cabinList.get(options1))).build();
                    pvOptions.setPicker(cabinList);//一级选择器
                    pvOptions.show();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void init() {
        setTitle("添加货物信息");
        // The three list requests start here. A tap on the goods or ship row before its response
        // arrives finds an empty list and shows the fallback message.
        getCoal();
        getFlowShip();
        getCabin();
        MyFocusChangeListener focusChangeListener = new MyFocusChangeListener();
        tv_flow_ship.setText(getIntent().getStringExtra("upShipName"));
        upShipId = getIntent().getStringExtra("upShipId");
        flowId = getIntent().getStringExtra("flowId");
        ed_weight.setFilters(new InputFilter[]{new PointLengthFilter(2)});
        // Only the weight field gets the focus listener, which hides the keyboard when the field
        // loses focus.
        ed_weight.setOnFocusChangeListener(focusChangeListener);
        // direction falls back to 0 when the extra is absent, which keeps the piece-count row
        // hidden and skips its check in OnClick.
        direction = getIntent().getIntExtra("direction", 0);
        // bizType "2" shows the hold row, and the piece-count row only when direction is 2. Any
        // other bizType hides the hold row and shows rl_num only for shipType "3", the same value
        // that makes OnClick require a ship.
        if (getIntent().getStringExtra("bizType").equals("2")) {
            rl_cabin.setVisibility(View.VISIBLE);
            if (direction == 2) {
                rl_goodsQuantity.setVisibility(View.VISIBLE);
            } else {
                rl_goodsQuantity.setVisibility(View.GONE);
            }
        } else {
            rl_cabin.setVisibility(View.GONE);
            if (getIntent().getStringExtra("shipType").equals("3")) {
                rl_num.setVisibility(View.VISIBLE);
            } else {
                rl_num.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Registered only on ed_weight; on focus loss it hides the soft keyboard for that field's
     * window.
     */
    private class MyFocusChangeListener implements View.OnFocusChangeListener {

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            switch (v.getId()) {
                case R.id.ed_weight:
                    if (!hasFocus) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0); //强制隐藏键盘
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_add_boat_goods;
    }
}
