/*
 * Lets the user pick a cargo group and variety, enter tonnage and, in some modes, a count,
 * compartment and piece quantity, then submits them through BusinessModel. The intent's "type"
 * extra decides which endpoint and arguments are used. init registers with EventBus, reads
 * direction, starts getCoal and sets which rows are visible. getCoal fills the index-aligned lists
 * goodList and goodsNameList that the tv_name picker reads, and the picker callback stores
 * goodsType and coalVariety for tv_sure to send. Every network callback returns early once
 * isDestroy is set, and a successful submit posts an EventBus event and finishes the screen.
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
import com.obmetra.goodluck.bean.CoalSecondBean;
import com.obmetra.goodluck.bean.CoalVarietyBean;
import com.obmetra.goodluck.event.EventBusPeople;
import com.obmetra.goodluck.event.EventBusRefreshCoal;
import com.obmetra.goodluck.event.EventBusRefreshNum;
import com.obmetra.goodluck.http.BaseRestApi;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.RestApi;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.BusinessModel;
import com.obmetra.goodluck.mode.ReportModel;
import com.obmetra.goodluck.wiget.ChooseCompartmentPopupView;
import com.obmetra.goodluck.wiget.LoadDialog;
import com.obmetra.goodluck.wiget.PointLengthFilter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Intent extras read here: type ("1" to "4") selects both the list source and the submit branch.
 * bid, id, bizShipId, flowId and goodsHold are passed on to requests or to the compartment popup.
 * cdType "0" shows the compartment row in type "1", and direction 2 adds a required piece-quantity
 * field.
 */
public class AddCoalActivity extends BaseActivity {
    @BindView(R.id.tv_name)
    AppCompatTextView tv_name;
    @BindView(R.id.tv_sure)
    AppCompatTextView tv_sure;
    @BindView(R.id.tv_tonnage_title)
    AppCompatTextView tv_tonnage_title;
    @BindView(R.id.ed_weight)
    AppCompatEditText ed_weight;
    @BindView(R.id.ed_num)
    AppCompatEditText ed_num;
    @BindView(R.id.rl_num)
    RelativeLayout rl_num;
    @BindView(R.id.rl_goodsHold)
    RelativeLayout rl_goodsHold;
    @BindView(R.id.tv_goods_hold)
    AppCompatTextView tv_goods_hold;
    @BindView(R.id.rl_goodsQuantity)
    RelativeLayout rl_goodsQuantity;
    @BindView(R.id.ed_goodsQuantity)
    AppCompatEditText ed_goodsQuantity;
    /**
     * Read from the "direction" extra with default 0. Only the value 2 matters: it shows
     * rl_goodsQuantity in type "1" and makes ed_goodsQuantity required on submit.
     */
    private int direction;
    /**
     * First picker column, with one entry per cargo group. Both lists are only appended to, and
     * getCoal runs once from init, so they are filled once.
     */
    private List<String> goodList = new ArrayList<>();
    /**
     * goodsNameList.get(i) holds the varieties offered under goodList.get(i).
     */
    private List<List<String>> goodsNameList = new ArrayList<>();
    /**
     * Set only by the picker callback, and sent only in the type "1" request.
     */
    private String goodsType;
    /**
     * Set by the picker callback and sent in all four submit branches; null until the callback
     * runs.
     */
    private String coalVariety;

    /**
     * Types "2", "3" and "4" load the varieties for the bid record and group them on the client.
     * Any other type loads a list that the server has already grouped. The request is
     * asynchronous, so the picker sees empty lists if it opens before the response arrives.
     */
    private void getCoal() {
        if (getIntent().getStringExtra("type").equals("2") || getIntent().getStringExtra("type").equals("3") || getIntent().getStringExtra("type").equals("4")) {
            new BusinessModel((api) -> {
                // The response can arrive after the screen is gone; returning here keeps the
                // callback from touching a destroyed screen.
                if (isDestroy) {
                    return;
                }
                // Only a response accepted by ApiHelper.filterError fills the lists; otherwise
                // they stay empty.
                if (ApiHelper.filterError(api)) {
                    CoalNewBean coalBean = JSONUtils.getObject(api.responseData, CoalNewBean.class);
                    List<CoalVarietyBean> data = coalBean.getData();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // goodList and goodsNameList are parallel: entry i of goodsNameList holds
                        // the varieties of group i. groupingBy collects into a HashMap, so groups
                        // come out in hash order, not server order. Below API level N the else
                        // branch groups the varieties by hand, in server order.
                        Map<String, List<CoalVarietyBean>> map = data.stream().collect(Collectors.groupingBy(CoalVarietyBean::getGoodsType));
                        Set<String> strings = map.keySet();
                        // Adding each key and its variety list in the same pass keeps the two
                        // lists index-aligned. Example: varieties A/x, B/y and A/z give groups A
                        // and B, in hash order, with [x, z] and [y].
                        for (String string : strings) {
                            goodList.add(string);
                            List<String> coalVariety = map.get(string).stream()
                                    .map(CoalVarietyBean::getCoalVariety)
                                    .collect(Collectors.toList());
                            goodsNameList.add(coalVariety);
                        }

                    } else {
                        CoalVarietyBean.groupByGoodsType(data, goodList, goodsNameList);
                    }
                }
            }).getCoalListById(getIntent().getStringExtra("bid"));

        } else {
            new ReportModel((api) -> {
                if (isDestroy) {
                    return;
                }
                if (ApiHelper.filterError(api)) {
                    CoalSecondBean coalBean = JSONUtils.getObject(api.responseData, CoalSecondBean.class);
                    // Server entries arrive pre-grouped: each entry's name becomes a group, and
                    // its list holds that group's varieties.
                    for (int i = 0; i < coalBean.getData().size(); i++) {
                        goodList.add(coalBean.getData().get(i).getName());
                    }
                    // goodList.size() equals the number of entries just added, so index i of both
                    // lists refers to the same server entry.
                    for (int i = 0; i < goodList.size(); i++) {
                        goodsNameList.add(coalBean.getData().get(i).getList());
                    }
                }
            }).getCoal();
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void init() {
        // EventBus rejects a second registration of the same subscriber, so the check avoids an
        // error; onDestroy undoes this registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        direction = getIntent().getIntExtra("direction", 0);
        setTitle("添加货物信息");
        getCoal();
        // One listener instance serves all three fields and tells them apart by view id.
        MyFocusChangeListener myFocusChangeListener = new MyFocusChangeListener();
        // Only the weight field gets PointLengthFilter(2); the other fields have no input filter
        // here.
        ed_weight.setFilters(new InputFilter[]{new PointLengthFilter(2)});
        ed_weight.setOnFocusChangeListener(myFocusChangeListener);
        ed_num.setOnFocusChangeListener(myFocusChangeListener);
        ed_goodsQuantity.setOnFocusChangeListener(myFocusChangeListener);
        // Type "1" shows the count row, and direction and cdType decide whether the piece-quantity
        // and compartment rows appear. Every other type hides all three rows and relabels the
        // weight field.
        if (getIntent().getStringExtra("type").equals("1")) {
            rl_num.setVisibility(View.VISIBLE);
            if (direction == 2) {
                rl_goodsQuantity.setVisibility(View.VISIBLE);
            } else {
                rl_goodsQuantity.setVisibility(View.GONE);
            }
            if (getIntent().getStringExtra("cdType").equals("0")) {
                rl_goodsHold.setVisibility(View.VISIBLE);
                // The compartment label starts from the goodsHold extra; RefreshNum can replace it
                // later.
                tv_goods_hold.setText(getIntent().getStringExtra("goodsHold"));
            } else {
                rl_goodsHold.setVisibility(View.GONE);
            }
        } else {
            rl_goodsQuantity.setVisibility(View.GONE);
            rl_goodsHold.setVisibility(View.GONE);
            rl_num.setVisibility(View.GONE);
            tv_tonnage_title.setText("实载吨位：");
            ed_weight.setHint("请输入实载吨位（吨）");
        }
    }

    /**
     * Hides the soft keyboard when any of the three edit fields loses focus; gaining focus does
     * nothing. The three branches differ only in the id they test.
     */
    private class MyFocusChangeListener implements View.OnFocusChangeListener {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (v.getId() == R.id.ed_weight) {
                if (!hasFocus) {
                    //失去焦点，收起键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            if (v.getId() == R.id.ed_num) {
                if (!hasFocus) {
                    //失去焦点，收起键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            if (v.getId() == R.id.ed_goodsQuantity) {
                if (!hasFocus) {
                    //失去焦点，收起键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
    }

    @Subscribe
    public void RefreshNum(EventBusRefreshNum refreshNum) {
        tv_goods_hold.setText(refreshNum.getCooperationNum());
    }

    /**
     * Built on the first tv_goods_hold click and reused after that, so it keeps the goodsHold
     * value it was created with.
     */
    ChooseCompartmentPopupView compartmentPopup;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in init so that posted events stop reaching a finished
        // screen.
        EventBus.getDefault().unregister(this);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.tv_goods_hold, R.id.tv_name, R.id.tv_sure})
    public void OnClick(View v) {
        switch (v.getId()) {
            //选仓
            case R.id.tv_goods_hold:
                // Clearing focus fires MyFocusChangeListener, which hides the keyboard before the
                // popup opens.
                ed_weight.clearFocus();
                ed_num.clearFocus();
                if (compartmentPopup == null) {
                    compartmentPopup = (ChooseCompartmentPopupView) new XPopup.Builder(this)
                            .isViewMode(true)
                            .setPopupCallback(new SimpleCallback() {
                                @Override
                                public void onShow(BasePopupView popupView) {
                                }

                                @Override
                                public void onDismiss(BasePopupView popupView) {
                                }
                            })
                            .asCustom(new ChooseCompartmentPopupView(this, getIntent().getStringExtra("goodsHold")));
                }
                compartmentPopup.show();
                break;
            case R.id.tv_name:
                // options1 is the selected group index and options2 is the variety index inside
                // that group. Example: the second group and its first variety give options1 = 1
                // and options2 = 0, so the label reads goodList[1] + "-" + goodsNameList[1][0].
                OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v1) -> {
                    // The lists are still empty if the load has not finished or did not succeed;
                    // returning here avoids indexing into them.
                    if (goodList.isEmpty()) {
                        return;
                    }
                    tv_name.setText(goodList.get(options1) + "-" + goodsNameList.get(options1).get(options2));
                    goodsType = goodList.get(options1);
                    coalVariety = goodsNameList.get(options1).get(options2);
                })
                        .build();
                pvOptions.setPicker(goodList);
                // The two-list form links the second column to the first, so the varieties shown
                // follow the chosen group.
                pvOptions.setPicker(goodList, goodsNameList);
                pvOptions.show();
                break;
            case R.id.tv_sure:
                // Each type checks its required inputs, returns with a toast at the first missing
                // one, then shows a LoadDialog and sends a POST. A type outside "1" to "4" matches
                // no case, so the click does nothing.
                switch (getIntent().getStringExtra("type")) {
                    //编辑货物信息
                    case "1":
                        if (tv_name.getText().toString().isEmpty()) {
                            ToastUtils.show("请选择货物名称");
                            return;
                        }
                        if (ed_weight.getText().toString().isEmpty()) {
                            ToastUtils.show("请输入实际吨位");
                            return;
                        }
                        // Piece quantity is required only when direction is 2, the same condition
                        // that shows its row in init.
                        if (direction == 2) {
                            if (ed_goodsQuantity.getText().toString().isEmpty()) {
                                ToastUtils.show("请输入货物件数");
                                return;
                            }
                        }
                        // The request sends id, bid, goodsType, coalVariety and the text of the
                        // four fields. Rows hidden in init still contribute their current text,
                        // which may be empty.
                        LoadDialog addCoalXgDialog = new LoadDialog(this, false, "提交中...");
                        addCoalXgDialog.show();
                        //编辑货物信息
                        new BusinessModel((api) -> {
                            if (isDestroy) {
                                return;
                            }
                            addCoalXgDialog.dismiss();
                            // On success, EventBusPeople is posted to other subscribers before the
                            // screen finishes. Otherwise the screen stays open with the inputs
                            // kept.
                            if (ApiHelper.filterError(api)) {
                                EventBus.getDefault().post(new EventBusPeople());
                                ToastUtils.show("提交成功！");
                                finish();
                            }
                        }).addCoalXg(getIntent().getStringExtra("id"), getIntent().getStringExtra("bid"), goodsType, coalVariety, RestApi.HttpMethod.POST, ed_weight.getText().toString(), ed_num.getText().toString(), tv_goods_hold.getText().toString(), ed_goodsQuantity.getText().toString());
                        break;
                    // Types "2" to "4" check only the name and weight and call addCoalShip with
                    // coalVariety, the weight text and empty strings in the other slots. They
                    // differ in which ids they fill and which event they post.
                    case "2":
                        if (tv_name.getText().toString().isEmpty()) {
                            ToastUtils.show("请选择货物名称");
                            return;
                        }
                        if (ed_weight.getText().toString().isEmpty()) {
                            ToastUtils.show("请输入实际吨位");
                            return;
                        }
                        LoadDialog addCoalBDialog = new LoadDialog(this, false, "提交中...");
                        addCoalBDialog.show();
                        new BusinessModel((api) -> {
                            if (isDestroy) {
                                return;
                            }
                            addCoalBDialog.dismiss();
                            if (ApiHelper.filterError(api)) {
                                // Type "2" notifies EventBusPeople subscribers, as type "1" does.
                                EventBus.getDefault().post(new EventBusPeople());
                                ToastUtils.show("提交成功！");
                                finish();
                            }
                        }).addCoalShip(getIntent().getStringExtra("bizShipId"), "", "", coalVariety, ed_weight.getText().toString(), RestApi.HttpMethod.POST, "", getIntent().getStringExtra("id"));
                        break;
                    // Type "3" sends only the id extra, with no bizShipId or flowId.
                    case "3":
                        if (tv_name.getText().toString().isEmpty()) {
                            ToastUtils.show("请选择货物名称");
                            return;
                        }
                        if (ed_weight.getText().toString().isEmpty()) {
                            ToastUtils.show("请输入实际吨位");
                            return;
                        }
                        LoadDialog addCoalPDialog = new LoadDialog(this, false, "提交中...");
                        addCoalPDialog.show();
                        new BusinessModel((api) -> {
                            if (isDestroy) {
                                return;
                            }
                            addCoalPDialog.dismiss();
                            if (ApiHelper.filterError(api)) {
                                // Types "3" and "4" post EventBusRefreshCoal instead of
                                // EventBusPeople.
                                EventBus.getDefault().post(new EventBusRefreshCoal());
                                ToastUtils.show("提交成功！");
                                finish();
                            }
                        }).addCoalShip("", "", "", coalVariety, ed_weight.getText().toString(), RestApi.HttpMethod.POST, "", getIntent().getStringExtra("id"));
                        break;
                    // Type "4" sends bizShipId and flowId and leaves the id slot empty.
                    case "4":
                        if (tv_name.getText().toString().isEmpty()) {
                            ToastUtils.show("请选择货物名称");
                            return;
                        }
                        if (ed_weight.getText().toString().isEmpty()) {
                            ToastUtils.show("请输入实际吨位");
                            return;
                        }
                        LoadDialog addCoalDialog = new LoadDialog(this, false, "提交中...");
                        addCoalDialog.show();
                        new BusinessModel((api) -> {
                            if (isDestroy) {
                                return;
                            }
                            addCoalDialog.dismiss();
                            if (ApiHelper.filterError(api)) {
                                EventBus.getDefault().post(new EventBusRefreshCoal());
                                ToastUtils.show("提交成功！");
                                finish();
                            }
                        }).addCoalShip(getIntent().getStringExtra("bizShipId"), getIntent().getStringExtra("flowId"), "", coalVariety, ed_weight.getText().toString(), RestApi.HttpMethod.POST, "", "");
                        break;


                }
                break;
        }
    }

    @Override
    protected int getContentResourseId() {
        // Layout resource that this screen supplies to BaseActivity.
        return R.layout.activity_edit_coal;
    }
}
