/*
 * Shows a popup with provinces on the left and the selected province's entries on the right, both
 * loaded from the getDict response. Tapping a province refills cityShowList, the list the right
 * adapter holds, and tapping an entry posts its text as an EventBusLocation and dismisses the
 * popup. An EventBusReset returns the popup to the first province with no entry highlighted. The
 * popup registers for that event in onCreate and unregisters in onDestroy.
 */
package com.obmetra.goodluck.wiget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obmetra.goodluck.R;
import com.obmetra.goodluck.bean.ChooseBean;
import com.obmetra.goodluck.event.EventBusLocation;
import com.obmetra.goodluck.event.EventBusReset;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.ReportModel;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CustomLocationPopupView extends PartShadowPopupView {
    RecyclerView provinceRecyclerView;
    RecyclerView cityRecyclerView;
    CommonAdapter<String> provinceAdapter;
    CommonAdapter<String> cityAdapter;

    /**
     * Backs the left adapter, so it is filled in place.
     */
    private List<String> provinceList = new ArrayList<>();
    private List<String> cityShowList = new ArrayList<>();
    /**
     * Entries per province, indexed like provinceList, so a tap position picks the matching
     * entries.
     */
    private List<List<String>> cityList = new ArrayList<>();
    /**
     * Highlighted entry in the right list; -1 means none, so every row gets the plain color.
     */
    private int cityInt = -1;
    private int defItem = 0;

    public CustomLocationPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        getDefaultData();
        // Guarded because EventBus throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        provinceRecyclerView = findViewById(R.id.rl_province);
        cityRecyclerView = findViewById(R.id.rl_city);
        initProvince();
        initCity();
    }

    /**
     * Needs loaded data: cityList.get(0) throws on an empty list, as it is before the response
     * arrives or when it has no provinces.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Subscribe
    public void Reset(EventBusReset event) {
        defItem = 0;
        cityInt = -1;
        cityShowList.clear();
        cityShowList.addAll(cityList.get(0));
        provinceAdapter.notifyDataSetChanged();
        cityAdapter.notifyDataSetChanged();
    }

    private void getDefaultData() {
        ReportModel model = new ReportModel(api -> {
            if (ApiHelper.filterError(api)) {
                ChooseBean data = JSONUtils.getObject(api.responseData, ChooseBean.class);
                // provinceList starts empty, so after this loop its size equals portList's size
                // and the next loop indexes portList safely, keeping both lists on the same
                // positions.
                for (int i = 0; i < data.getPortList().size(); i++) {
                    provinceList.add(data.getPortList().get(i).getSheng());
                }
                for (int i = 0; i < provinceList.size(); i++) {
                    cityList.add(data.getPortList().get(i).getPort());
                }
                // the first province's cities are shown by default
                if (!cityList.isEmpty()) {
                    cityShowList.addAll(cityList.get(0));
                }

                provinceAdapter.notifyDataSetChanged();
                cityAdapter.notifyDataSetChanged();
            }
        });
        model.getDict();
    }

    private void initProvince() {
        provinceAdapter = new CommonAdapter<String>(getContext(), R.layout.item_loaciton, provinceList) {
            private void setDefSelect(int position) {
                defItem = position;
                notifyDataSetChanged();
            }

            @Override
            protected void convert(ViewHolder holder, String provinceStyle, int position) {
                holder.setText(R.id.tv_location, provinceStyle); //省
                if (defItem != -1) {
                    if (defItem == position) {
                        holder.setTextColor(R.id.tv_location, getResources().getColor(R.color.color_5276D6));
                        holder.setBackgroundColor(R.id.ll_main, getResources().getColor(R.color.white));
                    } else {
                        holder.setTextColor(R.id.tv_location, getResources().getColor(R.color.color_333333));
                        holder.setBackgroundColor(R.id.ll_main, getResources().getColor(R.color.color_f2f2f2));
                    }
                }
                holder.setOnClickListener(R.id.ll_main, new View.OnClickListener() {
                    @SuppressLint("NotifyDataSetChanged")
                    @Override
                    public void onClick(View view) {
                        // A new province is highlighted through setDefSelect, its entries replace
                        // the shown ones, and cityInt goes back to -1 because the old index would
                        // point into the new list.
                        if (defItem != position) {
                            setDefSelect(position);
                            cityShowList.clear();
                            cityShowList.addAll(cityList.get(position));
                            cityInt = -1;
                            cityAdapter.notifyDataSetChanged();
                        }
                    }
                });

            }
        };
        provinceRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        provinceRecyclerView.setAdapter(provinceAdapter);
    }

    private void initCity() {
        cityAdapter = new CommonAdapter<String>(getContext(), R.layout.item_loaciton, cityShowList) {
            private void setDefSelect(int position) {
                cityInt = position;
                notifyDataSetChanged();
            }

            @Override
            protected void convert(ViewHolder holder, String cityStyle, int position) {
                // Reads from cityShowList, the list the adapter holds, so the text matches the
                // item passed in.
                holder.setText(R.id.tv_location, cityShowList.get(position));
                if (cityInt != -1) {
                    if (cityInt == position) {
                        holder.setTextColor(R.id.tv_location, getResources().getColor(R.color.color_5276D6));
                    } else {
                        holder.setTextColor(R.id.tv_location, getResources().getColor(R.color.color_333333));
                    }
                } else {
                    holder.setTextColor(R.id.tv_location, getResources().getColor(R.color.color_333333));
                }

                holder.setOnClickListener(R.id.ll_main, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // setDefSelect refreshes the whole list; the holder is also colored
                        // directly so the tapped row shows the highlight at once.
                        setDefSelect(position);
                        holder.setTextColor(R.id.tv_location, getResources().getColor(R.color.color_5276D6));
                        // Posts the entry text before dismissing the popup.
                        EventBus.getDefault().post(new EventBusLocation(cityShowList.get(position)));
                        dismiss();
                    }
                });

            }
        };
        cityRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        cityRecyclerView.setAdapter(cityAdapter);
    }


    @Override
    protected void onDismiss() {
        super.onDismiss();
        Log.e("tag", "CustomPartShadowPopupView onDismiss");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate, so a destroyed popup no longer receives reset
        // events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onShow() {
        super.onShow();
        Log.e("tag", "CustomPartShadowPopupView onShow");
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.choose_loacation_popup;
    }
}
