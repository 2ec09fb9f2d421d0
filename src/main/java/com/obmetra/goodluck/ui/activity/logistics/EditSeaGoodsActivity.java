/*
 * Edits one sea-freight goods entry whose ids and current values arrive as intent extras. On start
 * it fills the form from those extras and fires three async loads: goods categories with their
 * varieties, hold values, and the ships for the current goods name. The pickers read the lists
 * those loads fill, and picking a variety reloads the ship list. Submit checks the name, weight
 * and ship text, then sends a PUT; the header's right button deletes after a confirmation. Both
 * successful requests post EventBusRefreshCoal and close the screen, and every response callback
 * stops early once isDestroy is set.
 */
package com.obmetra.goodluck.ui.activity.logistics;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.obmetra.goodluck.common.utils.HeaderBar;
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
import java.util.Set;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;

/**
 * 编辑货物信息
 */
public class EditSeaGoodsActivity extends BaseActivity implements HeaderBar.OnCustonClickListener {
    /**
     * goodList and goodsNameList are parallel: entry i of goodsNameList holds the varieties of
     * category goodList[i], and they feed the two levels of the goods picker.
     */
    private List<String> goodList = new ArrayList<>();
    private List<String> flowShipNameList = new ArrayList<>();
    /**
     * Parallel to flowShipNameList, so a picker index on the names finds the ship whose bizShipId
     * is needed.
     */
    private List<FlowShipBean.FlowShipInfo> flowShipList = new ArrayList<>();
    private List<List<String>> goodsNameList = new ArrayList<>();
    /**
     * Starts from the upShipId extra and is replaced when a ship is picked from the list.
     */
    private String upShipId;
    private String flowId;
    private int direction;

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

    /**
     * Filled by getCabin, which only appends, and read by the hold picker.
     */
    private List<String> cabinList = new ArrayList<>();

    //获取货位
    private void getCabin() {
        // On an error response nothing is added, so the hold picker stays empty and tapping it
        // does nothing.
        ReportModel reportModel = new ReportModel(api -> {
            if (isDestroy) {
                return;
            }
            if (ApiHelper.filterError(api)) {
                PortListBean entity = JSONUtils.getObject(api.responseData, PortListBean.class);
                List<PortListBean.DataBean> list = entity.getData();
                for (PortListBean.DataBean bean : list) {
                    cabinList.add(bean.getDictValue());
                }
            }
        });
        // Asks for the dictionary entries under the "goods_hold" key; each entry's dictValue
        // becomes one picker option.
        reportModel.getPort("goods_hold");
    }


    //获取货类列表
    private void getCoal() {
        BusinessModel model = new BusinessModel(api -> {
            if (isDestroy) {
                return;
            }
            if (ApiHelper.filterError(api)) {
                CoalNewBean entity = JSONUtils.getObject(api.responseData, CoalNewBean.class);
                List<CoalVarietyBean> datas = entity.getData();
                // Both branches must fill goodList and goodsNameList with matching indices.
                // Example: rows A/a1, A/a2, B/b1 give goodList [A, B] and goodsNameList [[a1, a2],
                // [b1]]; on the stream path the category order follows the grouping map's key
                // order rather than the response order.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    //向被分组的集合中添加数据，流式处理后进行分组，并放到map集合中
                    Map<String, List<CoalVarietyBean>> map = datas.stream()
                            .collect(Collectors.groupingBy(CoalVarietyBean::getGoodsType));

                    //遍历map
                    for (String typeKey : map.keySet()) {
                        //向存储货类名称 集合中添加名称
                        goodList.add(typeKey);

                        //取出该分类的货种，比如：分类——动力煤，货种——神府煤
                        List<String> goodsName = map.get(typeKey).stream()
                                .map(CoalVarietyBean::getCoalVariety)
                                .collect(Collectors.toList());

                        //向货种集合里面添加数据
                        goodsNameList.add(goodsName);
                    }
                } else {
                    // Fallback for API levels below 24, which lack java.util.stream; the helper
                    // receives the same two lists to fill.
                    CoalVarietyBean.groupByGoodsType(datas, goodList, goodsNameList);
                }
            }
        });
        String bid = getIntent().getStringExtra("bid");
        // The "bid" extra selects which goods list the server returns.
        model.getCoalListById(bid);

    }

    //获取外贸港航挂靠船只列表
    private void getFlowShip(String coalVariety) {
        // Called from init for the preset goods name and again after each variety pick, so the
        // ship choices match the chosen variety.
        ReportModel model = new ReportModel(api -> {
            if (isDestroy) {
                return;
            }
            if (ApiHelper.filterError(api)) {
                FlowShipBean entity = JSONUtils.getObject(api.responseData, FlowShipBean.class);
                //船只列表与名称列表按下标对应，每次重新加载前清空
                flowShipList.clear();
                // Both lists are cleared only on success; after a failed reload the previous ships
                // stay selectable.
                flowShipNameList.clear();
                flowShipList.addAll(entity.getData());
                for (FlowShipBean.FlowShipInfo info : flowShipList) {
                    flowShipNameList.add(info.getShipName());
                }
            }
        });
        String bid = getIntent().getStringExtra("bid");
        String sid = getIntent().getStringExtra("sid");
        model.getFlowShipSea(bid, sid, coalVariety);
    }

    //删除货物信息
    private void showDeleteDialog() {
        // Reuses the contract dialog layout, hiding its data line and replacing the title and
        // button text.
        View view = inflateContentView(R.layout.dialog_view_contract);
        AlertDialog dialog = DialogHelper.getViewDialog(this, view);

        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_sure = view.findViewById(R.id.tv_sure);
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        TextView tvData = view.findViewById(R.id.tvData);
        tvData.setVisibility(View.GONE);
        tvTitle.setText("确认要删除该货物信息吗？");
        tv_sure.setText("确认删除？");
        tv_cancel.setOnClickListener(view1 -> dialog.dismiss());
        tv_sure.setOnClickListener(v -> {
            dialog.dismiss();
            // The progress dialog stays up until the delete response arrives.
            LoadDialog loadDialog = new LoadDialog(this, false, "提交中...");
            loadDialog.show();
            //删除货物信息
            BusinessModel model = new BusinessModel(api -> {
                if (isDestroy) {
                    return;
                }
                // Dismissed on both success and error, but skipped when the activity is already
                // destroyed.
                loadDialog.dismiss();
                if (ApiHelper.filterError(api)) {
                    // The refresh event lets listeners reload the goods list before this screen
                    // finishes.
                    EventBus.getDefault().post(new EventBusRefreshCoal());
                    ToastUtils.show("删除成功！");
                    finish();
                }
            });
            // The "id" extra identifies the goods entry, the same one that submit sends.
            String id = getIntent().getStringExtra("id");
            model.deleteGoods(id);
        });
        dialog.show();
        // Dialog width is 80% of the screen width, e.g. 1080 px gives 864 px.
        DialogHelper.setDialogWindowAttr(dialog, this, (int) (DeviceUtils.getScreenWidth(this) * 0.8));
    }


    //修改上程船只
    private void showEditDialog() {
        // Reuses the tonnage dialog but switches its input to plain text so a ship name can be
        // typed.
        View view = inflateContentView(R.layout.dialog_edit_tonnage);
        AlertDialog dialog = DialogHelper.getViewDialog(this, view);

        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_sure = view.findViewById(R.id.tv_sure);
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        TextView tvData = view.findViewById(R.id.tvData);
        AppCompatEditText ed_expectTonnage = view.findViewById(R.id.ed_expectTonnage);
        ed_expectTonnage.setHint("请输入上程船只");
        ed_expectTonnage.setInputType(InputType.TYPE_CLASS_TEXT);
        tvTitle.setText("上程船只");
        tvData.setText("上程船只:");
        tv_cancel.setOnClickListener(view1 -> dialog.dismiss());
        tv_sure.setOnClickListener(v -> {
            //将编辑后的上程船只显示在当前页面
            tv_flow_ship.setText(ed_expectTonnage.getText().toString());
            dialog.dismiss();
        });


        dialog.show();
        // Width is 90% of the screen, e.g. 1080 px gives 972 px.
        DialogHelper.setDialogWindowAttr(dialog, this, (int) (DeviceUtils.getScreenWidth(this) * 0.9));
    }

    /**
     * Both are set only by the goods picker; init fills tv_name alone, so they stay null until the
     * user picks a variety.
     */
    private String coalVariety;
    private String goodsType;

    @OnClick({R.id.tv_sure, R.id.tv_name, R.id.tv_flow_ship, R.id.tv_cabin, R.id.tv_edit})
    @SuppressLint("NonConstantResourceId")
    public void OnClick(View view) {
        // All five ids are wired to this method by the view binding class.
        switch (view.getId()) {
            case R.id.tv_edit:
                //编辑上程船只
                showEditDialog();
                break;
            //货种、挑选货类
            case R.id.tv_name:
                // goodList is empty until getCoal succeeds, so the toast appears if the load has
                // not returned or failed.
                if (goodList.size() > 0) {
                    OptionsPickerView optionsPickerView = new OptionsPickerBuilder(EditSeaGoodsActivity.this, (options1, option2, options3, v) -> {
                        // options1 selects the category and option2 the variety within it: with
                        // goodList [A, B] and goodsNameList [[a1, a2], [b1]], picking (1, 0) sets
                        // b1 and goodsType B, then reloads ships for b1.
                        tv_name.setText(goodsNameList.get(options1).get(option2));
                        coalVariety = goodsNameList.get(options1).get(option2);
                        goodsType = goodList.get(options1);
                        getFlowShip(coalVariety);
                    }).build();

                    //一级数据源
                    optionsPickerView.setPicker(goodList);

                    //二级数据源
                    optionsPickerView.setPicker(goodList, goodsNameList);
                    optionsPickerView.show();
                } else {
                    ToastUtils.show("请前往编辑页面添加货物");
                }

                break;
            case R.id.tv_flow_ship:
                if (flowShipNameList.size() > 0) {
                    //挑选外贸港航预申报船只
                    OptionsPickerView optionsPickerView = new OptionsPickerBuilder(EditSeaGoodsActivity.this, (options1, option2, options3, v) -> {
                        tv_flow_ship.setText(flowShipNameList.get(options1));
                        // options1 indexes flowShipNameList, and the parallel flowShipList gives
                        // that ship's bizShipId.
                        upShipId = flowShipList.get(options1).getBizShipId();
                    }).build();

                    optionsPickerView.setPicker(flowShipNameList);
                    optionsPickerView.show();
                } else {
                    ToastUtils.show("暂无船只可选");
                }
                break;
            case R.id.tv_cabin:
                // No toast here: an empty hold list leaves the tap without effect.
                if (cabinList.size() > 0) {
                    OptionsPickerView cabinPickerView = new OptionsPickerBuilder(EditSeaGoodsActivity.this, (options1, option2, options3, v) -> {
                        tv_cabin.setText(cabinList.get(options1));
                    }).build();

                    cabinPickerView.setPicker(cabinList);
                    cabinPickerView.show();
                }
                break;
            case R.id.tv_sure:
                // Checks run in order and the first empty field stops the submit before any
                // request or progress dialog.
                if (tv_name.getText().toString().isEmpty()) {
                    ToastUtils.show("请选择货物名称");
                    return;
                }
                if (ed_weight.getText().toString().isEmpty()) {
                    ToastUtils.show("请输入实际吨位");
                    return;
                }
                if (tv_flow_ship.getText().toString().isEmpty()) {
                    ToastUtils.show("请选择对应船只");
                    return;
                }
                // The progress dialog blocks the form while the PUT is in flight and is dismissed
                // in the callback.
                LoadDialog loadDialog = new LoadDialog(this, false, "提交中...");
                loadDialog.show();

                BusinessModel businessModel = new BusinessModel(api -> {
                    if (isDestroy) {
                        return;
                    }
                    loadDialog.dismiss();
                    if (ApiHelper.filterError(api)) {
                        EventBus.getDefault().post(new EventBusRefreshCoal());
                        ToastUtils.show("提交成功！");
                        finish();
                    }
                });
                //编辑船期
                String bizShipId = getIntent().getStringExtra("bizShipId");
                // Sends the intent's bizShipId, flowId and id, the ship text as displayed, the
                // picked goodsType and coalVariety, the weight text and the hold text, with empty
                // strings in the two remaining slots.
                businessModel.addCoalShipXgSea(bizShipId, flowId, tv_flow_ship.getText().toString(), goodsType, coalVariety, ed_weight.getText().toString(), RestApi.HttpMethod.PUT, getIntent().getStringExtra("id"), "", this.tv_cabin.getText().toString(), "");

                break;
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void init() {
        setTitle("编辑货物信息");
        // The loads run before the fields are filled from extras; their results land later in the
        // lists, not in the views.
        getCoal();
        getCabin();
        setRithtImage(R.mipmap.icon_delete_blue);
        setRightBtnListener(this);

        upShipId = getIntent().getStringExtra("upShipId");
        flowId = getIntent().getStringExtra("flowId");
        direction = getIntent().getIntExtra("direction", 0);
        // PointLengthFilter(2) is applied before the weight extra is set, so the preset text
        // passes through it too.
        ed_weight.setFilters(new InputFilter[]{new PointLengthFilter(2)});
        tv_name.setText(getIntent().getStringExtra("goodsName"));
        ed_weight.setText(getIntent().getStringExtra("actualTonnage"));
        ed_weight.setOnFocusChangeListener(new MyFocusChangeListener());

        tv_flow_ship.setText(getIntent().getStringExtra("upShipName"));
        tv_cabin.setText(getIntent().getStringExtra("goodsHold"));
        // Preloads ships for the preset goods name so the ship picker works without choosing a
        // variety again.
        if (!getIntent().getStringExtra("goodsName").isEmpty()) {
            getFlowShip(getIntent().getStringExtra("goodsName"));
        }

    }

    @Override
    protected int getContentResourseId() {
        // The layout is activity_add_sea_goods, shared by name with the add screen.
        return R.layout.activity_add_sea_goods;
    }

    /**
     * Hides the soft keyboard whenever the weight field loses focus.
     */
    private class MyFocusChangeListener implements View.OnFocusChangeListener {
        @Override
        public void onFocusChange(View view, boolean b) {
            if (view.getId() == R.id.ed_weight) {//当实际吨位输入框的焦点发生变化的时候触发
                if (!b) {
                    // 此处为失去焦点时
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
        }
    }

    @Override
    public void customClick(View view) {
        showDeleteDialog();
    }
}
