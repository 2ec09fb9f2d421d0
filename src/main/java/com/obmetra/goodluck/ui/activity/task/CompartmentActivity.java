/*
 * Screen for adding or editing a compartment entry. The user picks a goods type and variety from a
 * two-level picker filled by a server query, types a weight, and chooses a compartment in a popup.
 * The compartment text comes back through an EventBusRefreshNum event. init reads the intent
 * extras: a non-null "id" means edit mode, which prefills the fields and submits with PUT, and
 * otherwise the screen adds with POST. The activity registers for events in init and unregisters
 * in onDestroy, and a successful submit posts EventBusCameraRefresh and then finishes.
 */
package com.obmetra.goodluck.ui.activity.task;

import android.annotation.SuppressLint;
import android.text.InputFilter;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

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
import com.obmetra.goodluck.event.EventBusCameraRefresh;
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

public class CompartmentActivity extends BaseActivity {
    @BindView(R.id.tv_name)
    AppCompatTextView tv_name;
    @BindView(R.id.tv_sure)
    AppCompatTextView tv_sure;
    @BindView(R.id.ed_weight)
    AppCompatEditText ed_weight;
    @BindView(R.id.tv_goods_hold)
    AppCompatTextView tv_goods_hold;

    /**
     * A non-null id marks an existing record. goodsType and coalVariety hold the pair that submit
     * sends and are seeded from the intent in edit mode.
     */
    private String id, coalVariety, goodsType;
    /**
     * goodList holds the first-level names, and goodsNameList at the same index holds that name's
     * second-level names. getCoal fills both lists, and the picker reads them.
     */
    private List<String> goodList = new ArrayList<>();
    private List<List<String>> goodsNameList = new ArrayList<>();
    /**
     * Built on the first compartment tap and reused on every later tap.
     */
    ChooseCompartmentPopupView popupView;

    /**
     * No thread mode is given, so this runs on the thread that posts the event while it sets a
     * view's text. The text it sets is what submit sends as the compartment.
     */
    @Subscribe
    public void RefreshNum(EventBusRefreshNum action) {
        tv_goods_hold.setText(action.getCooperationNum());
    }

    private class MyFocusChangeListener implements View.OnFocusChangeListener {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Hides the keyboard when the weight field loses focus. The compartment tap clears
            // that focus first, which fires this listener.
            if (v.getId() == R.id.ed_weight && !hasFocus) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        }
    }

    //查询物名
    private void getCoal() {
        // The isDestroy check stops the callback from touching a finished screen. Example: data
        // [{A,[a1,a2]},{B,[b1]}] gives goodList [A,B] and goodsNameList [[a1,a2],[b1]].
        new ReportModel((api) -> {
            if (isDestroy) return;
            if (ApiHelper.filterError(api)) {
                CoalSecondBean bean = JSONUtils.getObject(api.responseData, CoalSecondBean.class);
                for (int i = 0; i < bean.getData().size(); i++) {
                    goodList.add(bean.getData().get(i).getName());
                }
                for (int i = 0; i < goodList.size(); i++) {
                    goodsNameList.add(bean.getData().get(i).getList());
                }
            }
        }).getCoal();
    }

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_compartment;
    }

    @OnClick({R.id.tv_goods_hold, R.id.tv_name, R.id.tv_sure})
    @SuppressLint("NonConstantResourceId")
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_name:
                OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
                    // Before the query returns both lists are empty, so options1 0 >= size 0
                    // returns at once, and the short circuit skips goodsNameList.get.
                    if (options1 >= goodList.size() || option2 >= goodsNameList.get(options1).size()) {
                        return;
                    }
                    //返回的分别是三个级别的选中位置
                    tv_name.setText(goodList.get(options1) + "-" + goodsNameList.get(options1).get(option2));
                    // In the example, choosing (0,1) shows "A-a2" and stores A as goodsType and a2
                    // as coalVariety for submit.
                    goodsType = goodList.get(options1);
                    coalVariety = goodsNameList.get(options1).get(option2);
                }).build();
                pvOptions.setPicker(goodList);
                // This call links each first-level entry to its second-level list by index.
                pvOptions.setPicker(goodList, goodsNameList);
                pvOptions.show();
                break;
            case R.id.tv_goods_hold:
                ed_weight.clearFocus();
                if (popupView == null) {
                    // The popup is given the intent's "goodsHold" extra only here at creation, so
                    // later taps reuse that same starting value.
                    popupView = (ChooseCompartmentPopupView) new XPopup.Builder(this).isViewMode(true)
                            .setPopupCallback(new SimpleCallback() {
                                @Override
                                public void onShow(BasePopupView popupView) {

                                }

                                @Override
                                public void onDismiss(BasePopupView popupView) {

                                }
                            }).asCustom(new ChooseCompartmentPopupView(this, getIntent().getStringExtra("goodsHold")));
                }
                popupView.show();
                break;
            case R.id.tv_sure:
                // The fields are checked in order, and the first empty one shows a prompt and
                // stops the submit. The name check reads the label, not goodsType.
                if (tv_name.getText().toString().isEmpty()) {
                    ToastUtils.show("请选择货物名称");
                    return;
                }
                if (ed_weight.getText().toString().isEmpty()) {
                    ToastUtils.show("请输入实际吨位");
                    return;
                }
                if (tv_goods_hold.getText().toString().isEmpty()) {
                    ToastUtils.show("请选择分仓信息");
                    return;
                }
                LoadDialog loadDialog = new LoadDialog(this, false, "提交中...");
                loadDialog.show();
                // The callback closes the progress dialog before it checks the result. id picks
                // the method: null gives POST to create, and any other value gives PUT to update.
                new BusinessModel((api) -> {
                    if (isDestroy) return;
                    loadDialog.dismiss();
                    if (ApiHelper.filterError(api)) {
                        // Lets subscribers to EventBusCameraRefresh reload before this screen
                        // closes.
                        EventBus.getDefault().post(new EventBusCameraRefresh());
                        ToastUtils.show("提交成功！");
                        finish();
                    }
                }).addPortCoal(id, getIntent().getStringExtra("bid"), goodsType, coalVariety,
                        id == null ? RestApi.HttpMethod.POST : RestApi.HttpMethod.PUT,
                        ed_weight.getText().toString(),
                        tv_goods_hold.getText().toString());
                break;
        }
    }

    @Override
    protected void init() {
        // EventBus throws if the same subscriber registers twice, so registration happens only
        // when this activity is not yet registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        MyFocusChangeListener myFocusChangeListener = new MyFocusChangeListener();
        id = getIntent().getStringExtra("id");
        goodsType = getIntent().getStringExtra("goodsType");
        coalVariety = getIntent().getStringExtra("coalVariety");
        ed_weight.setFilters(new InputFilter[]{new PointLengthFilter(2)});
        ed_weight.setOnFocusChangeListener(myFocusChangeListener);
        // Edit mode fills the compartment, weight and "type-variety" label from the extras.
        if (id != null) {
            setTitle("修改分仓信息");
            tv_goods_hold.setText(getIntent().getStringExtra("goodsHold"));
            ed_weight.setText(getIntent().getStringExtra("tonnage"));
            ed_weight.setText(getIntent().getStringExtra("tonnage"));
            tv_name.setText(getIntent().getStringExtra("goodsType") + "-" + getIntent().getStringExtra("coalVariety"));
        } else {
            setTitle("添加分仓信息");
        }
        // Runs in both modes, and the picker stays empty until the response arrives.
        getCoal();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in init.
        EventBus.getDefault().unregister(this);
    }
}
