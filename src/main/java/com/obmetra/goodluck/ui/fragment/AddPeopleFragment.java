/*
 * Lets the user search a list of users, mark people and submit their ids in one request. Each edit
 * to the search box resets paging and asks LoginModel.getUsrList for the first page. A reply is
 * kept only if it still matches the box, and is then handed to setListData. Row clicks and the
 * check-all and cancel buttons all edit the shared peopleList of selected uids, and a full adapter
 * refresh redraws every row's indicator from that list. choosePeople sends those uids with the
 * intent's bid through BusinessModel.addPeople, then posts EventBusPeople and closes the activity.
 */
package com.obmetra.goodluck.ui.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DividerItemDecoration;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.RecyclerViewBaseFragment;
import com.obmetra.goodluck.bean.AddressBean;
import com.obmetra.goodluck.bean.AddressInfo;
import com.obmetra.goodluck.bean.TaskInfo;
import com.obmetra.goodluck.common.utils.GlideImageLoader;
import com.obmetra.goodluck.common.utils.RefreshState;
import com.obmetra.goodluck.event.EventBusPeople;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.StringUtil;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.BusinessModel;
import com.obmetra.goodluck.mode.LoginModel;
import com.obmetra.goodluck.wiget.LoadDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddPeopleFragment extends RecyclerViewBaseFragment<AddressInfo> {
    @BindView(R.id.et_search)
    AppCompatEditText etSearch;
    @BindView(R.id.tv_check_all)
    AppCompatTextView tvCheckAll;
    @BindView(R.id.tv_cencel)
    AppCompatTextView tvCencel;
    private TaskInfo taskInfo;
    /**
     * Uids of the selected people, in the order they were picked. The list is not cleared when the
     * search changes, so people picked under earlier queries stay selected and are still
     * submitted.
     */
    private List<String> peopleList = new ArrayList<>();
    /**
     * Read from the launching intent's "bid" extra and sent unchanged with the selected ids in
     * choosePeople.
     */
    private String bid;

    @Override
    protected int getContentResourseId() {
        return R.layout.fragment_add_people;
    }

    @Override
    protected void initViews() {
        super.initViews();
        bid = getActivity().getIntent().getStringExtra("bid");
        // Orientation 1 is DividerItemDecoration.VERTICAL, which draws a divider line between
        // stacked rows.
        mRecyclerview.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
        taskInfo = getActivity().getIntent().getParcelableExtra("biz");
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Spaces are stripped the same way getData strips them, so the later stale-reply
                // check compares like with like; "li ming" becomes "liming".
                String key = s.toString().replaceAll(" ", "");
                // A new query starts over with the refresh state, page 1 and 10 rows per page,
                // instead of adding to the previous query's pages.
                _RefreshState = RefreshState.LS_Refresh;
                kPage = 1;
                kPageSize = 10;
                getUser(key);
            }
        });
    }

    private String getData() {
        return etSearch.getText().toString().replaceAll(" ", "");
    }

    @Override
    public void loadListData() {
        // Reuses the current search text with whatever kPage and kPageSize hold at the time.
        getUser(getData());
    }

    private void getUser(String key) {
        // Several requests can be in flight while the user types. For example, typing "a" then
        // "ab" sends two requests, and if the "a" reply arrives last it is discarded below because
        // the box now reads "ab".
        new LoginModel(api -> {
            // The fragment may be gone by the time the reply arrives, so its views are not touched
            // then.
            if (isDestroy) {
                return;
            }
            // A response for a query that no longer matches the search text is dropped.
            if (!key.equals(getData())) {
                return;
            }
            if (ApiHelper.filterError(api)) {
                AddressBean bean = JSONUtils.getObject(api.responseData, AddressBean.class);
                setListData(bean.getRows());
            }
        }).getUsrList(key, kPage, kPageSize);
    }

    @Override
    public int getAdapterView() {
        return R.layout.item_people;
    }

    @Override
    public void BindViewHolder(BaseViewHolder helper, Object item) {
        AddressInfo info = (AddressInfo) item;
        String headImageUrl = info.getPhotoUrl();
        AppCompatTextView tvChoose = (AppCompatTextView) helper.getView(R.id.tv_choose);
        // The indicator colour comes only from peopleList, so every rebind shows the current
        // selection.
        if (peopleList.contains(info.getUid())) {
            tvChoose.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_4478dd));
        } else {
            tvChoose.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_a1a1a1));
        }
        AppCompatImageView ivFirst = (AppCompatImageView) helper.getView(R.id.iv_first);
        AppCompatTextView tvFirst = (AppCompatTextView) helper.getView(R.id.tv_first);
        // Without a photo URL the row shows the first character of the name instead of an image,
        // so "Zhang" gives "Z"; an empty name gives an empty label.
        if (StringUtil.isEmpty(headImageUrl)) {
            String headString = StringUtil.isEmpty(info.getName()) ? "" : info.getName().substring(0, 1);
            tvFirst.setText(headString);
            tvFirst.setVisibility(View.VISIBLE);
            ivFirst.setVisibility(View.GONE);
        } else {
            tvFirst.setVisibility(View.GONE);
            ivFirst.setVisibility(View.VISIBLE);
            // A non-empty URL loads a circular image, with p_headportrait as the placeholder.
            GlideImageLoader.create(ivFirst).loadCircleImage(headImageUrl, R.mipmap.p_headportrait);
        }
        helper.setText(R.id.tv_name, info.getName())
                .setText(R.id.tv_unit, info.getComp());
        // Toggles this row's uid: it is added if absent and removed if present, so a click never
        // lists a uid twice.
        helper.itemView.setOnClickListener(v -> {
            if (peopleList.size() == 0) {
                peopleList.add(info.getUid());
            } else if (peopleList.contains(info.getUid())) {
                peopleList.remove(info.getUid());
            } else {
                peopleList.add(info.getUid());
            }
            // Redraws every row rather than just this one, which also refreshes the indicators of
            // the other rows.
            mAdapter.notifyDataSetChanged();
        });

    }

    @OnClick({R.id.tv_check_all, R.id.tv_cencel})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.tv_check_all:
                // Only rows currently loaded in the adapter are added, and uids already present
                // are skipped, so none is listed twice.
                for (AddressInfo info : mAdapter.getData()) {
                    if (!peopleList.contains(info.getUid())) {
                        peopleList.add(info.getUid());
                    }
                }
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_cencel:
                // Deselects only the rows now shown; people picked under other searches stay in
                // peopleList.
                for (AddressInfo info : mAdapter.getData()) {
                    if (peopleList.contains(info.getUid())) {
                        peopleList.remove(info.getUid());
                    }
                }
                mAdapter.notifyDataSetChanged();
                break;
        }
    }

    public void choosePeople() {
        // Joins the uids with commas in selection order, so ["7","9","12"] gives "7,9,12".
        String ids = "";
        for (String id : peopleList) {
            if (StringUtil.isEmpty(ids)) {
                ids = id;
            } else {
                ids = ids + "," + id;
            }
        }
        // With nothing selected, a toast is shown and no request is sent.
        if (StringUtil.isEmpty(ids)) {
            ToastUtils.show("请选择需要添加的人员");
            return;
        }
        LoadDialog loading = new LoadDialog(getActivity(), false, "添加中...");
        loading.show();
        new BusinessModel(api -> {
            // Dismissed before the isDestroy check, so the dialog is closed even when the fragment
            // is already gone.
            loading.dismiss();
            if (isDestroy) {
                return;
            }
            if (ApiHelper.filterError(api)) {
                // Subscribers to EventBusPeople are notified before the activity finishes. When
                // filterError rejects the reply, only the dialog closes and the screen stays open.
                EventBus.getDefault().post(new EventBusPeople());
                ToastUtils.show("添加成功");
                getActivity().finish();
            }
        }).addPeople(bid, ids);
    }
}
