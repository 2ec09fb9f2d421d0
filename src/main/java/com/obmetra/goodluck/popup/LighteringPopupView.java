/*
 * Drop-down popup that fetches names from the network, shows them in a two-column grid and reports
 * a tap through EventBus. onCreate starts the request, finds the grid, wires the "all" button and
 * builds the adapter over the shared list. The response later appends names to that list and
 * refreshes the adapter. defItem holds the highlighted row: -1 means nothing has been picked, and
 * any other value highlights the row with that index.
 */
package com.obmetra.goodluck.popup;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obmetra.goodluck.R;
import com.obmetra.goodluck.bean.TransitPortBean;
import com.obmetra.goodluck.bean.TransitPortInfo;
import com.obmetra.goodluck.event.EventBusLighteringData;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.WorkModel;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LighteringPopupView extends PartShadowPopupView {
    private CommonAdapter<String> commonAdapter;
    private List<String> list = new ArrayList<>();
    private RecyclerView recyclerView;
    /**
     * At -1 the rows keep their layout's default styling. Any other value styles every row as
     * either selected or unselected.
     */
    private int defItem = -1;

    public LighteringPopupView(@NonNull Context context) {
        super(context);
    }


    private void getDefaultData() {
        WorkModel workModel = new WorkModel(api -> {
            // Only a response that passes the error filter is parsed. Otherwise the grid stays
            // empty.
            if (ApiHelper.filterError(api)) {
                TransitPortBean transitPortBean = JSONUtils.getObject(api.responseData, TransitPortBean.class);
                List<TransitPortInfo> rows = transitPortBean.getRows();
                // Names are appended without clearing, so the list grows by one entry per returned
                // row.
                for (TransitPortInfo info:rows){
                    list.add(info.getName());
                }
                Log.e(" list7777", list.size() +"");
                commonAdapter.notifyDataSetChanged();
            }
        });

        workModel.getLighting("",30,1);
    }

    private void initPower() {
        commonAdapter = new CommonAdapter<String>(getContext(), R.layout.item_power_plant, list) {
            @Override
            protected void convert(ViewHolder holder, String c, int position) {
                holder.setText(R.id.tv_location, c);

                // Both branches set the colour and the background, so a recycled row never keeps
                // the selected look from its previous position.
                if (defItem!=-1){
                    if (defItem == position){
                        holder.setTextColor(R.id.tv_location,getResources().getColor(R.color.color_5276D6));
                        holder.setBackgroundRes(R.id.tv_location,R.drawable.bage_527d6);
                    }else{
                        holder.setTextColor(R.id.tv_location,getResources().getColor(R.color.color_333333));
                        holder.setBackgroundRes(R.id.tv_location,R.drawable.bage_f3f3f3);
                    }
                }
                holder.setOnClickListener(R.id.ll_main, view -> {
                    // Tapping the row that is already highlighted does nothing and keeps the popup
                    // open.
                    if (defItem!=position){
                        setDefSelect(position);
                        // The first event field is left empty and the second carries the tapped
                        // name.
                        EventBus.getDefault().post(new EventBusLighteringData("",c));
                        dismiss();
                    }
                });
            }

            /**
             * 设置点击后缺省值
             * @param position
             */
            private void setDefSelect(int position) {
                defItem = position;
                notifyDataSetChanged();
            }

        };
        // The grid itself never scrolls vertically. Two names share each row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerView.setAdapter(commonAdapter);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        getDefaultData();
        recyclerView = findViewById(R.id.recyclerview);
        AppCompatTextView tvAll = findViewById(R.id.tv_all);
        // Choosing "all" posts the same event type with both fields empty.
        tvAll.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //全部
                EventBus.getDefault().post(new EventBusLighteringData("",""));
                // 100 matches no row unless more than 100 names are loaded. So after "all" is
                // chosen, rows show the unselected style and any name can be picked again.
                defItem=100;
                commonAdapter.notifyDataSetChanged();
                dismiss();
            }
        });
        initPower();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.choose_power_plant_popup;
    }

}
