/*
 * Screen for choosing filter values and handing them back through EventBus: a receiving company
 * from a server-loaded list, one of four inspection types, a year-month date and free ship text.
 * init requests the company list and builds two two-column grids whose click handlers store the
 * picked index and value. It also wires the date view to a picker. The choices are held in
 * defItem/receiveCo and defItem1/ciqType until the right header text is tapped. customClick then
 * posts them all in one event and closes the screen.
 */
package com.obmetra.goodluck.ui.activity.jiangxi;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.bean.PowerListBean;
import com.obmetra.goodluck.bean.PowerListInfo;
import com.obmetra.goodluck.common.utils.DateUtils;
import com.obmetra.goodluck.common.utils.HeaderBar;
import com.obmetra.goodluck.event.EventScreenNumData;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.ReportModel;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NumQualityScreenActivity extends BaseActivity implements HeaderBar.OnCustonClickListener{
    @BindView(R.id.rv_receiver)
    RecyclerView rv_receiver;
    @BindView(R.id.rv_type)
    RecyclerView rv_type;
    @BindView(R.id.tv_plan_date)
    AppCompatTextView tv_plan_date;
    @BindView(R.id.ed_ship)
    AppCompatEditText ed_ship;
    /**
     * Adapter over list; the response callback in getDefaultData appends to list and refreshes
     * through this adapter.
     */
    private CommonAdapter<PowerListInfo> commonAdapter;

    private List<PowerListInfo> list = new ArrayList<>();

    private List<String> typeList = new ArrayList<>();
    private CommonAdapter<String> typeAdapter;

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_num_screen;
    }

    /**
     * Index of the highlighted company, -1 while none is chosen. While it is -1, convert sets
     * neither highlight nor normal colors, so rows keep the layout's own look.
     */
    private int defItem = -1;

    /**
     * Same role as defItem, for the type grid.
     */
    private int defItem1 = -1;

    /**
     * comId of the picked company; it stays empty if the user saves without picking and is sent as
     * is.
     */
    private String receiveCo = "";

    /**
     * Type code derived from the tapped position; empty until a type is tapped.
     */
    private String ciqType = "";


    @Override
    protected void init() {
        setTitle("数质量");
        setRightTitle("保存", "#4478dd");
        // Routes taps on the right header text to customClick.
        setRightTextListener(this);
        // Requests the companies; the response callback refreshes commonAdapter, which initPower
        // creates on the next line.
        getDefaultData();
        initPower();
        initType();
        // The type strings are added after initType has handed typeList to the adapter, so the
        // notify call below is what makes the grid show them. Their order also fixes the codes put
        // in ciqType: the first entry gives "50".
        typeList.add("北方港商检");
        typeList.add("中转港商检");
        typeList.add("目的港商检");
        typeList.add("电厂化验");
        typeAdapter.notifyDataSetChanged();

        // Tapping the date opens a picker with only year and month wheels (the first two setType
        // flags) and six visible rows. The chosen date is written into tv_plan_date as formatted
        // by DateUtils.getTimeMouth, and that text is what customClick sends.
        tv_plan_date.setOnClickListener(view-> new TimePickerBuilder(mActivity, (date, v) -> {
            tv_plan_date.setText(DateUtils.getTimeMouth(date));
        })
                .setTimeSelectChangeListener(date -> {
                })
                .setType(new boolean[]{true,true, false, false, false, false})
                .setItemVisibleCount(6)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .build()
                .show());



    }




    private void getDefaultData() {
        ReportModel reportModel = new ReportModel(baseApi -> {
            // Only a response that passes ApiHelper.filterError is parsed; otherwise list is left
            // unchanged. addAll appends to whatever list already holds.
            if (ApiHelper.filterError(baseApi)) {
                PowerListBean dailyReportBean = JSONUtils.getObject(baseApi.responseData, PowerListBean.class);
                list.addAll(dailyReportBean.getData());
                commonAdapter.notifyDataSetChanged();

            }
        });
        reportModel.getPowerList();

    }

    private void initPower() {
        commonAdapter = new CommonAdapter<PowerListInfo>(this,R.layout.item_power_plant,list) {
            @Override
            protected void convert(ViewHolder holder, PowerListInfo powerListInfo,final int position) {
                holder.setText(R.id.tv_location,powerListInfo.getComName());

                if (defItem != -1){
                    if (defItem == position){
                        holder.setTextColor(R.id.tv_location,getResources().getColor(R.color.color_5276D6));
                        holder.setBackgroundRes(R.id.tv_location,R.drawable.bage_527d6);
                    }else {
                        holder.setTextColor(R.id.tv_location,getResources().getColor(R.color.color_333333));
                        holder.setBackgroundRes(R.id.tv_location,R.drawable.bage_f3f3f3);
                    }
                }
                holder.setOnClickListener(R.id.ll_main,view -> {
                    // Tapping the row that is already selected does nothing; any other row moves
                    // the highlight and records that company's comId.
                    if (defItem != position){
                        setDefSelect(position);
                        receiveCo = powerListInfo.getComId();
                    }

                });


            }

            /**
             * @Type int
             * @Desc 设置默认位置
             */
            private void setDefSelect(int position) {
                // Storing the index and redrawing every row lets each row compare itself with
                // defItem again, so the old highlight clears and the new one appears.
                defItem = position;
                notifyDataSetChanged();

            }
        };
        // Two columns; vertical scrolling is switched off so the grid does not scroll by itself
        // inside the screen.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rv_receiver.setLayoutManager(layoutManager);
        rv_receiver.setAdapter(commonAdapter);
    }
    private void initType() {
        typeAdapter = new CommonAdapter<String>(this,R.layout.item_power_plant,typeList) {
            @Override
            protected void convert(ViewHolder holder, String type, final int position) {
                holder.setText(R.id.tv_location,type);

                if (defItem1 != -1){
                    if (defItem1 == position){
                        holder.setTextColor(R.id.tv_location,getResources().getColor(R.color.color_5276D6));
                        holder.setBackgroundRes(R.id.tv_location,R.drawable.bage_527d6);
                    }else {
                        holder.setTextColor(R.id.tv_location,getResources().getColor(R.color.color_333333));
                        holder.setBackgroundRes(R.id.tv_location,R.drawable.bage_f3f3f3);
                    }
                }
                holder.setOnClickListener(R.id.ll_main,view -> {
                    if (defItem1 != position){
                        setDefSelect(position);

                        // Integer addition runs before string concatenation, so position 0 gives
                        // "50", 1 gives "51", and the fourth type gives "53".
                        ciqType = position + 50 + "";
                    }

                });


            }

            /**
             * @Type int
             * @Desc 设置默认位置
             */
            private void setDefSelect(int position) {
                defItem1 = position;
                notifyDataSetChanged();

            }
        };
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rv_type.setLayoutManager(layoutManager);
        rv_type.setAdapter(typeAdapter);
    }


    @Override
    public void customClick(View view) {
        // Sends date text, company id, ship text and type code in that order; an unpicked company
        // or type goes as an empty string. finish closes the screen right after posting, so only
        // subscribers already registered with EventBus receive the event.
        EventBus.getDefault().post(new EventScreenNumData(tv_plan_date.getText().toString(),receiveCo,ed_ship.getText().toString(),ciqType));
        finish();

    }
}
