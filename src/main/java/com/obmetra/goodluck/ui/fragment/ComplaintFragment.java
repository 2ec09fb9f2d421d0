/*
 * Shows feedback records as a paged list fetched from HomeModel.getFeedbackList, using the base
 * class's kPage and kPageSize. Each row shows the record's creation time and a label for its type
 * code. Tapping a row opens FeedbackDetailActivity with the record's id.
 */
package com.obmetra.goodluck.ui.fragment;

import android.content.Intent;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.RecyclerViewBaseFragment;
import com.obmetra.goodluck.bean.ComplaintBean;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.HomeModel;
import com.obmetra.goodluck.ui.activity.mine.FeedbackDetailActivity;

/**
 * Describe:    反馈历史
 */
public class ComplaintFragment extends RecyclerViewBaseFragment<ComplaintBean.ComplaintInfo> {

    @Override
    public int getAdapterView() {
        return R.layout.item_feedback_history;
    }

    @Override
    public void BindViewHolder(BaseViewHolder helper, Object item) {
        ComplaintBean.ComplaintInfo i = (ComplaintBean.ComplaintInfo) item;
        // The creation time is shown as the server sends it, with no formatting.
        helper.setText(R.id.tv_date, i.getCreateTime());
        // ccType codes "0" to "4" map to the types ComplaintActivity sends: feedback, system
        // error, suggestion, service complaint and other. Any other code leaves tv_type unchanged.
        switch (i.getCcType()) {
            case "0":
                helper.setText(R.id.tv_type, "意见反馈");
                break;
            case "1":
                helper.setText(R.id.tv_type, "系统错误");
                break;
            case "2":
                helper.setText(R.id.tv_type, "投诉建议");
                break;
            case "3":
                helper.setText(R.id.tv_type, "服务投诉");
                break;
            case "4":
                helper.setText(R.id.tv_type, "其他");
                break;
        }

        // Passes only the id, so the detail screen must look up the record itself.
        helper.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), FeedbackDetailActivity.class);
            intent.putExtra("id", i.getId());
            startActivity(intent);
        });
    }

    @Override
    public void loadListData() {
        // Called by the base class for every page, and the response rows go to setListData. The
        // isDestroy check drops replies that arrive after the fragment is destroyed.
        new HomeModel(api -> {
            if(isDestroy) return;
            if (ApiHelper.filterError(api)) {
                ComplaintBean complaintBean = JSONUtils.getObject(api.responseData, ComplaintBean.class);
                setListData(complaintBean.getRows());
            }
        }).getFeedbackList(kPage,kPageSize);
    }
}
