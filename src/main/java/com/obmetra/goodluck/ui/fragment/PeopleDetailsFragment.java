/*
 * Shows the users carried in a TaskDetailsBean extra of the host activity's intent, with refresh
 * and load-more switched off. Each UserInfo's type field also drives selection: 0 hides the check
 * mark, 1 shows it gray (unselected), and 2 shows it blue (selected). settingUser enters or leaves
 * selection mode and row taps toggle 1 and 2. deleteUser sends the ids of all blue rows to
 * BusinessModel.deleteUser and, on success, removes those rows locally and posts EventBusPeople.
 * cencel puts every row back to 0.
 */
package com.obmetra.goodluck.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.RecyclerViewBaseFragment;
import com.obmetra.goodluck.bean.TaskDetailsBean;
import com.obmetra.goodluck.bean.UserInfo;
import com.obmetra.goodluck.common.utils.GlideImageLoader;
import com.obmetra.goodluck.event.EventBusPeople;
import com.obmetra.goodluck.http.BaseRestApi;
import com.obmetra.goodluck.http.StringUtil;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.BusinessModel;
import com.obmetra.goodluck.wiget.LoadDialog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PeopleDetailsFragment extends RecyclerViewBaseFragment <UserInfo> {
    @Override
    public int getAdapterView() {
        return R.layout.item_people_s;
    }

    /**
     * 0 不能点击  1 gray 2 blue
     *
     * @param helper
     * @param item
     */
    @Override
    public void BindViewHolder ( BaseViewHolder helper, Object item ) {
        UserInfo info = (UserInfo ) item ;
        String url = info.getPhotoUrl() ;
        AppCompatTextView textView = helper.getView(R.id.check) ;
        // Type values other than 0, 1 and 2 leave the check view exactly as the recycled view had
        // it.
        switch (info.getType()) {
            case 0:
                textView.setVisibility(View.GONE);
                break;
            case 1:
                textView.setVisibility(View.VISIBLE);
                textView.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_a1a1a1));
                break;
            case 2:
                textView.setVisibility(View.VISIBLE);
                textView.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_4478dd));
                break;
        }
        TextView tvFirst = helper.getView(R.id.tv_first);
        ImageView iv_first = helper.getView(R.id.iv_first);
        // Without a photo URL, the first character of the name stands in for the avatar, or an
        // empty text if the name is empty; otherwise Glide loads a circular image with
        // p_headportrait as the placeholder.
        if (StringUtil.isEmpty(url)) {
            tvFirst.setVisibility(View.VISIBLE);
            iv_first.setVisibility(View.GONE);
            // 判断是否有字
            tvFirst.setText( StringUtil.isEmpty(info.getName())  ? "" : info.getName().substring(0, 1));
        } else {
            tvFirst.setVisibility(View.GONE);
            iv_first.setVisibility(View.VISIBLE);
            //加载圆形头像
            GlideImageLoader.create(iv_first).loadCircleImage(url,R.mipmap.p_headportrait);
        }


        helper.setText(R.id.tv_neme , info.getName()) ;
        helper.setText(R.id.tv_company , info.getComp()) ;
        helper.setText(R.id.tv_phone , info.getPhone()) ;
        helper.setText(R.id.tv_time , info.getCreateTime()) ;



        // A tap does nothing in type 0; otherwise it flips 1 and 2 and redraws only this row,
        // whose position is found by searching the adapter data.
        helper.itemView.setOnClickListener(v -> {
            if (info.getType() != 0) {
                // 0 不能点击  1 灰色 2 蓝色
                int position = mAdapter.getData().indexOf(info);
                if (info.getType() == 1) {
                    info.setType(2);
                } else if (info.getType() == 2) {
                    info.setType(1);
                }
                mAdapter.notifyItemChanged(position);
            }
        });
    }

    /**
     * Sets every row to type 0, which hides all check marks and drops any current selection.
     */
    public void cencel() {
        List<UserInfo> list = mAdapter.getData() ;
        for (UserInfo bean : list) {
            bean.setType(0) ;
        }
        mAdapter.notifyDataSetChanged() ;
    }

    @Override
    protected void initViews () {
        super.initViews();
        // Adds a vertical divider between rows on top of the base class setup.
        mRecyclerview.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
    }

    /**
     * Collects the type-2 rows and joins their ids with commas; for example, selected ids "7" and
     * "9" give "7,9".
     */
    public void deleteUser () {
        List<UserInfo> deleteList = new ArrayList<>();
        String deleteUserList = "";
        for (UserInfo userInfo: mAdapter.getData()) {
            if (userInfo.getType() == 2) {
                deleteList.add(userInfo);
                if (StringUtil.isEmpty(deleteUserList)) {
                    deleteUserList = userInfo.getId();
                }else {
                    deleteUserList += ","+userInfo.getId();
                }
            }
        }
        // When nothing is selected no dialog is shown and no request is sent.
        if (StringUtil.isNotEmpty(deleteUserList)) {
            LoadDialog loadDialog = new LoadDialog(getActivity(), false, "删除中...");
            loadDialog.show();
            BusinessModel model = new BusinessModel(api -> {
                // The dialog is dismissed before the isDestroy check, so it closes even when the
                // rest of the response is skipped.
                loadDialog.dismiss();
                if (isDestroy) {
                    return;
                }
                if (ApiHelper.filterError(api)) {
                    // Posts EventBusPeople so other subscribers can react to the deletion before
                    // the local list is trimmed.
                    EventBus.getDefault().post(new EventBusPeople()) ;
                    ToastUtils.show("删除成功");
                    // Removes each deleted user from the adapter's own data, so the list shrinks
                    // without a reload.
                    for (UserInfo userInfo: deleteList) {
                        mAdapter.getData().remove(userInfo);
                        mAdapter.notifyDataSetChanged();
                    }
                }
            });
            model.deleteUser(deleteUserList);
        }
    }

    /**
     * true puts every row in gray (type 1) and false hides all checks (type 0); either way earlier
     * blue selections are cleared.
     */
    public void settingUser(boolean settingUser) {
        for (UserInfo userInfo : mAdapter.getData()) {
            if (settingUser){
                userInfo.setType(1);
            } else {
                userInfo.setType(0);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadListData() {
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadmore(false);
        // The users come from the "taskDetailsBean" extra of the host activity's intent; if it is
        // absent, setListData is not called.
        TaskDetailsBean taskDetailsBean = getActivity().getIntent().getParcelableExtra("taskDetailsBean");
        if (taskDetailsBean != null) {
            setListData(taskDetailsBean.getUsers());
        }
    }
}
