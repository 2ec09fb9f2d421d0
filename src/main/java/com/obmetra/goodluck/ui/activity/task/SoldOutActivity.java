/*
 * Shows the record named by the "bid" intent extra, lets the user edit it, and submits the edits.
 * Startup first loads the reason dictionary behind a loading dialog. On success it fills
 * reasonList and the matching label list reasonString, then schedules getData. getData fetches the
 * record, fills the views and maps the record's reason code back to a label. Picking a reason sets
 * both the label view and the scReason code. The submit button checks three required inputs and
 * sends every field through ReportModel.updateSold, closing the screen on success.
 */
package com.obmetra.goodluck.ui.activity.task;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.text.InputFilter;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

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
import com.obmetra.goodluck.bean.PortListBean;
import com.obmetra.goodluck.bean.SoldOutInfo;
import com.obmetra.goodluck.common.utils.DateUtils;
import com.obmetra.goodluck.http.BaseRestApi;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.BusinessModel;
import com.obmetra.goodluck.mode.ReportModel;
import com.obmetra.goodluck.wiget.LoadDialog;
import com.obmetra.goodluck.wiget.PointLengthFilter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SoldOutActivity extends BaseActivity {

    @BindView(R.id.tv_bizName)
    AppCompatTextView tv_bizName;
    @BindView(R.id.tv_transitPortName)
    AppCompatTextView tv_transitPortName;
    @BindView(R.id.tv_supplier)
    AppCompatTextView tv_supplier;
    @BindView(R.id.tv_receiverName)
    AppCompatTextView tv_receiverName;
    @BindView(R.id.tv_scDate)
    AppCompatTextView tv_scDate;
    @BindView(R.id.tv_clearingTime)
    AppCompatTextView tv_clearingTime;
    @BindView(R.id.tv_scReason)
    AppCompatTextView tv_scReason;
    @BindView(R.id.ed_scTonnage)
    AppCompatEditText ed_scTonnage;
    @BindView(R.id.ed_clearingTonnage)
    AppCompatEditText ed_clearingTonnage;
    @BindView(R.id.ed_remark)
    AppCompatEditText ed_remark;

    /**
     * Reason dictionary entries in the order the server returns them; index i here matches index i
     * in reasonString, which the options picker relies on.
     */
    private List<PortListBean.DataBean> reasonList = new ArrayList<>();
    /**
     * Labels shown in the reason picker, added in the same loop order as reasonList, so a picker
     * index selects the matching entry.
     */
    private List<String> reasonString = new ArrayList<>();
    /**
     * Record id from the intent, passed to both the detail request and the update request.
     */
    private String bid;
    /**
     * Dictionary value of the chosen reason, which is what submit sends; tv_scReason shows the
     * label instead. It stays null if the record's reason matches no entry and the user never
     * picks one.
     */
    private String scReason;

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_sold_out;
    }

    @Override
    protected void init() {
        setTitle(getIntent().getStringExtra("title"));
        MyFocusChangeListener myFocusChangeListener = new MyFocusChangeListener();
        bid = getIntent().getStringExtra("bid");
        // Both tonnage fields get a PointLengthFilter built with 2; setFilters replaces any
        // filters set earlier, for example in the layout.
        ed_scTonnage.setFilters(new InputFilter[]{new PointLengthFilter(2)});
        ed_clearingTonnage.setFilters(new InputFilter[]{new PointLengthFilter(2)});
        // One listener instance serves all three edit fields and tells them apart by view id.
        ed_remark.setOnFocusChangeListener(myFocusChangeListener);
        ed_scTonnage.setOnFocusChangeListener(myFocusChangeListener);
        ed_clearingTonnage.setOnFocusChangeListener(myFocusChangeListener);
        // Only the reason request starts here; the detail request follows from its success
        // callback.
        getReason();
    }

    /**
     * Must run after reasonList is filled, because the record stores its reason as a code that
     * becomes a label only by scanning that list. With an empty list, tv_scReason and scReason
     * stay unset.
     */
    private void getData() {
        new BusinessModel(api -> {
            // Once isDestroy is set, a late response returns here without touching any view.
            if (isDestroy) {
                return;
            }
            if (ApiHelper.filterError(api)) {
                SoldOutInfo soldOutInfo = JSONUtils.getObject(api.responseData, SoldOutInfo.class);
                tv_bizName.setText(soldOutInfo.getBizName());
                //中转地口岸
                tv_transitPortName.setText(soldOutInfo.getTransitPortName());
                //上报货主
                tv_supplier.setText(soldOutInfo.getSupplier());
                tv_receiverName.setText(soldOutInfo.getReceiverName());
                // 上场吨位
                ed_scTonnage.setText(soldOutInfo.getScTonnage());
                // 清仓吨位
                ed_clearingTonnage.setText(soldOutInfo.getClearingTonnage());
                // 上场日期
                tv_scDate.setText(soldOutInfo.getScDate());
                // 清仓日期
                tv_clearingTime.setText(soldOutInfo.getClearingTime());
                ed_remark.setText(soldOutInfo.getRemark());
                // The scan does not stop at the first hit, so among duplicate values the last
                // match wins, and a null reason matches nothing. Example: a record reason "2" with
                // entries valued {"1","2"} shows the second entry's label and sets scReason to
                // "2".
                for (PortListBean.DataBean data : reasonList) {
                    if (soldOutInfo.getScReason() != null && soldOutInfo.getScReason().equals(data.getDictValue())) {
                        tv_scReason.setText(data.getDictLabel());
                        scReason = data.getDictValue();
                    }
                }
            }
        }).soldOutDetail(bid);
    }

    private void getReason() {
        LoadDialog dialog = new LoadDialog(this, false, "加载中...");
        dialog.show();
        new ReportModel(api -> {
            if (isDestroy) {
                return;
            }
            // The dialog is dismissed only on this path; when isDestroy is set the callback
            // returns before this line.
            dialog.dismiss();
            if (ApiHelper.filterError(api)) {
                PortListBean portListBean = JSONUtils.getObject(api.responseData, PortListBean.class);
                // addAll appends, so a second call to getReason would duplicate entries in both
                // lists.
                reasonList.addAll(portListBean.getData());
                for (PortListBean.DataBean data : reasonList) {
                    reasonString.add(data.getDictLabel());
                }
                // The detail request runs 100 ms later through a Handler created here, and only
                // after a successful reason load; if the load fails, the record is never fetched.
                new Handler().postDelayed(this::getData, 100);
            }
        }).getReason();
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.tv_scDate, R.id.tv_clearingTime, R.id.tv_scReason, R.id.tv_sure})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_scDate:
                // The six true flags show year, month, day, hour, minute and second columns. The
                // chosen date is formatted by DateUtils.getTimeAll and stored only as view text,
                // which is what submit later sends.
                new TimePickerBuilder(this, (date, v) -> tv_scDate.setText(DateUtils.getTimeAll(date)))
                        .setTimeSelectChangeListener(data -> {
                        }).setType(new boolean[]{true, true, true, true, true, true})
                        .setItemVisibleCount(6)
                        .setLineSpacingMultiplier(2f)
                        .isAlphaGradient(true)
                        .build()
                        .show();
                break;
            case R.id.tv_clearingTime:
                new TimePickerBuilder(this, (date, v) -> tv_clearingTime.setText(DateUtils.getTimeAll(date)))
                        .setTimeSelectChangeListener(data -> {
                        })
                        .setType(new boolean[]{true, true, true, true, true, true})
                        .setItemVisibleCount(6)
                        .setLineSpacingMultiplier(2f)
                        .isAlphaGradient(true)
                        .build()
                        .show();
                break;
            case R.id.tv_scReason:
                // options1 indexes reasonString and is reused on reasonList; this holds only while
                // both lists are built in the same loop.
                OptionsPickerView pickerView = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
                    PortListBean.DataBean data = reasonList.get(options1);
                    tv_scReason.setText(reasonString.get(options1));
                    scReason = data.getDictValue();
                }).build();
                pickerView.setPicker(reasonString);
                pickerView.show();
                break;
            case R.id.tv_sure:
                // Only tonnage, date and reason are required; clearing time, clearing tonnage and
                // remark may be sent empty. The checks read displayed text, so values filled in by
                // getData count as entered.
                if (ed_scTonnage.getText().toString().isEmpty()) {
                    ToastUtils.show("请输入上场吨位");
                    return;
                }
                if (tv_scDate.getText().toString().isEmpty()) {
                    ToastUtils.show("请选择上场时间");
                    return;
                }
                // The label view is checked rather than scReason; getData and the picker always
                // set both together.
                if (tv_scReason.getText().toString().isEmpty()) {
                    ToastUtils.show("请选择上场原因");
                    return;
                }
                // On success the screen closes; on failure it stays open and keeps the entered
                // values.
                new ReportModel(api -> {
                    if (isDestroy) {
                        return;
                    }
                    if (ApiHelper.filterError(api)) {
                        finish();
                    }
                }).updateSold(ed_remark.getText().toString(), bid, ed_scTonnage.getText().toString(),
                        tv_scDate.getText().toString(), scReason, tv_clearingTime.getText().toString(), ed_clearingTonnage.getText().toString());
                break;
            default:
                break;
        }
    }

    /**
     * Hides the soft keyboard when any of the three edit fields loses focus; gaining focus does
     * nothing.
     */
    private class MyFocusChangeListener implements View.OnFocusChangeListener {

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (v.getId() == R.id.ed_remark && !hasFocus) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
            if (v.getId() == R.id.ed_scTonnage && !hasFocus) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
            if (v.getId() == R.id.ed_clearingTonnage && !hasFocus) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        }
    }
}
