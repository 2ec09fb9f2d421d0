/*
 * Rates a waybill. init fills the header from intent extras and records the checked radio button
 * as a rating string in evaluate. On submit, it sends the rating with the intent's id through
 * HomeModel.addEvaluate and closes the screen once the server accepts it. Until a button is
 * picked, evaluate is null, and submit shows a toast instead of sending.
 */
package com.obmetra.goodluck.ui.activity.waybill;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.hjq.toast.ToastUtils;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.HomeModel;

/**
 * 评价
 */
public class EvaluateActivity extends BaseActivity {

    @BindView(value = R.id.tv_ship_name)
    AppCompatTextView tv_ship_name;

    @BindView(value = R.id.tv_ship_type)
    AppCompatTextView tv_ship_type;

    @BindView(value = R.id.tv_ship_cut)
    AppCompatTextView tv_ship_cut;

    @BindView(value = R.id.tv_pallets)
    AppCompatTextView tv_pallets;

    @BindView(value = R.id.tv_start)
    AppCompatTextView tv_start;

    @BindView(value = R.id.tv_end)
    AppCompatTextView tv_end;

    @BindView(value = R.id.tv_submit)
    AppCompatTextView tv_submit;

    @BindView(value = R.id.btn_0)
    RadioButton btn_0;

    @BindView(value = R.id.btn_1)
    RadioButton btn_1;

    @BindView(value = R.id.btn_2)
    RadioButton btn_2;

    @BindView(value = R.id.btn_3)
    RadioButton btn_3;

    @BindView(value = R.id.radioGroup)
    RadioGroup radioGroup;

    /**
     * One of "0" to "3", matching btn_0 to btn_3; null means no choice has been made yet.
     */
    private String evaluate = null;

    @Override
    protected void init() {
        setTitle("评价");

        tv_ship_name.setText(getIntent().getStringExtra("shipName"));
        // The shipType extra must be present, because equals is called on it: "2" shows 江船 and any
        // other value shows 小船.
        tv_ship_type.setText(getIntent().getStringExtra("shipType").equals("2") ? "江船" : "小船");
        // The sealingEquipment extra must also be present: "1" shows 棚架 and anything else shows
        // 雨布.
        tv_ship_cut.setText(getIntent().getStringExtra("sealingEquipment").equals("1") ? "棚架" : "雨布");
        tv_pallets.setText(getIntent().getStringExtra("bizName"));
        tv_start.setText(getIntent().getStringExtra("start"));
        tv_end.setText(getIntent().getStringExtra("end"));

        // Each branch checks a different id, so at most one matches; a checked id outside btn_0 to
        // btn_3 leaves the previous rating unchanged.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.btn_0) {
                evaluate = "0";
            }
            if (checkedId == R.id.btn_1) {
                evaluate = "1";
            }
            if (checkedId == R.id.btn_2) {
                evaluate = "2";
            }
            if (checkedId == R.id.btn_3) {
                evaluate = "3";
            }
        });

        tv_submit.setOnClickListener(new View.OnClickListener() {
            // This helper is a member of the anonymous listener, not of the activity, so it is
            // reachable only from onClick.
            private void submitEvaluate() {

                new HomeModel(result -> {
                    // Skips the callback if the activity was destroyed while the request was
                    // pending.
                    if (isDestroy) {
                        return;
                    }
                    if (ApiHelper.filterError(result)) {
                        // The screen closes only on success; after an error it stays open and the
                        // user can submit again.
                        finish();

                    }

                }).addEvaluate(getIntent().getStringExtra("id"), evaluate);
            }

            @Override
            public void onClick(View v) {
                // The null check is the only validation before sending; any of the four ratings is
                // accepted.
                if (evaluate != null) {
                    submitEvaluate();
                } else {
                    ToastUtils.show("请选择评价程度");
                }

            }
        });

    }

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_evaluate;
    }
}
