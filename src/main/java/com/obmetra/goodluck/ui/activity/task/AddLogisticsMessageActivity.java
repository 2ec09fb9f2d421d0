/*
 * Form for picking a coal name and six timestamps. Tapping the coal field fetches the name list
 * once, caches it in `mList` and shows it in a bottom sheet; the chosen name is written into
 * `tv_coal`. Each time field opens a date-time picker. `OnClick` passes a code from "1" to "6",
 * and `showTimePicker` uses that code to choose which field receives the formatted result. `init`
 * picks one of two titles depending on whether a "flow" parcelable extra is present and reads the
 * "id" extra.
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
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.bean.CoalBean;
import com.obmetra.goodluck.bean.LogisticsBean;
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

public class AddLogisticsMessageActivity extends BaseActivity implements HeaderBar.OnCustonClickListener {


    @BindView(R.id.tv_coal)
    AppCompatTextView tv_coal;

    @BindView(R.id.tv_install_time)
    AppCompatTextView tv_install_time;

    @BindView(R.id.tv_install_properly_time)
    AppCompatTextView tv_install_properly_time;

    @BindView(R.id.tv_sail_time)
    AppCompatTextView tv_sail_time;

    @BindView(R.id.tv_arrival_port_time)
    AppCompatTextView tv_arrival_port_time;

    @BindView(R.id.tv_unmount_time)
    AppCompatTextView tv_unmount_time;

    @BindView(R.id.tv_empty_time)
    AppCompatTextView tv_empty_time;
    private String bizShipId;
    /**
     * Cache of coal names. It is fetched only while empty, so later taps reuse it. An empty
     * response leaves it empty, so the next tap fetches again.
     */
    private List<String> mList = new ArrayList<>();
    private LogisticsBean logisticsBean;

    /**
     * Shows the cached names at once, or requests them first and then shows the sheet from the
     * callback.
     */
    private void getCoal() {
        if (mList.size() > 0) {
            showChoosePoto();
        } else {
            new BusinessModel(api -> {
                // Skips the update when the screen is already destroyed.
                if (isDestroy) return;
                if (ApiHelper.filterError(api)) {
                    List<String> data = JSONUtils.getObject(api.responseData, CoalBean.class).getData();
                    mList.clear();
                    mList.addAll(data);
                    showChoosePoto();
                }
            }).getCoalList();
        }
    }

    /**
     * Formats to minute precision on a 24-hour clock, using the default locale and time zone
     * because none is given.
     */
    private String getTime(Date date) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return formatter.format(date);
    }

    /**
     * Builds a new bottom sheet and adapter on every call, over the shared `mList`. Picking a row
     * writes that string into `tv_coal` and dismisses the sheet.
     */
    private void showChoosePoto() {
        BottomView bottomView = new BottomView(this, R.style.BottomScheme, R.layout.layout_choose_unit);
        bottomView.setAnimation(R.style.AnimationBottomFade);
        bottomView.showBottomView(true);
        RecyclerView recyclerView = bottomView.getView().findViewById(R.id.rl_list);
        CommonAdapter adapter = new CommonAdapter<String>(this, R.layout.item_unit, mList) {
            @Override
            protected void convert(ViewHolder holder, String s, int i) {
                holder.setText(R.id.tv_unit, s);
                holder.itemView.setOnClickListener(v -> {
                    tv_coal.setText(s);
                    bottomView.dismissBottomView();
                });
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    private void showTimePicker(String type) {
        // The code in `type` chooses the target field, and a code outside "1" to "6" updates
        // nothing. The `setType` array enables year, month, day, hour and minute and hides
        // seconds, which matches the "yyyy-MM-dd HH:mm" pattern of `getTime`.
        new TimePickerBuilder(this, (date, v) -> {
            //选中事件回调
            if (type.equals("1")) {
                tv_install_time.setText(getTime(date));
            }
            // These checks are independent ifs, but at most one matches because the codes are
            // distinct.
            if (type.equals("2")) {
                tv_install_properly_time.setText(getTime(date));
            }
            if (type.equals("3")) {
                tv_sail_time.setText(getTime(date));
            }
            if (type.equals("4")) {
                tv_arrival_port_time.setText(getTime(date));
            }
            if (type.equals("5")) {
                tv_unmount_time.setText(getTime(date));
            }
            if (type.equals("6")) {
                tv_empty_time.setText(getTime(date));
            }
        }).setTimeSelectChangeListener(date -> {

        }).setType(new boolean[]{true, true, true, true, true, false})
                .setItemVisibleCount(6)
                .setLineSpacingMultiplier(2f)
                .isAlphaGradient(true)
                .build()
                .show();
    }

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_add_logistics;
    }

    /**
     * The six time views map in order to picker codes "1" to "6". Each code must match the branch
     * in `showTimePicker` that writes back to the same view.
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.tv_coal, R.id.tv_install_time, R.id.tv_install_properly_time, R.id.tv_sail_time, R.id.tv_arrival_port_time, R.id.tv_unmount_time, R.id.tv_empty_time})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_coal:
                getCoal();
                break;
            case R.id.tv_install_time:
                showTimePicker("1");
                break;
            case R.id.tv_install_properly_time:
                showTimePicker("2");
                break;
            case R.id.tv_sail_time:
                showTimePicker("3");
                break;
            case R.id.tv_arrival_port_time:
                showTimePicker("4");
                break;
            case R.id.tv_unmount_time:
                showTimePicker("5");
                break;
            case R.id.tv_empty_time:
                showTimePicker("6");
                break;
        }
    }

    /**
     * `setRightTextListener` routes taps on the header's right text to `customClick`.
     */
    @Override
    protected void init() {
        setRightTitle("保存", "#4478dd");
        // The presence of the "flow" extra alone decides between the edit title and the add title.
        logisticsBean = getIntent().getParcelableExtra("flow");
        if (logisticsBean != null) {
            setTitle("修改江轮物流");
        } else {
            setTitle("添加江轮物流");
        }
        setRightTextListener(this);
        // Read from the "id" extra.
        bizShipId = getIntent().getStringExtra("id");
    }

    @Override
    public void customClick(View view) {

    }
}
