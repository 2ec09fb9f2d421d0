/*
 * Lists messages of one event type, taken from the host activity's intent, filtered by an optional
 * keyword. A row opens a detail screen chosen by its message type. setData stores the keyword and
 * reloads from page one, and later loads through loadListData reuse that keyword.
 */
package com.obmetra.goodluck.ui.fragment;

import android.content.Intent;

import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.RecyclerViewBaseFragment;
import com.obmetra.goodluck.bean.MessageGroupInfo;
import com.obmetra.goodluck.bean.MessageTypeBean;
import com.obmetra.goodluck.common.utils.RefreshState;
import com.obmetra.goodluck.http.AppMenuUtil;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.MessageModel;
import com.obmetra.goodluck.ui.activity.logistics.BoatDetailsXgActivity;
import com.obmetra.goodluck.ui.activity.message.MessageDetailsActivity;

import java.util.List;

public class MessageTypeListFragment extends RecyclerViewBaseFragment<MessageGroupInfo> {
    /**
     * Kept so that paging loads keep the filter the user last searched for.
     */
    private String key = "";

    @Override
    public void BindViewHolder(BaseViewHolder holder, Object o) {
        MessageGroupInfo info=(MessageGroupInfo)o;

        holder.setText(R.id.tv_type,info.getEventType());
        holder.setText(R.id.tv_content,info.getContent());
        holder.setText(R.id.tv_date,info.getCreateTime());
        // Types 2 and 4 open message details. Type 10 opens ship details behind the
        // "bizShipDetail" permission. Other types have any recycled listener cleared.
        if (info.getMsgType().equals("2")||info.getMsgType().equals("4")){
            // The lambda captures info, so each rebind installs a listener for the message now
            // shown in the row.
            holder.itemView.setOnClickListener(view -> {
                Intent intent=new Intent(getActivity(), MessageDetailsActivity.class);
                intent.putExtra("id",info.getId());
                startActivity(intent);
            });
        }else if (info.getMsgType().equals("10")){
            holder.itemView.setOnClickListener(view -> {
                if (AppMenuUtil.getInstance().isPermission("bizShipDetail")){
                    // Passes the ship's ids, its name, its business type and its direction as
                    // extras.
                    Intent intent=new Intent(mContext, BoatDetailsXgActivity.class);
                    intent.putExtra("bid",info.getBid());
                    intent.putExtra("sid",info.getSid());
                    intent.putExtra("id",info.getBizShipId());
                    intent.putExtra("name",info.getShipName());
                    intent.putExtra("bizType",info.getBizType());
                    intent.putExtra("direction",info.getDirection());
                    startActivity(intent);
                }else {
                    ToastUtils.show("您没有权限查看船只详情");
                }


            });
        }else {
            holder.itemView.setOnClickListener(null);
        }
    }

    @Override
    public void loadListData() {
        // Base-class loads pass the keyword of the last setData call, empty before any search.
        getListData(key);

    }
    private void getListData(String s){
        MessageModel messageModel=new MessageModel(response -> {
            if (isDestroy) return;
            if (ApiHelper.filterError(response)) {
                MessageTypeBean messageTypeBean=JSONUtils.getObject(response.responseData, MessageTypeBean.class);
                List<MessageGroupInfo> list=messageTypeBean.getRows();
                setListData(list);
            }

        });
        // The event type comes from the host activity's "eventType" intent extra, so this fragment
        // lists only that type's messages. kPage and kPageSize come from the base class.
        messageModel.messageList(getActivity().getIntent().getStringExtra("eventType"),kPage,kPageSize,s);
    }
    public void setData(String key){
        this.key = key;
        // Resets to the first page and the refresh state before querying, since a new keyword
        // starts a new result set.
        kPage=1;
        _RefreshState=RefreshState.LS_Refresh;
        getListData(key);
    }
    @Override
    public int getAdapterView() {
        return R.layout.item_new_type_list;
    }
}
