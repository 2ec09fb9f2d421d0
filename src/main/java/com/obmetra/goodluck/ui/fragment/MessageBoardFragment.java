/*
 * Shows a paged list of message-board entries and lets the host switch it into a selection mode
 * for deleting several entries at once. Each entry's type field drives its checkbox: 0 hides it, 1
 * shows it empty, 2 shows it ticked. chooseDate turns selection mode on or off and resets the type
 * of every loaded entry. Row clicks toggle between 1 and 2 only while the mode is on. delete sends
 * the ids of type-2 entries to the server and drops those entries from the adapter's list once the
 * request succeeds.
 */
package com.obmetra.goodluck.ui.fragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.RecyclerViewBaseFragment;
import com.obmetra.goodluck.bean.MessageBoardBean;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.LoginModel;
import com.obmetra.goodluck.wiget.LoadDialog;

import java.util.ArrayList;
import java.util.List;

public class MessageBoardFragment extends RecyclerViewBaseFragment<MessageBoardBean.MessageBoardInfo> {

    /**
     * Reassigned before each load or delete request and dismissed when that request's response
     * arrives.
     */
    private LoadDialog loadDialog;

    /**
     * True while the list is in selection mode; set only by chooseDate, and read when a row is
     * clicked and when a newly loaded page arrives.
     */
    private  boolean isChoose=false;//选中
    @Override
    public void BindViewHolder(BaseViewHolder holder, Object o) {
        MessageBoardBean.MessageBoardInfo info=(MessageBoardBean.MessageBoardInfo)o;
        AppCompatTextView tv_choose=holder.getView(R.id.tv_choose);
        // The type is read once per bind, so the click listener below sees the value from this
        // bind; notifyItemChanged after a toggle rebinds the row and installs a listener holding
        // the new value.
        int type=info.getType();
        if (type==0){
            tv_choose.setVisibility(View.GONE);
        }else if (type==1){
            tv_choose.setVisibility(View.VISIBLE);
            tv_choose.setBackground(getResources().getDrawable(R.drawable.round_a1a1a1));
            tv_choose.setText("");
        }else if (type==2){
            tv_choose.setBackground(getResources().getDrawable(R.drawable.round_4478dd));
            tv_choose.setText("√");
            tv_choose.setVisibility(View.VISIBLE);
        }
        holder.setText(R.id.tv_name_d,info.getUserName())
                .setText(R.id.tv_names,info.getUserName())
                .setText(R.id.tv_data,info.getRemark());

        holder.itemView.setOnClickListener(view -> {
            // The position is looked up at click time rather than captured at bind time, because
            // deletions shift rows after this bind.
            int position=mAdapter.getData().indexOf(info);
            if (isChoose){
                if (type==1){
                    info.setType(2);
                }else if (type==2){
                    info.setType(1);
                }
                mAdapter.notifyItemChanged(position);
            }

        });
    }

    @Override
    public void loadListData() {
        getBookList();
    }

    //获取信息列表
    private void getBookList() {
        loadDialog = new LoadDialog(getActivity(), false, "加载中...");
        loadDialog.show();
        LoginModel model=new LoginModel(response -> {
            loadDialog.dismiss();
            if (isDestroy) return;
            if (ApiHelper.filterError(response)) {
                MessageBoardBean bean=JSONUtils.getObject(response.responseData,MessageBoardBean.class);
                List<MessageBoardBean.MessageBoardInfo> list=bean.getRows();
                // In selection mode every entry of a newly loaded page starts shown but unticked,
                // so rows added by paging can be selected too; otherwise entries keep the type the
                // server sent.
                if (isChoose){
                    for (int i=0;i<list.size();i++){
                       list.get(i).setType(1);
                    }
                }
                setListData(list);
            }
        });
        model.guestBookList(kPage,kPageSize);
    }
    public void chooseDate(boolean choose){
        isChoose=choose;
        // Works on the adapter's own list, so the types change in place. For example, turning the
        // mode off sets both ticked (2) and unticked (1) entries to 0, which clears any selection.
        List<MessageBoardBean.MessageBoardInfo> list=mAdapter.getData();
        for (int i=0;i<list.size();i++){
            if (choose){
                list.get(i).setType(1);
            }else {
                list.get(i).setType(0);
            }
        }
        mAdapter.notifyDataSetChanged();
    }
    //删除
    public void delete(){
        // The ticked entries and their ids are collected first. Because list is the adapter's live
        // data, removing list2's entries after a successful response removes exactly the rows
        // whose ids were sent.
        List<MessageBoardBean.MessageBoardInfo> list=mAdapter.getData();
        List<String> ids=new ArrayList<>();
        List<MessageBoardBean.MessageBoardInfo> list2=new ArrayList<>();
        for (int i=0;i<list.size();i++){
            if (list.get(i).getType()==2){
                list2.add(list.get(i));
                ids.add(list.get(i).getId());
            }
        }
        loadDialog = new LoadDialog(getActivity(), false, "删除中...");
        loadDialog.show();
        LoginModel model=new LoginModel(response -> {
            loadDialog.dismiss();
            if (isDestroy) return;
            if (ApiHelper.filterError(response)) {
                ToastUtils.show("删除成功");
                for (int i=0;i<list2.size();i++){
                    list.remove(list2.get(i));
                }
            }
            // Runs whether or not the request succeeded, so the rows are redrawn in both cases.
            mAdapter.notifyDataSetChanged();
        });
        model.guestDeleteBook(ids);
    }
    //留言板内容
    @Override
    public int getAdapterView() {
        return  R.layout.item_messageboard;
    }
}
