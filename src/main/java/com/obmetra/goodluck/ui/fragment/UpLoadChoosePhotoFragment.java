/*
 * Lets the user pick one ship photo from a one-hour window and then either upload it or return it
 * to the calling activity. initViews reads the device, install time, state, flow id and types from
 * the host activity's intent. chooseDate shows an hour picker, and setTime resets paging and loads
 * that window through WorkModel.getAllShipPic. Each PicInfo's type field marks it selected (1) or
 * not (0), with at most one selected at a time. When confirm runs, an empty types value uploads
 * the picture through BusinessModel.upPic; otherwise the picture URL goes back to the caller as
 * the activity result.
 */
package com.obmetra.goodluck.ui.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.RecyclerViewBaseFragment;
import com.obmetra.goodluck.bean.PicBean;
import com.obmetra.goodluck.bean.PicInfo;
import com.obmetra.goodluck.common.utils.DateUtils;
import com.obmetra.goodluck.common.utils.GlideImageLoader;
import com.obmetra.goodluck.common.utils.RefreshState;
import com.obmetra.goodluck.event.EventBusRefreshCoal;
import com.obmetra.goodluck.event.EventBusShipDetails;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.BusinessModel;
import com.obmetra.goodluck.mode.WorkModel;
import com.obmetra.goodluck.wiget.LoadDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UpLoadChoosePhotoFragment extends RecyclerViewBaseFragment<PicInfo> {

    /**
     * An empty types value makes confirm upload the picture, and any other value makes it return
     * the picture URL as the activity result.
     */
    private String csn, types;
    private String installTime, startTime, endTime;
    private LoadDialog loadDialog;
    private String currentState;
    private String flowId;

    @BindView(R.id.tv_ok)
    AppCompatTextView tvOk;

    // Picks an hour and loads the pictures of that one-hour window
    private void chooseDate() {

        new TimePickerBuilder(requireContext(), (date, v) -> {

            // The window is one hour long: picking 10:00 gives an end time 3,600,000 ms later, so
            // the start is formatted with hour 10 and the end with hour 11.
            long endTime1 = date.getTime() + 60 * 60 * 1000;
            startTime = DateUtils.getTime(date, "yyyy-MM-dd HH");
            endTime = DateUtils.toYYYYMMDDHH(endTime1);
            setTime(startTime, endTime);
        })
                .setTimeSelectChangeListener(date -> {
                })
                //年月日时分秒 的显示与否
                .setType(new boolean[]{true, true, true, true, false, false})
                .setItemVisibleCount(6)
                .setLineSpacingMultiplier(2f)
                .isAlphaGradient(true)
                .build()
                .show();
    }

    private void getPicList(String startTime, String endTime) {
        // A new dialog is shown for every load and is dismissed first thing in the callback, even
        // if the fragment has already been destroyed.
        loadDialog = new LoadDialog(getActivity(), false, "加载中...");
        loadDialog.show();

        new WorkModel(api -> {
            loadDialog.dismiss();
            if (isDestroy) {
                return;
            }
            if (ApiHelper.filterError(api)) {
                PicBean entity = JSONUtils.getObject(api.responseData, PicBean.class);
                setListData(entity.getRows());

            }
        }).getAllShipPic(csn, installTime, startTime, endTime, kPage, kPageSize);
    }


    @Override
    public int getAdapterView() {
        return R.layout.item_uppic;
    }

    @Override
    protected int getContentResourseId() {
        return R.layout.fragment_choose_poto;
    }

    @Override
    public void BindViewHolder(BaseViewHolder holder, Object item) {
        PicInfo datasBean = (PicInfo) item;
        AppCompatImageView iv_pic = holder.getView(R.id.iv_pic);
        TextView tvCheck = holder.getView(R.id.tv_check);
        // A type of 0 draws an empty white circle; any other value draws a checked blue circle.
        if (datasBean.getType() == 0) {
            tvCheck.setText("");
            tvCheck.setBackground(getResources().getDrawable(R.drawable.round_fff));
        } else {
            tvCheck.setText("√");
            tvCheck.setBackground(getResources().getDrawable(R.drawable.round_4478dd));

        }

        GlideImageLoader.create(iv_pic).loadRoundImage(datasBean.getPicUrl(), R.mipmap.ic_pic);
        holder.setText(R.id.tv_time, datasBean.getCreateTime());


        holder.itemView.setOnClickListener(v -> {

            // Enforces single selection: every other checked item is cleared, then this item is
            // toggled, so tapping the checked item again leaves nothing selected.
            for (PicInfo info : mAdapter.getData()) {
                if (!info.getId().equals(datasBean.getId())) {
                    if (info.getType() == 1) {
                        info.setType(0);
                    }
                }
            }
            if (datasBean.getType() == 0) {
                datasBean.setType(1);
            } else {
                datasBean.setType(0);
            }
            // A full refresh is needed because the items that were cleared may sit anywhere in the
            // list.
            mAdapter.notifyDataSetChanged();
        });
    }


    /**
     * tv_ok is hidden in initViews, so the host usually opens the picker through choose() instead.
     */
    @OnClick({R.id.tv_ok})
    public void OnClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_ok) {
            chooseDate();
        }
    }

    public void choose() {
        chooseDate();
    }

    public void confirm() {

        // Acts on the first selected item and then returns. The "no picture chosen" toast appears
        // only when the loop reaches the last item without finding a selection, so an empty list
        // shows nothing.
        List<PicInfo> dataList = mAdapter.getData();
        for (int i = 0; i < dataList.size(); i++) {
            PicInfo info = dataList.get(i);
            if (info.getType() == 1) {

                if (TextUtils.isEmpty(types)) {
                    upPic(flowId, currentState, info.getPicUrl(), info.getCreateTime());

                } else {
                    Intent intent = new Intent();
                    intent.putExtra("chooseurl", info.getPicUrl());

                    // Returns the picked URL under the "chooseurl" extra with this result code,
                    // then closes the host activity.
                    requireActivity().setResult(0X4d2, intent);
                    requireActivity().finish();
                }
                return;
            } else {
                if (i == dataList.size() - 1) {
                    ToastUtils.show("您还没有选择图片哦！");
                }
            }
        }
    }

    @Override
    protected void initViews() {
        // The parameters come from the host activity's intent, not from fragment arguments, and
        // are read before the base setup runs.
        Intent intent = getActivity().getIntent();
        csn = intent.getStringExtra("csn");
        installTime = intent.getStringExtra("installTime");
        currentState = intent.getStringExtra("currentState");
        flowId = intent.getStringExtra("flowId");
        types = intent.getStringExtra("types");
        tvOk.setVisibility(View.GONE);

        super.initViews();
    }

    @Override
    protected boolean setLayoutManager() {
        return false;
    }

    @Override
    public void loadListData() {
        // Reuses the last picked window; before the first pick, both times are still null.
        getPicList(startTime, endTime);

    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
    }

    public void setTime(String startTime, String endTime) {
        // Marked as a refresh of page 1 before loading, since a new window starts a new result set.
        kPage = 1;
        _RefreshState = RefreshState.LS_Refresh;
        getPicList(startTime, endTime);
    }

    public void upPic(String flowId, String type, String picUrl, String createTime) {
        // On success it shows a toast, posts EventBusShipDetails and EventBusRefreshCoal so that
        // listening screens refresh, and closes the host activity.
        new BusinessModel(api -> {
            if (isDestroy) {
                return;
            }
            if (ApiHelper.filterError(api)) {
                ToastUtils.show("提交成功！");
                EventBus.getDefault().post(new EventBusShipDetails());
                EventBus.getDefault().post(new EventBusRefreshCoal());
                getActivity().finish();

            }

        }).upPic(flowId, type, picUrl, createTime);
    }
}
