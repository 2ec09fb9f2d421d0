/*
 * Drops down a partial-shadow popup that lists transit ports in a two-column grid and reports the
 * user's pick over EventBus. onCreate requests the ports through WorkModel and builds the adapter
 * over the shared list. The response appends port names to that list and refreshes the adapter.
 * Tapping a port posts EventBusPowerData with that name, tapping the "all" view posts empty
 * strings, and both close the popup; defItem records the chosen position so convert can highlight
 * it.
 */
package com.obmetra.goodluck.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obmetra.goodluck.R;
import com.obmetra.goodluck.bean.TransitPortBean;
import com.obmetra.goodluck.bean.TransitPortInfo;
import com.obmetra.goodluck.event.EventBusPowerData;
import com.obmetra.goodluck.http.BaseRestApi;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.WorkModel;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TransitPopupView extends PartShadowPopupView {

    private List<String> list = new ArrayList<>();
    private CommonAdapter<String> commonAdapter;
    private RecyclerView recyclerView;
    /**
     * -1 means nothing has been chosen yet, and convert then leaves each cell's colours as the
     * item layout defines them.
     */
    private int defItem = -1;

    public TransitPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.choose_power_plant_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The response callback calls commonAdapter, which initPower assigns further down this
        // method, so the callback must run after onCreate has finished.
        getDefaultData();
        recyclerView = findViewById(R.id.recyclerview);
        AppCompatTextView tv_all = findViewById(R.id.tv_all);
        initPower();
        tv_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new EventBusPowerData("", ""));
                // 100 is only a value other than -1, so every cell whose position is not 100 is
                // redrawn in the grey unselected style.
                defItem = 100;
                commonAdapter.notifyDataSetChanged();
                dismiss();
            }
        });
    }

    private void getDefaultData() {
        WorkModel workModel = new WorkModel((BaseRestApi api) -> {
            // Rows are added only when filterError returns true; otherwise the list stays as it
            // was.
            if (ApiHelper.filterError(api)){
                TransitPortBean transitPortBean = JSONUtils.getObject(api.responseData, TransitPortBean.class);
                for (TransitPortInfo transitPortInfo : transitPortBean.getRows()){
                    // The adapter wraps this same list, so appending here and the notify below are
                    // what put ports on screen. Each response appends to the list rather than
                    // replacing it.
                    list.add(transitPortInfo.getTransitPort());
                }
                commonAdapter.notifyDataSetChanged();
            }
        });
        workModel.getTransPort("", 30, 1);
    }

    private void initPower() {
        commonAdapter = new CommonAdapter<String>(getContext(), R.layout.item_power_plant, list) {
            @Override
            protected void convert(ViewHolder holder, final String s, final int position) {
                holder.setText(R.id.tv_location, s);
                if (defItem != -1) {
                    if (defItem == position) {
                        holder.setTextColor(R.id.tv_location, getResources().getColor(R.color.color_5276D6));
                        holder.setBackgroundRes(R.id.tv_location, R.drawable.bage_527d6);
                    } else {
                        holder.setTextColor(R.id.tv_location, getResources().getColor(R.color.color_333333));
                        holder.setBackgroundRes(R.id.tv_location, R.drawable.bage_f3f3f3);
                    }
                }

                holder.setOnClickListener(R.id.ll_main, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the cell that is already chosen does nothing: no event is posted
                        // and the popup stays open.
                        if (defItem != position) {
                            setDefSelect(position);
                            EventBus.getDefault().post(new EventBusPowerData("", s));
                            dismiss();
                        }
                    }
                });
            }

            private void setDefSelect(int position) {
                defItem = position;
                notifyDataSetChanged();
            }
        };
        // 设置网格布局管理器
        final GridLayoutManager layoutManager = new GridLayoutManager(this.getContext(), 2) {
            @Override
            public boolean canScrollVertically() {//是否滚动
                return false;
            }
        };
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(commonAdapter);
    }

}
