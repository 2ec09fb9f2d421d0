/*
 * Edits or deletes one goods entry of a ship record, starting from values passed in the launching
 * Intent's extras. init fills the form, sets which rows show based on bizType, shipType and
 * direction, and starts three requests whose callbacks fill the picker lists. The pickers opened
 * from OnClick read those shared lists, so a picker opened before its response arrives shows only
 * what has loaded so far. The confirm button checks the form and sends a PUT for the entry's id,
 * and the header's right button opens a delete confirmation. Either request, on success, posts
 * EventBusRefreshCoal, shows a toast and finishes.
 */
package com.obmetra.goodluck.ui.activity.logistics;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.InputFilter;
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
import com.obmetra.goodluck.bean.CoalSecondBean;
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

import org.greenrobot.eventbus.EventBus;

public class EditBoatGoodsActivity extends BaseActivity implements HeaderBar.OnCustonClickListener {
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
     * Both start from the Intent extras and are sent unchanged on submit unless the flow-ship
     * picker replaces upShipId.
     */
    private String flowId;
    private String upShipId;
    /**
     * Parallel to goodsNameList: goodsNameList at index i holds the variety names for the goods
     * type goodList at index i.
     */
    private List<String> goodList = new ArrayList<>();
    /**
     * Parallel to flowShipList, so one picker index selects both the shown name and the ship's
     * bizShipId.
     */
    private List<String> flowShipNameList = new ArrayList<>();
    private List<FlowShipBean.FlowShipInfo> flowShipList = new ArrayList<>();
    private List<List<String>> goodsNameList = new ArrayList<>();
    private List<String> cabinList = new ArrayList<>();
    /**
     * Both are assigned only by the name picker, not from the Intent.
     */
    private String coalVariety;
    private String goodsType;
    /**
     * Read from the "direction" extra, defaulting to 0; a value of 2 shows the quantity row and
     * makes quantity required on submit.
     */
    private int direction;

    /**
     * Loads the "goods_hold" dictionary and appends each entry's dictValue to cabinList. Entries
     * are appended, so the list is filled once per request.
     */
    private void getCabin() {
        ReportModel reportModel = new ReportModel(api -> {
            // Skips callbacks that arrive after the activity is destroyed, so the lists and views
            // of a finished screen are not touched.
            if (isDestroy) {
                return;
            }
            if (ApiHelper.filterError(api)) {
                PortListBean portListBean = JSONUtils.getObject(api.responseData, PortListBean.class);
                for (PortListBean.DataBean bean : portListBean.getData()) {
                    cabinList.add(bean.getDictValue());
                }
            }
        });
        reportModel.getPort("goods_hold");
    }

    /**
     * Builds the two-level goods list in two passes by matching index. For data [A:[a1,a2],
     * B:[b1]], goodList becomes [A,B] and goodsNameList [[a1,a2],[b1]].
     */
    private void getCoal() {
        ReportModel reportModel = new ReportModel(api -> {
            if (isDestroy) {
                return;
            }
            if (ApiHelper.filterError(api)) {
                CoalSecondBean coalSecondBean = JSONUtils.getObject(api.responseData, CoalSecondBean.class);
                for (int i = 0; i < coalSecondBean.getData().size(); i++) {
                    goodList.add(coalSecondBean.getData().get(i).getName());
                }
                for (int i = 0; i < goodList.size(); i++) {
                    goodsNameList.add(coalSecondBean.getData().get(i).getList());
                }
            }
        });
        reportModel.getCoal();
    }

    private void getFlowShip() {
        ReportModel reportModel = new ReportModel(api -> {
            if (isDestroy) {
                return;
            }
            if (ApiHelper.filterError(api)) {
                FlowShipBean flowShipBean = JSONUtils.getObject(api.responseData, FlowShipBean.class);
                flowShipList.addAll(flowShipBean.getData());
                for (FlowShipBean.FlowShipInfo info : flowShipList) {
                    flowShipNameList.add(info.getShipName());
                }
            }
        });
        // The ships on offer are scoped by the "bid" and "sid" extras.
        reportModel.getFlowShip(getIntent().getStringExtra("bid"), getIntent().getStringExtra("sid"));
    }

    /**
     * Builds the delete confirmation from the contract dialog layout with its detail text hidden.
     * Confirming dismisses it, shows a loading dialog and deletes the entry named by the "id"
     * extra.
     */
    private void showDeleteDialog() {
        View contentView = inflateContentView(R.layout.dialog_view_contract);
        AlertDialog viewDialog = DialogHelper.getViewDialog(this, contentView);
        TextView tv_cancel = contentView.findViewById(R.id.tv_cancel);
        TextView tv_sure = contentView.findViewById(R.id.tv_sure);
        TextView t1 = contentView.findViewById(R.id.tvTitle);
        TextView t2 = contentView.findViewById(R.id.tvData);
        t2.setVisibility(View.GONE);
        t1.setText("确认要删除该货物信息吗？");
        tv_sure.setText("确认删除？");
        tv_cancel.setOnClickListener(v -> viewDialog.dismiss());
        tv_sure.setOnClickListener(v -> {
            viewDialog.dismiss();
            LoadDialog loadDialog = new LoadDialog(this, false, "提交中...");
            loadDialog.show();
            BusinessModel businessModel = new BusinessModel(api -> {
                if (isDestroy) {
                    return;
                }
                loadDialog.dismiss();
                if (ApiHelper.filterError(api)) {
                    EventBus.getDefault().post(new EventBusRefreshCoal());
                    ToastUtils.show("删除成功！");
                    finish();
                }
            });
            businessModel.deleteGoods(getIntent().getStringExtra("id"));
        });
        viewDialog.show();
        // The window width is set after show, to 80% of the screen width; for a 1080-pixel screen
        // that is 864.
        DialogHelper.setDialogWindowAttr(viewDialog, this, (int) (DeviceUtils.getScreenWidth(this) * 0.8));
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.tv_sure, R.id.tv_name, R.id.tv_flow_ship, R.id.tv_cabin})
    public void OnClick(View view) {
        // Each branch handles one of the four views bound in @OnClick.
        switch (view.getId()) {
            case R.id.tv_cabin:
                OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
                    // Returns when the index is outside the list, which covers a picker opened
                    // before any cabins have loaded.
                    if (options1 < 0 || options1 >= cabinList.size()) {
                        return;
                    }
                    tv_cabin.setText(cabinList.get(options1));
                }).build();
                pvOptions.setPicker(cabinList);
                pvOptions.show();
                break;
            case R.id.tv_flow_ship:
                // When the "source" extra is "2" the ship picker never opens, so the prefilled
                // ship and upShipId stay as passed in.
                if (!getIntent().getStringExtra("source").equals("2")) {
                    OptionsPickerView pvOptions1 = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
                        if (options1 < 0 || options1 >= flowShipNameList.size() || options1 >= flowShipList.size()) {
                            return;
                        }
                        tv_flow_ship.setText(flowShipNameList.get(options1));
                        // The chosen ship's bizShipId replaces upShipId, which is what the PUT
                        // sends.
                        upShipId = flowShipList.get(options1).getBizShipId();
                    }).build();
                    pvOptions1.setPicker(flowShipNameList);
                    pvOptions1.show();
                }
                break;
            case R.id.tv_name:
                // A two-level picker: goods type first, then a variety from that type's sublist.
                // Picking options1=0, options2=1 in the example above shows "A-a2" and sets
                // goodsType A and coalVariety a2.
                if (goodList.size() > 0) {
                    OptionsPickerView pvOptions2 = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
                        tv_name.setText(goodList.get(options1) + "-" + goodsNameList.get(options1).get(options2));
                        coalVariety = goodsNameList.get(options1).get(options2);
                        goodsType = goodList.get(options1);
                    }).build();
                    pvOptions2.setPicker(goodList);
                    pvOptions2.setPicker(goodList, goodsNameList);
                    pvOptions2.show();
                } else {
                    ToastUtils.show("请前往编辑页面添加货物");
                }
                break;
            case R.id.tv_sure:
                // Checks run in order: name, weight, ship (only when shipType is "3") and quantity
                // (only when direction is 2). The first empty field shows a toast and stops the
                // submit.
                if (tv_name.getText().toString().isEmpty()) {
                    ToastUtils.show("请选择货物名称");
                    return;
                }
                if (ed_weight.getText().toString().isEmpty()) {
                    ToastUtils.show("请输入实际吨位");
                    return;
                }
                if (getIntent().getStringExtra("shipType").equals("3") && tv_flow_ship.getText().toString().isEmpty()) {
                    ToastUtils.show("请选择对应船只");
                    return;
                }
                if (direction == 2 && ed_actualQuantity.getText().toString().isEmpty()) {
                    ToastUtils.show("请输入货物件数");
                    return;
                }
                LoadDialog dialog = new LoadDialog(this, false, "提交中...");
                dialog.show();
                BusinessModel businessModel = new BusinessModel(api -> {
                    if (isDestroy) {
                        return;
                    }
                    dialog.dismiss();
                    if (ApiHelper.filterError(api)) {
                        EventBus.getDefault().post(new EventBusRefreshCoal());
                        ToastUtils.show("提交成功！");
                        finish();
                    }
                });
                // Sends a PUT for the existing entry's "id" extra. Cabin and quantity text are
                // sent even when their rows are hidden.
                businessModel.addCoalShipXg(getIntent().getStringExtra("bizShipId"), flowId, upShipId, goodsType, coalVariety,
                        ed_weight.getText().toString(), RestApi.HttpMethod.PUT, getIntent().getStringExtra("id"), "", tv_cabin.getText().toString(),ed_actualQuantity.getText().toString());
                break;
            default:
                break;
        }
    }

    @Override
    public void customClick(View view) {
        // The right header button, given a delete icon in init, opens the delete confirmation.
        showDeleteDialog();
    }

    @Override
    protected int getContentResourseId() {
        // Reuses the add-goods layout, so it must contain every view this class binds.
        return R.layout.activity_add_boat_goods;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void init() {
        setTitle("编辑货物信息");
        // The three requests return asynchronously, so the pickers may be opened before their
        // lists are filled.
        getCoal();
        getCabin();
        getFlowShip();
        setRithtImage(R.mipmap.icon_delete_blue);
        setRightBtnListener(this);
        upShipId = getIntent().getStringExtra("upShipId");
        flowId = getIntent().getStringExtra("flowId");
        direction=getIntent().getIntExtra("direction",0);
        // setFilters replaces any input filters from the layout with this single
        // PointLengthFilter.
        ed_weight.setFilters(new InputFilter[]{new PointLengthFilter(2)});
        tv_name.setText(getIntent().getStringExtra("goodsName"));
        ed_weight.setText(getIntent().getStringExtra("actualTonnage"));
        ed_weight.setOnFocusChangeListener(new MyFocusChangeListener());
        tv_flow_ship.setText(getIntent().getStringExtra("upShipName"));
        tv_cabin.setText(getIntent().getStringExtra("goodsHold"));
        ed_actualQuantity.setText(getIntent().getStringExtra("actualQuantity"));
        // bizType "2" shows the cabin row and shows the quantity row only when direction is 2. Any
        // other bizType hides the cabin row, shows rl_num only for shipType "3" and leaves the
        // quantity row as the layout sets it.
        if (getIntent().getStringExtra("bizType").equals("2")) {
            rl_cabin.setVisibility(View.VISIBLE);
            if (direction==2){
                rl_goodsQuantity.setVisibility(View.VISIBLE);
            }else {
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
     * Hides the soft keyboard when the weight field loses focus; focus changes on other views are
     * ignored.
     */
    private class MyFocusChangeListener implements View.OnFocusChangeListener {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (v.getId() == R.id.ed_weight) {
                if (!hasFocus) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
    }
}
