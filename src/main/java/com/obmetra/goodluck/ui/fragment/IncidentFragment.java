/*
 * Pages a list of AI-detected events for the "result" value passed in the fragment arguments, and
 * opens a detail screen for a tapped row. initViews reads that value before the base setup runs.
 * loadListData calls getEvent, and the callback passes the rows of the response's dataLists to
 * setListData.
 */
package com.obmetra.goodluck.ui.fragment;

import android.content.Intent;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.RecyclerViewBaseFragment;
import com.obmetra.goodluck.bean.AiFounInfo;
import com.obmetra.goodluck.bean.AiFoundBean;
import com.obmetra.goodluck.bean.DataListsBean;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.StringUtil;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.WorkModel;
import com.obmetra.goodluck.ui.activity.found.AiFoundDetailsActivity;

import java.util.List;

/**
 * 事件
 */
public class IncidentFragment extends RecyclerViewBaseFragment<AiFounInfo> {

    /**
     * Filter sent with each request, taken from the "result" argument; the fragment must be
     * created with arguments, because getArguments() is used directly.
     */
    private String result;

    private void getEvent(){
        new WorkModel(api -> {
            if (isDestroy) {
                return;
            }
            if (ApiHelper.filterError(api)) {
                AiFoundBean aiFoundBean = JSONUtils.getObject(api.responseData, AiFoundBean.class);
                DataListsBean dataListsBean = aiFoundBean.getDataLists();
                // A response without dataLists leaves the current list unchanged.
                if (dataListsBean != null) {
                    List<AiFounInfo> aiFounInfoList = dataListsBean.getRows();
                    setListData(aiFounInfoList);
                }

            }
        }).getBizEvents(result,"",kPage,kPageSize);
    }

    @Override
    public void BindViewHolder(BaseViewHolder holder, Object item) {
        AiFounInfo aiFounInfo = (AiFounInfo) item;
        // The first character of bizName is the row badge, empty when there is no bizName.
        holder.setText(R.id.tv_first, StringUtil.isEmpty(aiFounInfo.getBizName()) ? "" : aiFounInfo.getBizName().substring(0, 1))
                .setText(R.id.tv_task_name, aiFounInfo.getBizName())
                .setText(R.id.tv_ship_name, aiFounInfo.getShipName())
                .setText(R.id.tv_time, aiFounInfo.getHandleTime())
                .setText(R.id.tv_type, aiFounInfo.getShipTypeDesc())
                .setText(R.id.tv_incident, aiFounInfo.getRecognitionResult());
        // The handler captures this row's item, so the details screen receives the eventId,
        // picIds, latitude, longitude and mmsi of the tapped row.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), AiFoundDetailsActivity.class);
            intent.putExtra("eventId",aiFounInfo.getEventId());
            intent.putExtra("picIds",aiFounInfo.getPicIds());
            intent.putExtra("latitude",aiFounInfo.getLatitude());
            intent.putExtra("longitude",aiFounInfo.getLongitude());
            intent.putExtra("mmsi",aiFounInfo.getMmsi());
            startActivity(intent);
        });

    }

    @Override
    protected void initViews() {
        // Assigned before super.initViews(), so any load the base setup starts already has the
        // filter.
        result = getArguments().getString("result");
        super.initViews();
    }

    @Override
    public void loadListData() {
        getEvent();
    }

    @Override
    public int getAdapterView() {

        return R.layout.item_ai_found;
    }


}
