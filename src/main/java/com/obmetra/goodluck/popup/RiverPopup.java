/*
 * Popup attached to an anchor view; it lists the given RiverInfo entries and passes the tapped one
 * to an IChooseRiver callback. The list reference from the constructor goes straight to the
 * adapter in onCreate. Its contents at that point are what the rows show.
 */
package com.obmetra.goodluck.popup;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obmetra.goodluck.R;
import com.obmetra.goodluck.bean.RiverInfo;
import com.obmetra.goodluck.inter.IChooseRiver;
import com.lxj.xpopup.core.AttachPopupView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.lang.ref.WeakReference;
import java.util.List;

public class RiverPopup extends AttachPopupView {
    private final List<RiverInfo> mList;
    private final Context mContext;

    private final IChooseRiver mIChooseRiver;

    public RiverPopup(Context context, List<RiverInfo> list, IChooseRiver chooseRiver) {
        super(context);
        mContext = new WeakReference<>(context).get();
        mIChooseRiver = new WeakReference<>(chooseRiver).get();
        mList = list;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView recyclerView = findViewById(R.id.rl_recyclerview);
        // Each row shows the getShipName value of its entry.
        CommonAdapter adapter = new CommonAdapter<RiverInfo>(mContext, R.layout.item_river, mList) {
            @Override
            protected void convert(ViewHolder holder, RiverInfo riverInfo, int position) {
                holder.setText(R.id.tv_river, riverInfo.getShipName());
                holder.itemView.setOnClickListener(view -> {
                    // The popup is dismissed before the callback runs, so the callback sees it
                    // already closing.
                    dismiss();
                    // With a null callback, a tap just closes the popup.
                    if (mIChooseRiver != null) {
                        mIChooseRiver.chooseRiver(riverInfo);
                    }
                });
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.river_popup;
    }

}
