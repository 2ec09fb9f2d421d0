package com.obmetra.goodluck.ui.fragment;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.RecyclerViewBaseFragment;
import com.obmetra.goodluck.bean.MessageGroupInfo;
import com.obmetra.goodluck.bean.MessageNewBean;
import com.obmetra.goodluck.common.utils.GlideImageLoader;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.BusinessModel;
import com.obmetra.goodluck.mode.MessageModel;
import com.obmetra.goodluck.ui.activity.message.MessageListActivity;
import com.obmetra.goodluck.wiget.LoadDialog;

/**
 * Message groups list. Tapping a group opens its messages by event type, and the read button marks
 * everything read.
 */
public class NewMessageFragment extends RecyclerViewBaseFragment<MessageGroupInfo> {

    @BindView(R.id.tv_read)
    AppCompatTextView tv_read;
    @BindView(R.id.iv_back)
    AppCompatImageView iv_back;

    @Override
    public void BindViewHolder(BaseViewHolder holder, Object obj) {
        MessageGroupInfo info = (MessageGroupInfo) obj;
        AppCompatTextView tvUnread = holder.getView(R.id.tv_usee);
        AppCompatImageView ivHead = holder.getView(R.id.iv_head);
        holder.setText(R.id.tv_title, info.getEventType());
        holder.setText(R.id.tv_harbor, info.getContent());
        holder.setText(R.id.tv_time, info.getCreateTime());
        GlideImageLoader.create(ivHead).loadRoundImage(info.getMsgIcon(), R.mipmap.icon_weidu);
        // "0" hides the badge but keeps its space. Any other value must parse as an integer, e.g.
        // "7" shows 7, "100" or "150" shows "99+".
        if (info.getUnreadNumber().equals("0")) {
            tvUnread.setVisibility(View.INVISIBLE);
        } else {
            tvUnread.setVisibility(View.VISIBLE);
            if (Integer.parseInt(info.getUnreadNumber()) < 100) {
                tvUnread.setText(info.getUnreadNumber());
            } else {
                tvUnread.setText("99+");
            }
        }
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("eventType", info.getEventType());
            JumpToActivity(MessageListActivity.class, intent);
        });
    }

    @Override
    public int getAdapterView() {
        return R.layout.message_item;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // After all messages are marked read, the list and the total count are both reloaded.
        tv_read.setOnClickListener(v -> new MessageModel(api -> {
            if (isDestroy) return;
            if (ApiHelper.filterError(api)) {
                ToastUtils.show("操作成功");
                getMessage();
                messageNum();
            }
        }).allRead());
        iv_back.setOnClickListener(v -> getActivity().finish());
    }

    private void getMessage() {
        LoadDialog dialog = new LoadDialog(requireActivity(), false, "加载中...");
        dialog.show();
        new MessageModel(api -> {
            dialog.dismiss();
            if (isDestroy) return;
            if (ApiHelper.filterError(api)) {
                setListData(JSONUtils.getObject(api.responseData, MessageNewBean.class).getData());
            }
        }).getMessageNewList();
    }


    @Override
    protected int getContentResourseId() {
        return R.layout.fragment_new_message;
    }

    private void messageNum() {
        new BusinessModel(api -> {
            if (isDestroy) return;
            if (ApiHelper.filterError(api)) {
                // A missing messageTotal counts as 0.
                int num = JSONUtils.getInt(api.responseData, "messageTotal",0);
                // The total goes out as a broadcast with action "message" and extra "number".
                // Receivers must use the same keys.
                Intent intent = new Intent("message");
                intent.putExtra("number", num);
                getActivity().sendBroadcast(intent);
            }
        }).messageTotal();
    }

    @Override
    public void loadListData() {
        getMessage();
        messageNum();
    }

    @Override
    public void onResume() {
        super.onResume();
        getMessage();
        messageNum();
    }
}
