/*
 * Shows one non-paged list of items fetched for the id the host activity received, with one name
 * per row, and opens a ship-video screen for a tapped row when the user holds the needed
 * permission. onCreate reads the id from the activity intent. loadListData hands off to
 * getLightering, whose callback passes the parsed data array to setListData. Pull-to-refresh and
 * load-more are switched off, so the list holds whatever one request returns.
 */
package com.obmetra.goodluck.ui.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.RecyclerViewBaseFragment;
import com.obmetra.goodluck.bean.OversideBaseBean;
import com.obmetra.goodluck.http.AppMenuUtil;
import com.obmetra.goodluck.http.BaseRestApi;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.http.listener.ICallback1;
import com.obmetra.goodluck.mode.WorkModel;
import com.obmetra.goodluck.ui.activity.work.ShipVideoNewsActivity;

import java.util.List;

public class FloatingCraneFragment extends RecyclerViewBaseFragment<OversideBaseBean.OversideInfo> {
    /**
     * Value of the host activity's "id" intent extra; it is null if the extra is absent and is
     * sent as-is with the request.
     */
    private String id;

    @Override
    public void BindViewHolder(BaseViewHolder holder, Object item) {
        OversideBaseBean.OversideInfo oversideInfo= (OversideBaseBean.OversideInfo) item;
        holder.setText(R.id.tv_name,oversideInfo.getName());
        // The permission is checked at tap time rather than at bind time; without it a toast is
        // shown instead of opening the video screen.
        holder.itemView.setOnClickListener(v->{
            if (AppMenuUtil.getInstance().isPermission("gztRwgzGbjd")) {
                ShipVideoNewsActivity.gotoShipVideo(getActivity(), oversideInfo.getCsn(), 0,"", oversideInfo.getAccount(), oversideInfo.getPwd(),oversideInfo.getIsBall());
            }else {
                ToastUtils.show("您没有权限查询船舶视频");
            }

        });
    }

    /**
     * 获取悬臂吊信息
     */
    public void getLightering() {
        new WorkModel(new ICallback1<BaseRestApi>() {
            @Override
            public void callback(BaseRestApi api) {
                // A response arriving after the fragment is destroyed is dropped, so setListData
                // never touches a dead view.
                if (isDestroy) {
                    return;
                }
                if (ApiHelper.filterError(api)) {
                    OversideBaseBean info = JSONUtils.getObject(api.responseData, OversideBaseBean.class);
                    List<OversideBaseBean.OversideInfo> list = info.getData();
                    setListData(list);
                }

            }
        }).getLightering(id);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The request carries only id and no page number, so there is nothing further to page in.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadmore(false);
    }

    @Override
    public int getAdapterView() {
        return R.layout.item_oversid_base;
    }

    @Override
    public void loadListData() {
        getLightering();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs before the fragment's view exists, so id is set before any load started
        // from view setup.
        id=getActivity().getIntent().getStringExtra("id");
    }
}
