/*
 * Edits the settlement details of an entry identified by the "bid" and "sid" intent extras. init
 * loads the current values with getFlowData and fills every field. settleMode selects which price
 * row is shown and which price is sent. The user can switch mode with a picker. Create checks the
 * active price and the tonnage, then sends addFlow; on success it posts EventBusRefreshCoal and
 * closes the screen.
 */
package com.obmetra.goodluck.ui.activity.logistics;

import android.annotation.SuppressLint;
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
import com.obmetra.goodluck.bean.AddFlowBean;
import com.obmetra.goodluck.event.EventBusRefreshCoal;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.BusinessModel;
import com.obmetra.goodluck.wiget.LoadDialog;
import com.obmetra.goodluck.wiget.PointLengthFilter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddFlowActivity extends BaseActivity {

    /**
     * Shows the label of the current settlement mode and opens the mode picker when tapped.
     */
    @BindView(R.id.tv_settleMode)
    AppCompatTextView tv_settleMode;

    @BindView(R.id.ed_freight_price)
    AppCompatEditText ed_freight_price;

    @BindView(R.id.ed_but_it_now)
    AppCompatEditText ed_but_it_now;

    @BindView(R.id.ed_sailingFee)
    AppCompatEditText ed_sailingFee;

    @BindView(R.id.ed_deposit)
    AppCompatEditText ed_deposit;

    @BindView(R.id.ed_demurrage)
    AppCompatEditText ed_demurrage;

    @BindView(R.id.ed_tonnage)
    AppCompatEditText ed_tonnage;

    /**
     * Each mode path sets exactly one of these two rows visible: the freight row for mode "1" and
     * the fixed-price row for mode "2".
     */
    @BindView(R.id.rl_freightPrice)
    RelativeLayout rl_freightPrice;

    @BindView(R.id.rl_buy_it_now)
    RelativeLayout rl_buy_it_now;

    /**
     * "1" means normal mode, which uses the freight price field. "2" means fixed-price mode, which
     * uses ed_but_it_now. The value stays "" until the detail loads or a mode is picked. While it
     * is "", create treats it as fixed-price mode and sets it to "2".
     */
    private String settleMode = "";
    /**
     * Index 0 is the normal label and index 1 the fixed-price label; the picker callback maps
     * index i to settleMode i + 1.
     */
    private List<String> modeList = new ArrayList<>();

    //添加、更新货源信息
    private void addFlow() {

        LoadDialog dialog = new LoadDialog(this, false, "加载中...");
        // The dialog is dismissed in the callback, but only when the activity is still alive.
        dialog.show();

        // Only the active mode's price is sent, and the other is sent as "". With mode "1",
        // freight 35.5 and a fixed price 1000 left in its field, the call carries settle value ""
        // and freight price "35.5". Argument order: bid, sid, settle value, mode, sailing fee,
        // deposit, demurrage, freight price, tonnage.
        new BusinessModel((api) -> {
            if (isDestroy) {
                return;
            }

            // The dialog closes before the error check, so it closes on both success and failure.
            dialog.dismiss();

            if (ApiHelper.filterError(api)) {

                // Posted only on success, together with finish, so the listening screen refreshes
                // only after a saved change.
                EventBus.getDefault().post(new EventBusRefreshCoal());

                finish();
            }
        }).addFlow(getIntent().getStringExtra("bid"), getIntent().getStringExtra("sid"), settleMode.equals("2") ? ed_but_it_now.getText().toString():"", settleMode,
                ed_sailingFee.getText().toString(), ed_deposit.getText().toString(), ed_demurrage.getText().toString(), settleMode.equals("1") ? ed_freight_price.getText().toString() :"",
                ed_tonnage.getText().toString()
        );

    }

    //添加、更新货源信息详情
    private void getDetailData() {

        LoadDialog dialog = new LoadDialog(this, false, "加载中...");
        dialog.show();

        new BusinessModel((api) -> {
            if (isDestroy) {
                return;
            }

            dialog.dismiss();

            if (ApiHelper.filterError(api)) {

                AddFlowBean bean = JSONUtils.getObject(api.responseData, AddFlowBean.class);

                // Any mode other than "1" from the server is shown and stored as fixed-price.
                if (bean.getSettleMode().equals("1")) {
                    settleMode = "1";
                    tv_settleMode.setText("普通模式");
                    rl_freightPrice.setVisibility(View.VISIBLE);
                    rl_buy_it_now.setVisibility(View.GONE);
                } else {
                    settleMode = "2";
                    tv_settleMode.setText("一口价模式");
                    rl_freightPrice.setVisibility(View.GONE);
                    rl_buy_it_now.setVisibility(View.VISIBLE);
                }

                // Both price fields are filled whatever the mode, so the hidden one keeps the
                // server value. Switching modes shows that value, while addFlow still sends only
                // the active one.
                ed_but_it_now.setText(bean.getSettleValue());
                ed_deposit.setText(bean.getDeposit());
                ed_demurrage.setText(bean.getDemurrage());
                ed_freight_price.setText(bean.getFreightPrice());
                ed_sailingFee.setText(bean.getSailingFee());
                ed_tonnage.setText(bean.getExpectTonnage());
            }
        }).getFlowData(getIntent().getStringExtra("bid"), getIntent().getStringExtra("sid"));


    }

    @OnClick({R.id.tv_settleMode, R.id.tv_create})
    @SuppressLint("NonConstantResourceId")
    public void OnClick(View view) {

        switch (view.getId()) {
            case R.id.tv_settleMode:

                // options1 is the index into modeList; the label is set first, then the matching
                // mode and visible row.
                OptionsPickerView pvOptions = new OptionsPickerBuilder(mActivity, (options1, options2, options3, v) -> {
                    tv_settleMode.setText(modeList.get(options1));


                    if (options1 == 0) {
                        settleMode = "1";
                        rl_freightPrice.setVisibility(View.VISIBLE);
                        rl_buy_it_now.setVisibility(View.GONE);
                    } else if (options1 == 1) {
                        settleMode = "2";
                        rl_freightPrice.setVisibility(View.GONE);
                        rl_buy_it_now.setVisibility(View.VISIBLE);
                    }

                }).build();

                pvOptions.setPicker(modeList);
                pvOptions.show();

                break;
            case R.id.tv_create:

                // Only the active mode's price is required. Tonnage is required in both modes,
                // while sailing fee, deposit and demurrage may be sent empty.
                if (settleMode.equals("1")) {
                    if (ed_freight_price.getText().toString().isEmpty()) {
                        ToastUtils.show("请输入协议运价");
                        return;
                    }
                } else {
                    settleMode = "2";
                    if (ed_but_it_now.getText().toString().isEmpty()) {
                        ToastUtils.show("请输入一口价");
                        return;
                    }
                }
                if (ed_tonnage.getText().toString().isEmpty()) {
                    ToastUtils.show("请输入预装吨位");
                    return;
                }

                addFlow();

                break;
        }
    }

    @Override
    protected void init() {
        // modeList has to be filled in this order because the picker callback maps index 0 to "1"
        // and index 1 to "2".
        setTitle("添加航次");

        // All six amount fields get the same PointLengthFilter(2) setting.
        ed_deposit.setFilters(new InputFilter[]{new PointLengthFilter(2)});
        ed_demurrage.setFilters(new InputFilter[]{new PointLengthFilter(2)});
        ed_freight_price.setFilters(new InputFilter[]{new PointLengthFilter(2)});
        ed_sailingFee.setFilters(new InputFilter[]{new PointLengthFilter(2)});
        ed_tonnage.setFilters(new InputFilter[]{new PointLengthFilter(2)});
        ed_but_it_now.setFilters(new InputFilter[]{new PointLengthFilter(2)});

        modeList.add("普通模式");
        modeList.add("一口价模式");

        // Runs on every init, so the form opens showing the server's stored values for bid and
        // sid.
        getDetailData();
    }

    @Override
    protected int getContentResourseId() {
        // Layout that has to provide every id bound here, including tv_create for the click
        // handler.
        return R.layout.activity_add_flow;
    }
}
