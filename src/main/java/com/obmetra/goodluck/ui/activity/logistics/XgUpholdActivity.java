/*
 * Edits an existing logistics maintenance record whose id, type, name and bid arrive as intent
 * extras. Type "1" shows only the arrival time and hides the previous-vehicle and crane rows; any
 * other type shows the loading time. init starts four independent requests (record detail, goods
 * categories, vehicles for bid, cranes) whose callbacks fill the form and the picker lists in
 * whatever order they return. The pickers write the chosen values into the text views, and Save
 * sends the id, crane text and time text, then posts EventBusPeople and closes the screen.
 */
package com.obmetra.goodluck.ui.activity.logistics;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.hjq.toast.ToastUtils;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.bean.CarListBean;
import com.obmetra.goodluck.bean.CoalSecondBean;
import com.obmetra.goodluck.bean.UpholdBean;
import com.obmetra.goodluck.common.utils.DateUtils;
import com.obmetra.goodluck.common.utils.HeaderBar;
import com.obmetra.goodluck.event.EventBusPeople;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.ReportModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

//修改维护物流
public class XgUpholdActivity extends BaseActivity implements HeaderBar.OnCustonClickListener {
    @BindView(R.id.tv_time_title)
    AppCompatTextView tv_time_title;
    @BindView(R.id.tv_time)
    AppCompatTextView tv_time;
    @BindView(R.id.tv_crane)
    AppCompatTextView tv_crane;
    @BindView(R.id.ed_weight)
    AppCompatEditText ed_weight;
    @BindView(R.id.tv_last)
    AppCompatTextView tv_last;
    @BindView(R.id.tv_goods_type)
    AppCompatTextView tv_goods_type;
    @BindView(R.id.rl_last)
    RelativeLayout rl_last;
    @BindView(R.id.rl_crane)
    RelativeLayout rl_crane;
    @BindView(R.id.view_2)
    View view_2;
    @BindView(R.id.view_1)
    View view_1;

    /**
     * type must be supplied in the intent; init and the save handler call type.equals("1") on it
     * directly.
     */
    private String id;
    private String type;

    /**
     * Filled from the record detail response.
     */
    private Integer upholdId;

    /**
     * Parallel to goodList: entry i holds the second-level goods names of category
     * goodList.get(i), which is the shape the two-level picker expects.
     */
    private List<List<String>> goodsNameList = new ArrayList<>();
    private List<String> goodList = new ArrayList<>();
    private List<String> vehiclesList = new ArrayList<>();
    private List<String> goodsAttributeList = new ArrayList<>();
    private List<String> craneList = new ArrayList<>();
    private String goodsName;
    private String goodsType;
    private String goodsAttribute;
    private String bid;
    private String name;

    /**
     * Builds goodList and goodsNameList from one response without clearing them first, so it
     * relies on being called once, from init.
     */
    private void getCoal() {
        new ReportModel(api -> {
            if (isDestroy) {
                return;
            }
            if (ApiHelper.filterError(api)) {
                CoalSecondBean coalBean = JSONUtils.getObject(api.responseData, CoalSecondBean.class);
                for (int i = 0; i < coalBean.getData().size(); i++) {
                    goodList.add(coalBean.getData().get(i).getName());
                }
                //得到goodList对应的二级数据
                for (int i = 0; i < goodList.size(); i++) {
                    goodsNameList.add(coalBean.getData().get(i).getList());
                }

            }
        }).getCoal();
    }

    private void getCrane() {
        new ReportModel(api -> {
            if (isDestroy) {
                return;
            }
            if (ApiHelper.filterError(api)) {
                CarListBean carBean = JSONUtils.getObject(api.responseData, CarListBean.class);
                craneList.addAll(carBean.getData());
            }
        }).getCraneList();
    }

    /**
     * Loads the previous-vehicle choices for the bid passed in the intent.
     */
    private void getDefaultData() {
        new ReportModel(api -> {
            if (isDestroy) {
                return;
            }
            if (ApiHelper.filterError(api)) {
                CarListBean carBean = JSONUtils.getObject(api.responseData, CarListBean.class);
                vehiclesList.addAll(carBean.getData());
            }
        }).getVehiclesList(bid);
    }

    /**
     * Fills the form from the saved record, so the user starts from the current values.
     */
    private void getDetailData() {
        new ReportModel(api -> {
            if (isDestroy) {
                return;
            }
            if (ApiHelper.filterError(api)) {
                UpholdBean upholdBean = JSONUtils.getObject(api.responseData, UpholdBean.class);
                upholdId = upholdBean.getId();
                tv_crane.setText(upholdBean.getCrane());
                tv_last.setText(upholdBean.getPreviousVehicles());
                ed_weight.setText(upholdBean.getGoodsWeight());
                // A non-null goods name is shown as "type-name", for example category "A" and name
                // "B" display "A-B"; otherwise the label is blanked.
                if (upholdBean.getGoodsName() != null) {
                    tv_goods_type.setText(upholdBean.getGoodsType() + "-" + upholdBean.getGoodsName());
                } else {
                    tv_goods_type.setText("");
                }
                if (type.equals("1")) {
                    tv_time.setText(upholdBean.getArriveTime());
                } else {
                    tv_time.setText(upholdBean.getLoadTime());
                    // For loading records, a status of 0 hides the previous-vehicle row; any other
                    // status shows it.
                    if (upholdBean.getStatus() == 0) {
                        rl_last.setVisibility(View.GONE);
                    } else {
                        rl_last.setVisibility(View.VISIBLE);
                    }
                }
            }
        }).getDispatchVehicles(id);
    }


    /**
     * One handler serves all four tappable fields and dispatches on the view id.
     */
    @OnClick({R.id.tv_time, R.id.tv_crane, R.id.tv_last, R.id.tv_goods_type})
    @SuppressLint("NonConstantResourceId")
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_last:
                // Without loaded vehicles there is nothing to pick, so a toast is shown instead of
                // an empty picker.
                if (vehiclesList.size() == 0) {
                    ToastUtils.show("无上程信息");
                    return;
                }
                OptionsPickerView pvOptions1 = new OptionsPickerBuilder(XgUpholdActivity.this, (options1, option2, options3, v) -> {
                    tv_last.setText(vehiclesList.get(options1));
                }).build();
                pvOptions1.setPicker(vehiclesList);
                pvOptions1.show();
                break;
            case R.id.tv_crane:
                OptionsPickerView pvOptions = new OptionsPickerBuilder(XgUpholdActivity.this, (options1, option2, options3, v) -> {
                    // The crane picker opens even if the crane list has not loaded, so the index
                    // is checked before reading.
                    if (options1 < craneList.size()) {
                        tv_crane.setText(craneList.get(options1));
                    }
                }).build();
                pvOptions.setPicker(craneList);
                pvOptions.show();
                break;
            case R.id.tv_time:
                // The boolean array in setType selects year, month and day columns and hides hour,
                // minute and second.
                new TimePickerBuilder(XgUpholdActivity.this, (date, v1) -> {
                    tv_time.setText(DateUtils.getTime(date));
                }).setTimeSelectChangeListener(date -> {

                }).setType(new boolean[]{true, true, true, false, false, false}).setItemVisibleCount(6).setLineSpacingMultiplier(2).isAlphaGradient(true).build().show();
                break;
            case R.id.tv_goods_type:
                OptionsPickerView pvOptions2 = new OptionsPickerBuilder(XgUpholdActivity.this, (options1, option2, options3, v) -> {
                    // Both lists are checked because they may still be loading. For example, with
                    // three categories and options1 = 2, a sublist of size 0 leaves option2 = 0
                    // out of range and the pick is ignored.
                    List<String> names = options1 < goodList.size() && options1 < goodsNameList.size() ? goodsNameList.get(options1) : null;
                    if (names == null || option2 >= names.size()) {
                        return;
                    }
                    tv_goods_type.setText(goodList.get(options1) + "-" + goodsNameList.get(options1).get(option2));
                    goodsType = goodList.get(options1);
                    goodsName = goodsNameList.get(options1).get(option2);
                }).build();
                pvOptions2.setPicker(goodList);
                // This linked two-level call replaces the single-level picker set on the line
                // above, so the second column follows the first.
                pvOptions2.setPicker(goodList, goodsNameList);
                pvOptions2.show();
                break;
            default:
                break;
        }
    }

    @Override
    protected void init() {
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        name = getIntent().getStringExtra("name");
        bid = getIntent().getStringExtra("bid");
        // Arrival records hide the crane and previous-vehicle rows together with their divider
        // views.
        if (type.equals("1")) {
            setTitle("维护物流");
            tv_time_title.setText("抵目的港时间：");
            rl_last.setVisibility(View.GONE);
            rl_crane.setVisibility(View.GONE);
            view_1.setVisibility(View.GONE);
            view_2.setVisibility(View.GONE);
        } else {
            setTitle(name);
            tv_time_title.setText("开装时间：");
        }
        setRightTitle("保存", "#4478dd");
        setRightTextListener(this);
        getDetailData();
        getCoal();
        getDefaultData();
        getCrane();
        goodsAttributeList.add("无");
        goodsAttributeList.add("长协矿");
        goodsAttributeList.add("现货矿");
    }

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_xg_uphold;
    }

    @Override
    public void customClick(View view) {
        String time;
        // Both branches read tv_time, which holds the arrival time or the loading time depending
        // on which value getDetailData filled in for the type.
        if (type.equals("1")) {
            time = tv_time.getText().toString();
        } else {
            time = tv_time.getText().toString();
        }
        new ReportModel(api -> {
            if (isDestroy) {
                return;
            }
            if (ApiHelper.filterError(api)) {
                // Subscribers get EventBusPeople before the screen finishes, and only after the
                // server reports success.
                EventBus.getDefault().post(new EventBusPeople());
                ToastUtils.show("修改成功");
                finish();
            }
        }).UpdateLogistics(id, tv_crane.getText().toString(), time);
    }
}
