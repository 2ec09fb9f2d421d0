/*
 * Lists business tasks for single selection and forwards the chosen one according to the "type"
 * extra held in CHECKTYPE. getBiz asks BusinessModel.getBizList for a page sorted "desc", using
 * status "1" for types 3 and 4 and "0,1" otherwise; each accepted response is added to mList and
 * shown through setListData. Tapping a row marks it with type 1 and clears any other marked row,
 * so one row is chosen at a time. addPeople, triggered from outside this fragment, acts on the
 * marked row. chooseBiz filters the rows already held in mList by name without calling the server.
 */
package com.obmetra.goodluck.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.RecyclerViewBaseFragment;
import com.obmetra.goodluck.bean.TaskBean;
import com.obmetra.goodluck.bean.TaskInfo;
import com.obmetra.goodluck.common.utils.RefreshState;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.StringUtil;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.BusinessModel;
import com.obmetra.goodluck.ui.activity.task.AddPropleActivity;
import com.obmetra.goodluck.ui.activity.task.AddShipActivity;
import com.obmetra.goodluck.ui.activity.work.NewVPicActivity;
import com.obmetra.goodluck.ui.activity.work.NewVideoActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:  选择任务
 */
public class ChooseTaskFragment extends RecyclerViewBaseFragment<TaskInfo> {

    /**
     * Collects every page loaded for the current query; chooseBiz filters this list rather than
     * the adapter's data.
     */
    private List<TaskInfo> mList = new ArrayList<>();
    /**
     * A reused buffer for chooseBiz results, cleared before each filter.
     */
    private List<TaskInfo> dataList = new ArrayList<>();
    /**
     * Routing mode read from the activity's "type" extra: 1 opens AddShipActivity, 2 opens
     * AddPropleActivity, and 3 and 4 return the choice to NewVideoActivity or NewVPicActivity.
     */
    private int CHECKTYPE = 0;

    @BindView(R.id.et_search)
    AppCompatEditText etSearch;

    @Override
    public int getAdapterView() {
        return R.layout.item_choose_task;
    }

    //查询业务列表
    private void getBiz(String keyword) {
        BusinessModel businessModel = new BusinessModel(api -> {
            if (isDestroy) return;
            // A response for a query that no longer matches the search text is dropped.
            if (!keyword.equals(etSearch.getText().toString().replaceAll(" ", ""))) return;
            if (ApiHelper.filterError(api)) {
                TaskBean object = JSONUtils.getObject(api.responseData, TaskBean.class);
                // A first-page response replaces what mList holds, while later pages append. For
                // example, typing a new keyword resets kPage to 1, so rows from the old keyword
                // are dropped.
                if (kPage == 1) mList.clear();
                mList.addAll(object.getRows());
                setListData(object.getRows());
            }
        });
        // Types 3 and 4 request only status "1"; every other type requests both "0" and "1".
        if (CHECKTYPE == 3 || CHECKTYPE == 4) {
            businessModel.getBizList("1", kPage, kPageSize, keyword, "desc");
        } else {
            businessModel.getBizList("0,1", kPage, kPageSize, keyword, "desc");
        }
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void BindViewHolder(BaseViewHolder helper, Object item) {
        TaskInfo info = (TaskInfo) item;
        AppCompatImageView chooseImage = (AppCompatImageView) helper.getView(R.id.tv_choose);
        // The item's type field doubles as its selection flag: 0 shows the grey unchosen icon, and
        // any other value shows the blue chosen icon.
        if (info.getType() == 0)
            chooseImage.setImageResource(R.mipmap.icon_unchoose_gray);
        else
            chooseImage.setImageResource(R.mipmap.icon_choose_blue);
        // tv_first shows the first character of the name, or an empty string when
        // StringUtil.isEmpty reports the name empty, which keeps substring(0, 1) off an empty
        // string.
        helper.setText(R.id.tv_name, info.getName()).setText(R.id.tv_first, StringUtil.isEmpty(info.getName()) ? "" : info.getName().substring(0, 1));

        helper.itemView.setOnClickListener(v -> {
            List<TaskInfo> list = mAdapter.getData();
            // Marks the tapped row and clears any other marked row. For example, flags [1,0,0]
            // become [0,0,1] after a tap on the third row. If indexOf returns -1, no row gets
            // marked, but other marked rows are still cleared.
            int index = list.indexOf(info);
            for (int i = 0; i < list.size(); i++) {
                if (i == index) {
                    info.setType(1);
                } else if (1 == list.get(i).getType()) {
                    list.get(i).setType(0);
                }
            }
            // Notifies the whole data set because a tap can change two rows: the newly marked one
            // and the one that was cleared.
            mAdapter.notifyDataSetChanged();
        });
    }

    /**
     * Acts on the first row whose type is 1, and does nothing if no row is marked. Types 1 and 2
     * start the next screen and close this one; other types send the bid and name back to the
     * caller instead.
     */
    public void addPeople() {
        for (TaskInfo info : mAdapter.getData()) {
            if (info.getType() == 1) {
                if (CHECKTYPE == 1) {
                    Intent intent = new Intent(getActivity(), AddShipActivity.class);
                    intent.putExtra("bid", info.getBid());
                    intent.putExtra("name", info.getName());
                    startActivity(intent);
                    getActivity().finish();
                } else if (CHECKTYPE == 2) {
                    Intent intent = new Intent(getActivity(), AddPropleActivity.class);
                    intent.putExtra("bid", info.getBid());
                    startActivity(intent);
                    getActivity().finish();
                } else {
                    // Types 3 and 4 return the chosen task to the caller under result code 123
                    // rather than opening a new screen.
                    Intent intent = null;
                    if (CHECKTYPE == 3) {
                        intent = new Intent(getActivity(), NewVideoActivity.class);
                    } else if (CHECKTYPE == 4) {
                        intent = new Intent(getActivity(), NewVPicActivity.class);
                    }
                    intent.putExtra("bid", info.getBid());
                    intent.putExtra("name", info.getName());
                    getActivity().setResult(123, intent);
                    getActivity().finish();
                }

                // Stops after the first marked row so the activity is finished only once.
                break;
            }
        }
    }

    //用于搜索
    public void chooseBiz(String keyword) {
        // Marks the load as a refresh. An empty keyword restores the full mList. Otherwise rows
        // are kept when their name contains the keyword, which is a case-sensitive substring
        // match: "ab" keeps "cabin" but not "AB".
        _RefreshState = RefreshState.LS_Refresh;
        if ((StringUtil.isEmpty(keyword))) {
            setListData(mList);
        } else {
            dataList.clear();
            for (TaskInfo info : mList) {
                if (info.getName().contains(keyword)) {
                    dataList.add(info);
                }
            }
            setListData(dataList);
        }
    }

    @Override
    public void loadListData() {
        // Used by the base class for its own loads; it sends the current search text, stripped of
        // spaces, as getBiz expects.
        getBiz(etSearch.getText().toString().replaceAll(" ", ""));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int getContentResourseId() {
        return R.layout.fragment_choose_task;
    }

    @Override
    protected void initViews() {
        // Defaults to 0 when the activity has no "type" extra, which selects the "0,1" status
        // filter in getBiz.
        CHECKTYPE = getActivity().getIntent().getIntExtra("type", 0);
        super.initViews();
        etSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                _RefreshState = RefreshState.LS_Refresh;
                String str = s.toString().replaceAll(" ", "");
                // Resets paging so getBiz's first-page branch clears mList before the new results
                // arrive.
                kPage = 1;
                getBiz(str);
            }
        });
    }
}
