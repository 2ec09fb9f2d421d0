/*
 * Edits or deletes one cargo entry on a ship. init prefills the form from Intent extras and starts
 * three independent requests that fill the coal category and variety lists, the hold type list and
 * the upstream ship lists. The pickers read those lists when tapped and write the chosen values
 * into labels and into coalVariety, goodsType and upShipId. Submitting sends everything to
 * BusinessModel.addCoalShipXg as a PUT on the entry's id. The header's right icon opens a confirm
 * dialog that calls deleteGoods. Both paths post EventBusPeople and finish on success.
 */
package com.obmetra.goodluck.ui.activity.logistics;

import android.annotation.SuppressLint;
import android.text.InputFilter;
import android.view.View;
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
import com.obmetra.goodluck.event.EventBusPeople;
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

public class EditShipGoodsActivity extends BaseActivity implements HeaderBar.OnCustonClickListener {
    @BindView(R.id.tv_flow_ship)
    AppCompatTextView tv_flow_ship;
    @BindView(R.id.tv_name)//货物名称
    AppCompatTextView tv_name;
    @BindView(R.id.tv_cabin)
    AppCompatTextView tv_cabin;
    @BindView(R.id.rl_cabin)
    RelativeLayout rl_cabin;
    @BindView(R.id.ed_weight)
    AppCompatEditText ed_weight;
    @BindView(R.id.tv_sure)
    AppCompatTextView tv_sure;
    @BindView(R.id.rl_num)
    RelativeLayout rl_num;
    /**
     * Coal category names; the first picker column.
     */
    private List<String> goodList = new ArrayList<>();
    private List<String> flowShipNameList = new ArrayList<>();
    /**
     * Parallel to flowShipNameList in the same order, so the index picked from the names gives the
     * matching bizShipId.
     */
    private List<FlowShipBean.FlowShipInfo> flowShipList = new ArrayList<>();
    /**
     * Parallel to goodList: entry i holds the varieties of category i and becomes the second
     * picker column.
     */
    private List<List<String>> goodsNameList = new ArrayList<>();
    private List<String> cabinList = new ArrayList<>();
    /**
     * coalVariety and goodsType stay null unless the coal picker is used, and are passed to the
     * submit call as they are.
     */
    private String coalVariety;
    private String goodsType;
    private String upShipId;
    /**
     * upShipId and flowId start from extras; only upShipId is later replaced, by the upstream ship
     * picker.
     */
    private String flowId;

    //货舱类型
    private void getCabin() {
        // Loads the hold types from the dictionary key "goods_hold". Results are appended, and
        // callbacks after destroy are ignored.
        new ReportModel(api -> {
            if (isDestroy) {
                return;
            }
            if (ApiHelper.filterError(api)) {
                PortListBean object = JSONUtils.getObject(api.responseData, PortListBean.class);
                for (PortListBean.DataBean data : object.getData()) {
                    cabinList.add(data.getDictValue());
                }

            }
        }).getPort("goods_hold");
    }
    //拉取煤炭
    private void getCoal() {
        // The first loop collects category names and the second pairs each of those indices with
        // that category's variety list; for two categories A and B the result is goodList [A, B]
        // and goodsNameList [varieties of A, varieties of B].
        new ReportModel(api -> {
            if (isDestroy) {
                return;
            }
            if (ApiHelper.filterError(api)) {
                CoalSecondBean object = JSONUtils.getObject(api.responseData, CoalSecondBean.class);
                for (int i1 = 0; i1 < object.getData().size(); i1++) {
                    this.goodList.add(object.getData().get(i1).getName());
                }
                for (int i1 = 0; i1 < goodList.size(); i1++) {
                    goodsNameList.add(object.getData().get(i1).getList());
                }
            }
        }).getCoal();
    }

    private void getFlowShip() {
        // Asks for the upstream ships of the bid and sid extras, then derives the name list from
        // the full records.
        new ReportModel(api -> {
            if (isDestroy) {
                return;
            }
            if (ApiHelper.filterError(api)) {
                FlowShipBean object = JSONUtils.getObject(api.responseData, FlowShipBean.class);
                flowShipList.addAll(object.getData());
                for (FlowShipBean.FlowShipInfo flowShipInfo : flowShipList) {
                    flowShipNameList.add(flowShipInfo.getShipName());
                }
            }
        }).getFlowShip(getIntent().getStringExtra("bid"), getIntent().getStringExtra("sid"));
    }
    /**
     * Builds a confirm dialog from a custom layout with the detail text hidden. Confirming
     * dismisses it first, then deletes by the id extra behind a loading dialog. It is sized after
     * show() to 80% of the screen width, so a 1080 px screen gives 864 px.
     */
    private void showDeleteDialog() {

        View dialogViewBuilder = inflateContentView(R.layout.dialog_view_contract);
        AlertDialog mAlertDialog = DialogHelper.getViewDialog(this, dialogViewBuilder);
        TextView tvCancel = dialogViewBuilder.findViewById(R.id.tv_cancel);
        TextView tvSure = dialogViewBuilder.findViewById(R.id.tv_sure);
        TextView tvTitle = dialogViewBuilder.findViewById(R.id.tvTitle);
        TextView tvData = dialogViewBuilder.findViewById(R.id.tvData);
        tvData.setVisibility(View.GONE);
        tvTitle.setText("确认要删除该货物信息吗？");

        tvSure.setText("确认删除？");

        tvCancel.setOnClickListener(view -> mAlertDialog.dismiss());
        tvSure.setOnClickListener(view -> {
            mAlertDialog.dismiss();
            LoadDialog progress = new LoadDialog(this, false, "提交中...");
            progress.show();
            new BusinessModel(api -> {
                if (isDestroy) {
                    return;
                }
                progress.dismiss();
                if (ApiHelper.filterError(api)) {
                    EventBus.getDefault().post(new EventBusPeople());
                    ToastUtils.show("删除成功！");
                    finish();
                }
            }).deleteGoods(getIntent().getStringExtra("id"));

        });

        mAlertDialog.show();
        //设置宽度
        DialogHelper.setDialogWindowAttr(mAlertDialog, this,
                (int) (DeviceUtils.getScreenWidth(this) * 0.8));
    }
    /**
     * ButterKnife routes taps on these four ids here.
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.tv_flow_ship, R.id.tv_name, R.id.tv_cabin, R.id.tv_sure})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_name:
//煤炭选择
                OptionsPickerView pvOptions1 = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
                    if (options1 >= goodList.size() || option2 >= goodsNameList.get(options1).size()) {
                        return;
                    }

                    tv_name.setText(goodList.get(options1) + "-" + goodsNameList.get(options1).get(option2));
                    coalVariety = goodsNameList.get(options1).get(option2);
                    goodsType = goodList.get(options1);

                }).build();
                pvOptions1.setPicker(goodList);
                // The two-list call replaces the one-list setup and links the second column to the
                // selected category.
                pvOptions1.setPicker(goodList, goodsNameList);
                pvOptions1.show();
                break;
            case R.id.tv_flow_ship:
                //上游船方
                if (!getIntent().getStringExtra("source").equals("2")) {
                    OptionsPickerView pvOptions2 = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
                        if (options1 >= flowShipNameList.size()) {
                            return;
                        }

                        tv_flow_ship.setText(flowShipNameList.get(options1));
                        // Takes the id from the parallel record list at the same index as the
                        // shown name.
                        upShipId = flowShipList.get(options1).getBizShipId();
                    }).build();

                    pvOptions2.setPicker(flowShipNameList);
                    pvOptions2.show();
                }

                break;
            case R.id.tv_cabin:
                OptionsPickerView pvOptions3 = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
                    // Skips the pick if the index is past the loaded hold types.
                    if (options1 >= cabinList.size()) {
                        return;
                    }

                    tv_cabin.setText(cabinList.get(options1));
                }).build();

                pvOptions3.setPicker(cabinList);
                pvOptions3.show();
                //货舱类型
                break;
            case R.id.tv_sure:
                //提交
                if (tv_name.getText().toString().isEmpty()) {
                    ToastUtils.show("请选择货物名称");
                    return;
                }
                if (ed_weight.getText().toString().isEmpty()) {
                    ToastUtils.show("请输入实际吨位");
                    return;
                }
                LoadDialog progress = new LoadDialog(this, false, "提交中...");
                progress.show();
                // Argument order is bizShipId, flowId, upShipId, goodsType, coalVariety, weight,
                // PUT, the entry id, "", hold text, "". The result is handled like a delete: late
                // responses are ignored, and success refreshes listeners and closes.
                new BusinessModel(api -> {
                    if (isDestroy) {
                        return;
                    }
                    progress.dismiss();
                    if (ApiHelper.filterError(api)) {
                        EventBus.getDefault().post(new EventBusPeople());
                        ToastUtils.show("提交成功！");
                        finish();
                    }
                }).addCoalShipXg(getIntent().getStringExtra("bizShipId"), flowId, upShipId,
                        goodsType, coalVariety, ed_weight.getText().toString(), RestApi.HttpMethod.PUT, getIntent().getStringExtra("id"),"",tv_cabin.getText().toString(),"");
                break;

        }
    }

    /**
     * Called by the header bar for the right-hand icon set in init.
     */
    @Override
    public void customClick(View v) {
        showDeleteDialog();
    }

    /**
     * The three list requests start first so they are loading while the form fills. The bizType
     * extra is required; "2" shows the hold row, and the number row is hidden either way.
     */
    @Override

    protected void init() {

        setTitle("编辑货物信息");
        getCoal();
        getCabin();
        getFlowShip();
        //右侧按钮
        setRithtImage(R.mipmap.icon_delete_blue);
        setRightBtnListener(this);
        upShipId = getIntent().getStringExtra("upShipId");
        flowId = getIntent().getStringExtra("flowId");
        ed_weight.setFilters(new InputFilter[]{new PointLengthFilter(2)});
        tv_name.setText(getIntent().getStringExtra("goodsName"));

        ed_weight.setText(getIntent().getStringExtra("actualTonnage"));
        tv_flow_ship.setText(getIntent().getStringExtra("upShipName"));
        tv_cabin.setText(getIntent().getStringExtra("goodsHold"));//货舱
        if (getIntent().getStringExtra("bizType").equals("2")){
            rl_cabin.setVisibility(View.VISIBLE);
            rl_num.setVisibility(View.GONE);
        }else {
            rl_cabin.setVisibility(View.GONE);
            rl_num.setVisibility(View.GONE);
        }

    }


    /**
     * Layout shared by name with the add cargo screen.
     */
    @Override

    protected int getContentResourseId() {

        return R.layout.activity_add_boat_goods;
    }


}
