/*
 * Shows a bottom popup with groups on the left and the selected group's items on the right, lets
 * the user mark items, and submits the marked ids for the bid given by the caller. getDefaultData
 * fills the shared lists from the getCrane response and picks the opening group. The group adapter
 * swaps which items fill craneShowList, the item adapter sets each item's state and raises the
 * badge count, and addCrane reads those states back to build the request.
 */
package com.obmetra.goodluck.wiget;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.ToastUtils;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.bean.ChooseCraneBean;
import com.obmetra.goodluck.event.EventBusPeople;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.ReportModel;
import com.lxj.xpopup.core.BottomPopupView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChooseCranePopupView extends BottomPopupView {
    RecyclerView provinceRecyclerView;
    RecyclerView cityRecyclerView;
    AppCompatTextView cancelButton;
    AppCompatTextView sureButton;
    CommonAdapter<ChooseCraneBean.DataBean> provinceAdapter;
    CommonAdapter<ChooseCraneBean.DataBean.ListBean> cityAdapter;

    /**
     * Backs the left adapter, so it is filled in place rather than replaced.
     */
    private List<ChooseCraneBean.DataBean> mainList = new ArrayList<>();
    /**
     * The right adapter holds this same list, so switching groups clears and refills it instead of
     * assigning a new list.
     */
    private List<ChooseCraneBean.DataBean.ListBean> craneShowList = new ArrayList<>();
    /**
     * Each group's items, indexed like mainList, so a group tap can find its items by adapter
     * position.
     */
    private List<List<ChooseCraneBean.DataBean.ListBean>> craneList = new ArrayList<>();
    private List<Integer> numList = new ArrayList<>();
    /**
     * Mode for item rows: -1 keeps the states from the response, 0 (after a group switch) makes
     * every bound row clear its state, and 1 (after a tap) stops that clearing so the new mark
     * survives rebinding.
     */
    private int cityInt = -1;
    private int defItem = 0;
    /**
     * Badge count on the highlighted group; 0 hides the badge.
     */
    private int showNum = 0;
    private int isChoose = 0;
    /**
     * Sent with both the load request and the submit request.
     */
    private String bid;
    private String ids;

    public ChooseCranePopupView(@NonNull Context context, String params) {
        super(context);
        bid = params;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The callback notifies both adapters, which are created further down in onCreate, so it
        // relies on the response arriving after initProvince and initCity have run.
        getDefaultData();
        provinceRecyclerView = findViewById(R.id.rl_main);
        cityRecyclerView = findViewById(R.id.rl_carne);
        cancelButton = (AppCompatTextView) findViewById(R.id.tv_cancel);
        sureButton = (AppCompatTextView) findViewById(R.id.tv_sure);
        sureButton.setOnClickListener(view -> addCrane());
        cancelButton.setOnClickListener(view -> dismiss());
        initProvince();
        initCity();
    }

    /**
     * Only items in the currently shown group count, and the popup closes only when the response
     * passes filterError.
     */
    private void addCrane() {
        StringBuffer idsBuffer = new StringBuffer();
        for (ChooseCraneBean.DataBean.ListBean bean : craneShowList) {
            if (bean.getState() == 1) {
                idsBuffer.append(bean.getId());
                idsBuffer.append(",");
            }
        }
        // Drops the trailing comma: marked ids 5 and 9 give "5,9," and then "5,9"; with nothing
        // marked ids is empty.
        if (idsBuffer.toString().length() > 0) {
            ids = idsBuffer.substring(0, idsBuffer.toString().length() - 1);
        } else {
            ids = "";
        }
        ReportModel model = new ReportModel(api -> {
            if (ApiHelper.filterError(api)) {
                ToastUtils.show("新增成功");
                EventBus.getDefault().post(new EventBusPeople());
                dismiss();
            }
        });
        model.addCrane(bid, ids);
    }

    /**
     * The opening group is the first one, replaced by any later group whose num is above 0, so the
     * last such group wins: with nums 0, 2, 3 the popup opens on group 2 with a badge of 3.
     */
    private void getDefaultData() {
        ReportModel model = new ReportModel(api -> {
            if (ApiHelper.filterError(api)) {
                ChooseCraneBean data = JSONUtils.getObject(api.responseData, ChooseCraneBean.class);
                mainList.addAll(data.getData());
                for (int i = 0; i < mainList.size(); i++) {
                    // craneShowList later receives these same bean objects, so setState on a shown
                    // row changes the stored item too.
                    craneList.add(data.getData().get(i).getList());
                    numList.add(mainList.get(i).getNum());
                    // the first group's cranes are shown by default
                    if (i == 0) {
                        craneShowList.addAll(mainList.get(0).getList());
                    }
                    if (mainList.get(i).getNum() > 0) {
                        showNum = mainList.get(i).getNum();
                        defItem = i;
                        craneShowList.clear();
                        craneShowList.addAll(mainList.get(i).getList());
                    }
                }
                provinceAdapter.notifyDataSetChanged();
                cityAdapter.notifyDataSetChanged();
            }
        });
        model.getCrane(bid);
    }

    private void initProvince() {
        provinceAdapter = new CommonAdapter<ChooseCraneBean.DataBean>(getContext(), R.layout.item_crane_main, mainList) {
            private void setDefSelect(int position) {
                defItem = position;
                notifyDataSetChanged();
            }

            @Override
            protected void convert(ViewHolder holder, ChooseCraneBean.DataBean carneStyle, int position) {
                if (defItem != -1) {
                    if (defItem == position) {
                        holder.setTextColor(R.id.tv_main, getResources().getColor(R.color.color_5276D6));
                        holder.setBackgroundColor(R.id.ll_main, getResources().getColor(R.color.white));
                        // Only the highlighted group shows a badge, and only when showNum is not
                        // 0.
                        if (showNum != 0) {
                            holder.setVisible(R.id.tv_num, true);
                            holder.setText(R.id.tv_num, showNum + "");
                        } else {
                            holder.setVisible(R.id.tv_num, false);
                        }
                    } else {
                        holder.setTextColor(R.id.tv_main, getResources().getColor(R.color.color_333333));
                        holder.setBackgroundColor(R.id.ll_main, getResources().getColor(R.color.color_f2f2f2));
                        holder.setVisible(R.id.tv_num, false);

                    }
                }
                holder.setText(R.id.tv_main, carneStyle.getComp());
                holder.setOnClickListener(R.id.ll_main, view -> {
                    // Repeat taps on the highlighted group do nothing. A new group gets its items
                    // shown, cityInt is set to 0 so those rows clear their marks as they are
                    // bound, and the badge count restarts at 0.
                    if (defItem != position) {
                        setDefSelect(position);
                        craneShowList.clear();
                        craneShowList.addAll(craneList.get(position));
                        cityInt = 0;
                        showNum = 0;
                        provinceAdapter.notifyDataSetChanged();
                        cityAdapter.notifyDataSetChanged();
                    }
                });

            }
        };
        provinceRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        provinceRecyclerView.setAdapter(provinceAdapter);
    }

    private void initCity() {
        cityAdapter = new CommonAdapter<ChooseCraneBean.DataBean.ListBean>(getContext(), R.layout.item_crane_main, craneShowList) {
            @Override
            protected void convert(ViewHolder holder, ChooseCraneBean.DataBean.ListBean cityStyle, int position) {
                holder.setVisible(R.id.tv_num, false);
                holder.setText(R.id.tv_main, cityStyle.getName());
                // Clearing happens during binding, so while cityInt stays 0 every row drawn,
                // including one scrolled back into view, loses its mark.
                if (cityInt == 0) {
                    cityStyle.setState(0);
                }
                if (cityStyle.getState() == 1) {
                    holder.setTextColor(R.id.tv_main, getResources().getColor(R.color.color_5276D6));
                } else {
                    holder.setTextColor(R.id.tv_main, getResources().getColor(R.color.color_333333));
                }
                // Marking only adds: a row already at state 1 ignores taps. A tap sets cityInt to
                // 1 so the rebind keeps the mark, and it raises showNum, e.g. 3 to 4; both lists
                // are refreshed so the group badge shows the new count.
                holder.setOnClickListener(R.id.ll_main, view -> {
                    if (cityStyle.getState() != 1) {
                        cityStyle.setState(1);
                        cityInt = 1;
                        showNum++;
                        Log.e("showNumshowNum", showNum + "");
                        provinceAdapter.notifyDataSetChanged();
                        cityAdapter.notifyDataSetChanged();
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
    protected void onShow() {
        super.onShow();
        Log.e("tag", "CustomPartShadowPopupView onShow");
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.choose_carne_popup;
    }
}
