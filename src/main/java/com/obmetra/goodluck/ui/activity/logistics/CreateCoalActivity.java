/*
 * Collects the goods name, weight and hold for a shipment and submits them. init() loads a
 * two-level goods catalogue into goodList (category names) and goodsNameList (variety lists),
 * which share the same index order. Tapping tv_name opens a linked two-column picker over those
 * lists and stores the chosen goodsType and coalVariety, which tv_sure later sends through
 * BusinessModel.addCoal. Tapping the hold row opens a compartment popup, and tv_goods_hold is
 * updated from any EventBusRefreshNum event. The activity registers with EventBus in init() and
 * unregisters in onDestroy(), and it reads the intent extras type, cdType, goodsHold, id and bid.
 */
package com.obmetra.goodluck.ui.activity.logistics;

import android.annotation.SuppressLint;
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
import com.obmetra.goodluck.bean.CoalSecondBean;
import com.obmetra.goodluck.event.EventBusPeople;
import com.obmetra.goodluck.event.EventBusRefreshCoal;
import com.obmetra.goodluck.event.EventBusRefreshNum;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 添加货物信息
 */
public class CreateCoalActivity extends BaseActivity {
    @BindView(R.id.tv_name)
    AppCompatTextView tv_name;
    @BindView(R.id.ed_weight)
    AppCompatEditText ed_weight;
    @BindView(R.id.tv_goods_hold)
    AppCompatTextView tv_goods_hold;
    @BindView(R.id.rl_goodsHold)
    RelativeLayout rl_goodsHold;
    @BindView(R.id.rl_num)
    RelativeLayout rl_num;
    /**
     * Top-level category names; index i matches the variety list at goodsNameList index i.
     */
    private List<String> goodList = new ArrayList<>();
    private List<List<String>> goodsNameList = new ArrayList<>();
    ChooseCompartmentPopupView chooseCompartmentPopup;
    @Override
    protected int getContentResourseId() {
        return R.layout.activity_edit_coal;
    }

    /**
     * Filled only by the picker, so both stay null if the user submits without picking from it.
     */
    private String goodsType;
    private String coalVariety;
    @Override
    @SuppressLint("SetTextI18n")
    protected void init() {
        // Registration must happen before any EventBusRefreshNum is posted, or RefreshNum never
        // runs; the guard prevents registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setTitle("添加货物信息");
        getCoal();
        MyFocusChangeListener myFocusChangeListener = new MyFocusChangeListener();
        ed_weight.setFilters(new InputFilter[]{new PointLengthFilter(2)});
        ed_weight.setOnFocusChangeListener(myFocusChangeListener);
        // Requires the type and cdType extras: a missing one makes equals throw
        // NullPointerException. Type "1" hides the number row.
        if (getIntent().getStringExtra("type").equals("1")) {
            rl_num.setVisibility(View.GONE);
        }
        // cdType "0" shows the hold row, prefilled from the goodsHold extra; any other value hides
        // it.
        if (getIntent().getStringExtra("cdType").equals("0")) {
            rl_goodsHold.setVisibility(View.VISIBLE);
            tv_goods_hold.setText(getIntent().getStringExtra("goodsHold"));
        } else {
            rl_goodsHold.setVisibility(View.GONE);
        }
    }
    /**
     * Hides the soft keyboard when the watched edit field loses focus, for example after
     * clearFocus() runs before the hold popup opens.
     */
    private class MyFocusChangeListener implements View.OnFocusChangeListener {

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (v.getId() == R.id.ed_weight) {
                if (!hasFocus) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            if (v.getId() == R.id.ed_num) {
                if (!hasFocus) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
    }

    private void getCoal() {
        new ReportModel(api -> {
            // Skips the callback once the activity is destroyed, so the lists are not filled for a
            // closed screen.
            if(isDestroy) return;
            if(ApiHelper.filterError(api)){
                CoalSecondBean maps = JSONUtils.getObject(api.responseData, CoalSecondBean.class);
                // Builds the parallel lists; for data [A{x,y}, B{z}] goodList becomes [A, B] and
                // goodsNameList [[x, y], [z]].
                for(int i=0;i<maps.getData().size();i++) {
                    goodList.add(maps.getData().get(i).getName());
                }
                for(int i=0;i<goodList.size();i++) {
                    goodsNameList.add(maps.getData().get(i).getList());
                }
            }
        }).getCoal();
    }
    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.tv_sure, R.id.tv_name,R.id.tv_goods_hold})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.tv_name:
                OptionsPickerView optionsPickerView = new OptionsPickerBuilder(this, (options1, option2, options3, v1) -> {
                    //返回的分别是三个级别的选中位置
                    if (options1 < 0 || options1 >= goodList.size() || options1 >= goodsNameList.size()
                            || option2 < 0 || option2 >= goodsNameList.get(options1).size()) {
                        return;
                    }
                    // Shows category and variety joined by a dash, such as "A-x".
                    tv_name.setText(goodList.get(options1) + "-" + goodsNameList.get(options1).get(option2));
                    goodsType = goodList.get(options1);
                    coalVariety = goodsNameList.get(options1).get(option2);
                }).build();

                optionsPickerView.setPicker(goodList);
                // The two-argument call replaces the single-level data with linked columns, where
                // the second column follows the first column's selection.
                optionsPickerView.setPicker(goodList, goodsNameList);
                optionsPickerView.show();
                break;
            case R.id.tv_sure:
                // Only type "1" submits; for any other type, tapping tv_sure does nothing.
                switch (getIntent().getStringExtra("type")){
                    case "1":
                        // Validation checks the displayed name text and the weight text only.
                        if(tv_name.getText().toString().isEmpty()){
                            ToastUtils.show("请选择货物名称");
                            return;
                        }
                        if(ed_weight.getText().toString().isEmpty()){
                            ToastUtils.show("请输入实际吨位");
                            return;
                        }
                        LoadDialog loadDialog = new LoadDialog(this, false, "提交中...");
                        loadDialog.show();

                        // The dialog is dismissed in the callback unless the activity was
                        // destroyed first.
                        new BusinessModel(api -> {
                            if(isDestroy) return;
                            loadDialog.dismiss();
                            if(ApiHelper.filterError(api)){
                                // Posts refresh events so that subscribers elsewhere can reload
                                // before this screen finishes.
                                EventBus.getDefault().post(new EventBusRefreshCoal());
                                EventBus.getDefault().post(new EventBusPeople());
                                ToastUtils.show("提交成功！");
                                finish();
                            }
                        }).addCoal(getIntent().getStringExtra("id"),getIntent().getStringExtra("bid"),goodsType,coalVariety, RestApi.HttpMethod.POST,ed_weight.getText().toString(),"","");
                        break;
                }
                break;
            case R.id.tv_goods_hold:
                // Clearing focus triggers the focus listener, which hides the keyboard before the
                // popup appears.
                ed_weight.clearFocus();
                // The popup is built once and reused, so it keeps the goodsHold value read on the
                // first tap.
                if (chooseCompartmentPopup == null) {
                    chooseCompartmentPopup = (ChooseCompartmentPopupView) new XPopup.Builder(CreateCoalActivity.this)
                            .isViewMode(true)
                            .setPopupCallback(new SimpleCallback() {
                                @Override
                                public void onShow(BasePopupView popupView) {

                                }

                                @Override
                                public void onDismiss(BasePopupView popupView) {

                                }
                            })
                            .asCustom(new ChooseCompartmentPopupView(CreateCoalActivity.this
                                    ,getIntent().getStringExtra("goodsHold")));
                }
                chooseCompartmentPopup.show();
                break;
        }
    }
    /**
     * Writes the event's cooperation number into the hold field; the handler runs while the
     * activity is registered.
     */
    @Subscribe
    public void RefreshNum(EventBusRefreshNum msg) {
        tv_goods_hold.setText(msg.getCooperationNum());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in init() so the bus no longer holds this destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
