/*
 * Lets the user pick one ship picture from a paged list for the camera csn, optionally filtered by
 * a date range picked in a bottom calendar sheet. Intent extras read in initViews drive the query
 * and what confirm does. With no types, the picture is uploaded through BusinessModel.upPic or
 * upPic1, chosen by startType; on success an EventBusShipDetails event is posted and the activity
 * closes. Otherwise the picture URL goes back to the caller as an activity result. Selection is
 * stored in each PicInfo's type (1 selected, 0 not), and the tap handler keeps at most one item
 * selected. startTime and endTime are shared by the calendar listener and loadListData.
 */
package com.obmetra.goodluck.ui.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseViewHolder;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.hjq.toast.ToastUtils;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.RecyclerViewBaseFragment;
import com.obmetra.goodluck.bean.PicBean;
import com.obmetra.goodluck.bean.PicInfo;
import com.obmetra.goodluck.common.utils.DateUtils;
import com.obmetra.goodluck.common.utils.GlideImageLoader;
import com.obmetra.goodluck.common.utils.RefreshState;
import com.obmetra.goodluck.event.EventBusShipDetails;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.BusinessModel;
import com.obmetra.goodluck.mode.WorkModel;
import com.obmetra.goodluck.popup.BottomView;
import com.obmetra.goodluck.wiget.LoadDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/***
 * 选择图片
 */
public class ChoosePotoFragment extends RecyclerViewBaseFragment<PicInfo> {
    /**
     * Replaced on each getPicList call; the callback dismisses whatever this field holds when the
     * response arrives.
     */
    private LoadDialog loadDialog;
    /**
     * csn selects which camera's pictures are listed; flowId and currentState are passed through
     * to the upload.
     */
    private String csn;
    private String flowId;
    /**
     * An empty types means upload the picture; any other value means return its URL to the caller.
     */
    private String types;
    /**
     * The value "1" makes the upload use upPic1; anything else, null included, uses upPic.
     */
    private String startType;
    private String currentState;
    @BindView(R.id.tv_ok)
    AppCompatTextView tvOk;
    /**
     * Epoch milliseconds from the calendar. endTime stays 0 until a full range is picked, and
     * loadListData treats 0 as "no date filter".
     */
    private long startTime, endTime;

    @Override
    public void BindViewHolder(BaseViewHolder helper, final Object entity) {
        PicInfo item = (PicInfo) entity;
        AppCompatImageView imageView = helper.getView(R.id.iv_pic);
        TextView textView = helper.getView(R.id.tv_check);
        // type 0 draws an empty white circle; any other value draws a check mark on the blue
        // circle.
        if (item.getType() == 0) {
            textView.setText("");
            textView.setBackground(getResources().getDrawable(R.drawable.round_fff));
        } else {
            textView.setText("√");
            textView.setBackground(getResources().getDrawable(R.drawable.round_4478dd));
        }
        GlideImageLoader.create(imageView).loadRoundImage(item.getPicUrl(), R.mipmap.ic_pic);
        helper.setText(R.id.tv_time, item.getCreateTime());
        // Single selection: every other item with a different id is cleared, then the tapped item
        // toggles. If A is selected and B is tapped, A becomes 0 and B becomes 1. Tapping a
        // selected item again leaves nothing selected.
        helper.itemView.setOnClickListener(view -> {
            for (PicInfo picInfo : mAdapter.getData()) {
                if (!picInfo.getId().equals(item.getId())) {
                    if (picInfo.getType() == 1) picInfo.setType(0);
                }
            }
            item.setType(item.getType() == 0 ? 1 : 0);
            mAdapter.notifyDataSetChanged();
        });
    }

    @OnClick({R.id.tv_ok})
    public void OnClick(View v) {
        if (v.getId() == R.id.tv_ok) {
            chooseDate();
        }
    }

    //提交或返回选中的图片
    public void confirm() {
        // Acts on the first selected item in list order and returns at once. The "no picture
        // chosen" toast appears only when the loop reaches the last item with nothing selected; an
        // empty list shows nothing.
        List<PicInfo> gson = mAdapter.getData();
        for (int i = 0; i < gson.size(); i++) {
            PicInfo bean = gson.get(i);
            if (bean.getType() == 1) {
                if (TextUtils.isEmpty(types)) {
                    upPic(flowId, currentState, bean.getPicUrl(), bean.getCreateTime());
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("chooseurl", bean.getPicUrl());
                    // The caller receives result code 1234 with the picture URL in the "chooseurl"
                    // extra.
                    requireActivity().setResult(1234, intent);
                    requireActivity().finish();
                }
                return;
            } else if (i == gson.size() - 1) {
                ToastUtils.show("您还没有选择图片哦！");
            }
        }
    }

    //选择日期范围
    private void chooseDate() {
        BottomView bottomDialogView = new BottomView(getActivity(), R.style.BottomScheme, R.layout.layout_scoppe);
        bottomDialogView.setAnimation(R.style.AnimationBottomFade);
        bottomDialogView.showBottomView(true);
        AppCompatTextView tv_day = bottomDialogView.getView().findViewById(R.id.tv_day);
        LinearLayout ll_left = bottomDialogView.getView().findViewById(R.id.ll_left);
        LinearLayout ll_right = bottomDialogView.getView().findViewById(R.id.ll_right);
        CalendarView calendarView = bottomDialogView.getView().findViewById(R.id.calendarView);
        // The header shows the current year and month and follows month changes through the
        // listener below; the arrows page the calendar by one month.
        tv_day.setText(calendarView.getCurYear() + "年" + calendarView.getCurMonth() + "月");
        ll_left.setOnClickListener(view -> calendarView.scrollToPre());
        ll_right.setOnClickListener(view -> calendarView.scrollToNext());
        calendarView.setOnMonthChangeListener((year, month) -> tv_day.setText(year + "年" + month + "月"));
        calendarView.setOnCalendarRangeSelectListener(new CalendarView.OnCalendarRangeSelectListener() {
            @Override
            public void onCalendarSelectOutOfRange(Calendar calendar) {

            }

            @Override
            public void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange) {

            }

            @Override
            public void onCalendarRangeSelect(Calendar calendar, boolean isEnd) {
                // The first tap of a range (isEnd false) stores the start and resets endTime to 0.
                // The closing tap stores the end, closes the sheet and reloads page 1 for the
                // range formatted as dates.
                if (isEnd) {
                    endTime = calendar.getTimeInMillis();
                    bottomDialogView.dismissBottomView();
                    setTime(DateUtils.toYYYYMMDD(startTime), DateUtils.toYYYYMMDD(endTime));
                } else {
                    startTime = calendar.getTimeInMillis();
                    endTime = 0;
                }
            }
        });
    }

    @Override
    protected void initViews() {
        // The extras are read before super.initViews, so they are set before the base setup runs.
        Intent intent = getActivity().getIntent();
        csn = intent.getStringExtra("csn");
        currentState = intent.getStringExtra("currentState");
        flowId = intent.getStringExtra("flowId");
        types = intent.getStringExtra("types");
        startType = intent.getStringExtra("startType");
        super.initViews();
    }

    @Override
    protected int getContentResourseId() {
        return R.layout.fragment_choose_poto;
    }

    @Override
    protected boolean setLayoutManager() {
        return false;
    }

    @Override
    public int getAdapterView() {
        return R.layout.item_uppic;
    }

    @Override
    public void loadListData() {
        // A completed range (endTime > 0) keeps the date filter on later loads; otherwise the
        // request is sent with empty start and end.
        if (endTime > 0) {
            getPicList(DateUtils.toYYYYMMDD(startTime), DateUtils.toYYYYMMDD(endTime));
        } else {
            getPicList("", "");
        }
    }

    public void setTime(String start, String end) {
        // A new range always starts again from the first page, and the load is marked as a
        // refresh.
        kPage = 1;
        _RefreshState = RefreshState.LS_Refresh;
        getPicList(start, end);
    }

    private void getPicList(String start, String end) {
        loadDialog = new LoadDialog(getActivity(), false, "加载中...");
        loadDialog.show();
        // The dialog is dismissed before the destroyed check, so it closes even when the response
        // is otherwise dropped.
        new WorkModel(response -> {
            loadDialog.dismiss();
            if (isDestroy) return;
            if (ApiHelper.filterError(response)) {
                // This response is read from PicBean rows rather than a data list.
                setListData(JSONUtils.getObject(response.responseData, PicBean.class).getRows());
            }
        }).getAllShipPic(csn, "", start, end, kPage, kPageSize);
    }

    //提交所选图片
    public void upPic(String flowId, String currentState, String url, String gettime) {
        // Both branches handle success the same way and differ only in which BusinessModel
        // endpoint receives the flow id, state, URL and time.
        if ("1".equals(startType)) {
            new BusinessModel(response -> {
                if (isDestroy) return;
                if (ApiHelper.filterError(response)) {
                    ToastUtils.show("提交成功！");
                    EventBus.getDefault().post(new EventBusShipDetails());
                    getActivity().finish();
                }
            }).upPic1(flowId, currentState, url, gettime);
        } else {
            new BusinessModel(response -> {
                if (isDestroy) return;
                if (ApiHelper.filterError(response)) {
                    ToastUtils.show("提交成功！");
                    EventBus.getDefault().post(new EventBusShipDetails());
                    getActivity().finish();
                }
            }).upPic(flowId, currentState, url, gettime);
        }
    }
}
