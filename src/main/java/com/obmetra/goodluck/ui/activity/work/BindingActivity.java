/*
 * Looks up which ships a device serial number (sn) is bound to and lets the user unbind one. The
 * sn comes from the etSn box through the search icon, or from a QR scan that ivScan starts once
 * camera permission is held. Both paths call getBindList, which replaces list and switches between
 * the RecyclerView and the empty view. Each row can copy its ship name to the clipboard. For bound
 * rows, and only when the user holds the unbind permission, a confirm dialog leads to unBind,
 * which refetches the list from the current box text on success.
 */
package com.obmetra.goodluck.ui.activity.work;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.bean.BindingBean;
import com.obmetra.goodluck.helper.DialogHelper;
import com.obmetra.goodluck.http.AppMenuUtil;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.WorkModel;
import com.obmetra.goodluck.wiget.DeviceUtils;
import com.obmetra.goodluck.wiget.LoadDialog;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class BindingActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.etSn)
    AppCompatEditText etSn;
    @BindView(R.id.iv_search)
    AppCompatImageView ivSearch;
    @BindView(R.id.ivScan)
    AppCompatImageView ivScan;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.cl_empty)
    ConstraintLayout clEmpty;
    private CommonAdapter<BindingBean.BindingInfo> adapter;
    /**
     * Request code that onActivityResult checks to recognise the scanner's reply.
     */
    private int REQUEST_CODE_SCAN = 12345;//扫描标识
    private int REQUEST_CODE_CHOOSE = 23456;//从相册选择
    /**
     * Rows shown by adapter. Each successful getBindList replaces it wholesale, and unBind reads
     * it for the sid of the chosen row.
     */
    private List<BindingBean.BindingInfo> list = new ArrayList<>();

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_binding;
    }

    //扫码
    private void RichScan() {
        // Opens the scanner screen for a result. The config asks for a beep, vibration,
        // full-screen scanning and an album option, and turns barcode decoding off.
        Intent intent = new Intent(this, CaptureActivity.class);
        //扫码配置
        ZxingConfig config = new ZxingConfig();
        config.setPlayBeep(true);//是否播放提示音
        config.setShake(true);//是否震动
        config.setDecodeBarCode(false);//是否扫描条码
        config.setReactColor(R.color.color_4db8fc);//设置扫描框四个角的颜色
        config.setFrameLineColor(R.color.color_4db8fc);
        config.setFullScreenScan(true);//是否全屏扫描
        config.setShowAlbum(true);
        intent.putExtra("zxingConfig", config);
        // The decoded text comes back to onActivityResult under REQUEST_CODE_SCAN.
        startActivityForResult(intent, REQUEST_CODE_SCAN);
    }

    /**
     * Starts the scanner at once if camera permission is held. Otherwise it first shows an
     * explanation dialog and requests the permission only after the user taps its confirm button.
     */
    private void checkPession() {
        //是否已授予Camera权限
        if (XXPermissions.isGranted(this, Manifest.permission.CAMERA)) {
            RichScan();
        } else {
            View view = inflateContentView(R.layout.dialog_permission);
            AlertDialog dialog = DialogHelper.getViewDialog(this, view);
            TextView title = view.findViewById(R.id.tvTitle);
            TextView data = view.findViewById(R.id.tvData);
            TextView sure = view.findViewById(R.id.tv_sure);
            title.setText("开启相机权限");
            data.setText("为了支持拍照上传及扫码功能，我们将征求你的同意来获取系统权限");
            sure.setOnClickListener(v -> {
                dialog.dismiss();
                XXPermissions.with(this)
                        .permission(Manifest.permission.CAMERA)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // The scanner opens only when every requested permission was
                                // granted; a denial leaves the screen unchanged.
                                if (all) {
                                    RichScan();
                                }
                            }
                        });
            });
            dialog.show();
            // Dialog width is 80% of screen width, for example 864 px on a 1080 px screen.
            DialogHelper.setDialogWindowAttr(dialog, this, (int) (DeviceUtils.getScreenWidth(BindingActivity.this) * 0.8));
        }
    }

    /**
     * Puts s on the system clipboard as plain text under the label "content", then shows a copied
     * toast.
     */
    private void copyTextToClipboard(String s) {
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("content", s);
        clipboardManager.setPrimaryClip(clipData);
        ToastUtils.show("复制成功");
    }

    /**
     * Queries bindings for sn. On success it replaces list with the reply and shows the
     * RecyclerView when there are rows or the empty view when there are none; on failure the
     * current rows and visibility stay as they were.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void getBindList(String sn) {
        new WorkModel(api -> {
            // Skips the reply if the activity was destroyed while the request was pending.
            if (isDestroy) return;
            if (ApiHelper.filterError(api)) {
                BindingBean bindingBean = JSONUtils.getObject(api.responseData, BindingBean.class);
                List<BindingBean.BindingInfo> data = bindingBean.getData();
                list.clear();
                list.addAll(data);
                if (list.size() > 0) {//判断数据是否为零
                    recyclerview.setVisibility(View.VISIBLE);
                    clEmpty.setVisibility(View.GONE);
                } else {
                    recyclerview.setVisibility(View.GONE);
                    clEmpty.setVisibility(View.VISIBLE);
                }
                adapter.notifyDataSetChanged();
            }
        }).getBind(sn);
    }

    /**
     * Search text with every space removed, so " AB 12 " becomes "AB12"; used both for the empty
     * check and for the query.
     */
    private String getSn() {
        return etSn.getText().toString().replaceAll(" ", "");
    }

    /**
     * Confirmation dialog for unbinding the row at position: cancel only closes it, while confirm
     * closes it and calls unBind.
     */
    private void showUnBand(int position) {
        View view = inflateContentView(R.layout.dialog_delete_bussiness);
        AlertDialog dialog = DialogHelper.getViewDialog(this, view);
        TextView title = view.findViewById(R.id.tv_title);
        TextView cancel = view.findViewById(R.id.txt_cancle);
        TextView ok = view.findViewById(R.id.txt_ok);
        title.setText("确定解绑该设备？");
        cancel.setOnClickListener(v -> dialog.dismiss());
        ok.setOnClickListener(v -> {
            dialog.dismiss();
            unBind(position);
        });
        dialog.show();
        DialogHelper.setDialogWindowAttr(dialog, this, (int) (DeviceUtils.getScreenWidth(BindingActivity.this) * 0.8));
    }

    /**
     * position indexes list as it stood when the row was bound, so the list must not change
     * between the tap and this call.
     */
    private void unBind(int position) {
        LoadDialog loadDialog = new LoadDialog(this,false,"");
        loadDialog.show();
        //真正做的解绑动作
        new WorkModel(api -> {
            if (isDestroy) return;
            loadDialog.dismiss();
            // On success the list is refetched with the box's current text rather than the sn of
            // the earlier search, so editing the box in between changes which results come back.
            if (ApiHelper.filterError(api)) {
                getBindList(getSn());//获取绑定列表
            }
        }).getUnBind(list.get(position).getSid());
    }

    @Override
    protected void init() {
        setTitle("绑定查询");//设置标题栏
        // Start with the empty view until a search returns rows.
        clEmpty.setVisibility(View.VISIBLE);
        recyclerview.setVisibility(View.GONE);
        ivSearch.setOnClickListener(this);
        ivScan.setOnClickListener(this);
        adapter = new CommonAdapter<BindingBean.BindingInfo>(this, R.layout.item_binding, list) {//通用适配器
            @Override
            protected void convert(ViewHolder holder, BindingBean.BindingInfo info, int position) {//设置控件
                holder.setText(R.id.tvName, info.getShipName())
                        .setText(R.id.tvTime, info.getInstallTime());
                // isInstallCamera 1 means bound and shows the bound icon and the bind-time label;
                // any other value shows the unbound icon and the unbind-time label with the unbind
                // button hidden.
                int state = info.getIsInstallCamera();//绑定状态
                AppCompatImageView ivBind = (AppCompatImageView) holder.getView(R.id.ivBind);
                TextView tvTime = (AppCompatTextView) holder.getView(R.id.tvTimeTitle);
                TextView unbind = (AppCompatTextView) holder.getView(R.id.tvUnbundle);
                if (state == 1) {//已被绑定
                    ivBind.setImageResource(R.mipmap.icon_binding_new);//展示已被绑定的图标
                    tvTime.setText("绑定时间：");
                    // The unbind button of a bound row is shown only to users whose menu
                    // permissions include hyappShipCsnUnbind.
                    if (AppMenuUtil.getInstance().isPermission("hyappShipCsnUnbind")) {//判断解绑权限
                        unbind.setVisibility(View.VISIBLE);
                    } else {
                        // INVISIBLE rather than GONE keeps the button's space, so every row has
                        // the same layout. Each branch sets visibility because rows are recycled.
                        unbind.setVisibility(View.INVISIBLE);
                    }
                } else {
                    ivBind.setImageResource(R.mipmap.icon_unbind_new);
                    tvTime.setText("解绑时间：");
                    unbind.setVisibility(View.INVISIBLE);//设置隐藏
                }
                //复制操作,调用复制剪贴板 tvName赋值
                holder.getView(R.id.ivAdd).setOnClickListener(v -> copyTextToClipboard(info.getShipName()));//复制剪贴板
                //解绑操作
                unbind.setOnClickListener(v -> showUnBand(position));//解绑
            }
        };
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //处理扫描结果（在界面上显示）
        if (requestCode == REQUEST_CODE_SCAN && resultCode == RESULT_OK) {
            if (data != null) {
                // The box is cleared first, then filled with the decoded text from the
                // "codedContent" extra.
                etSn.setText("");
                String content = data.getStringExtra("codedContent");
                etSn.setText(content);//内容
                // The scanned text is read back through getSn, so a result that is blank after
                // removing spaces shows a toast instead of sending a query.
                if (TextUtils.isEmpty(getSn())) {
                    ToastUtils.show("您还没有输入sn码");
                } else {
                    getBindList(getSn());
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Search runs the same empty check as a scan result, and the scan icon goes through the
        // permission check before the scanner opens.
        switch (v.getId()) {
            case R.id.iv_search:
                if (TextUtils.isEmpty(getSn())) {
                    ToastUtils.show("您还没有输入sn码");
                } else {
                    getBindList(getSn());
                }
                break;
            case R.id.ivScan:
                checkPession();
                break;
            default:
                break;
        }
    }

}
