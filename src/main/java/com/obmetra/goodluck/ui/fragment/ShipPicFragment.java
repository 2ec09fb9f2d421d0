/*
 * Shows the pictures of one ship camera page by page, with an optional date range and, when a
 * camera list is passed in, a picker that switches between camera locations. initViews reads the
 * camera id, install time and camera list from the host activity's intent and sets csn, the camera
 * each request asks for. Initial loads, location changes and setTime all go through getPicList
 * with installTime, plus the start and end dates once setTime has set them. Tapping a picture
 * opens it full size in BigPicActivity.
 */
package com.obmetra.goodluck.ui.fragment;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.RecyclerViewBaseFragment;
import com.obmetra.goodluck.bean.PicBean;
import com.obmetra.goodluck.bean.PicInfo;
import com.obmetra.goodluck.bean.ShipCameraInfo;
import com.obmetra.goodluck.common.utils.DateUtils;
import com.obmetra.goodluck.common.utils.GlideImageLoader;
import com.obmetra.goodluck.common.utils.RefreshState;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.WorkModel;
import com.obmetra.goodluck.ui.activity.work.BigPicActivity;
import com.obmetra.goodluck.wiget.LoadDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class ShipPicFragment extends RecyclerViewBaseFragment<PicInfo> {
    /**
     * Last load dialog shown; kept so the next load and onDestroy can dismiss it.
     */
    private LoadDialog loadDialog;
    /**
     * Start and end dates are set only by setTime and are sent as null before that.
     */
    private String mStartTime;
    private String mEndTime;
    private String installTime;
    private String csn;
    /**
     * Camera id from the intent, only forwarded to BigPicActivity.
     */
    private String bizShipCameraId;

    private List<ShipCameraInfo> list;
    /**
     * Names in the same order as list, so one picker index selects both the name and its camera's
     * csn.
     */
    private List<String> locationList = new ArrayList<>();

    @BindView(R.id.tv_location)
    AppCompatTextView tv_location;

    private void getPicList(String startTime) {
        // Closes any earlier dialog first so overlapping loads do not stack dialogs.
        if (loadDialog != null) loadDialog.dismiss();
        LoadDialog dialog = new LoadDialog(getActivity(), false, "加载中...");
        loadDialog = dialog;
        dialog.show();
        WorkModel workModel = new WorkModel(api -> {
            if (isDestroy) return;
            dialog.dismiss();
            if (ApiHelper.filterError(api)) {
                PicBean picBean = JSONUtils.getObject(api.responseData, PicBean.class);
                setListData(picBean.getRows());
            }
        });
        // csn + "" sends the text "null" if csn was never set.
        workModel.getAllShipPic(csn + "", startTime, mStartTime, mEndTime, kPage, kPageSize);
    }

    @Override
    public void BindViewHolder(BaseViewHolder holder, Object o) {
        PicInfo item = (PicInfo) o;
        String pic = item.getThumbPicUrl();

        String txId = item.getId();
        AppCompatImageView iv_pic = (AppCompatImageView) holder.getView(R.id.iv_pic);
        holder.getView(R.id.tv_title).setVisibility(View.GONE);
        GlideImageLoader.create(iv_pic).loadRoundImage(pic, R.mipmap.ic_pic);
        holder.setText(R.id.tv_time, item.getCreateTime());
        holder.itemView.setOnClickListener(v -> {
            // Opens the full picture URL rather than the thumbnail, with the camera id and a fixed
            // 0.
            BigPicActivity.jump(getActivity(), item.getPicUrl(), item.getId(), bizShipCameraId, 0);
        });
    }

    /**
     * The "list" extra must be present: an empty string hides the location picker and takes csn
     * from the "csn" extra, otherwise the first camera's csn and location are shown.
     */
    @Override
    protected void initViews() {
        Gson gson = new Gson();
        Intent intent = getActivity().getIntent();
        bizShipCameraId = intent.getStringExtra("ShipCameraId");
        installTime = intent.getStringExtra("installTime");
        String pic_list = intent.getStringExtra("list");
        list = gson.fromJson(pic_list, new TypeToken<List<ShipCameraInfo>>() {
        }.getType());
        if (pic_list.isEmpty()) {
            csn = intent.getStringExtra("csn");
            tv_location.setVisibility(View.GONE);
        } else {
            csn = list.get(0).getCsn();
            tv_location.setVisibility(View.VISIBLE);
            tv_location.setText(list.get(0).getLocation());
            for (ShipCameraInfo shipCameraInfo : list) {
                locationList.add(shipCameraInfo.getLocation());
            }
        }
        // Choosing a location switches csn and reloads its first page.
        tv_location.setOnClickListener(v -> {
            OptionsPickerView pickerView = new OptionsPickerBuilder(mContext, (options1, option2, options3, v1) -> {
                        tv_location.setText(locationList.get(options1));
                        csn = list.get(options1).getCsn();
                        kPage = 1;
                        _RefreshState = RefreshState.LS_Refresh;
                        getPicList(installTime);
                    }
            ).build();
            pickerView.setPicker(locationList);
            pickerView.show();
        });
        super.initViews();
    }

    @Override
    public void onDestroy() {
        // Needed because a load callback arriving after destruction returns before it dismisses
        // its dialog.
        if (loadDialog != null) loadDialog.dismiss();
        super.onDestroy();
    }

    @Override
    protected int getContentResourseId() {
        return R.layout.fragment_pic_list;
    }

    @Override
    protected boolean setLayoutManager() {
        return false;
    }

    @Override
    public void loadListData() {
        getPicList(installTime);
    }

    /**
     * Dates are compared as yyyy-MM-dd; a start earlier than installTime is refused with a toast
     * and nothing is loaded, though the page and refresh state are already reset.
     */
    public void setTime(long start, long end) {
        kPage = 1;
        _RefreshState = RefreshState.LS_Refresh;
        mStartTime = DateUtils.toYYYYMMDD(start);
        mEndTime = DateUtils.toYYYYMMDD(end);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // installTime must parse as yyyy-MM-dd; a ParseException is only logged and nothing
            // loads. Only the start date is compared.
            long time_start = simpleDateFormat.parse(installTime).getTime();
            long time_this = simpleDateFormat.parse(mStartTime).getTime();
            if (time_this < time_start) {
                ToastUtils.show("您选择的开始时间超过了改业务的开始时间");
            } else {
                getPicList(installTime);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getAdapterView() {
        return R.layout.item_arrival_details;
    }
}
