/*
 * Drop-down popup offering five fixed payment types in a two-column grid; it reports the pick
 * through EventBus as an id and a label. onCreate fills the list, builds the adapter over it, then
 * wires the "all" button. The list is filled before the adapter exists, so the first draw already
 * shows all five. defItem tracks the highlighted row, and -1 means nothing has been picked yet.
 */
package com.obmetra.goodluck.popup;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obmetra.goodluck.R;
import com.obmetra.goodluck.bean.PowerListInfo;
import com.obmetra.goodluck.event.EventBusPowerData;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PaymentStatePopupView extends PartShadowPopupView {
    private RecyclerView recyclerView;
    private int defItem = -1;

    public PaymentStatePopupView(@NonNull Context context) {
        super(context);
    }

    private AppCompatTextView tv_all;
    private List<PowerListInfo> list = new ArrayList<>();
    private CommonAdapter<PowerListInfo> commonAdapter;


//(1：定金、2：开航费、3：滞期费、4：尾款、5：其他费用）


    private void getDefaultData() {
        // The ids "1" to "5" are strings and are sent unchanged as the event's id when a row is
        // tapped.
        PowerListInfo power1 = new PowerListInfo("1", "定金");
        PowerListInfo power2 = new PowerListInfo("2", "开航费");
        PowerListInfo power3 = new PowerListInfo("3", "滞期费");
        PowerListInfo power4 = new PowerListInfo("4", "尾款");
        PowerListInfo power5 = new PowerListInfo("5", "其他费用");

        list.add(power1);
        list.add(power2);
        list.add(power3);
        list.add(power4);
        list.add(power5);
    }

    private void initPower() {
        commonAdapter = new CommonAdapter<PowerListInfo>(getContext(), R.layout.item_power_plant, list) {
            @Override
            protected void convert(ViewHolder holder, PowerListInfo c, int position) {
                holder.setText(R.id.tv_location, c.getComName());

                // While defItem is -1 no style is applied, so rows keep their layout defaults.
                // After any choice each row is styled explicitly, so recycled views don't carry a
                // stale highlight.
                if (defItem != -1) {
                    if (defItem == position) {
                        holder.setTextColor(R.id.tv_location, getResources().getColor(R.color.color_5276D6));
                        holder.setBackgroundRes(R.id.tv_location, R.drawable.bage_527d6);
                    } else {
                        holder.setTextColor(R.id.tv_location, getResources().getColor(R.color.color_333333));
                        holder.setBackgroundRes(R.id.tv_location, R.drawable.bage_f3f3f3);
                    }
                }
                holder.setOnClickListener(R.id.ll_main, view -> {
                    // A repeat tap on the highlighted row is ignored and leaves the popup open.
                    if (defItem != position) {
                        setDefSelect(position);
                        // Subscribers to EventBusPowerData receive the payment id and label here.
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
                // Rebinding all rows moves the highlight. For example, tapping the third type sets
                // defItem to 2, so index 2 is restyled as selected and the rest as unselected.
                defItem = position;
                notifyDataSetChanged();
            }

        };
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
        // "All" sends an empty id with the label 全部.
        tv_all.setOnClickListener(view -> {
            //全部
            EventBus.getDefault().post(new EventBusPowerData("", "全部"));
            // 10 is past the last index, 4, so afterwards no row is highlighted and every type can
            // be picked again.
            defItem = 10;
            commonAdapter.notifyDataSetChanged();
            dismiss();
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.choose_power_plant_popup;
    }

}
