/*
 * Shows one pending business deal and lets the user enter four preset prices for it. init reads
 * the id and bid extras, attaches a filter to each price field, hides the confirm button and three
 * labels, and asks ReportModel for the deal detail. The detail callback fills the text views and
 * price fields, then decides whether the price block is hidden, read-only or editable with a
 * confirm button. Four text watchers recolour the confirm button as the fields change. A tap on it
 * checks all four fields, sends them through dealUpdate, and closes the screen once the response
 * passes ApiHelper.filterError.
 */
package com.obmetra.goodluck.ui.activity.report;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.hjq.toast.ToastUtils;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.bean.DealDetailBean;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.ReportModel;
import com.obmetra.goodluck.wiget.PointLengthFilter;

public class ToDoBusinessActivity extends BaseActivity {
    /**
     * Both come from the launching Intent in init and are null if an extra is missing;
     * getDealBusinessDetail takes them as (bid, id), while dealUpdate takes id first and bid last.
     */
    private String id, bid;
    @BindView(R.id.tv_unit)
    AppCompatTextView tv_unit;
    @BindView(R.id.tv_biz_name)
    AppCompatTextView tv_biz_name;
    @BindView(R.id.tv_start)
    AppCompatTextView tv_start;
    @BindView(R.id.tv_end)
    AppCompatTextView tv_end;
    @BindView(R.id.tv_contact)
    AppCompatTextView tv_contact;
    @BindView(R.id.tv_goods_type)
    AppCompatTextView tv_goods_type;
    @BindView(R.id.tv_weight)
    AppCompatTextView tv_weight;
    /**
     * Preset freight price; getDetail also tests whether the loaded value is empty to choose how
     * the price block behaves.
     */
    @BindView(R.id.ed_price)
    AppCompatEditText ed_price;
    @BindView(R.id.ed_demurrage)
    AppCompatEditText ed_demurrage;
    @BindView(R.id.ed_deposit_price)
    AppCompatEditText ed_deposit_price;
    @BindView(R.id.ed_start_price)
    AppCompatEditText ed_start_price;
    @BindView(R.id.tv_sure)
    AppCompatTextView tv_sure;
    @BindView(R.id.tv_show)
    AppCompatTextView tv_show;
    @BindView(R.id.tv_1)
    AppCompatTextView tv_1;
    @BindView(R.id.tv_2)
    AppCompatTextView tv_2;
    @BindView(R.id.ll_price)
    LinearLayout ll_price;
    @Override
    protected int getContentResourseId() {
        return R.layout.activity_to_do_business;
    }

    @Override
    protected void init() {
        setTitle("待办业务");
        id = getIntent().getStringExtra("id");
        bid = getIntent().getStringExtra("bid");
        // setFilters replaces every filter on the field, including a maxLength set in the layout,
        // with this single PointLengthFilter built with 2.
        ed_price.setFilters(new InputFilter[]{new PointLengthFilter(2)});
        ed_demurrage.setFilters(new InputFilter[]{new PointLengthFilter(2)});
        ed_deposit_price.setFilters(new InputFilter[]{new PointLengthFilter(2)});
        ed_start_price.setFilters(new InputFilter[]{new PointLengthFilter(2)});
        // These stay hidden unless getDetail finds isWait other than "0" and an empty freight
        // price; that branch is the only place the confirm button is made visible.
        tv_sure.setVisibility(View.GONE);
        tv_show.setVisibility(View.GONE);
        tv_1.setVisibility(View.GONE);
        tv_2.setVisibility(View.GONE);
        // The request is sent before the watchers below exist; setText in its callback fires
        // whichever watchers are attached by then, so the button colour follows the loaded values.
        getDetail();
        ed_start_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Gives the first drawable only when all four fields hold text: this test covers
                // the other three and the next one reverts if this field is empty. Example: price,
                // deposit and demurrage filled with start price cleared passes here, then the
                // empty check switches to the second drawable.
                if (!ed_demurrage.getText().toString().isEmpty() && !ed_deposit_price.getText().toString().isEmpty() && !ed_price.getText().toString().isEmpty()) {
                    tv_sure.setBackgroundDrawable(getResources().getDrawable(R.drawable.bage_4478dd_5));
                } else {
                    tv_sure.setBackgroundDrawable(getResources().getDrawable(R.drawable.bage_aabbea_5));
                }
                if (ed_start_price.getText().toString().isEmpty()) {
                    tv_sure.setBackgroundDrawable(getResources().getDrawable(R.drawable.bage_aabbea_5));
                }
            }
        });

        ed_demurrage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same four-field rule as the start-price watcher, with demurrage as the field
                // being edited.
                if (!ed_start_price.getText().toString().isEmpty() && !ed_deposit_price.getText().toString().isEmpty() && !ed_price.getText().toString().isEmpty()) {
                    tv_sure.setBackgroundDrawable(getResources().getDrawable(R.drawable.bage_4478dd_5));
                } else {
                    tv_sure.setBackgroundDrawable(getResources().getDrawable(R.drawable.bage_aabbea_5));
                }
                if (ed_demurrage.getText().toString().isEmpty()) {
                    tv_sure.setBackgroundDrawable(getResources().getDrawable(R.drawable.bage_aabbea_5));
                }
            }
        });

        ed_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same four-field rule, with the freight price as the field being edited.
                if (!ed_demurrage.getText().toString().isEmpty() && !ed_deposit_price.getText().toString().isEmpty() && !ed_start_price.getText().toString().isEmpty()) {
                    tv_sure.setBackgroundDrawable(getResources().getDrawable(R.drawable.bage_4478dd_5));
                } else {
                    tv_sure.setBackgroundDrawable(getResources().getDrawable(R.drawable.bage_aabbea_5));
                }
                if (ed_price.getText().toString().isEmpty()) {
                    tv_sure.setBackgroundDrawable(getResources().getDrawable(R.drawable.bage_aabbea_5));
                }
            }
        });

        ed_deposit_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same four-field rule, with the deposit as the field being edited.
                if (!ed_demurrage.getText().toString().isEmpty() && !ed_start_price.getText().toString().isEmpty() && !ed_price.getText().toString().isEmpty()) {
                    tv_sure.setBackgroundDrawable(getResources().getDrawable(R.drawable.bage_4478dd_5));
                } else {
                    tv_sure.setBackgroundDrawable(getResources().getDrawable(R.drawable.bage_aabbea_5));
                }
                if (ed_deposit_price.getText().toString().isEmpty()) {
                    tv_sure.setBackgroundDrawable(getResources().getDrawable(R.drawable.bage_aabbea_5));
                }
            }
        });
        // The colour does not block the tap. The fields are checked again in the order price,
        // deposit, start price, demurrage, and a toast names only the first empty one.
        tv_sure.setOnClickListener(view -> {
            if (ed_price.getText().toString().isEmpty()) {
                ToastUtils.show("请输入预置运价");
                return;
            }
            if (ed_deposit_price.getText().toString().isEmpty()) {
                ToastUtils.show("请输入预置定金");
                return;
            }
            if (ed_start_price.getText().toString().isEmpty()) {
                ToastUtils.show("请输入预置开航费");
                return;
            }
            if (ed_demurrage.getText().toString().isEmpty()) {
                ToastUtils.show("请输入预置滞期费");
                return;
            }
            // Argument order is id, price, deposit, demurrage, start price, the literal "1", then
            // bid; this differs from the check order above, so compare it with dealUpdate's
            // parameters before changing it.
            new ReportModel(api -> {
                // isDestroy stops the toast and finish from running once the activity has been
                // destroyed.
                if (isDestroy) return;
                // The screen closes only on a response that passes filterError; otherwise the user
                // keeps the entered values.
                if (ApiHelper.filterError(api)) {
                    ToastUtils.show("修改完成");
                    finish();
                }
            }).dealUpdate(id, ed_price.getText().toString(), ed_deposit_price.getText().toString(), ed_demurrage.getText().toString(), ed_start_price.getText().toString(), "1", bid);
        });
    }

    /**
     * Fetches the deal and, when the response passes filterError, parses responseData into a
     * DealDetailBean, fills every view and sets the mode of the price block.
     */
    private void getDetail() {
        new ReportModel(api -> {
            if (ApiHelper.filterError(api)) {
                DealDetailBean object = JSONUtils.getObject(api.responseData, DealDetailBean.class);
                tv_unit.setText(object.getCarrierName());
                tv_biz_name.setText(object.getBizName());
                tv_start.setText(object.getOriginPlace());
                tv_end.setText(object.getDestinationPlace());
                tv_contact.setText(object.getContactName());
                tv_goods_type.setText(object.getGoodsType());
                // The raw weight is shown with a fixed unit suffix appended.
                tv_weight.setText(object.getGoodsWeight() + "吨");
                // These setText calls fire the price watchers, so the confirm button colour
                // matches the loaded prices.
                ed_demurrage.setText(object.getDemurrage());
                ed_deposit_price.setText(object.getDeposit());
                ed_price.setText(object.getFreightPrice());
                ed_start_price.setText(object.getSailingFee());
                // Three outcomes: isWait "0" with no freight price hides the price block; any deal
                // with a freight price shows it read-only; isWait other than "0" with no freight
                // price shows it editable, along with the confirm button, tv_show, tv_1 and tv_2.
                if (object.getIsWait().equals("0")) {
                    if (object.getFreightPrice().isEmpty()) {
                        ll_price.setVisibility(View.GONE);
                    } else {
                        ll_price.setVisibility(View.VISIBLE);
                        // A field that cannot take focus cannot receive keyboard input, so the
                        // loaded prices act as read-only while the views stay enabled.
                        ed_start_price.setFocusable(false);
                        ed_price.setFocusable(false);
                        ed_deposit_price.setFocusable(false);
                        ed_demurrage.setFocusable(false);
                    }
                } else {
                    if (object.getFreightPrice().isEmpty()) {
                        ll_price.setVisibility(View.VISIBLE);
                        // Only this branch sets focusable to true, making the fields editable for
                        // a deal that still lacks a freight price.
                        ed_start_price.setFocusable(true);
                        ed_price.setFocusable(true);
                        ed_deposit_price.setFocusable(true);
                        ed_demurrage.setFocusable(true);
                        tv_show.setVisibility(View.VISIBLE);
                        tv_1.setVisibility(View.VISIBLE);
                        tv_2.setVisibility(View.VISIBLE);
                        tv_sure.setVisibility(View.VISIBLE);
                    } else {
                        ll_price.setVisibility(View.VISIBLE);
                        ed_start_price.setFocusable(false);
                        ed_price.setFocusable(false);
                        ed_deposit_price.setFocusable(false);
                        ed_demurrage.setFocusable(false);
                    }
                }

            }
        }).getDealBusinessDetail(bid, id);
    }
}
