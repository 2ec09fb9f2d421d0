/*
 * Shows a filter screen for in-transit stock changes with a begin and end time, a two-way status
 * toggle and a shipping unit. init fills these from the launching intent. OnClick runs the time
 * pickers, sets status to "1" or "2" while recolouring the two status boxes, and clears everything
 * on reset. On save it posts status, the times and the unit box's current text as an
 * EventRefreshInTransitData, then closes the screen. The unit comes from ChooseUnitActivity:
 * chooseUnit starts it for a result with request code 123, and onActivityResult reads the result
 * back. status, beginTime and endTime are kept in fields, while the unit lives only in the text
 * box.
 */
package com.obmetra.goodluck.ui.activity.logistics;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.common.utils.DateUtils;
import com.obmetra.goodluck.event.EventRefreshInTransitData;
import com.obmetra.goodluck.ui.activity.task.ChooseUnitActivity;

import org.greenrobot.eventbus.EventBus;

public class ScreenTransitActivity extends BaseActivity {
    @BindView(R.id.tv_beginTime)
    AppCompatTextView tv_beginTime;
    @BindView(R.id.tv_endTime)
    AppCompatTextView tv_endTime;
    @BindView(R.id.tv_status_1)
    AppCompatTextView tv_status_1;
    @BindView(R.id.tv_status_2)
    AppCompatTextView tv_status_2;
    @BindView(R.id.tv_bidder_unit)
    AppCompatTextView tv_bidder_unit;

    /**
     * Filter state posted on save. status is "1", "2", or empty after reset. beginTime and endTime
     * stay null if their extras were absent.
     */
    private String beginTime, endTime, status;


    /**
     * Passes type and unittype through to ChooseUnitActivity. Request code 123 must match the
     * check in onActivityResult, or the chosen unit is ignored.
     */
    private void chooseUnit(String type, String unittypes) {
        Intent intent = new Intent (ScreenTransitActivity.this, ChooseUnitActivity.class);
        intent.putExtra ("type", type);
        intent.putExtra ("unittype", unittypes);
        startActivityForResult (intent, 123);
    }


    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.tv_beginTime, R.id.tv_endTime, R.id.tv_status_1, R.id.tv_status_2, R.id.tv_bidder_unit, R.id.tv_reset, R.id.tv_save})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_beginTime:
                // Confirming writes one formatted string to both box and field. The empty change
                // listener ignores wheel movement before confirmation.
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
            case R.id.tv_bidder_unit:
                // "1" is the value onActivityResult expects under the result's "type" extra before
                // it fills this box.
                chooseUnit ("1", "");
                break;
            // Selecting one status always paints the other as unselected, so at most one box looks
            // highlighted. Tapping the highlighted box again only repaints it.
            case R.id.tv_status_1:
                status = "1";
                tv_status_1.setTextColor (getResources ().getColor (R.color.color_5276D6));
                tv_status_1.setBackgroundDrawable (getResources ().getDrawable (R.drawable.bage_527d6));
                tv_status_2.setTextColor (getResources ().getColor (R.color.color_333333));
                tv_status_2.setBackgroundDrawable (getResources ().getDrawable (R.drawable.bage_f3f3f3));
                break;
            case R.id.tv_status_2:
                status = "2";
                tv_status_1.setTextColor (getResources ().getColor (R.color.color_333333));
                tv_status_1.setBackgroundDrawable (getResources ().getDrawable (R.drawable.bage_f3f3f3));
                tv_status_2.setTextColor (getResources ().getColor (R.color.color_5276D6));
                tv_status_2.setBackgroundDrawable (getResources ().getDrawable (R.drawable.bage_527d6));
                break;
            // Status and both times become empty strings, both status boxes take the unselected
            // colours, and the unit box is cleared, so a following save posts four blanks.
            case R.id.tv_reset:
                status = "";
                tv_status_1.setTextColor (getResources ().getColor (R.color.color_333333));
                tv_status_1.setBackgroundDrawable (getResources ().getDrawable (R.drawable.bage_f3f3f3));
                tv_status_2.setTextColor (getResources ().getColor (R.color.color_333333));
                tv_status_2.setBackgroundDrawable (getResources ().getDrawable (R.drawable.bage_f3f3f3));
                endTime = "";
                beginTime = "";
                tv_endTime.setText ("");
                tv_beginTime.setText ("");
                tv_bidder_unit.setText ("");
                break;
            case R.id.tv_save:
                // The unit is read from the box's text, not a field, so whatever init,
                // onActivityResult or reset last wrote is what gets posted.
                EventBus.getDefault ().post (new EventRefreshInTransitData (status, beginTime, endTime, tv_bidder_unit.getText ().toString ()));
                finish ();

                break;

        }
    }

    @Override
    protected void init() {
        setTitle ("在途库存变化详情");
        // A "status" extra is required, because status.equals throws a NullPointerException on
        // null. Any value other than "1" or "2" shows both boxes unselected.
        status = getIntent ().getStringExtra ("status");
        beginTime = getIntent ().getStringExtra ("beginTime");
        endTime = getIntent ().getStringExtra ("endTime");

        // The shipperName extra pre-fills the unit box, and that text is what save posts if no new
        // unit is chosen.
        tv_bidder_unit.setText (getIntent ().getStringExtra ("shipperName"));
        tv_beginTime.setText (beginTime);
        tv_endTime.setText (endTime);
        // Uses the same colour pairs as the OnClick branches: the chosen box gets color_5276D6 on
        // bage_527d6, and the other gets color_333333 on bage_f3f3f3.
        if (status.equals ("1")) {
            tv_status_1.setTextColor (getResources ().getColor (R.color.color_5276D6));
            tv_status_1.setBackgroundDrawable (getResources ().getDrawable (R.drawable.bage_527d6));
            tv_status_2.setTextColor (getResources ().getColor (R.color.color_333333));
            tv_status_2.setBackgroundDrawable (getResources ().getDrawable (R.drawable.bage_f3f3f3));
        } else if (status.equals ("2")) {
            tv_status_1.setTextColor (getResources ().getColor (R.color.color_333333));
            tv_status_1.setBackgroundDrawable (getResources ().getDrawable (R.drawable.bage_f3f3f3));
            tv_status_2.setTextColor (getResources ().getColor (R.color.color_5276D6));
            tv_status_2.setBackgroundDrawable (getResources ().getDrawable (R.drawable.bage_527d6));
        } else {
            tv_status_1.setTextColor (getResources ().getColor (R.color.color_333333));
            tv_status_1.setBackgroundDrawable (getResources ().getDrawable (R.drawable.bage_f3f3f3));
            tv_status_2.setTextColor (getResources ().getColor (R.color.color_333333));
            tv_status_2.setBackgroundDrawable (getResources ().getDrawable (R.drawable.bage_f3f3f3));
        }
    }


    /**
     * Only the request code and a non-null data intent are tested, not resultCode. data must carry
     * a "type" extra, since switching on a null String throws a NullPointerException.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult (requestCode, resultCode, data);
        if (requestCode == 123 && data != null) {
            // Only type "1" has a case; any other type leaves the unit box unchanged.
            switch (data.getStringExtra ("type")) {
                case "1"://发货单位
                    tv_bidder_unit.setText (data.getStringExtra ("comp"));
                    break;

            }
        }
    }

    @Override
    protected int getContentResourseId() {
        // This layout holds the status pair and unit box, unlike the layout shared by the port and
        // steel screens.
        return R.layout.activity_screen_transit;
    }
}
