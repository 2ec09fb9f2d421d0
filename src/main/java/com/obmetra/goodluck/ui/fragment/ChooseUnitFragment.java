/*
 * Shows a searchable list of units (companies) and returns the one the user taps to the caller.
 * getCompany sends the stripped keyword and the "unittype" extra to LoginModel.getCompany, and
 * each accepted response replaces the list as a refresh. There is no paging: pull-to-refresh and
 * load-more are both turned off, and loadListData does nothing, so typing, the keyboard's search
 * key and the initial empty-keyword call in initViews are what trigger queries. Tapping a row
 * returns the id, name, short name and the incoming "type" extra under result code 321.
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
import com.obmetra.goodluck.bean.ComPanyBean;
import com.obmetra.goodluck.bean.CompanyInfo;
import com.obmetra.goodluck.common.utils.RefreshState;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.LoginModel;

/**
 * Describe:   选择单位
 */
public class ChooseUnitFragment extends RecyclerViewBaseFragment<CompanyInfo> {
    /**
     * Copied from the incoming intent and sent back unchanged with the result.
     */
    private String type;
    /**
     * Sent with every query to narrow which units the server returns.
     */
    private String unittype;
    private int RESULTCODE = 321;

    @BindView(R.id.et_search)
    AppCompatEditText etSearch;

    private void getCompany(String keyword) {
        new LoginModel(api -> {
            if (isDestroy) return;
            // A response for a query that no longer matches the search text is dropped.
            if (!keyword.equals(etSearch.getText().toString().replaceAll(" ", ""))) return;
            if (ApiHelper.filterError(api)) {
                // Set on every accepted response, because paging is off and each reply is a
                // complete list.
                _RefreshState = RefreshState.LS_Refresh;
                setListData(JSONUtils.getObject(api.responseData, ComPanyBean.class).getData());
            }
        }).getCompany(keyword, unittype);
    }

    @Override
    public int getAdapterView() {
        return R.layout.item_unit;
    }

    /**
     * Left empty because paging and pull-to-refresh are disabled, so all loads come from
     * getCompany.
     */
    @Override
    public void loadListData() {
    }

    @Override
    public void BindViewHolder(BaseViewHolder helper, Object item) {
        CompanyInfo info = (CompanyInfo) item;
        helper.setText(R.id.tv_unit, info.getComp());
        helper.itemView.setOnClickListener(v -> {
            Intent intent = new Intent();
            // The id is sent as a String by concatenation, so an id of 12 arrives as "12".
            intent.putExtra("idss", "" + info.getId());
            intent.putExtra("comp", info.getComp());
            intent.putExtra("type", type);
            intent.putExtra("shortName", info.getShortName());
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
        Intent intent = getActivity().getIntent();
        type = intent.getStringExtra("type");
        unittype = intent.getStringExtra("unittype");
        // Both gestures are turned off here, after super.initViews.
        mRefreshLayout.setEnableLoadmore(false);
        mRefreshLayout.setEnableRefresh(false);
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
                getCompany(str);
            }
        });
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                getCompany(etSearch.getText().toString().replaceAll(" ", ""));
                return true;
            }
            return false;
        });
        // Loads the unfiltered list so the screen is populated before any typing.
        getCompany("");
    }
}
