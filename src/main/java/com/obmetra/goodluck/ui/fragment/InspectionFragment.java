/*
 * Lists commercial inspection orders for one status tab, fetched page by page from WorkModel and
 * bound into item_inspection rows through the RecyclerViewBaseFragment base. The status comes from
 * the "status" argument that addVideoFragment stores, while commercialInspectionType is an
 * optional filter set later through setCommercialInspectionType, and both are sent on every
 * request. Rows in status "0" can be accepted through a confirm dialog, which calls
 * confirmReceipt, posts EventBusUnPayNum and reloads the list. The fragment is registered on the
 * default EventBus from onCreate to onDestroy, so an EventBusCameraRefresh event also triggers a
 * reload.
 */
package com.obmetra.goodluck.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.RecyclerViewBaseFragment;
import com.obmetra.goodluck.bean.InspectionBean;
import com.obmetra.goodluck.bean.InspectionInfo;
import com.obmetra.goodluck.common.utils.RefreshState;
import com.obmetra.goodluck.event.EventBusCameraRefresh;
import com.obmetra.goodluck.event.EventBusUnPayNum;
import com.obmetra.goodluck.helper.DialogHelper;
import com.obmetra.goodluck.http.BaseRestApi;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.WorkModel;
import com.obmetra.goodluck.ui.activity.task.InspectionNumActivity;
import com.obmetra.goodluck.ui.activity.task.InspectionQualityActivity;
import com.obmetra.goodluck.wiget.DeviceUtils;
import com.obmetra.goodluck.wiget.LoadDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class InspectionFragment extends RecyclerViewBaseFragment<InspectionInfo> {
    /**
     * Status tab code sent to getInspectionList; overwritten from the fragment arguments in
     * initViews.
     */
    private String status = "";
    /**
     * Inspection type filter, left empty (no filter value) until setCommercialInspectionType is
     * called.
     */
    private String commercialInspectionType = "";
    /**
     * Latest loading dialog opened by receiveInspection, kept so onDestroy can dismiss it if the
     * fragment dies before the request returns.
     */
    private LoadDialog mLoadDialog;

    /**
     * Puts the status code into the arguments that initViews reads back, so a fragment created
     * without this factory has no "status" argument to read.
     */
    public static InspectionFragment addVideoFragment(String id) {
        InspectionFragment mList = new InspectionFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", id);
        mList.setArguments(bundle);
        return mList;
    }


    /**
     * Requests the current kPage with both filters; the callback is ignored once the fragment is
     * destroyed, and only responses passing ApiHelper.filterError are parsed into InspectionBean
     * rows and handed to setListData.
     */
    private void getListData() {
        new WorkModel(api -> {
            if (this.isDestroy) {
                return;
            }
            if (ApiHelper.filterError(api)) {
                setListData(JSONUtils.getObject(api.responseData, InspectionBean.class).getRows());
            }
        }).getInspectionList(status,commercialInspectionType, this.kPageSize, this.kPage);
    }

    @Override
    protected void initViews() {
        // Read before super.initViews() so status is already set if the base setup starts a load.
        status = getArguments().getString("status");
        super.initViews();

    }

    @Override
    public int getAdapterView() {
        return R.layout.item_inspection;
    }

    @Override
    public void BindViewHolder(BaseViewHolder holder, Object o) {
        InspectionInfo info = (InspectionInfo) o;
        holder.setText(R.id.tv_bizName, info.getBizName());
        holder.setText(R.id.tv_coalType, info.getCoalType());
        holder.setText(R.id.tv_receiptUnit, info.getReceiptUnit());
        holder.setText(R.id.tv_entrustingUnit, info.getEntrustingUnit());
        holder.setText(R.id.tv_tonnage, info.getTonnage() + "吨");
        holder.setText(R.id.tv_time, info.getDeliverTime());
        // Only type "数量" gets the quantity icon; every other type, "质量" included, gets the quality
        // icon.
        holder.setImageResource(R.id.img_commercialInspectionType, info.getCommercialInspectionType().equals("数量") ? R.mipmap.icon_num : R.mipmap.icon_quality);
        // Statuses "0", "1" and "2" map to the to-be-confirmed, to-be-uploaded and uploaded labels
        // with their own colors; any other value matches no case and leaves these views as a
        // recycled holder last set them.
        switch (info.getStatus()) {
            case "0":
                holder.setText(R.id.tv_status, "待确认");
                holder.setTextColor(R.id.tv_status, getResources().getColor(R.color.color_F4A323));
                // Only status "0" passes true to setGone for the receive button and attaches the
                // handler that opens the confirm dialog.
                holder.setGone(R.id.tv_receive, true);
                holder.setOnClickListener(R.id.tv_receive, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        receiveInspection(info.getId());
                    }
                });
                break;
            case "1":
                holder.setText(R.id.tv_status, "待上传");
                holder.setTextColor(R.id.tv_status, getResources().getColor(R.color.color_00A3FF));
                holder.setGone(R.id.tv_receive, false);
                break;
            case "2":
                holder.setText(R.id.tv_status, "已上传");
                holder.setTextColor(R.id.tv_status, getResources().getColor(R.color.color_2EC209));
                holder.setGone(R.id.tv_receive, false);
                break;
        }
        // Opens the quantity or quality detail screen with the same id, did and status extras; a
        // type that is neither "数量" nor "质量" makes the row click do nothing.
        holder.itemView.setOnClickListener(view -> {
            if (info.getCommercialInspectionType().equals("数量")) {
                Intent intent = new Intent();
                intent.putExtra("id", info.getId());
                intent.putExtra("did", info.getDid());
                intent.putExtra("status", info.getStatus());
                JumpToActivity(InspectionNumActivity.class, intent);
            } else if (info.getCommercialInspectionType().equals("质量")) {
                Intent intent = new Intent();
                intent.putExtra("id", info.getId());
                intent.putExtra("did", info.getDid());
                intent.putExtra("status", info.getStatus());
                JumpToActivity(InspectionQualityActivity.class, intent);
            }
        });
    }

    @Override
    public void loadListData() {
        getListData();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mLoadDialog != null) {
            mLoadDialog.dismiss();
        }

    }

    /**
     * 刷新状态
     */
    @Subscribe
    public void RefreshData(EventBusCameraRefresh needRefresh) {
        // Reloads with the current page and filters; unlike setCommercialInspectionType it does
        // not go back to page 1.
        getListData();
    }


    /**
     * 设置筛选数据
     */
    public void setCommercialInspectionType(String type) {
        // Marks the load as a refresh and returns to page 1, so results for the new filter start
        // from the first page.
        _RefreshState = RefreshState.LS_Refresh;
        this.kPage = 1;
        this.commercialInspectionType=type;
        getListData();
    }


    /**
     * 接收商检指令
     */
    private void receiveInspection(String id) {
        // Confirm prompt built from dialog_view_contract, with its data line hidden and its title
        // and button text replaced.
        View view = inflateContentView(R.layout.dialog_view_contract);
        final AlertDialog dialog = DialogHelper.getViewDialog(mContext, view);
        TextView tv_cancel = (AppCompatTextView) view.findViewById(R.id.tv_cancel);
        TextView tv_sure = (AppCompatTextView) view.findViewById(R.id.tv_sure);
        TextView tvTitle = (AppCompatTextView) view.findViewById(R.id.tvTitle);
        TextView tvData = (AppCompatTextView) view.findViewById(R.id.tvData);
        tvData.setVisibility(View.GONE);
        tvTitle.setText("是否确认接收该商检指令？");
        tv_sure.setText("确认接收？");
        tv_cancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        // Confirming closes the prompt, then shows a loading dialog that is also stored in
        // mLoadDialog while confirmReceipt runs.
        tv_sure.setOnClickListener(v -> {
            dialog.dismiss();
            LoadDialog loadDialog = new LoadDialog(this.mContext, false, "加载中...");
            mLoadDialog = loadDialog;
            loadDialog.show();
            new WorkModel(api -> {
                // When the fragment is already destroyed the callback returns before dismissing;
                // onDestroy has dismissed mLoadDialog by then.
                if (this.isDestroy) {
                    return;
                }
                loadDialog.dismiss();
                if (ApiHelper.filterError(api)) {
                    // On success, subscribers of EventBusUnPayNum are notified before this list
                    // reloads to show the accepted order's new status.
                    EventBus.getDefault().post(new EventBusUnPayNum());
                    getListData();
                }
            }).confirmReceipt(id);
        });
        dialog.show();
        Context mContext = this.mContext;
        // Sets the dialog width to 80% of the screen, truncated to an int; a 1080 px wide screen
        // gives 864 px.
        DialogHelper.setDialogWindowAttr(dialog, mContext, (int) (DeviceUtils.getScreenWidth(mContext) * 0.8));
    }

}
