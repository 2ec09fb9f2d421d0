/*
 * Lists ship records as either pictures or videos. The mode comes from the host activity's "type"
 * extra: "1" means pictures and "2" means videos. The same mode picks the server endpoint in
 * getAllPic and the screen a row tap opens. Searching runs on the keyboard's search action. The
 * first request shows a loading dialog, and every response dismisses it.
 */
package com.obmetra.goodluck.ui.fragment;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.RecyclerViewBaseFragment;
import com.obmetra.goodluck.bean.BizPicBean;
import com.obmetra.goodluck.bean.BizPicInfo;
import com.obmetra.goodluck.common.utils.InputMethodUtils;
import com.obmetra.goodluck.common.utils.RefreshState;
import com.obmetra.goodluck.http.BaseRestApi;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.StringUtil;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.WorkModel;
import com.obmetra.goodluck.ui.activity.work.ShipPicActivity;
import com.obmetra.goodluck.ui.activity.work.ShipVideoNewsActivity;
import com.obmetra.goodluck.wiget.LoadDialog;

import java.util.List;

public class AllShipFragment extends RecyclerViewBaseFragment<BizPicInfo> {
    @BindView(R.id.et_search)
    AppCompatEditText etSearch;
    /**
     * Only "1" and "2" lead to a request or a row action; any other value does neither.
     */
    private String type;
    private LoadDialog loadDialog;
    /**
     * Starts at 1 and becomes 2 after the first request, so the loading dialog is created and
     * shown only once.
     */
    private int isFirst = 1;

    @Override
    protected int getContentResourseId() {
        return R.layout.fragment_all_ship;
    }

    @Override
    protected void initViews() {
        type = getActivity().getIntent().getStringExtra("type");
        super.initViews();
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // The search action is always consumed. Non-blank text hides the keyboard,
                // restarts at page 1 as a refresh, queries with spaces removed, then clears the
                // field; blank text sends nothing.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!StringUtil.isEmpty(etSearch.getText().toString().replaceAll(" ", ""))) {
                        InputMethodUtils.hideView(getActivity(), etSearch);
                        kPage = 1;
                        _RefreshState = RefreshState.LS_Refresh;
                        getAllPic(etSearch.getText().toString().replaceAll(" ", ""));
                        etSearch.setText("");
                    }
                    return true;
                }
                // Other editor actions return false so the default handling still runs.
                return false;
            }
        });
    }

    @Override
    public int getAdapterView() {
        return R.layout.item_video;
    }

    @Override
    public void BindViewHolder(BaseViewHolder helper, Object item) {
        BizPicInfo bizPicInfo = (BizPicInfo) item;
        helper.setText(R.id.tv_task_name, bizPicInfo.getName())
                .setText(R.id.tv_ship_name, bizPicInfo.getShipName())
                .setText(R.id.tv_type, bizPicInfo.getShipTypeDesc())
                .setText(R.id.tv_first, StringUtil.isEmpty(bizPicInfo.getName()) ? "" : bizPicInfo.getName().substring(0, 1));
        helper.itemView.setOnClickListener(view -> {
            // Picture mode passes the record's ship name, install time, camera id and csn to
            // ShipPicActivity, with an empty "list" extra.
            if (type.equals("1")) {
                Intent intent = new Intent(getActivity(), ShipPicActivity.class);
                intent.putExtra("shipName", bizPicInfo.getShipName());
                intent.putExtra("installTime", bizPicInfo.getInstallTime());
                intent.putExtra("ShipCameraId", bizPicInfo.getBizShipCameraId());
                intent.putExtra("csn", bizPicInfo.getCsn());
                intent.putExtra("list", "");
                startActivity(intent);
            } else if (type.equals("2")) {
                // Video mode hands the record's csn, account, password and ball flag to
                // ShipVideoNewsActivity.gotoShipVideo.
                ShipVideoNewsActivity.gotoShipVideo(getActivity(), bizPicInfo.getCsn(), 0, "", bizPicInfo.getAccount(), bizPicInfo.getPwd(), bizPicInfo.getIsBall());
            }
        });
    }

    @Override
    public void loadListData() {
        getAllPic("");
    }

    private void getAllPic(String name) {
        if (isFirst == 1) {
            loadDialog = new LoadDialog(getActivity(), false, "加载中...");
            loadDialog.show();
            isFirst++;
        }
        WorkModel workModel = new WorkModel((BaseRestApi api) -> {
            // Dismissed before the destroyed check, so the dialog closes even when the fragment is
            // gone.
            loadDialog.dismiss();
            if (isDestroy) {
                return;
            }
            if (ApiHelper.filterError(api)) {
                List<BizPicInfo> item = JSONUtils.getObject(api.responseData, BizPicBean.class).getRows();
                setListData(item);
            }
        });
        // The same type string that chooses the tap target also chooses the endpoint, with the
        // same paging values.
        if (type.equals("1")) {
            workModel.getBizPic(name, kPage, kPageSize);
        } else if (type.equals("2")) {
            workModel.getBizVideos(name, kPage, kPageSize);
        }

    }
}
