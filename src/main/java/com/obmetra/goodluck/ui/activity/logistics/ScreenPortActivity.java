/*
 * Shows a filter screen for port stock changes. init fills the three-entry type list and pre-fills
 * begin time, end time and type from the launching intent. OnClick handles taps on the two time
 * boxes, the type box, reset and save. Choices live in the beginTime, endTime and type fields,
 * where type is a code from "1" to "3" rather than the shown label. Save sends them as one
 * EventRefreshPortData on the default EventBus and closes the screen.
 */
package com.obmetra.goodluck.ui.activity.logistics;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.common.utils.DateUtils;
import com.obmetra.goodluck.event.EventRefreshPortData;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ScreenPortActivity extends BaseActivity {
    @BindView(R.id.tv_beginTime)
    AppCompatTextView tv_beginTime;
    @BindView(R.id.tv_endTime)
    AppCompatTextView tv_endTime;
    @BindView(R.id.tv_port_type)
    AppCompatTextView tv_port_type;

    /**
     * Filter state that save posts: each starts as its intent extra and is then replaced by a
     * picker choice or by an empty string on reset. beginTime and endTime stay null if their
     * extras were absent.
     */
    private String beginTime, endTime, type;
    /**
     * Picker labels whose order fixes the index-to-code mapping in OnClick and init, so reordering
     * entries must be matched in both places.
     */
    private List<String> typeList = new ArrayList<>();


    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.tv_beginTime, R.id.tv_endTime, R.id.tv_port_type, R.id.tv_reset, R.id.tv_save})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_beginTime:
                // The select callback writes the same formatted string to the box and the field,
                // so the two stay equal. The change listener is empty, so scrolling the wheels has
                // no effect until a date is confirmed.
                new TimePickerBuilder(this, (date, v1) -> {
                    tv_beginTime.setText (DateUtils.getTimeAll (date));
                    beginTime = DateUtils.getTimeAll (date);
                })
                        .setTimeSelectChangeListener (date -> {

                        })
                        .setType (new boolean[]{true, true, true, true, true, true})// 默认全部显示
                        .setItemVisibleCount (6)
                        .setLineSpacingMultiplier (2.0f)
                        .isAlphaGradient (true)
                        .build ()
                        .show ();
                break;
            case R.id.tv_endTime:
                new TimePickerBuilder(this, (date, v1) -> {
                    tv_endTime.setText (DateUtils.getTimeAll (date));
                    endTime = DateUtils.getTimeAll (date);
                })
                        .setTimeSelectChangeListener (date -> {

                        })
                        .setType (new boolean[]{true, true, true, true, true, true})// 默认全部显示
                        .setItemVisibleCount (6)
                        .setLineSpacingMultiplier (2.0f)
                        .isAlphaGradient (true)
                        .build ()
                        .show ();
                break;
            case R.id.tv_port_type:
                // options1 maps to a code one greater: picking the second label shows
                // typeList.get(1) and sets type to "2".
                OptionsPickerView pvOptions = new OptionsPickerBuilder (mActivity, (options1, options2, options3, v) -> {
                    tv_port_type.setText (typeList.get (options1));
                    if (options1 == 0) {
                        type = "1";
                    } else if (options1 == 1) {
                        type = "2";
                    } else if (options1 == 2) {
                        type = "3";
                    }
                })
                        .build ();
                pvOptions.setPicker (typeList);
                pvOptions.show ();
                break;
            // Values become empty strings, not null, so a save right after reset posts three
            // blanks.
            case R.id.tv_reset:
                type = "";
                endTime = "";
                beginTime = "";
                tv_endTime.setText ("");
                tv_beginTime.setText ("");
                tv_port_type.setText ("");

                break;
            case R.id.tv_save:
                // The filter reaches subscribers of EventRefreshPortData only through this post,
                // since no result intent is set before finish.
                EventBus.getDefault ().post (new EventRefreshPortData (type, beginTime, endTime));
                finish ();

                break;
        }
    }

    @Override
    protected void init() {
        setTitle ("港存变化详情");
        typeList.add ("入库");
        typeList.add ("出库");
        typeList.add ("损耗");

        // A "type" extra is required, because type.equals throws a NullPointerException on null.
        // Any code outside "1" to "3" leaves the type box empty.
        type = getIntent ().getStringExtra ("type");
        beginTime = getIntent ().getStringExtra ("beginTime");
        endTime = getIntent ().getStringExtra ("endTime");

        tv_beginTime.setText (beginTime);
        tv_endTime.setText (endTime);
        if (type.equals ("1")) {
            tv_port_type.setText ("入库");
        } else if (type.equals ("2")) {
            tv_port_type.setText ("出库");
        } else if (type.equals ("3")) {
            tv_port_type.setText ("损耗");
        } else {
            tv_port_type.setText ("");
        }

    }

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_screen_port;
    }
}
