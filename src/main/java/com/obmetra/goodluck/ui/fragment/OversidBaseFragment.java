/*
 * Shows a single, unpaged list of items fetched by WorkModel.getLightering with the argument "0".
 * loadListData delegates to getLightering. Its callback parses the response into OversideBaseBean
 * and hands the data list to setListData. Each row shows the item name, and tapping a row opens
 * FloatingCraneActivity with that item's id and name as extras.
 */
package com.obmetra.goodluck.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.RecyclerViewBaseFragment;
import com.obmetra.goodluck.bean.OversideBaseBean;
import com.obmetra.goodluck.http.BaseRestApi;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.http.listener.ICallback1;
import com.obmetra.goodluck.mode.WorkModel;
import com.obmetra.goodluck.ui.activity.work.FloatingCraneActivity;

import java.util.List;

public class OversidBaseFragment extends RecyclerViewBaseFragment <OversideBaseBean.OversideInfo> {
    @Override
    public int getAdapterView() {
        return R.layout.item_oversid_base;
    }

    @Override
    public void BindViewHolder ( BaseViewHolder helper, Object item ) {
        OversideBaseBean.OversideInfo info = (OversideBaseBean.OversideInfo ) item ;
        helper.setText(R.id.tv_name , info.getName()) ;

        // The lambda captures this row's info, so each recycled view always opens the item it was
        // last bound to.
        helper.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity() , FloatingCraneActivity.class) ;
            intent.putExtra("id" ,  info.getId()) ;
            intent.putExtra("name" ,  info.getName()) ;
            startActivity(intent) ;
        });
    }

    public void getLightering() {
        WorkModel model = new WorkModel(new ICallback1<BaseRestApi>() {
            @Override
            public void callback(BaseRestApi api) {
                // A response that arrives after the fragment is flagged destroyed is dropped, so
                // no list update reaches a torn-down view.
                if (isDestroy) {
                    return;
                }
                // Only a response that passes ApiHelper.filterError is parsed; on failure the
                // current list stays as it is.
                if (ApiHelper.filterError(api)) {
                    OversideBaseBean bean = JSONUtils.getObject(api.responseData,
                            OversideBaseBean.class);
                    List <OversideBaseBean.OversideInfo > list = bean.getData();
                    setListData(list);
                }
            }
        }) ;
        model.getLightering("0")  ;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Both gestures are off, so the user can neither pull to refresh nor page; the list comes
        // from the single getLightering request.
        mRefreshLayout.setEnableRefresh(false) ;
        mRefreshLayout.setEnableLoadmore(false) ;

    }

    @Override
    public void loadListData() {
        getLightering() ;
    }
}
