/*
 * Shows the pictures of one business flow whose id is read from the host activity's "bizFlowId"
 * extra. BusinessModel fetches the flow one page at a time, and each returned PicInfo becomes a
 * row with a rounded image, a title and a time. Tapping a row opens a full-screen preview of that
 * row's image alone, with downloading turned off.
 */
package com.obmetra.goodluck.ui.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.RecyclerViewBaseFragment;
import com.obmetra.goodluck.bean.ArrivaDeatailsBean;
import com.obmetra.goodluck.common.utils.GlideEngine;
import com.obmetra.goodluck.common.utils.GlideImageLoader;
import com.obmetra.goodluck.http.BaseRestApi;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.StringUtil;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.BusinessModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class ArrivalDetailsFragment extends RecyclerViewBaseFragment<ArrivaDeatailsBean.PicInfo> {
    private String bizFlowId;

    @Override
    protected int getContentResourseId() {
        return R.layout.fragment_arrival_details;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read in onCreate, before the list loads; a missing id shows a toast and finishes the
        // host activity.
        bizFlowId = getActivity().getIntent().getStringExtra("bizFlowId");
        if (StringUtil.isEmpty(bizFlowId)) {
            ToastUtils.show("数据错误");
            getActivity().finish();
        }
    }

    @Override
    protected boolean setLayoutManager() {
        return false;
    }

    @Override
    public int getAdapterView() {
        return R.layout.item_arrival_details;
    }

    @Override
    public void BindViewHolder(BaseViewHolder helper, Object item) {
        ArrivaDeatailsBean.PicInfo info = (ArrivaDeatailsBean.PicInfo) item;
        // R.mipmap.ic_pic is passed as the fallback image for loading this row's URL.
        GlideImageLoader.create((AppCompatImageView) helper.getView(R.id.iv_pic)).loadRoundImage(info.getUrl(), R.mipmap.ic_pic);
        helper.setText(R.id.tv_title, info.getName())
                .setText(R.id.tv_time, info.getTime());
        //图片预览
        List<LocalMedia> selectList = new ArrayList<>();
        LocalMedia localMedia = new LocalMedia();
        localMedia.setPath(info.getUrl());
        localMedia.setCompressPath(info.getUrl());
        localMedia.setCutPath(info.getUrl());
        selectList.add(localMedia);
        helper.itemView.setOnClickListener(v -> {
            PictureSelector.create(this)
                    .themeStyle(R.style.picture_default_style)
                    .isNotPreviewDownload(true)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .openExternalPreview(0, selectList);
        });
    }

    @Override
    public void loadListData() {
        ApplyDetails();
    }

    private void ApplyDetails() {
        // Responses after destroy are ignored; on success the "list" of the parsed bean is handed
        // to setListData.
        BusinessModel businessModel = new BusinessModel((BaseRestApi api) -> {
            if (isDestroy) {
                return;
            }
            if (ApiHelper.filterError(api)) {
                List<ArrivaDeatailsBean.PicInfo> beans = JSONUtils.getObject(api.responseData, ArrivaDeatailsBean.class).getList();
                setListData(beans);
            }
        });
        // The flow id is sent with the base class's current page and page size.
        businessModel.taskApplyDetails(bizFlowId, kPage, kPageSize);
    }
}
