package com.obmetra.goodluck.ui.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.hjq.toast.ToastUtils;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.LazyLoadFragment;
import com.obmetra.goodluck.bean.PhoneBean;
import com.obmetra.goodluck.bean.UnitBean;
import com.obmetra.goodluck.common.utils.GlideImageLoader;
import com.obmetra.goodluck.helper.DialogHelper;
import com.obmetra.goodluck.http.AppMenuUtil;
import com.obmetra.goodluck.http.BaseRestApi;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.HomeModel;
import com.obmetra.goodluck.mode.ReportModel;
import com.obmetra.goodluck.ui.activity.mine.BasicActivity;
import com.obmetra.goodluck.ui.activity.mine.CollectActivity;
import com.obmetra.goodluck.ui.activity.mine.EvaluateListActivity;
import com.obmetra.goodluck.ui.activity.mine.SettingActivity;
import com.obmetra.goodluck.ui.activity.waybill.ContractMangerActivity;
import com.obmetra.goodluck.ui.activity.waybill.InvoiceDetailActivity;
import com.obmetra.goodluck.wiget.DeviceUtils;

/**
 * Profile tab. It shows the head picture, name and company, and sends each row tap to its screen.
 * The contract, invoice, favorite and review rows appear only when the user's menu permissions
 * include them.
 */
public class MineFragment extends LazyLoadFragment {

    @BindView(R.id.rl_contract)
    RelativeLayout rl_contract;
    @BindView(R.id.rl_invoice)
    RelativeLayout rl_invoice;
    @BindView(R.id.rl_evaluate)
    RelativeLayout rl_evaluate;
    @BindView(R.id.rl_service)
    RelativeLayout rl_service;
    @BindView(R.id.rl_favorite)
    RelativeLayout rl_favorite;
    @BindView(R.id.tv_names)
    AppCompatTextView tvNames;
    @BindView(R.id.tv_company)
    AppCompatTextView tvCompany;
    @BindView(R.id.ic_first_head)
    AppCompatImageView icFirstHead;

    @Override
    public void requestData() {
    }

    //获取头像,名称,公司
    private void setHeadData() {
        new ReportModel(api -> {
            // The reply can arrive after the fragment is destroyed, when bound views may already
            // be cleared. The callback must return before it touches them.
            if (isDestroy) return;
            if (ApiHelper.filterError(api)) {
                UnitBean data = JSONUtils.getObject(api.responseData, UnitBean.class);
                GlideImageLoader.create(icFirstHead).loadCircleImage(data.getPhotoUrl(), R.mipmap.p_headportrait);
                tvNames.setText(data.getName());
                // User type 4 shows the port field where other users see the company name. Every
                // other type shows the company.
                if (data.getUserType() == 4) {
                    tvCompany.setText(data.getUserPort());
                } else {
                    tvCompany.setText(data.getComp());
                }
            }
        }).getUnit();
    }


    /**
     * Each id listed here must also have a case in the switch below, or its tap is ignored.
     * rl_service and rl_basic have no visibility rule, so they always show.
     */
    @OnClick({R.id.rl_contract, R.id.rl_invoice, R.id.rl_evaluate, R.id.rl_service, R.id.rl_basic,
            R.id.rl_favorite, R.id.img_setting})
    @SuppressLint("NonConstantResourceId")
    public void OnClick(View v) {
        // A switch on view ids needs constant R ids. The lint suppression above covers builds
        // where R ids are not final.
        switch (v.getId()) {
            case R.id.rl_contract:
                startActivity(new Intent(mContext, ContractMangerActivity.class));
                break;
            case R.id.rl_invoice:
                startActivity(new Intent(mContext, InvoiceDetailActivity.class));
                break;
            case R.id.rl_evaluate:
                startActivity(new Intent(mContext, EvaluateListActivity.class));
                break;
            case R.id.rl_service:
                getCustomerService();
                break;
            case R.id.rl_favorite:
                startActivity(new Intent(mContext, CollectActivity.class));
                break;
            case R.id.rl_basic:
                startActivity(new Intent(mContext, BasicActivity.class));
                break;
            case R.id.img_setting:
                startActivity(new Intent(mContext, SettingActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * 获取客服电话
     * */
    private void getCustomerService() {
        // Service numbers are fetched on every tap, not cached. The dialog opens only after a
        // successful reply.
        new HomeModel(api -> {
            if (isDestroy) return;
            if (ApiHelper.filterError(api)) {
                PhoneBean data = JSONUtils.getObject(api.responseData, PhoneBean.class);
                // The reply must carry at least two numbers. Index 0 feeds the first row and index
                // 1 the second.
                String phone1 = data.getPhone().get(0);
                String phone2 = data.getPhone().get(1);
                String info = data.getInfo();
                View view = inflateContentView(R.layout.dialog_call_custom_phone);
                AlertDialog dialog = DialogHelper.getViewDialog(requireActivity(), view);
                AppCompatTextView tvPhone1 = view.findViewById(R.id.tv_phone1);
                AppCompatTextView tvPhone2 = view.findViewById(R.id.tv_phone2);
                AppCompatTextView tvData = view.findViewById(R.id.tvData);
                tvData.setText(info);
                tvPhone1.setOnClickListener(view3 -> {
                    callPhone(phone1);
                    dialog.dismiss();
                });
                tvPhone2.setOnClickListener(view2 -> {
                    callPhone(phone2);
                    dialog.dismiss();
                });
                dialog.show();
                // The dialog is sized after show(). Its width is 80% of the screen, e.g. 864 px on
                // a 1080 px wide screen.
                DialogHelper.setDialogWindowAttr(dialog, requireActivity(), (int) (DeviceUtils.getScreenWidth(requireActivity()) * 0.8));
            }
        }).getCustomerService();
    }


    /**
     * 拨打电话
     */
    public void callPhone(String userPhone) {
        // ACTION_CALL dials at once and needs the CALL_PHONE runtime permission. Without it, an
        // explanation dialog comes first, and the system request starts only when the user taps
        // confirm.
        boolean permission = PermissionsUtil.hasPermission(requireActivity(), Manifest.permission.CALL_PHONE);
        if (!permission) {
            View view = inflateContentView(R.layout.dialog_permission);
            AlertDialog dialog = DialogHelper.getViewDialog(mContext, view);
            TextView tvTitle = view.findViewById(R.id.tvTitle);
            TextView tvData = view.findViewById(R.id.tvData);
            TextView tv_sure = view.findViewById(R.id.tv_sure);
            tvTitle.setText("开启拨打电话权限");
            tvData.setText("为了您能拨打电话，需要获取您的授权");
            tv_sure.setOnClickListener(v -> {
                dialog.dismiss();
                // The explanation dialog is dismissed before the system prompt opens, so the two
                // never stack.
                PermissionsUtil.requestPermission(requireActivity(),
                        new PermissionListener() {
                            @Override
                            public void permissionGranted(@NonNull String[] permissions) {
                                //监听获取权限：允许
                                Intent intent = new Intent(Intent.ACTION_CALL);
                                Uri data = Uri.parse("tel:" + userPhone);
                                intent.setData(data);
                                startActivity(intent);
                            }

                            @Override
                            public void permissionDenied(@NonNull String[] permissions) {
                                //监听获取权限：拒绝
                                ToastUtils.show("您还没有授权通话权限哦！");
                            }
                        }, Manifest.permission.CALL_PHONE);
            });
            dialog.show();
            DialogHelper.setDialogWindowAttr(dialog, mContext, (int) (DeviceUtils.getScreenWidth(mContext) * 0.8));
        } else {
            Intent intent = new Intent(Intent.ACTION_CALL);
            Uri data = Uri.parse("tel:" + userPhone);
            intent.setData(data);
            startActivity(intent);
        }
    }

    @Override
    protected void lazyFetchData() {

    }

    @Override
    protected int getContentResourseId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initViews() {
        // Head data loads here and again in every onResume.
        setHeadData();
        // GONE rows take no space, so the visible rows close up. The keys are menu permission
        // codes checked through AppMenuUtil.
        rl_contract.setVisibility(AppMenuUtil.getInstance().isPermission("contract_info") ? View.VISIBLE : View.GONE);
        rl_invoice.setVisibility(AppMenuUtil.getInstance().isPermission("invoice_info") ? View.VISIBLE : View.GONE);
        rl_favorite.setVisibility(AppMenuUtil.getInstance().isPermission("bookmark") ? View.VISIBLE : View.GONE);
        rl_evaluate.setVisibility(AppMenuUtil.getInstance().isPermission("my_review") ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void resetMemory() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the profile each time the tab comes back, so changes made in other screens
        // appear on return.
        setHeadData();
    }
}
