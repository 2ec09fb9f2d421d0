/*
 * Drop-down popup that lists entries fetched from a report endpoint in a two-column grid; it
 * reports a pick, or "all", through EventBus. onCreate issues the request, finds the views, builds
 * the adapter over the shared list, then wires the "all" button. The response appends to that list
 * and refreshes the adapter. defItem holds the highlighted index, and -1 means nothing has been
 * picked yet.
 */
package com.obmetra.goodluck.popup;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obmetra.goodluck.R;
import com.obmetra.goodluck.bean.PowerListBean;
import com.obmetra.goodluck.bean.PowerListInfo;
import com.obmetra.goodluck.event.EventBusPowerData;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.ReportModel;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PowerPlantPopupView extends PartShadowPopupView {
    private RecyclerView recyclerView;
    private AppCompatTextView tv_all;
    private List<PowerListInfo> list = new ArrayList<>();
    private CommonAdapter<PowerListInfo> commonAdapter;
    private int defItem = -1;

    public PowerPlantPopupView(@NonNull Context context) {
        super(context);
    }


    private void getDefaultData() {
        ReportModel reportModel = new ReportModel(api -> {
            // Rows come from the parsed bean's data list only when the response passes the error
            // filter. A failed call leaves the grid empty.
            if (ApiHelper.filterError(api)) {
                PowerListBean powerListBean = JSONUtils.getObject(api.responseData, PowerListBean.class);
                // addAll appends, so the list keeps any rows already in it.
                list.addAll(powerListBean.getData());
                commonAdapter.notifyDataSetChanged();
            }
        });
        reportModel.getPowerList();
    }

    private void initPower() {
        commonAdapter = new CommonAdapter<PowerListInfo>(getContext(), R.layout.item_power_plant, list) {
            @Override
            protected void convert(ViewHolder holder, PowerListInfo c, int position) {
                holder.setText(R.id.tv_location, c.getComName());

                // Once a choice exists, both styles are set explicitly on every bind, so a
                // recycled row can't keep another position's highlight.
                if (defItem != -1) {
                    if (defItem == position) {
                        holder.setTextColor(R.id.tv_location, getResources().getColor(R.color.color_5276D6));
                        holder.setBackgroundRes(R.id.tv_location, R.drawable.bage_527d6);
                    } else {
                        holder.setTextColor(R.id.tv_location, getResources().getColor(R.color.color_333333));
                        holder.setBackgroundRes(R.id.tv_location, R.drawable.bage_f3f3f3);
                    }
                }
                // 电厂
                holder.setOnClickListener(R.id.ll_main, view -> {
                    // Tapping the highlighted entry again does nothing and keeps the popup open.
                    if (defItem != position) {
                        setDefSelect(position);
                        // The event carries the entry's id and name. "All" uses the same event
                        // type with an empty id.
                        EventBus.getDefault().post(new EventBusPowerData(c.getComId(), c.getComName()));
                        dismiss();
                    }
                });
            }

            /**
             * 设置点击后缺省值
             * @param position
             */
            private void setDefSelect(int position) {
                // For example, tapping the second entry sets defItem to 1, and the full refresh
                // restyles index 1 as selected and all others as unselected.
                defItem = position;
                notifyDataSetChanged();
            }

        };
        // Vertical scrolling is switched off on the grid itself. It lays out two entries per row.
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
        tv_all = findViewById(R.id.tv_all);

        initPower();
        tv_all.setOnClickListener(view -> {
            //全部
            EventBus.getDefault().post(new EventBusPowerData("", "全部"));
            // -2 matches no row, so all rows show the unselected style and every plant stays
            // selectable.
            defItem = -2;
            commonAdapter.notifyDataSetChanged();
            dismiss();
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.choose_power_plant_popup;
    }

}
