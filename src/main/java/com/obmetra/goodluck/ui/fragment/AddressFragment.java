/*
 * Shows a searchable list of users fetched from the server, with a call button and a share button
 * on each row. Every action is gated by a permission key checked through AppMenuUtil. Each edit to
 * the search box restarts paging and sends a new query. getUser drops any response that no longer
 * matches the current search text. loadListData, used by the base list fragment, pages with
 * whatever text the box currently holds. Calling a number can first require the runtime CALL_PHONE
 * permission, asked for behind an explanatory dialog.
 */
package com.obmetra.goodluck.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DividerItemDecoration;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseViewHolder;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.hjq.toast.ToastUtils;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.RecyclerViewBaseFragment;
import com.obmetra.goodluck.bean.AddressBean;
import com.obmetra.goodluck.bean.AddressInfo;
import com.obmetra.goodluck.bean.LoginInfo;
import com.obmetra.goodluck.common.utils.RefreshState;
import com.obmetra.goodluck.db.DaoManager;
import com.obmetra.goodluck.helper.DialogHelper;
import com.obmetra.goodluck.http.AppMenuUtil;
import com.obmetra.goodluck.http.BaseRestApi;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.StringUtil;
import com.obmetra.goodluck.http.UrlConstainer;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.LoginModel;
import com.obmetra.goodluck.popup.BottomView;
import com.obmetra.goodluck.ui.activity.task.CreateTaskActivity;
import com.obmetra.goodluck.wiget.DeviceUtils;
import com.obmetra.goodluck.wxshare.WxShareUtil;

import java.util.List;

public class AddressFragment extends RecyclerViewBaseFragment<AddressInfo> {
    @BindView(R.id.tv_create_task)
    AppCompatTextView tvCreateTask;
    @BindView(R.id.et_search)
    AppCompatEditText etSearch;
    @BindView(R.id.ll_null_message)
    LinearLayout llNullMessage;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;


    /**
     * Only the create-task button is routed here; it opens CreateTaskActivity only when the
     * "addBiz1" key is granted, otherwise it shows a toast.
     */
    @OnClick({R.id.tv_create_task})
    public void OnClick(View view) {
        if (view.getId() == R.id.tv_create_task) {
            if (AppMenuUtil.getInstance().isPermission("addBiz1")) {
                startActivity(new Intent(getActivity(), CreateTaskActivity.class));
            } else {
                ToastUtils.show("您没有权限创建任务");
            }

        }
    }

    @Override
    protected int getContentResourseId() {
        return R.layout.fragment_address;
    }

    @Override
    protected void initViews() {
        super.initViews();
        mRecyclerview.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Spaces are removed the same way getCount does it, so the stale-response check in
                // getUser compares strings built by the same rule; for example "ab c" is sent and
                // compared as "abc".
                String name = editable.toString().replaceAll(" ", "");
                // Each edit restarts at page 1 with 10 rows and marks the load as a refresh
                // instead of a further page.
                kPage = 1;
                kPageSize = 10;
                _RefreshState = RefreshState.LS_Refresh;
                getUser(name);
            }
        });
        // Without "appUserList" the search bar and list are hidden and the empty-message layout is
        // shown, though the text watcher above stays attached.
        if (AppMenuUtil.getInstance().isPermission("appUserList")) {
            llNullMessage.setVisibility(View.GONE);
            llSearch.setVisibility(View.VISIBLE);
            mRefreshLayout.setVisibility(View.VISIBLE);
        } else {
            llNullMessage.setVisibility(View.VISIBLE);
            llSearch.setVisibility(View.GONE);
            mRefreshLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public int getAdapterView() {
        return R.layout.item_address;
    }

    @Override
    public void BindViewHolder(BaseViewHolder helper, Object item) {
        AddressInfo addressInfo = (AddressInfo) item;
        // The avatar letter is the first character of the name; when StringUtil.isEmpty reports
        // the name empty, an empty string is used and substring is never reached. The company view
        // is filled with the phone number.
        helper.setText(R.id.tv_name_first, StringUtil.isEmpty(addressInfo.getName()) ? "" : addressInfo.getName().substring(0, 1))
                .setText(R.id.tv_name, addressInfo.getName())
                .setText(R.id.tv_company, addressInfo.getPhone());
        // Listeners are set again on every bind, so a recycled row always acts on the item it
        // currently shows.
        helper.getView(R.id.iv_call).setOnClickListener(view -> {
            if (AppMenuUtil.getInstance().isPermission("callUser")) {
                callPhone(addressInfo.getPhone());
            } else {
                ToastUtils.show("您没有权限打电话");
            }
        });
        helper.getView(R.id.iv_share).setOnClickListener(view -> {
            if (AppMenuUtil.getInstance().isPermission("shareUser")) {
                initeFriend(addressInfo.getPhone());
            } else {
                ToastUtils.show("您没有权限分享");
            }
        });

    }

    @Override
    public void loadListData() {
        // Subsequent pages reuse the current search text, normalised the same way as in the text
        // watcher.
        String usrName = getCount();
        getUser(usrName);
    }

    private String getCount() {
        return etSearch.getText().toString()
                .replaceAll(" ", "");
    }

    private void getUser(String name) {
        LoginModel loginModel = new LoginModel((BaseRestApi api) -> {
            // Once the fragment is destroyed the response is ignored, so no views or list data are
            // touched.
            if (isDestroy) {
                return;
            }
            // A response for a query that no longer matches the search text is dropped.
            if (!name.equals(getCount())) {
                return;
            }
            // Rows are parsed and handed to the list only when ApiHelper.filterError accepts the
            // response.
            if (ApiHelper.filterError(api)) {
                List<AddressInfo> item = JSONUtils.getObject(api.responseData, AddressBean.class).getRows();
                setListData(item);
            }
        });
        loginModel.getUsrList(name, kPage, kPageSize);
    }

    /**
     * Opens a bottom sheet with three choices: share a web invite, send an SMS invite to the given
     * phone, or cancel. Every choice dismisses the sheet first.
     */
    private void initeFriend(String phone) {
        BottomView bottomDialogView = new BottomView(getActivity(), R.style.BottomScheme, R.layout.layout_friend);
        bottomDialogView.setAnimation(R.style.AnimationBottomFade);
        bottomDialogView.showBottomView(true);
        bottomDialogView.getView().findViewById(R.id.wx_f).setOnClickListener(view -> {
            bottomDialogView.dismissBottomView();
            // The inviter's name comes from the first stored LoginInfo row; with no stored row it
            // stays empty and the invite text starts directly with the greeting.
            List<LoginInfo> list = DaoManager.getInstance().getDaoSession().getLoginInfoDao().loadAll();
            String userName = "";
            if (list.size() > 0) {
                userName = list.get(0).getName();
            }
            //分享到微信
            WxShareUtil wxShareUtil = new WxShareUtil();
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.m_share);
            String appName = getResources().getString(R.string.app_name);
            wxShareUtil.shareWeb(getActivity(), UrlConstainer.TEST_HEAD_URL_FRONT + "/hy/appdown.html", appName, userName + "邀请您加入好运智能！", bitmap);

        });
        //消息
        bottomDialogView.getView().findViewById(R.id.message).setOnClickListener(view ->
        {
            bottomDialogView.dismissBottomView();
            shareSms(phone);

        });
        //取消
        bottomDialogView.getView().findViewById(R.id.tv_cencel).setOnClickListener(view -> bottomDialogView.dismissBottomView());
    }

    /**
     * Opens the SMS composer addressed to the phone through ACTION_SENDTO with a "smsto:" URI,
     * prefilled through the "sms_body" extra; the user still sends the message.
     */
    public void shareSms(String phone) {
        List<LoginInfo> list = DaoManager.getInstance().getDaoSession().getLoginInfoDao().loadAll();
        String userName = "";
        if (list.size() > 0) {
            userName = list.get(0).getName();
        }
        Uri uri = Uri.parse("smsto:" + phone);
        Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
        intent.putExtra("sms_body", userName + "邀请您加入好运智能！ " + UrlConstainer.TEST_HEAD_URL_FRONT + "/hy/appdown.html");
        startActivity(intent);
    }

    /**
     * ACTION_CALL dials immediately and needs CALL_PHONE. When the permission is missing, an
     * explanatory dialog is shown first. The system request starts only when its confirm button is
     * tapped: a grant places the same call, and a denial shows a toast.
     */
    public void callPhone(String phone) {
        if (!PermissionsUtil.hasPermission(requireActivity(), Manifest.permission.CALL_PHONE)) {
            View contentView = inflateContentView(R.layout.dialog_permission);
            AlertDialog alertDialogBase = DialogHelper.getViewDialog(mContext, contentView);
            AppCompatTextView textView = contentView.findViewById(R.id.tvTitle);
            AppCompatTextView tvData = contentView.findViewById(R.id.tvData);
            AppCompatTextView tvSure = contentView.findViewById(R.id.tv_sure);
            textView.setText("开启拨打电话权限");
            tvData.setText("为了您能拨打电话，需要获取您的授权");
            tvSure.setOnClickListener(v -> {
                alertDialogBase.dismiss();
                PermissionsUtil.requestPermission(requireActivity(), new PermissionListener() {
                    @Override
                    public void permissionGranted(@NonNull String[] permission) {
                        Intent intent1 = new Intent(Intent.ACTION_CALL);
                        Uri data = Uri.parse("tel:" + phone);
                        intent1.setData(data);
                        startActivity(intent1);
                    }

                    @Override
                    public void permissionDenied(@NonNull String[] permission) {
                        ToastUtils.show("您还没有授权通话权限哦！");
                    }
                }, Manifest.permission.CALL_PHONE);
            });
            alertDialogBase.show();
            // The dialog width is 80% of the screen width, truncated to int; for example a 1080 px
            // wide screen gives 864 px.
            DialogHelper.setDialogWindowAttr(alertDialogBase, mContext, (int) (DeviceUtils.getScreenWidth(mContext) * 0.8));
        } else {
            Intent intent1 = new Intent(Intent.ACTION_CALL);
            Uri data = Uri.parse("tel:" + phone);
            intent1.setData(data);
            startActivity(intent1);
        }

    }
}
