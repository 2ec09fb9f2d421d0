/*
 * Lists the goods entries stored under a business id from the intent and shows their summed
 * tonnage. `init` registers for events, builds the adapter over `coalList` and then calls
 * `getCoal`, which refills `coalList` and the parallel `tonnages` list together before redrawing.
 * Tapping a row opens `EditCoalCreateActivity` prefilled with that entry, and `tv_add` opens
 * `CreateCoalActivity` for the same id. An `EventBusRefreshCoal` event triggers a new fetch.
 * `tv_create` closes the screen only when at least one entry is loaded.
 */
package com.obmetra.goodluck.ui.activity.task;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.bean.CoalNewBean;
import com.obmetra.goodluck.bean.CoalVarietyBean;
import com.obmetra.goodluck.event.EventBusRefreshCoal;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.BusinessModel;
import com.obmetra.goodluck.ui.activity.logistics.CreateCoalActivity;
import com.obmetra.goodluck.ui.activity.logistics.EditCoalCreateActivity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AddGoodsActivity extends BaseActivity {


    /**
     * Holds the summed tonnage of all loaded entries, not a per-row value; it is written only by
     * `getCoal`.
     */
    @BindView(R.id.tv_total_tonnage)
    AppCompatTextView tv_tonnage;
    @BindView(R.id.rl_coal)
    RecyclerView rlCoal;
    /**
     * Business id read from the "bid" extra in `init`. It is sent to `getCoalListById` and
     * forwarded as "bid" to both the create and edit screens.
     */
    private String bid;
    private CommonAdapter<CoalVarietyBean> coalAdapter;
    /**
     * The adapter is built over this same list instance, so `getCoal` refills it in place with
     * `clear` and `addAll` and then notifies, instead of assigning a new list.
     */
    private List<CoalVarietyBean> coalList = new ArrayList<>();
    /**
     * Parallel to `coalList`: index i holds the parsed tonnage of entry i. It is rebuilt in step
     * with `coalList` on every successful fetch.
     */
    List<Double> tonnages = new ArrayList<>();


    private void getCoal() {
        new BusinessModel(api -> {
            // Stops when `isDestroy` is set, so the lists and views of a closed screen are not
            // touched.
            if (isDestroy) return;
            // Only a response that passes `filterError` is parsed. Otherwise the previous list,
            // total and views stay as they were.
            if (ApiHelper.filterError(api)) {
                List<CoalVarietyBean> data = JSONUtils.getObject(api.responseData, CoalNewBean.class).getData();
                // Both lists are cleared before refilling, so a refetch after a refresh event
                // replaces entries instead of appending duplicates.
                coalList.clear();
                tonnages.clear();
                coalList.addAll(data);
                for (CoalVarietyBean bean : coalList) {
                    // `parseDouble` throws `NumberFormatException` for a null or non-numeric
                    // tonnage string, and that exception leaves this callback.
                    tonnages.add(Double.parseDouble(bean.getTonnage()));
                }
                // the total is only shown where streams are available
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // Example: tonnages "10.5" and "20" parse to 10.5 and 20.0, which sum to 30.5
                    // and display as "30.5" plus the unit. A whole sum such as 30.0 keeps its ".0"
                    // in the text.
                    double total = tonnages.stream().mapToDouble(a -> a).sum();
                    tv_tonnage.setText(total + "吨");
                }
                // Runs whether or not the total was updated, so the rows refresh on every API
                // level.
                coalAdapter.notifyDataSetChanged();

            }
        }).getCoalListById(bid);

    }

    /**
     * Must run before `getCoal`, because `getCoal` calls `coalAdapter.notifyDataSetChanged()` and
     * would hit a null adapter otherwise; `init` keeps that order.
     */
    private void initCoal() {
        coalAdapter = new CommonAdapter<CoalVarietyBean>(this, R.layout.item_coal, coalList) {
            @Override
            protected void convert(ViewHolder holder, CoalVarietyBean bean, int i) {
                // The title joins goods type and variety with a hyphen, and the tonnage is shown
                // as the raw string from the response.
                holder.setText(R.id.tv_title, bean.getGoodsType() + "-" + bean.getCoalVariety())
                        .setText(R.id.tv_tonnage, bean.getTonnage());
                // Passes every field of the tapped entry so the edit screen can prefill. It uses
                // the same "1" type and empty `cdType` as the `tv_add` path.
                holder.itemView.setOnClickListener(v -> {
                    Intent intent = new Intent(AddGoodsActivity.this, EditCoalCreateActivity.class);
                    intent.putExtra("bid", bid);
                    intent.putExtra("id", bean.getId());
                    intent.putExtra("goodsType", bean.getGoodsType());
                    intent.putExtra("coalVariety", bean.getCoalVariety());
                    intent.putExtra("tonnage", bean.getTonnage());
                    intent.putExtra("orderNum", bean.getOrderNum());
                    intent.putExtra("goodsHold", bean.getGoodsHold());
                    intent.putExtra("cdType", "");
                    intent.putExtra("type", "1");
                    startActivity(intent);
                });

            }
        };
        // Overriding `canScrollVertically` to return false stops the list from scrolling on its
        // own.
        rlCoal.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rlCoal.setAdapter(coalAdapter);
    }

    /**
     * `tv_add` opens the create screen with an empty id. `tv_create` checks `coalList`, which
     * reflects the last successful fetch: it finishes when the list has at least one entry and
     * otherwise shows a toast.
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.tv_add, R.id.tv_create})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_add:
                Intent intent = new Intent(this, CreateCoalActivity.class);
                intent.putExtra("bid", bid);
                intent.putExtra("id", "");
                intent.putExtra("cdType", "");
                intent.putExtra("type", "1");
                startActivity(intent);
                break;
            case R.id.tv_create:
                if (coalList.size() > 0) {
                    finish();
                } else {
                    ToastUtils.show("请添加货物");
                }
                break;
        }

    }

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_add_goods;
    }

    /**
     * `isRegistered` is checked first because EventBus throws if the same subscriber registers
     * twice.
     */
    @Override
    protected void init() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setTitle("添加货物");
        // Read before `initCoal` and `getCoal`, since both use `bid`.
        bid = getIntent().getStringExtra("bid");
        initCoal();
        getCoal();

    }

    /**
     * Unregistering here stops refresh events from reaching a destroyed screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any posted `EventBusRefreshCoal` reloads the list from the server, for example after the
     * create or edit screen saves an entry.
     */
    @Subscribe
    public void reshPeople(EventBusRefreshCoal event) {
        getCoal();
    }
}
