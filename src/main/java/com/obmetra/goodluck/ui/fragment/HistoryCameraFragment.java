/*
 * Pages a list of camera records from the server and shows each row's id, status, task and ship
 * fields, plus a number counting down. getCameraList keeps the whole parsed response, and
 * BindViewHolder reads its total to number the rows. The bean must therefore be loaded before any
 * row is bound.
 */
package com.obmetra.goodluck.ui.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.RecyclerViewBaseFragment;
import com.obmetra.goodluck.bean.HistoryCameraBean;
import com.obmetra.goodluck.http.BaseRestApi;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.http.listener.ICallback1;
import com.obmetra.goodluck.mode.WorkModel;

import java.util.List;

/**
 * 历史摄像头
 */
public class HistoryCameraFragment extends RecyclerViewBaseFragment<HistoryCameraBean.CameraInfo> {

    /**
     * Latest parsed response, kept as a field so BindViewHolder can use its total count.
     */
    private HistoryCameraBean historyCameraBean;



    private void getCameraList() {
        new WorkModel(new ICallback1<BaseRestApi>() {
            @Override
            public void callback(BaseRestApi api) {
                if (isDestroy) {
                    return;
                }
                if (ApiHelper.filterError(api)) {
                    historyCameraBean = JSONUtils.getObject(api.responseData,HistoryCameraBean.class);
                    List<HistoryCameraBean.CameraInfo> list=historyCameraBean.getRows();
                    setListData(list);
                }
            }
        }).getCameraList(kPageSize,kPage);
    }

    @Override
    public void BindViewHolder(BaseViewHolder holder, Object item) {
        HistoryCameraBean.CameraInfo cameraInfo = (HistoryCameraBean.CameraInfo) item;
        // This is the index within the adapter's whole data set, not within the current page.
        int position= mAdapter.getData().indexOf(cameraInfo);
        // The ll_view block is hidden on every row.
        holder.getView(R.id.ll_view).setVisibility(View.GONE);
        AppCompatTextView taskName=holder.getView(R.id.tv_name);
        AppCompatTextView shipName=holder.getView(R.id.tv_ship_name);
        AppCompatTextView shipType=holder.getView(R.id.tv_shpe_state);
        AppCompatTextView shipState=holder.getView(R.id.tv_state);
        // The task, ship-name and ship-type lines are hidden when their value is empty, so no
        // label-only line shows; the status line always stays visible.
        if (TextUtils.isEmpty(cameraInfo.getBizName())){
            taskName.setVisibility(View.GONE);
        }else {
            taskName.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(cameraInfo.getShipName())){
            shipName.setVisibility(View.GONE);
        }else {
            shipName.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(cameraInfo.getShipTypeStr())){
            shipType.setVisibility(View.GONE);
        }else {
            shipType.setVisibility(View.VISIBLE);
        }
        holder.setText(R.id.tv_carame_id, "摄像头ID:" + cameraInfo.getCsn())
                .setText(R.id.tv_state, cameraInfo.getStatusStr())
                .setText(R.id.tv_name, cameraInfo.getBizName())
                .setText(R.id.tv_ship_name, "船只名称" + cameraInfo.getShipName())
                .setText(R.id.tv_shpe_state, "船只类型:" + cameraInfo.getShipTypeStr())
                .setText(R.id.tv_number, 0+(historyCameraBean.getTotal()-position)+"");



    }

    @Override
    public void loadListData() {
        getCameraList();
    }

    @Override
    public int getAdapterView() {

        return R.layout.item_camera;
    }
}
