/*
 * Shows the channels bound to one device, identified by the sid and csn intent extras, in a
 * swipeable list, and lets the user delete or add channels. init registers for EventBus events,
 * reads the extras, builds the adapter and then loads the list. Deleting goes from a row tap,
 * through a confirmation dialog, to a server call that removes the row from mList on success. The
 * add action opens another screen with the same extras. Any EventBusCameraRefresh event triggers a
 * full reload into the shared mList.
 */
package com.obmetra.goodluck.ui.activity.task;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.ToastUtils;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.bean.BindCameraBean;
import com.obmetra.goodluck.common.utils.HeaderBar;
import com.obmetra.goodluck.event.EventBusCameraRefresh;
import com.obmetra.goodluck.helper.DialogHelper;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.BusinessModel;
import com.obmetra.goodluck.wiget.DeviceUtils;
import com.obmetra.goodluck.wiget.LoadDialog;
import com.obmetra.goodluck.wiget.SwipeItemLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@SuppressLint("NotifyDataSetChanged")
public class BindChannelActivity extends BaseActivity implements HeaderBar.OnCustonClickListener {
    /**
     * Backing list shared with the adapter; it is cleared and refilled in place rather than
     * replaced, so the adapter keeps seeing the same list instance.
     */
    private List<BindCameraBean.BindCameraInfo> mList = new ArrayList<>();
    private CommonAdapter<BindCameraBean.BindCameraInfo> adapter;
    /**
     * Device identifiers read from the intent in init and passed both to the list request and to
     * the add screen.
     */
    private String sid, csn;
    private RecyclerView recyclerView;


    /**
     * Fetches the channel list for sid and csn behind a non-cancelable loading dialog, and
     * replaces mList's contents with the parsed data when ApiHelper.filterError accepts the
     * response.
     */
    private void getChannelList() {
        LoadDialog dialog = new LoadDialog(this, false, "加载中...");
        dialog.show();
        new BusinessModel(api -> {
            // Once the activity is flagged as destroyed, the callback returns before touching the
            // dialog or the list.
            if (isDestroy) return;
            dialog.dismiss();
            if (ApiHelper.filterError(api)) {
                List<BindCameraBean.BindCameraInfo> data = JSONUtils.getObject(api.responseData, BindCameraBean.class).getData();
                mList.clear();
                mList.addAll(data);
                adapter.notifyDataSetChanged();
            }

        }).bindCameraChannelList(sid, csn);
    }

    /**
     * Deletes one binding on the server and, on success, removes the entry at the given position
     * from mList; the position is the one captured when the row was bound.
     */
    private void deleteCamera(String bindId, int positon) {
        LoadDialog dialog = new LoadDialog(this, false, "删除中...");
        dialog.show();
        new BusinessModel(api -> {
            if (isDestroy) return;
            dialog.dismiss();
            if (ApiHelper.filterError(api)) {
                ToastUtils.show("删除成功");
                mList.remove(positon);
                adapter.notifyDataSetChanged();
            }

        }).deleteCamera(bindId);
    }

    private void initAdapter() {
        adapter = new CommonAdapter<BindCameraBean.BindCameraInfo>(this, R.layout.item_bind_camera, mList) {
            @Override
            protected void convert(ViewHolder viewHolder, BindCameraBean.BindCameraInfo bindCameraInfo, int i) {

                // Every row shows the same fixed camera-type label; a type of 1 gets the first
                // type label and any other value gets the second.
                viewHolder.setText(R.id.tv_camera_type, "一拖多")
                        .setText(R.id.tv_location, bindCameraInfo.getLocation())
                        .setText(R.id.tv_type, bindCameraInfo.getType() == 1 ? "枪机" : "球机")
                        .setText(R.id.tv_channel, bindCameraInfo.getChannel());

                SwipeItemLayout swipeJl = viewHolder.getView(R.id.swipe);
                viewHolder.getView(R.id.ll_view).setOnClickListener(v -> {
                    // Rows whose channel is "0" can't be deleted and only show a notice; in both
                    // branches the swipe layout is closed.
                    if (!bindCameraInfo.getChannel().equals("0")) {
                        showDeleteDialog(bindCameraInfo.getId() + "", i);
                        swipeJl.close();
                    } else {
                        ToastUtils.show("通道号0无法删除");
                        swipeJl.close();
                    }
                });

            }
        };

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Builds a confirmation dialog from a custom layout with the detail text hidden; confirming
     * dismisses it first and then starts the delete for the given bind id and position, while
     * cancelling only dismisses.
     */
    private void showDeleteDialog(String bindId, int position) {
        View view = inflateContentView(R.layout.dialog_view_contract);
        AlertDialog h_dialog = DialogHelper.getViewDialog(this, view);
        TextView tv_cancel = (AppCompatTextView) view.findViewById(R.id.tv_cancel);
        TextView tv_sure = (AppCompatTextView) view.findViewById(R.id.tv_sure);
        TextView mHead = (AppCompatTextView) view.findViewById(R.id.tvTitle);
        TextView mErrorHelp = (AppCompatTextView) view.findViewById(R.id.tvData);
        mErrorHelp.setVisibility(View.GONE);
        mHead.setText("确认要删除该通道吗？");
        tv_sure.setText("确认删除？");
        tv_cancel.setOnClickListener(v -> h_dialog.dismiss());
        tv_sure.setOnClickListener(v -> {
            h_dialog.dismiss();
            deleteCamera(bindId, position);
        });
        h_dialog.show();
        // 设置宽度为屏宽的 0.8 倍。
        int width = (int) (DeviceUtils.getScreenWidth(this) * 0.8);
        DialogHelper.setDialogWindowAttr(h_dialog, this, width);

    }


    /**
     * Reloads the list from the server whenever an EventBusCameraRefresh event is posted while
     * this activity is registered.
     */
    @Subscribe
    public void RefreshData(EventBusCameraRefresh bean) {
        getChannelList();

    }


    @Override
    public void customClick(View v) {
        Intent intent = new Intent(this, AddChannelActivity.class);
        intent.putExtra("sid", sid);
        intent.putExtra("csn", csn);
        startActivity(intent);
    }

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_bind_camera;
    }

    @Override
    protected void init() {
        // EventBus throws if the same subscriber registers twice, so registration is guarded;
        // onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        recyclerView = findViewById(R.id.recyclerView);

        setTitle("绑定通道");
        setRightTitle("添加", "#4478dd");
        setRightTextListener(this);
        csn = getIntent().getStringExtra("csn");
        sid = getIntent().getStringExtra("sid");
        // The adapter has to exist before the first load, since the load's callback calls
        // notifyDataSetChanged on it.
        initAdapter();
        getChannelList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


}
