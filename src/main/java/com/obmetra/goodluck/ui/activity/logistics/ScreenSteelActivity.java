/*
 * Shows a filter screen for steel mill stock changes. It reuses the port screen's layout and
 * relabels it in init: the type box gets a new hint, the title line new text, and the picker list
 * two entries. OnClick handles the two time boxes, the type box, reset and save. Choices are kept
 * in beginTime, endTime and type, where type is the code "1" or "2". Save posts them as an
 * EventRefreshPortData, the same event class the port screen posts, and closes the screen.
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

public class ScreenSteelActivity extends BaseActivity {
    @BindView(R.id.tv_beginTime)
    AppCompatTextView tv_beginTime;
    @BindView(R.id.tv_endTime)
    AppCompatTextView tv_endTime;
    @BindView(R.id.tv_port_type)
    AppCompatTextView tv_port_type;
    @BindView(R.id.tv_type_title)
    AppCompatTextView tv_type_title;

    /**
     * Filter state posted on save: first the extras, then picker choices, then empty strings after
     * reset. beginTime and endTime stay null if their extras were absent.
     */
    private String beginTime, endTime, type;
    /**
     * Two labels whose positions decide the codes: index 0 becomes "1" and index 1 becomes "2".
     */
    private List<String> typeList = new ArrayList<>();


    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.tv_beginTime, R.id.tv_endTime, R.id.tv_port_type, R.id.tv_reset, R.id.tv_save})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_beginTime:
                // Confirming a date writes one formatted string to both box and field. The empty
                // change listener means wheel movement alone changes nothing.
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
                // With two entries, options1 is 0 or 1, so the two branches cover every pick.
                // Choosing the second label sets type to "2".
                OptionsPickerView pvOptions = new OptionsPickerBuilder (mActivity, (options1, options2, options3, v) -> {
                    tv_port_type.setText (typeList.get (options1));
                    if (options1 == 0) {
                        type = "1";
                    } else if (options1 == 1) {
                        type = "2";
                    }
                })
                        .build ();
                pvOptions.setPicker (typeList);
                pvOptions.show ();
                break;
            // A save right after reset posts these empty strings, not null.
            case R.id.tv_reset:
                type = "";
                endTime = "";
                beginTime = "";
                tv_endTime.setText ("");
                tv_beginTime.setText ("");
                tv_port_type.setText ("");

                break;
            case R.id.tv_save:
                // Subscribers receive this screen's filter through the same event class as the
                // port screen, so the class alone does not tell the two apart.
                EventBus.getDefault ().post (new EventRefreshPortData (type, beginTime, endTime));
                finish ();

                break;
        }
    }

    @Override
    protected void init() {
        setTitle ("钢厂库存变化详情");
        // Relabelling happens in code because the layout is shared with the port screen.
        tv_port_type.setHint ("请选择钢厂库存类型");
        tv_type_title.setText ("钢厂库存类型");
        typeList.add ("入库");
        typeList.add ("消耗");

        // A "type" extra is required, since type.equals throws on null. Any code other than "1" or
        // "2" leaves the box empty.
        type = getIntent ().getStringExtra ("type");
        beginTime = getIntent ().getStringExtra ("beginTime");
        endTime = getIntent ().getStringExtra ("endTime");

        tv_beginTime.setText (beginTime);
        tv_endTime.setText (endTime);
        if (type.equals ("1")) {
            tv_port_type.setText ("入库");
        } else if (type.equals ("2")) {
            tv_port_type.setText ("消耗");
        } else {
            tv_port_type.setText ("");
        }

    }

    @Override
    protected int getContentResourseId() {
        // This is the port screen's layout, which is why the hint and tv_type_title are set in
        // init.
        return R.layout.activity_screen_port;
    }
}
