/*
 * Shows the first recognised event at the top of the screen, with its ship and business name, its
 * recognition result and a grid of thumbnail pictures, and lists every event below it. init builds
 * both adapters over the mList and picList fields and then calls getEvent, so the adapters already
 * exist when the WorkModel callback fills those lists and notifies them. Tapping a list row opens
 * AiFoundDetailsActivity with that row's event id, picture ids, position and mmsi. Tapping
 * tv_see_all opens AllIncidentActivity.
 */
package com.obmetra.goodluck.ui.activity.work;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.bean.AiFounInfo;
import com.obmetra.goodluck.bean.AiFoundBean;
import com.obmetra.goodluck.bean.DataListsBean;
import com.obmetra.goodluck.common.utils.GlideImageLoader;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.StringUtil;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.WorkModel;
import com.obmetra.goodluck.ui.activity.found.AiFoundDetailsActivity;
import com.obmetra.goodluck.wiget.LoadDialog;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class AIFoundActivity extends BaseActivity {

    /**
     * Backing list owned by aiAdapter. getEvent only appends to it and nothing here clears it, so
     * each call adds the returned rows after any rows already present.
     */
    private List<AiFounInfo> mList = new ArrayList<>();

    /**
     * Thumbnail URLs for the first returned event only. This is the backing list of picAdapter.
     */
    private List<String> picList = new ArrayList<>();
    private CommonAdapter<AiFounInfo> aiAdapter;

    private LoadDialog loadDialog;

    private CommonAdapter<String> picAdapter;
    @BindView(R.id.rlpic_recyclerview)
    RecyclerView rlpicRecyclerview;
    @BindView(R.id.tv_neme)
    AppCompatTextView tvNeme;
    @BindView(R.id.tv_incident)
    AppCompatTextView tvIncident;
    @BindView(R.id.tv_see_all)
    AppCompatTextView tvSeeAll;
    @BindView(R.id.rl_recyclerview)
    RecyclerView rlRecyclerview;

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_ai_found;
    }

    /**
     * Shows a non-cancelable loading dialog and requests events with empty strings and zero
     * values. The callback fills the header from the first row and adds every row to the list.
     */
    private void getEvent() {
        loadDialog = new LoadDialog(this, false, "加载中...");
        loadDialog.show();
        new WorkModel(api -> {
            // Once the activity is destroyed, the callback touches no views, and it also leaves
            // the dialog undismissed.
            if (isDestroy) {
                return;
            }
            loadDialog.dismiss();
            if (ApiHelper.filterError(api)) {
                // If the response has no dataLists object, the callback stops here after
                // dismissing the dialog, and both lists stay empty.
                DataListsBean bean = JSONUtils.getObject(api.responseData, AiFoundBean.class).getDataLists();
                if (bean == null) return;
                List<AiFounInfo> list = bean.getRows();
                if (list.size() > 0) {
                    AiFounInfo info = list.get(0);
                    // Builds the header text as the ship name followed by the business name in
                    // parentheses, for example "ShipA(BizB)".
                    tvNeme.setText(info.getShipName() + "(" + info.getBizName() + ")");
                    tvIncident.setText(info.getRecognitionResult());
                    String picIds = info.getPicIds();
                    if (!StringUtil.isEmpty(picIds)) {
                        // Each comma-separated id becomes one thumbnail URL. For example, "12,34"
                        // adds two entries to picList, and the grid then shows two images.
                        String[] strings = picIds.split(",");
                        for (int i = 0; i < strings.length; i++) {
                            picList.add("http://pic.example:8080/readThumbnailPic?cameraPicId=" + strings[i]);
                        }
                        picAdapter.notifyDataSetChanged();
                    }
                }
                // Every row goes into the list, including the first row already shown in the
                // header.
                mList.addAll(list);
                aiAdapter.notifyDataSetChanged();
            }
        }).getBizEvents("","",0,0);
    }

    /**
     * tv_see_all is the only view bound to this handler.
     */
    @OnClick(R.id.tv_see_all)
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.tv_see_all:
                startActivity(new Intent(this, AllIncidentActivity.class));
                break;
        }
    }

    @Override
    protected void init() {
        setTitle("智能发现");
        picAdapter = new CommonAdapter<String>(this, R.layout.item_ai_pic, picList) {
            @Override
            protected void convert(ViewHolder holder, String s, int position) {
                AppCompatImageView view = holder.getView(R.id.iv_pic);
                GlideImageLoader.create(view).loadImage(s, R.mipmap.ic_pic);
            }
        };
        // Three-column grid with vertical scrolling switched off in the layout manager.
        rlpicRecyclerview.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rlpicRecyclerview.setAdapter(picAdapter);

        // Rows bind to mList in order. Each row gets its own click listener that captures that
        // row's AiFounInfo.
        aiAdapter = new CommonAdapter<AiFounInfo>(this, R.layout.item_ai_found, mList) {
            @Override
            protected void convert(ViewHolder holder, AiFounInfo info, int position) {
                String bizName = info.getBizName();
                // The badge shows the first character of bizName. When StringUtil.isEmpty reports
                // the name as empty, the badge is blank instead, so substring(0,1) runs only on a
                // non-empty name.
                holder.setText(R.id.tv_first, StringUtil.isEmpty(bizName)?"":bizName.substring(0,1))
                        .setText(R.id.tv_task_name, info.getBizName())
                        .setText(R.id.tv_ship_name, info.getShipName())
                        .setText(R.id.tv_time, info.getHandleTime())
                        .setText(R.id.tv_type, info.getShipTypeDesc())
                        .setText(R.id.tv_incident, info.getRecognitionResult());
                holder.itemView.setOnClickListener(v -> {
                    Intent intent = new Intent(AIFoundActivity.this, AiFoundDetailsActivity.class);
                    intent.putExtra("eventId", info.getEventId());
                    intent.putExtra("picIds", info.getPicIds());
                    intent.putExtra("latitude", info.getLatitude());
                    intent.putExtra("longitude", info.getLongitude());
                    intent.putExtra("mmsi", info.getMmsi());
                    startActivity(intent);
                });
            }
        };
        // Same approach as the picture grid: a vertical list whose own vertical scrolling is
        // turned off.
        rlRecyclerview.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rlRecyclerview.setAdapter(aiAdapter);
        // Must come after both setAdapter calls, because the response callback calls
        // notifyDataSetChanged on both adapters.
        getEvent();
    }
}
