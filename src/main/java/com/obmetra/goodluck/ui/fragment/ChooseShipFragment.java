/*
 * Shows a searchable, paged list of ships and hands the one the user taps back to the calling
 * activity. Every query goes through getCompany, which calls LoginModel.getShip with the shared
 * kPage and kPageSize counters and a keyword stripped of spaces, then passes the rows to
 * setListData. Typing or pressing the keyboard's search key resets kPage to 1 and marks the load
 * as a refresh before querying. initViews starts with an empty-keyword query. Tapping a row
 * returns the ship name under result code 4321 and finishes the activity.
 */
package com.obmetra.goodluck.ui.fragment;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.RecyclerViewBaseFragment;
import com.obmetra.goodluck.bean.CollecInfo;
import com.obmetra.goodluck.bean.CollectBean;
import com.obmetra.goodluck.common.utils.RefreshState;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.LoginModel;

/**
 * Describe:   选择船舶
 */
public class ChooseShipFragment extends RecyclerViewBaseFragment<CollecInfo> {

    /**
     * The result code the caller receives with the "shipName" extra.
     */
    private int RESULTCODE = 4321;
    @BindView(R.id.et_search)
    AppCompatEditText etSearch;

    /**
     * Callers must pass the keyword with spaces already removed, because the callback compares it
     * with the current text stripped the same way. For example, typing "ab c" sends "abc", and a
     * late reply for "ab" is dropped.
     */
    private void getCompany(String keyword) {
        new LoginModel(api -> {
            if (isDestroy) return;
            // A response for a query that no longer matches the search text is dropped.
            if (!keyword.equals(etSearch.getText().toString().replaceAll(" ", ""))) return;
            // Only responses that ApiHelper.filterError accepts reach the list; any others leave
            // it unchanged.
            if (ApiHelper.filterError(api)) {
                setListData(JSONUtils.getObject(api.responseData, CollectBean.class).getRows());
            }
        }).getShip(kPage, kPageSize, keyword);
    }

    @Override
    public int getAdapterView() {
        return R.layout.item_unit;
    }

    @Override
    public void loadListData() {
        // Used by the base class for loads it triggers itself. It reuses the current search text
        // so that later pages stay on the same query.
        getCompany(String.valueOf(etSearch.getText()).replaceAll(" ", ""));
    }

    @Override
    public void BindViewHolder(BaseViewHolder helper, Object item) {
        CollecInfo info = (CollecInfo) item;
        helper.setText(R.id.tv_unit, info.getShipName());
        // Each bound row gets its own listener that captures that row's info.
        helper.itemView.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("shipName", info.getShipName());
            // The result is set before finish so that the caller receives the ship name when this
            // screen closes.
            getActivity().setResult(RESULTCODE, intent);
            getActivity().finish();
        });
    }

    @Override
    protected int getContentResourseId() {
        return R.layout.fragment_choose_unit;
    }

    @Override
    protected void initViews() {
        super.initViews();
        getActivity().getIntent();

        etSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString().replaceAll(" ", "");
                // A new or changed keyword restarts at the first page; otherwise a query would
                // continue from whatever page the previous search had reached.
                kPage = 1;
                _RefreshState = RefreshState.LS_Refresh;
                getCompany(str);
            }
        });
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                kPage = 1;
                _RefreshState = RefreshState.LS_Refresh;
                getCompany(etSearch.getText().toString().replaceAll(" ", ""));
                // Returning true consumes the search action, and false lets other actions take
                // their default handling.
                return true;
            }
            return false;
        });
        // Loads the first page with no filter so the list is populated before any typing.
        getCompany("");
    }
}
