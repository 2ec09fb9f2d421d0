/*
 * Screen for maintaining a task's logistics. It shows the task name passed in the intent and lets
 * the user pick arrival, berthing, operation start and operation end times from a date-time wheel.
 * The user can also pick up to three coal types from a bottom sheet. OnClick routes each tapped
 * view to showTimePicker or getCoal with a string code, and that code later selects which text
 * view receives the result. Coal names are fetched from the server and cached in mList for later
 * sheets. Once both operation times are set, their difference is written to tv_count_name.
 */
package com.obmetra.goodluck.ui.activity.task;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.bean.CoalBean;
import com.obmetra.goodluck.bean.LogisticsBean;
import com.obmetra.goodluck.common.utils.DateUtils;
import com.obmetra.goodluck.common.utils.HeaderBar;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.BusinessModel;
import com.obmetra.goodluck.popup.BottomView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MaintainLogisticsActivity extends BaseActivity implements HeaderBar.OnCustonClickListener  {


    @BindView(R.id.tv_task_name)
    AppCompatTextView tv_task_name;
    @BindView(R.id.tv_arrive_time)
    AppCompatTextView tv_arrive_time;
    @BindView(R.id.tv_berthing_time)
    AppCompatTextView tv_berthing_time;
    @BindView(R.id.tv_operation_time)
    AppCompatTextView tv_operation_time;
    @BindView(R.id.tv_finish_time)
    AppCompatTextView tv_finish_time;
    @BindView(R.id.tv_count_name)
    AppCompatTextView tv_count_name;
    @BindView(R.id.tv_coal1)
    AppCompatTextView tv_coal1;
    @BindView(R.id.tv_coal2)
    AppCompatTextView tv_coal2;
    @BindView(R.id.tv_coal3)
    AppCompatTextView tv_coal3;

    /**
     * Coal type names shared by getCoal and the sheet adapter; empty until the first successful
     * fetch, and handed to the adapter as the same list object.
     */
    private List<String> mList = new ArrayList<>();

    private String taskName;
    /**
     * Set when an operation start or end time is picked; both stay null until then.
     */
    Date operationDate, finishDate;
    private LogisticsBean logisticsBean;

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_maintain_logistics;
    }

    /**
     * Codes "1" to "4" select the time field and "1" to "3" the coal field. A tap on any id not
     * matched by the switch does nothing. The operation start is bound on its text view, while the
     * other times use their row layouts.
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.ll_arrive_time, R.id.ll_berthing_time, R.id.tv_operation_time, R.id.ll_finish_time,
            R.id.tv_coal1, R.id.tv_coal2, R.id.tv_coal3
    })
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_arrive_time:
                //选择到港时间
                showTimePicker("1");
                break;
            case R.id.ll_berthing_time:
                //选择靠泊时间
                showTimePicker("2");
                break;
            case R.id.tv_operation_time:
                //选择开始运营时间
                showTimePicker("3");
                break;
            case R.id.ll_finish_time:
                //选择运营结束时间
                showTimePicker("4");
                break;

            case R.id.tv_coal1:
                //选择煤种
                getCoal("1");
                break;
            case R.id.tv_coal2:
                getCoal("2");
                break;
            case R.id.tv_coal3:
                getCoal("3");
                break;
        }

    }

    /**
     * Shows the sheet at once when coal names are cached; otherwise it requests them and shows the
     * sheet from the callback. If the fetch fails or returns an empty list, no sheet appears and
     * the next tap requests again, since mList stays empty.
     */
    private void getCoal(String type) {
        if (mList.size() > 0) {
            showChoosePoto(type);
        } else {
            BusinessModel mode = new BusinessModel(api -> {
                // Drops the reply when isDestroy is set, so no sheet is opened from a screen that
                // is already closed.
                if (isDestroy) {
                    return;
                }
                if (ApiHelper.filterError(api)) {
                    CoalBean coalBean = JSONUtils.getObject(api.responseData, CoalBean.class);
                    List<String> list = coalBean.getData();
                    // Clearing before adding keeps duplicates out when two replies land, for
                    // example from two taps made before the first reply arrived.
                    mList.clear();
                    mList.addAll(list);
                    showChoosePoto(type);
                }
            });
            mode.getCoalList();
        }
    }


    /**
     * Formats to minute precision in the device's default time zone and drops seconds, which
     * matches the picker having its seconds column off; a time of 9:05 appears as 09:05 because of
     * HH and mm.
     */
    private String getTime(Date date) {
        @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);
    }


    private void showChoosePoto(String type) {
        BottomView bottomView = new BottomView(this,
                R.style.BottomScheme, R.layout.layout_choose_unit);
        bottomView.setAnimation(R.style.AnimationBottomFade);
        bottomView.showBottomView(true);
        RecyclerView rl_list = bottomView.getView().findViewById(R.id.rl_list);
        // Each row click writes its string into the coal field that matches type and then closes
        // the sheet; type is captured from the call, so one sheet only fills one field.
        CommonAdapter unitAdapter = new CommonAdapter<String>(this, R.layout.item_unit, mList) {
            @Override
            protected void convert(ViewHolder holder, String s, int position) {
                holder.setText(R.id.tv_unit, s);
                holder.itemView.setOnClickListener(view -> {
                    if (type.equals("1")) {
                        tv_coal1.setText(s);
                    }
                    if (type.equals("2")) {
                        tv_coal2.setText(s);
                    }
                    if (type.equals("3")) {
                        tv_coal3.setText(s);
                    }

                    bottomView.dismissBottomView();
                });
            }
        };
        rl_list.setLayoutManager(new LinearLayoutManager(this));
        rl_list.setAdapter(unitAdapter);
    }

    /**
     * The boolean array passed to setType enables the year, month, day, hour and minute columns
     * but not seconds.
     */
    private void showTimePicker(String type) {
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                if (type.equals("1")) {
                    tv_arrive_time.setText(getTime(date));
                }
                if (type.equals("2")) {
                    tv_berthing_time.setText(getTime(date));
                }
                // For the two operation times, the duration is recomputed whichever of them is
                // picked second, always passing the finish text first and the start text second to
                // DateUtils.getTime_difference; picking either one again recomputes it from both
                // texts.
                if (type.equals("3")) {
                    tv_operation_time.setText(getTime(date));
                    operationDate = date;
                    if (tv_finish_time.getText().length() > 0) {// 运营结束
                        String timeString = DateUtils.getTime_difference(tv_finish_time.getText().toString(),
                                tv_operation_time.getText().toString());
                        tv_count_name.setText(timeString);
                    }
                }
                if (type.equals("4")) {
                    tv_finish_time.setText(getTime(date));
                    finishDate = date;
                    if (tv_operation_time.getText().length() > 0) {// 运营开始
                        String timeString = DateUtils.getTime_difference(tv_finish_time.getText().toString(),
                                tv_operation_time.getText().toString());
                        tv_count_name.setText(timeString);
                    }

                }
            }
        })
                .setTimeSelectChangeListener(date -> {
                })
                .setType(new boolean[]{true, true, true, true, true, false})
                .setItemVisibleCount(6)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true);
        TimePickerView pvTime = timePickerBuilder.build();
        pvTime.show();
    }

    @Override
    public void customClick(View v) {

    }

    @Override
    protected void init() {
        // Registers this activity as the listener for the right-hand title text.
        setRightTitle("确定","#4478dd");
        setTitle("维护物流");
        setRightTextListener(this);

        // If the intent carries no taskName extra, null is set and the text view shows nothing.
        taskName = getIntent().getStringExtra("taskName");
        tv_task_name.setText(taskName);


    }
}
