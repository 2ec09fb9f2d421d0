/*
 * Lists found items page by page from FoundModel.getFound using the base class's kPage and
 * kPageSize, showing each item's title and creation time. Tapping a row opens FoundDetailsActivity
 * with the whole item passed as the "itemBean" extra.
 */
package com.obmetra.goodluck.ui.fragment;

import android.content.Intent;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.RecyclerViewBaseFragment;
import com.obmetra.goodluck.bean.FoundBean;
import com.obmetra.goodluck.bean.FoundInfo;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.FoundModel;
import com.obmetra.goodluck.ui.activity.found.FoundDetailsActivity;

import java.util.ArrayList;

public class ConsultFragment extends RecyclerViewBaseFragment<FoundInfo> {

    private ArrayList<String> mListPhoto = new ArrayList<>();

    @Override
    public int getAdapterView() {
        return R.layout.item_found;
    }

    private void getFound() {
        new FoundModel(api -> {
            // Replies that arrive after the fragment is destroyed are ignored.
            if (isDestroy) return;
            if (ApiHelper.filterError(api)) {
                setListData(JSONUtils.getObject(api.responseData, FoundBean.class).getRows());
            }
        }).getFound(kPage, kPageSize);
    }

    @Override
    public void BindViewHolder(BaseViewHolder helper, Object item) {
        FoundInfo info = (FoundInfo) item;
        helper.setText(R.id.tv_title, info.getTitle())
                .setText(R.id.tv_time, info.getCreateTime());
        helper.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), FoundDetailsActivity.class);
            // The whole item object goes into the intent, so FoundInfo has to stay storable as an
            // Intent extra.
            intent.putExtra("itemBean", info);
            startActivity(intent);
        });
    }

    @Override
    protected void initViews() {
        super.initViews();
    }

    @Override
    public void loadListData() {
        // Every base-triggered load, first page or next page, goes through getFound with the
        // current kPage.
        getFound();
    }
}
