/*
 * Fills a list with placeholder entries. Each loadListData call adds ten new empty IncidentBean
 * objects to mList and passes the whole list on, and rows bind no data.
 */
package com.obmetra.goodluck.ui.fragment;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.RecyclerViewBaseFragment;
import com.obmetra.goodluck.bean.IncidentBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 历史事件
 */
public class HistoryIncidentFragment extends RecyclerViewBaseFragment{

    private List<IncidentBean> mList = new ArrayList<>();
    @Override
    public void BindViewHolder(BaseViewHolder holder, Object item) {

    }

    @Override
    public int getAdapterView() {

        return R.layout.item_history;
    }

    @Override
    public void loadListData() {
        // mList is never cleared, so a second call hands over twenty entries.
        for (int i = 0; i < 10; i++) {
            IncidentBean incidentBean = new IncidentBean();
            mList.add(incidentBean);
        }
        setListData(mList);
    }
}
