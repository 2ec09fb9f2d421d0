/*
 * Shows the user's paged message list, which can be searched by keyword, and marks messages read
 * when they are opened. Binding picks each row's icon from the message type and, for types 2 and
 * 4, from the event type and read state; it then greys the text once the message is read. A row
 * click is allowed only with the messageDetail permission. It first reports the message as read,
 * and success refreshes the list and re-broadcasts the total message count. It then opens task
 * details, nothing, or message details, depending on the type. Each load fetches one page plus the
 * total count, and pressing enter in the search box restarts from page one.
 */
package com.obmetra.goodluck.ui.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.hjq.toast.ToastUtils;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.RecyclerViewBaseFragment;
import com.obmetra.goodluck.bean.MessageBean;
import com.obmetra.goodluck.bean.MessageInfo;
import com.obmetra.goodluck.common.utils.RefreshState;
import com.obmetra.goodluck.http.AppMenuUtil;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.BusinessModel;
import com.obmetra.goodluck.mode.MessageModel;
import com.obmetra.goodluck.ui.activity.message.MessageDetailsActivity;
import com.obmetra.goodluck.ui.activity.task.TaskDetailsActivity;
import com.obmetra.goodluck.wiget.LoadDialog;

import java.util.List;

public class MessageFragment extends RecyclerViewBaseFragment<MessageInfo> {

    @BindView(R.id.et_search)
    AppCompatEditText etSearch;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.ll_null_message)
    LinearLayout llNullMessage;

    @BindView(R.id.iv_back)
    AppCompatImageView iv_back;
    @Override
    public void BindViewHolder(BaseViewHolder holder, Object o) {

        MessageInfo info= (MessageInfo)o;
        String msgType=info.getMsgType();
        String readMessageState=info.getReadMessageState();// 是否已读  0：未读，1：已读

        holder.setText(R.id.tv_title, info.getEventType());
        AppCompatImageView iv_head=holder.getView(R.id.iv_head);
        TextView tv_usee=holder.getView(R.id.tv_usee);
        TextView tv_time=holder.getView(R.id.tv_time);
        TextView tv_title=holder.getView(R.id.tv_title);
        TextView tv_harbor=holder.getView(R.id.tv_harbor);
        TextView tv_unread=holder.getView(R.id.tv_unread);

        // Types 1, 3, 5 and 6 each get one fixed icon. Types 2 and 4 pick their icon by event
        // type, using an unread or read variant for each of the three event types handled.
        switch (msgType){
            case "1":
                iv_head.setImageResource(R.mipmap.n_systemnews);
                break;
            case "3":
                iv_head.setImageResource(R.mipmap.n_robotnews);

                break;
            case "2":
            case "4":
                switch (info.getEventType()){
                    case "无效雨布":
                    case "未盖雨布":
                        if (readMessageState.equals("0")){//未读
                            iv_head.setImageResource(R.mipmap.icon_waterproof);
                        }else {
                            iv_head.setImageResource(R.mipmap.icon_waterproof_read);
                        }

                        break;
                    case "断电提醒":
                        if (readMessageState.equals("0")){//未读
                            iv_head.setImageResource(R.mipmap.icon_close);
                        }else {
                            iv_head.setImageResource(R.mipmap.icon_close_read);
                        }

                        break;
                    case "重载停泊":
                        if (readMessageState.equals("0")){//未读
                            iv_head.setImageResource(R.mipmap.icon_weidu);
                        }else {
                            iv_head.setImageResource(R.mipmap.icon_yidu);
                        }
                        break;

                }

                break;
            case "5":
                iv_head.setImageResource(R.mipmap.n_bidder);

                break;
            case "6":

                iv_head.setImageResource(R.mipmap.n_owner_sure);
                break;
        }

        //已读未读
        if (readMessageState.equals("0")){//未读
            // Unread rows show the tv_usee marker and dark text; read rows hide the marker and
            // switch all three texts to the lighter grey.
            tv_usee.setVisibility(View.VISIBLE);

            tv_time.setTextColor(getResources().getColor(R.color.color_333333));
            tv_title.setTextColor(getResources().getColor(R.color.color_333333));
            tv_harbor.setTextColor(getResources().getColor(R.color.color_333333));

        }else if (readMessageState.equals("1")){//已读
            tv_usee.setVisibility(View.GONE);
            tv_time.setTextColor(getResources().getColor(R.color.color_999999));
            tv_title.setTextColor(getResources().getColor(R.color.color_999999));
            tv_harbor.setTextColor(getResources().getColor(R.color.color_999999));

        }

        // A zero count hides the badge; any other count is shown as text, so 3 becomes "3".
        if (info.getUnreadCommentNumber()==0){
            tv_unread.setVisibility(View.GONE);
        }else {
            tv_unread.setVisibility(View.VISIBLE);
            tv_unread.setText(""+info.getUnreadCommentNumber());
        }

        holder.setText(R.id.tv_harbor, info.getContent())
                .setText(R.id.tv_time, info.getCreateTime())
                .setText(R.id.tv_unread, "" + info.getUnreadCommentNumber());
        holder.itemView.setOnClickListener(view -> {
            if (AppMenuUtil.getInstance().isPermission("messageDetail")){
                // Only messages not already marked "1" are reported as read, so reopening a read
                // message sends no request. The screen opens below without waiting for that
                // response.
                if (!info.getReadMessageState().equals("1")){
                    messageRead(info.getId(),info);
                }
                // Type 1 goes to task details by its bid, behind the camera check. Type 5 stays on
                // the list, and every other type opens message details by id.
                if (info.getMsgType().equals("1")){
                    initPermissions(info.getBid(),"");

                }else if (info.getMsgType().equals("5")){
                    // 类型5不打开详情
                }else {
                    Intent intent=new Intent(getActivity(), MessageDetailsActivity.class);
                    intent.putExtra("id",info.getId());
                    startActivity(intent);

                }
            }else {
                ToastUtils.show("您没有权限查看消息详情");
            }

        });

    }
    /**
     * 动态请求拍照的权限
     */
    private void initPermissions(String bid,String name) {
        // Task details open only while the camera permission is held: at once if it was already
        // granted, otherwise after the user grants it. A denial leaves the user on the list.
        if (!PermissionsUtil.hasPermission(requireActivity(), Manifest.permission.CAMERA)) {
            // 第一个参数是当前Acivity，第二个参数是PermissionListener接口，第三个参数是要申请的权限
            PermissionsUtil.requestPermission(getActivity(), new PermissionListener() {
                @Override
                public void permissionGranted(@NonNull String[] permission) {
                    //授权成功之后的回调
                    Intent intent=new Intent(getActivity(), TaskDetailsActivity.class);
                    intent.putExtra("bid",bid);
                    intent.putExtra("name",name);
                    startActivity(intent);

                }

                @Override
                public void permissionDenied(@NonNull String[] permission) {
                    return;
                }
            }, Manifest.permission.CAMERA);
        } else {
            Intent intent=new Intent(getActivity(), TaskDetailsActivity.class);
            intent.putExtra("bid",bid);
            intent.putExtra("name",name);
            startActivity(intent);
        }

    }

    @Override
    @SuppressLint("CheckResult")
    protected void initViews() {
        super.initViews();
        // Without the messageList permission, the search bar and the list are hidden and the
        // empty-message layout is shown in their place.
        if (AppMenuUtil.getInstance().isPermission("messageList")){
            llSearch.setVisibility(View.VISIBLE);
            mRefreshLayout.setVisibility(View.VISIBLE);
            llNullMessage.setVisibility(View.GONE);
        }else {
            llSearch.setVisibility(View.GONE);
            mRefreshLayout.setVisibility(View.GONE);
            llNullMessage.setVisibility(View.VISIBLE);
        }
        etSearch.setOnKeyListener((view, i, keyEvent) -> {
            // Only the key-up half of an enter press triggers a search, so one press runs one
            // query.
            if ((i == KeyEvent.KEYCODE_ENTER) && (keyEvent.getAction() == KeyEvent.ACTION_UP)) {
                InputMethodManager inputManager =
                        (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                // Hides the soft keyboard using the window token of the view that currently has
                // focus in the activity.
                inputManager.hideSoftInputFromWindow(requireActivity().getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
                //关键字查询
                kPage = 1;
                // Restarts paging at page one and sets the refresh state before fetching with the
                // new keyword.
                kPageSize = 10;
                _RefreshState = (RefreshState.LS_Refresh);
                getMessage();
            }
            // Returning false leaves the key event unconsumed, so the edit text still handles it
            // normally.
            return false;
        });
    }

    //搜索框
    private String getData() {
        // Removes every space, not just those at the ends: " a b " becomes "ab".
        return etSearch.getText().toString().replaceAll(" ", "");
    }

    @Override
    public void loadListData() {
        // Each list load also refreshes the broadcast total message count.
        getMessage();
        messageNum();
    }

    //消息列表
    private void getMessage(){
        LoadDialog loadDialog = new LoadDialog(requireActivity(), false, "加载中...");
        loadDialog.show();
        MessageModel maintainModel=new MessageModel(response -> {
            loadDialog.dismiss();
            if (isDestroy) return;
            if (ApiHelper.filterError(response)) {
                MessageBean messageBean=JSONUtils.getObject(response.responseData, MessageBean.class);
                List<MessageInfo> list=messageBean.getRows();
                setListData(list);
            }
        });
        // Requests 20 rows per page, using kPage from the base class and the current search text.
        maintainModel.getMessageList(kPage,20,getData());

    }

    //所有消息数量
    private void messageNum() {
        BusinessModel businessModel = new BusinessModel(response -> {
            if (isDestroy) return;
            if (ApiHelper.filterError(response)) {
                int messageTotal = JSONUtils.getInt(response.responseData, "messageTotal", 0);
                // The total is broadcast as a "message" intent with a "number" extra; nothing is
                // sent if the request fails.
                Intent intent = new Intent("message");
                intent.putExtra("number", messageTotal);
                getActivity().sendBroadcast(intent);
            }
        });
        businessModel.messageTotal();
    }

    private void messageRead(String id,MessageInfo info){
        MessageModel messageModel=new MessageModel(response -> {
            if (isDestroy) return;

            if (ApiHelper.filterError(response)) {
                // Updates the local entry instead of reloading the list, then redraws the rows and
                // re-queries the total so that the broadcast count drops too.
                info.setReadMessageState("1");
                mAdapter.notifyDataSetChanged();
                messageNum();
            }

        });
        messageModel.messageRead(id);
    }

    @Override
    public int getAdapterView() {
        return R.layout.message_item;
    }

    @Override
    protected int getContentResourseId() {
        return R.layout.fragment_message;
    }
}
