/*
 * Screen for adding one goods entry to a ship: the user picks a goods type and variety from a
 * two-level picker, may pick a cabin, types a weight and submits. init reads ids from the
 * launching intent and starts two asynchronous loads, the coal varieties and the cabin dictionary,
 * which fill the lists the pickers read later. Picker callbacks store the chosen values in fields.
 * The sure click validates them, posts the entry, broadcasts an EventBusPeople event and closes
 * the screen. Every network callback returns early once isDestroy is set.
 */
package com.obmetra.goodluck.ui.activity.logistics;

import android.annotation.SuppressLint;
import android.os.Build;
import android.text.InputFilter;
import android.view.View;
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

public class AddShipGoodsActivity extends BaseActivity {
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
     * goodList and goodsNameList are parallel: goodsNameList.get(i) holds the varieties for
     * goodList.get(i), so the two lists must only grow together.
     */
    private List<String> goodList = new ArrayList<>();
    private List<String> flowShipNameList = new ArrayList<>();
    /**
     * Filled by getCabin; until that response arrives it is empty, and the cabin picker then shows
     * nothing and ignores the selection.
     */
    private List<String> cabinList = new ArrayList<>();
    private List<FlowShipBean.FlowShipInfo> flowShipList = new ArrayList<>();
    private List<List<String>> goodsNameList = new ArrayList<>();
    /**
     * coalVariety and goodsType stay null until the goods picker reports a choice; the submit
     * check on tv_name guards them, since that callback is the only code here that writes tv_name.
     */
    private String coalVariety;
    private String goodsType;
    private String flowId;
    private String upShipId;



    /**
     * Requests the dictionary keyed by goods_hold and appends each entry's dictValue to cabinList;
     * an error response leaves the list empty.
     */
    private void getCabin(){
        new ReportModel(api -> {
            if (isDestroy)return;
            if (ApiHelper.filterError(api)) {
                PortListBean portListBean = JSONUtils.getObject(api.responseData, PortListBean.class);
                for (PortListBean.DataBean bean : portListBean.getData()) {
                    cabinList.add(bean.getDictValue());
                }
            }
        }).getPort("goods_hold");
    }

    /**
     * Loads the coal varieties for the intent's bid and groups them by goods type. On the stream
     * path, varieties (T1,a), (T1,b), (T2,c) give goodList [T1, T2] and goodsNameList [[a, b],
     * [c]], though the order of types follows the grouping map rather than the response.
     */
    private void getCoal(){
        new BusinessModel(api -> {
            if (isDestroy)return;
            if (ApiHelper.filterError(api)) {
                CoalNewBean bean = JSONUtils.getObject(api.responseData, CoalNewBean.class);
                List<CoalVarietyBean> coalVarietyList = bean.getData();
                // Streams and Collectors need API 24, so older devices use the CoalVarietyBean
                // helper, which fills the same two lists.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Map<String, List<CoalVarietyBean>> applesByName = coalVarietyList.stream()
                            .collect(Collectors.groupingBy(CoalVarietyBean::getGoodsType));
                    for (String key: applesByName.keySet()){
                        goodList.add(key);
                        List<CoalVarietyBean> list = applesByName.get(key);
                        List<String> nameList = list.stream()
                                .map(e -> e.getCoalVariety())
                                .collect(Collectors.toList());
                        goodsNameList.add(nameList);
                    }
                } else {
                    CoalVarietyBean.groupByGoodsType(coalVarietyList, goodList, goodsNameList);
                }
            }
        }).getCoalListById(getIntent().getStringExtra("bid"));
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.tv_cabin, R.id.tv_name, R.id.tv_sure})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_name:
                OptionsPickerView pvOptionsss = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
                    // Ignores a selection made before getCoal filled the lists, or one outside the
                    // loaded data, so the get calls below cannot go out of range.
                    if (options1 >= goodList.size() || option2 >= goodsNameList.get(options1).size()) {
                        return;
                    }
                    // Shows type and variety joined, so type T2 with variety c displays T2-c; the
                    // two fields keep the parts separately for the request.
                    tv_name.setText(goodList.get(options1) + "-" + goodsNameList.get(options1).get(option2));
                    coalVariety = goodsNameList.get(options1).get(option2);
                    goodsType = goodList.get(options1);
                }).build();
                pvOptionsss.setPicker(goodList);
                // The two-argument call links the second column to the first, so selecting type i
                // shows goodsNameList.get(i).
                pvOptionsss.setPicker(goodList,goodsNameList);
                pvOptionsss.show();
                break;
            case R.id.tv_sure:
                // Submission requires a chosen goods name and a typed weight. The cabin text is
                // sent even when it is empty, as it is when bizType is not 2 and its row is
                // hidden.
                if (tv_name.getText().toString().isEmpty()){
                    ToastUtils.show("请选择货物名称");
                    return;
                }
                if (ed_weight.getText().toString().isEmpty()){
                    ToastUtils.show("请输入实际吨位");
                    return;
                }
                // The loading dialog stays up until the response arrives; it is dismissed only if
                // the activity is still alive.
                LoadDialog loadDialog = new LoadDialog(this, false, "提交中...");
                loadDialog.show();
                // The request carries bizShipId from the intent, the flow and upstream ship ids
                // cached in init, the picked type and variety, the weight text and the cabin text,
                // sent as POST; the empty-string arguments are passed as they stand.
                new BusinessModel(api -> {
                    if (isDestroy) {
                        return;
                    }
                    loadDialog.dismiss();
                    if (ApiHelper.filterError(api)) {
                        // Posting EventBusPeople lets subscribers refresh after a successful add.
                        // The screen finishes only on success, so after an error the form stays
                        // open with its input.
                        EventBus.getDefault().post(new EventBusPeople());
                        ToastUtils.show("提交成功！");
                        finish();
                    }
                }).addCoalShipXg(getIntent().getStringExtra("bizShipId"),flowId,upShipId,goodsType,coalVariety,ed_weight.getText().toString(),RestApi.HttpMethod.POST,"","",tv_cabin.getText().toString(),"");

                break;
            case R.id.tv_cabin:
                OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
                    if (options1 >= cabinList.size()) {
                        return;
                    }
                    tv_cabin.setText(cabinList.get(options1));
                }).build();
                pvOptions.setPicker(cabinList);
                pvOptions.show();
                break;
            default:

        }
    }

    @Override
    protected void init() {
        setTitle("添加货物信息");
        getCoal();
        getCabin();
        // upShipId and flowId are cached here for the submit request, while bizShipId is read from
        // the intent at submit time.
        tv_flow_ship.setText(getIntent().getStringExtra("upShipName"));
        upShipId = getIntent().getStringExtra("upShipId");
        flowId = getIntent().getStringExtra("flowId");
        ed_weight.setFilters(new InputFilter[]{new PointLengthFilter(2)});
        // Precondition: the intent must carry bizType, since equals is called on it directly. Only
        // bizType 2 shows the cabin row; rl_num is hidden either way.
        if (getIntent().getStringExtra("bizType").equals("2")) {
            rl_cabin.setVisibility(View.VISIBLE);
            rl_num.setVisibility(View.GONE);
        } else {
            rl_cabin.setVisibility(View.GONE);
            rl_num.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_add_boat_goods;
    }
}
