/*
 * Lists the user's collected items in a searchable, paged list and opens the details screen for a
 * tapped row. The base fragment calls loadListData to fetch. Typing in the search box or receiving
 * an EventCollect resets to page 1 in refresh mode and fetches again. Each fetch shows a loading
 * dialog, parses the rows from the reply and hands them to setListData. Replies whose query no
 * longer matches the current search text are discarded, so fast typing cannot show stale results.
 */
package com.obmetra.goodluck.ui.activity.mine;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.RecyclerViewBaseFragment;
import com.obmetra.goodluck.bean.CollecInfo;
import com.obmetra.goodluck.bean.CollectBean;
import com.obmetra.goodluck.common.utils.GlideImageLoader;
import com.obmetra.goodluck.common.utils.RefreshState;
import com.obmetra.goodluck.event.EventCollect;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.LoginModel;
import com.obmetra.goodluck.wiget.LoadDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

public class CollectFragment extends RecyclerViewBaseFragment<CollecInfo>{



    @BindView(R.id.et_search)
    AppCompatEditText etSearch;

    @Override
    public void BindViewHolder(BaseViewHolder holder, Object model) {
        CollecInfo info = (CollecInfo) model;
        AppCompatImageView ivPic = holder.getView(R.id.iv_pic);
        holder.setText(R.id.tv_biznmae, info.getBizName());
        holder.setText(R.id.tv_time, "收藏时间：" + info.getCreateTime());
        holder.setText(R.id.tv_ship, info.getShipName());
        GlideImageLoader.create(ivPic).loadRoundImage(info.getImgUrl(), R.color.color_dcdcdc);
        // The row's image URL and id are passed under the extra names that CollectDetailsActivity
        // reads in init.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), CollectDetailsActivity.class);
            intent.putExtra("url", info.getImgUrl());
            intent.putExtra("id", info.getId());
            startActivity(intent);

        });
    }


    @Override
    public int getAdapterView() {
        return R.layout.item_collect;
    }

    @Override
    public void loadListData() {
        // Loads started by the base class send the current search text.
        getCollectList(etSearch.getText().toString());
    }

    @Override
    protected void initViews() {
        super.initViews();
        // EventBus throws if the same subscriber registers twice, so registration only happens
        // when this instance is not already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String key = s.toString();
                // Every edit, including clearing the box, resets the paging state to page 1 in
                // refresh mode. It then queries with the raw text, spaces included.
                _RefreshState = RefreshState.LS_Refresh;
                kPage = 1;
                getCollectList(key);
            }
        });
    }

    @Override
    protected int getContentResourseId() {
        return R.layout.fragment_collect;
    }

    @Override
    protected boolean setLayoutManager() {
        return false;
    }

    private void getCollectList(String key) {
        LoadDialog loadDialog = new LoadDialog(getActivity(), false, "加载中...");
        loadDialog.show();
        new LoginModel(api -> {
            loadDialog.dismiss();
            if (isDestroy) return;
            // A response for a query that no longer matches the search text is dropped.
            if (!key.replaceAll(" ", "").equals(etSearch.getText().toString().replaceAll(" ", ""))) return;
            if (!ApiHelper.filterError(api)) return;
            // The rows come from the CollectBean parsed out of the reply body. The base class
            // receives them together with the current _RefreshState and kPage.
            List<CollecInfo> collectList = JSONUtils.getObject(api.responseData, CollectBean.class).getRows();
            setListData(collectList);
        }).guestCollect(kPage, kPageSize, key);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here keeps refreshData from running on a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void refreshData(EventCollect event){
        _RefreshState = RefreshState.LS_Refresh;
        kPage = 1;
        // Spaces are stripped here but not in the text watcher, and the staleness check ignores
        // spaces too. For example, the text " ab " queries "ab", and the check then compares "ab"
        // with "ab", so the reply is kept.
        getCollectList(etSearch.getText().toString().replaceAll(" ", ""));

    }
}
