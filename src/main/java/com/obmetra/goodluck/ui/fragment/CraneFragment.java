/*
 * Lists cranes in a paged list supplied by RecyclerViewBaseFragment, with an optional name filter.
 * loadListData fetches through WorkModel using the stored searchValue, kPage and kPageSize, and
 * passes the returned rows to setListData. setData starts a new search: it resets to page 1 in
 * refresh state and remembers the name, so later page loads keep the same filter. Each row opens a
 * video view for its csn, or the crane editor when tapped elsewhere.
 */
package com.obmetra.goodluck.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.RecyclerViewBaseFragment;
import com.obmetra.goodluck.bean.CraneBean;
import com.obmetra.goodluck.bean.CraneInfo;
import com.obmetra.goodluck.common.utils.RefreshState;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.WorkModel;
import com.obmetra.goodluck.ui.activity.work.EditCraneActivity;
import com.obmetra.goodluck.ui.activity.work.ShipVideoNewsActivity;
import com.obmetra.goodluck.wiget.LoadDialog;

public class CraneFragment extends RecyclerViewBaseFragment<CraneInfo> {

    private LoadDialog loadDialog;
    private String searchValue;

    @Override
    public int getAdapterView() {
        return R.layout.item_crane_manger;
    }

    @Override
    public void BindViewHolder(BaseViewHolder holder, Object item) {
        CraneInfo info = (CraneInfo) item;
        // The video icon shows only for a non-empty csn; tapping it passes the csn, the fixed 0
        // and "", and the crane's account, password and ball flag to ShipVideoNewsActivity.
        holder.setText(R.id.tv_carne_name, info.getName())
                .setText(R.id.tv_csn, info.getCsn())
                .setText(R.id.tv_comp_name, info.getComp())
                .setVisible(R.id.img_video, !info.getCsn().isEmpty())
                .setOnClickListener(R.id.img_video, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ShipVideoNewsActivity.gotoShipVideo(mContext, info.getCsn(), 0, "", info.getAccount(), info.getPwd(), info.getIsBall());
                    }
                });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The editor receives the crane's id under the "id" extra.
                intent.putExtra("id", info.getId());
                JumpToActivity(EditCraneActivity.class, intent);
            }
        });

    }

    @Override
    public void loadListData() {
        getListData(searchValue);
    }

    private void getListData(String name) {

        WorkModel workModel = new WorkModel(api -> {
            if (isDestroy) return;
            if (ApiHelper.filterError(api)) {
                CraneBean craneBean = JSONUtils.getObject(api.responseData, CraneBean.class);
                setListData(craneBean.getRows());
            }
        });
        workModel.getCraneList(name, kPage, kPageSize);
    }

    public void setData(String name) {
        kPage = 1;
        _RefreshState = RefreshState.LS_Refresh;
        searchValue = name;
        getListData(name);
    }
}
