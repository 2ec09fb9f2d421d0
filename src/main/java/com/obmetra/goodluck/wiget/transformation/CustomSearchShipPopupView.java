/*
 * Search drop-down driven by event-bus messages. Each RefreshWayBillDataEvent starts a ship search
 * through BusinessModel, and the callback refills the ships list that the adapter displays. A
 * sequence number ties each response to its request, so only the newest search updates the list.
 * Tapping a row posts an EventShipData with the owner's name and phone, falling back to the
 * contact's, and dismisses the popup; onDestroy unregisters from the bus.
 */
package com.obmetra.goodluck.wiget.transformation;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.impl.PartShadowPopupView;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.bean.ShipNewBean;
import com.obmetra.goodluck.event.EventShipData;
import com.obmetra.goodluck.event.RefreshWayBillDataEvent;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.StringUtil;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.BusinessModel;
import com.obmetra.goodluck.wiget.HideDataUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Drop-down under a ship-name field listing the ships whose name matches what was typed. The
 * screen posts the typed text as a RefreshWayBillDataEvent; each one runs a new search. Tapping a
 * ship posts its name, owner and cabin type as an EventShipData and closes the drop-down.
 */
public class CustomSearchShipPopupView extends PartShadowPopupView {

    /**
     * Also held by the adapter, so it is cleared and refilled in place rather than replaced.
     */
    private final List<ShipNewBean.ShipNewInfo> ships = new ArrayList<>();
    private CommonAdapter<ShipNewBean.ShipNewInfo> adapter;
    /**
     * Incremented per search; a response whose captured number no longer matches is dropped, so an
     * older, slower response cannot overwrite a newer result.
     */
    private int searchSeq;

    public CustomSearchShipPopupView(@NonNull Context context) {
        super(context);
        // Registered at once: the screen posts the first search right after show().
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_choose_unit;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView recyclerView = findViewById(R.id.rl_list);
        adapter = new CommonAdapter<ShipNewBean.ShipNewInfo>(getContext(), R.layout.item_add_ship_new, ships) {
            @Override
            protected void convert(ViewHolder holder, ShipNewBean.ShipNewInfo ship, int position) {
                holder.setText(R.id.tv_ship_name, ship.getShipName())
                        .setText(R.id.tv_name, ownerName(ship))
                        .setText(R.id.tv_phone, HideDataUtil.hidePhoneNo(ownerPhone(ship)));
                holder.itemView.setOnClickListener(v -> {
                    // The event carries the full phone number, unlike the masked one shown in the
                    // row.
                    EventBus.getDefault().post(new EventShipData(ship.getShipName(), ownerPhone(ship),
                            ownerName(ship), ship.getCabinType()));
                    dismiss();
                });
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Searches the ships for the typed name (first 100 matches).
     */
    @SuppressLint("NotifyDataSetChanged")
    @Subscribe
    public void search(RefreshWayBillDataEvent event) {
        String name = event.getSearch();
        final int seq = ++searchSeq;
        new BusinessModel(api -> {
            // A false result from filterError ends the callback and leaves the current list as it
            // is.
            if (seq != searchSeq || !ApiHelper.filterError(api)) {
                return;
            }
            ShipNewBean bean = JSONUtils.getObject(api.responseData, ShipNewBean.class);
            ships.clear();
            // A missing bean or rows list leaves the drop-down empty rather than still showing old
            // matches.
            if (bean != null && bean.getRows() != null) {
                ships.addAll(bean.getRows());
            }
            // The adapter is null until onCreate runs; the list is filled regardless, so the
            // results show once the adapter is created.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }).getSeleteShip(name, 1, 100);
    }

    private static String ownerName(ShipNewBean.ShipNewInfo ship) {
        // Uses the owner's name when present, otherwise the contact's; ownerPhone applies the same
        // rule to phone numbers.
        return StringUtil.isEmpty(ship.getShipOwnerName()) ? ship.getContactName() : ship.getShipOwnerName();
    }

    private static String ownerPhone(ShipNewBean.ShipNewInfo ship) {
        return StringUtil.isEmpty(ship.getShipOwnerPhone()) ? ship.getContactPhone() : ship.getShipOwnerPhone();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here stops later searches from reaching a destroyed popup.
        EventBus.getDefault().unregister(this);
    }
}
