/*
 * Collects scanned camera QR codes into one batch of a single operation kind and submits the batch
 * to the server. The scan button checks the camera permission and opens a QR scanner. The scanned
 * text comes back through onActivityResult into getInfo, which asks the server about that camera.
 * Based on the returned id, ship name and status, and on the batch kind already chosen, getInfo
 * either adds the camera or shows a toast. The fields type, mList and csnList are shared across
 * these callbacks: mList backs the adapter, csnList blocks duplicates, and type holds the batch to
 * one kind until the list is emptied or a submit succeeds. putCamera joins the ids with commas and
 * sends them together with the kind.
 */
package com.obmetra.goodluck.ui.activity.work;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.hjq.toast.ToastUtils;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.bean.CameraBean;
import com.obmetra.goodluck.common.utils.HeaderBar;
import com.obmetra.goodluck.http.BaseRestApi;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.WorkModel;
import com.obmetra.goodluck.wiget.LoadDialog;
import com.obmetra.goodluck.wiget.SwipeItemLayout;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/***
 *  摄像头 出入库
 */
public class CameraInorOutActivity extends BaseActivity implements View.OnClickListener, HeaderBar.OnCustonClickListener {
    /**
     * These bound fields are filled by CameraInorOutActivity_ViewBinding.
     */
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * flFragment is the submit button and its clicks call putCamera. It starts unclickable,
     * becomes clickable with the blue background once an item is added, and is reset after a
     * successful submit.
     */
    @BindView(R.id.fl_fragment)
    FrameLayout flFragment;
    @BindView(R.id.fl_scan)
    FrameLayout flScan;
    @BindView(R.id.tv_in_out)
    AppCompatTextView tvInOut;
    /**
     * onActivityResult matches this code to recognise results coming back from the scanner.
     */
    private int REQUEST_CODE_SCAN = 12345;
    private CommonAdapter<CameraBean> adapter;
    /**
     * Empty means no batch kind has been chosen yet. The first accepted scan sets it, and it is
     * cleared again when the last row is removed or a submit succeeds.
     */
    private String type = ""; //  0 新增   入库  1 出库  2 扫码领用 21
    /**
     * Backing list of the adapter, kept in scan order; row numbers are position plus one.
     */
    private List<CameraBean> mList = new ArrayList<>();
    /**
     * Ids already in the batch, used for duplicate checks. New cameras store the scanned text
     * unchanged, while known cameras store the server id with its spaces removed.
     */
    private List<String> csnList = new ArrayList<>();

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_in_out;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    protected void init() {
        setTitle("摄像头出入库");
        setRightTitle("历史记录");
        setRightTextListener(this);
        flFragment.setOnClickListener(this);
        flScan.setOnClickListener(this);
        flFragment.setClickable(false);
        adapter = new CommonAdapter<CameraBean>(this, R.layout.item_camera, mList) {
            @Override
            protected void convert(ViewHolder holder, CameraBean cameraBean, int position) {

                AppCompatTextView tvName = holder.getView(R.id.tv_name);
                AppCompatTextView tvShipName = holder.getView(R.id.tv_ship_name);
                AppCompatTextView tvShpeState = holder.getView(R.id.tv_shpe_state);
                AppCompatTextView tvState = holder.getView(R.id.tv_state);

                // Empty fields hide their views, so rows for new cameras show no blank ship
                // labels.
                if (TextUtils.isEmpty(cameraBean.getBizName())) {
                    tvName.setVisibility(View.GONE);
                } else {
                    tvName.setVisibility(View.VISIBLE);
                }

                if (TextUtils.isEmpty(cameraBean.getShipName())) {
                    tvShipName.setVisibility(View.GONE);
                } else {
                    tvShipName.setVisibility(View.VISIBLE);
                }

                if (TextUtils.isEmpty(cameraBean.getShipTypeStr())) {
                    tvShpeState.setVisibility(View.GONE);
                } else {
                    tvShpeState.setVisibility(View.VISIBLE);
                }

                // In a new-camera batch the server status is empty, so a fixed label is shown
                // instead.
                if (type.equals("0")) {
                    tvState.setText("新增摄像头");
                } else {
                    tvState.setText(cameraBean.getStatusStr());
                }

                // The position is zero-based, so the first row shows "1".
                holder.setText(R.id.tv_name, cameraBean.getBizName())
                        .setText(R.id.tv_ship_name, "船只名称:" + cameraBean.getShipName())
                        .setText(R.id.tv_shpe_state, "船只类型：" + cameraBean.getShipTypeStr())
                        .setText(R.id.tv_carame_id, "摄像头ID：" + cameraBean.getCsn())
                        .setText(R.id.tv_number, "" + (position + 1));
                // Tapping a row removes that camera from the batch.
                holder.getView(R.id.ll_view).setOnClickListener(view -> {
                    // The exact id is tried first and the space-stripped id second, because
                    // csnList holds either form depending on which branch of getInfo added the
                    // item.
                    if (!csnList.remove(cameraBean.getCsn())) {
                        csnList.remove(cameraBean.getCsn().replaceAll(" ", ""));
                    }
                    mList.remove(cameraBean);
                    // Clearing type once the list is empty lets the next scan start a batch of a
                    // different kind.
                    if (mList.size() == 0) type = "";
                    // A full refresh renumbers the remaining rows.
                    notifyDataSetChanged();
                });
            }
        };
        recyclerview.setLayoutManager(new LinearLayoutManager(CameraInorOutActivity.this));
        recyclerview.setAdapter(adapter);
        recyclerview.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
    }

    /**
     * Starts the scanner for QR codes only, full-screen, without album picking, and waits for a
     * result under REQUEST_CODE_SCAN.
     */
    private void RichScan() {
        Intent intent1 = new Intent(this, CaptureActivity.class);
        /*ZxingConfig是配置类
         *可以设置是否显示底部布局，闪光灯，相册，
         * 是否播放提示音  震动
         * 设置扫描框颜色等
         * */
        ZxingConfig config = new ZxingConfig();
        config.setPlayBeep(true);//是否播放扫描声音
        config.setShake(true);//是否震动
        config.setDecodeBarCode(false);//是否扫描条形码
        config.setReactColor(R.color.color_4db8fc);//设置扫描框四个角的颜色
        config.setFrameLineColor(R.color.color_4db8fc);//设置扫描框边框颜色
        config.setFullScreenScan(true);//是否全屏扫描  设为false则只会在扫描框中扫描
        config.setShowAlbum(false);//显示从相册选择按钮
        intent1.putExtra("zxingConfig", config);
        startActivityForResult(intent1, REQUEST_CODE_SCAN);
    }

    /**
     * Scanning starts at once if the camera permission is already held, or otherwise only after it
     * is granted; a denial shows a toast and no scan takes place.
     */
    private void checkPession() {
        if (PermissionsUtil.hasPermission(CameraInorOutActivity.this, Manifest.permission.CAMERA)) {
            RichScan();
        } else {
            PermissionsUtil.requestPermission(CameraInorOutActivity.this, new PermissionListener() {
                @Override
                public void permissionGranted(@NonNull String[] permissions) {
                    RichScan();
                }

                @Override
                public void permissionDenied(@NonNull String[] permissions) {
                    ToastUtils.show("你必须授权摄像头权限，才能使用该功能");
                }
            }, Manifest.permission.CAMERA);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void getInfo(String csn) {
        LoadDialog loadDialog = new LoadDialog(this, false, "获取中...");
        loadDialog.show();
        new WorkModel(api -> {
            // If the activity is destroyed before the response arrives, the callback returns
            // without touching any views.
            if (isDestroy) return;
            loadDialog.dismiss();
            // The response is only parsed on success; otherwise the batch is left unchanged.
            if (ApiHelper.filterError(api)) {
                CameraBean camera = JSONUtils.getObject(api.responseData, CameraBean.class);
                // Removing the spaces makes "AB 12" and "AB12" compare equal in csnList.
                String csn1 = camera.getCsn().replaceAll(" ", "");
                String shipName = camera.getShipName();
                String status = camera.getStatus();
                // An empty id, ship name and status together mean the server has no record of this
                // camera, so it is treated as a new camera.
                if (TextUtils.isEmpty(csn1) && TextUtils.isEmpty(shipName) && TextUtils.isEmpty(status)) {
                    //新增摄像头
                    /**
                     * 1,新增操作的第一步
                     * 2,新增操作的不是第一步
                     */
                    if (TextUtils.isEmpty(type)) { //如果是 type 为空表示新操作就是新增 type=0；
                        //第一步 新增
                        type = "0";
                        // The server id is empty here, so the scanned text becomes the camera's
                        // id.
                        tvInOut.setText("新增");
                        camera.setCsn(csn);//设置扫描的二维码
                        csnList.add(csn);
                        mList.add(camera);
                        adapter.notifyDataSetChanged();
                        //有数据时提交按钮生效
                        if (mList.size() > 0) {
                            flFragment.setClickable(true);
                            flFragment.setBackground(getResources().getDrawable(R.drawable.bg_in_out_blue));
                        }
                    } else {
                        //之前有操作
                        if (!TextUtils.isEmpty(status) || !type.equals("0")) {
                            //点击了新增之后 摄像头状态不为空就异常
                            ToastUtils.show("与操作的状态不一致，请检查后在操作...");
                        } else {
                            // For new cameras, duplicates are checked against the raw scanned
                            // text.
                            if (!csnList.contains(csn)) {
                                csnList.add(csn);
                                camera.setCsn(csn);
                                mList.add(camera);
                                adapter.notifyDataSetChanged();
                            } else {
                                ToastUtils.show("重复操作");
                            }
                        }
                    }
                } else { //非新增摄像头

                    // The first known camera fixes the batch kind from its status: "1" gives "2",
                    // "2" gives "21", and anything else gives "1". For example, status "3" opens
                    // batch "1".
                    if (TextUtils.isEmpty(type)) {
                        if (status.equals("1")) { //出库
                            type = "2";
                            tvInOut.setText("出库");
                        } else if (status.equals("2")) { //扫码领用
                            type = "21";
                            tvInOut.setText("领用");
                        } else { //入库
                            type = "1";
                            tvInOut.setText("入库");
                        }
                        if (type.equals("0")) {
                            tvInOut.setText("新增");
                        }
                        // The space-stripped id is recorded, matching the duplicate check below.
                        csnList.add(csn1);
                        mList.add(camera);
                        adapter.notifyDataSetChanged();
                        //有数据时提交按钮生效
                        if (mList.size() > 0) {
                            flFragment.setClickable(true);
                            flFragment.setBackground(getResources().getDrawable(R.drawable.bg_in_out_blue));
                        }
                    } else if ((type.equals("1") && (status.equals("2") || status.equals("3") || status.equals("4"))) ||
                            (type.equals("2") && status.equals("1")) ||
                            (type.equals("21") && status.equals("2"))) {
                        if (!csnList.contains(csn1)) {
                            csnList.add(csn1);
                            mList.add(camera);
                            adapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.show("重复操作");
                        }

                        if (mList.size() > 0) {
                            flFragment.setClickable(true);
                            flFragment.setBackground(getResources().getDrawable(R.drawable.bg_in_out_blue));
                        }
                    } else {
                        ToastUtils.show("与操作的状态不一致，请检查后在操作...");
                    }
                }
            }
        }).getCameraInfo(csn);
    }


    @SuppressLint("NotifyDataSetChanged")
    private void putCamera() {
        // This guard matters because removing every row by tapping leaves the submit button
        // clickable.
        if (mList.size() <= 0) {
            ToastUtils.show("暂无数据提交");
            return;
        }
        LoadDialog loadDialog = new LoadDialog(this, false, "");
        loadDialog.show();
        // On success the batch, the ids, type and the submit button all return to their starting
        // state.
        WorkModel workModel = new WorkModel(api -> {
            if (isDestroy) return;
            loadDialog.dismiss();
            if (ApiHelper.filterError(api)) {
                mList.clear();
                csnList.clear();
                adapter.notifyDataSetChanged();
                type = "";
                flFragment.setClickable(false);
                flFragment.setBackground(getResources().getDrawable(R.drawable.bg_in_out));
                ToastUtils.show("操作成功！");
            }
        });
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < mList.size(); i++) {
            buffer.append(mList.get(i).getCsn());
            // The separator follows mList, the list being iterated. Three ids "a",
            // "b", "c" give "a,b,c".
            if (i != mList.size() - 1) {
                buffer.append(",");
            }
        }
        // A new-camera batch is sent with kind "1" and every other kind is sent unchanged. For
        // example, "0" becomes "1" and "21" stays "21".
        workModel.putwarehousing(buffer.toString(), type.equals("0") ? "1" : type);
    }

    @Override
    public void customClick(View v) {
        // The right-hand title opens the history screen.
        JumpToActivity(HistoryCameraActivity.class);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_SCAN) {
            // Scanner results that carry no data are ignored.
            if (data != null) {
                // The scanner returns the decoded text under "codedContent".
                String result = data.getStringExtra("codedContent");
                //进行二维码解析出来的摄像头ID；
                if (!result.contains("http")) {
                    getInfo(result);
                } else {
                    ToastUtils.show("识别错误");
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // fl_fragment submits the batch and fl_scan starts a scan.
        switch (v.getId()) {
            case R.id.fl_fragment: //提交
                putCamera();
                break;
            case R.id.fl_scan: //扫一扫
                checkPession();
                break;
        }
    }
}
