/*
 * Builds a batch of devices by scanning QR codes and submits it as one warehouse operation.
 * Tapping the scan area checks camera permission and starts the scanner. onActivityResult passes
 * the decoded code to getInfo, which looks the device up and adds it to mList and csnList only
 * when it fits the batch. The field type holds the batch's operation: empty means no batch yet,
 * and the first accepted scan fixes it and the title. putCamera, triggered by the type area, sends
 * all codes with that type and resets type to empty on success.
 */
package com.obmetra.goodluck.ui.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.hjq.toast.ToastUtils;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.LazyLoadFragment;
import com.obmetra.goodluck.bean.CameraBean;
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

/**
 * 设备出入库
 */
public class DeviceInAndOutFragment extends LazyLoadFragment implements View.OnClickListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.cl_scan)
    ConstraintLayout clScan;
    @BindView(R.id.tv_title)
    AppCompatTextView tv_title;
    @BindView(R.id.iv_type_imageview)
    AppCompatImageView iv_type_imageview;
    @BindView(R.id.cl_type)
    ConstraintLayout clType;
    @BindView(R.id.cl_view)
    ConstraintLayout cl_view;
    private CommonAdapter<CameraBean> adapter;
    /**
     * The same code links startActivityForResult in RichScan to the check in onActivityResult;
     * results with any other request code are ignored.
     */
    private int REQUEST_CODE_SCAN = 147258;
    /**
     * Holds "0" for a batch of devices the server returned no data for, or "1", "2" or "21" for
     * the operation chosen from the first scanned device's status.
     */
    private String type = "";
    private List<CameraBean> mList = new ArrayList<>();
    /**
     * Codes already in the batch, kept beside mList so a second scan of the same device is
     * refused; each add to mList in getInfo also adds here.
     */
    private List<String> csnList = new ArrayList<>();

    @Override
    protected int getContentResourseId() {
        return R.layout.fragment_device_in_out;
    }

    @Override
    protected void initViews() {
        adapter = new CommonAdapter<CameraBean>(requireActivity(), R.layout.item_camera, mList) {
            @Override
            protected void convert(ViewHolder holder, CameraBean s, int position) {
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        recyclerView.setAdapter(adapter);

        recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(requireActivity()));

        clScan.setOnClickListener(this);
        clType.setOnClickListener(this);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_SCAN) {
            if (null != data) {
                String content = data.getStringExtra("codedContent");
                // Codes containing "http" get a recognition-error toast; any other code, e.g.
                // "ABC123", is looked up through getInfo.
                if (!content.contains("http")) {
                    getInfo(content);
                } else {
                    ToastUtils.show("识别错误");
                }
            }
        }
    }

    private void RichScan() {
        Intent intent = new Intent(requireActivity(), CaptureActivity.class);
        ZxingConfig config = new ZxingConfig();
        config.setPlayBeep(true);
        config.setShake(true);
        config.setDecodeBarCode(false);//是否扫描条形码
        config.setReactColor(R.color.color_4db8fc);//设置扫描框四个角的颜色
        config.setFrameLineColor(R.color.color_4db8fc);//设置扫描框边框的颜色
        config.setFullScreenScan(true);//是否全屏扫描
        config.setShowAlbum(false);//是否显示相册
        intent.putExtra("zxingConfig", config);
        startActivityForResult(intent, REQUEST_CODE_SCAN);
    }

    /**
     * Starts the scanner at once if camera permission is already held; otherwise it asks for
     * permission, scans after a grant and shows only a toast after a denial.
     */
    private void checkPession() {
        if (PermissionsUtil.hasPermission(requireActivity(), Manifest.permission.CAMERA)) {
            //有该权限，进行后续操作
            RichScan();
        } else {
            //申请一个权限
            PermissionsUtil.requestPermission(requireActivity(), new PermissionListener() {
                @Override
                public void permissionGranted(@NonNull String[] permissions) {
                    //权限被用户同意，进行后续操作
                    RichScan();
                }

                @Override
                public void permissionDenied(@NonNull String[] permissions) {
                    ToastUtils.show("你必须授权摄像头权限，才能使用该功能");
                }
            }, Manifest.permission.CAMERA);
        }
    }

    @Override
    public void requestData() {

    }

    @Override
    protected void resetMemory() {

    }

    @Override
    protected void lazyFetchData() {

    }


    @SuppressLint("NotifyDataSetChanged")
    private void getInfo(String csn) {
        LoadDialog loadDialog = new LoadDialog(requireActivity(), false, "获取中...");
        loadDialog.show();
        new WorkModel(api -> {
            loadDialog.dismiss();
            if (isDestroy) return;
            if (ApiHelper.filterError(api)) {
                CameraBean cameraBean = JSONUtils.getObject(api.responseData, CameraBean.class);
                String cSnName = cameraBean.getCsn().replaceAll(" ", "");
                String shipName = cameraBean.getShipName();
                String status = cameraBean.getStatus();
                // Empty csn, ship name and status mark a device without server data. Its bean gets
                // the scanned code as csn, and it may join only an empty batch or a batch already
                // of type "0".
                if (TextUtils.isEmpty(cSnName) && TextUtils.isEmpty(shipName) && TextUtils.isEmpty(status)) {
                    //新增
                    if (TextUtils.isEmpty(type)) {
                        type = "0";
                        tv_title.setText("新增");
                        cameraBean.setCsn(csn);
                        csnList.add(csn);
                        mList.add(cameraBean);
                        adapter.notifyDataSetChanged();
                    } else {
                        if (TextUtils.isEmpty(status) && type.equals("0")) {
                            //重复扫码 追加
                            if (!csnList.contains(csn)) {
                                csnList.add(csn);
                                cameraBean.setCsn(csn);
                                mList.add(cameraBean);
                                adapter.notifyDataSetChanged();
                            } else {
                                ToastUtils.show("重复操作");
                            }
                        } else {
                            ToastUtils.show("与操作的状态不一致，请检查后在操作...");
                        }

                    }
                } else {
                    // When the batch is empty, the device's status decides the operation: status
                    // "1" starts an outbound batch, "2" a collect batch and any other value an
                    // inbound batch.
                    if (TextUtils.isEmpty(type)) {
                        //入库 1  出库 2   领用 21
                        if (status.equals("1")) {
                            type = "2";
                            tv_title.setText("出库");
                        } else if (status.equals("2")) {
                            type = "21";
                            tv_title.setText("领用");
                        } else {
                            type = "1";
                            tv_title.setText("入库");
                        }

                        if (type.equals("0")) {
                            tv_title.setText("新增");
                        }

                        // Here the server csn with spaces removed is the duplicate key, while the
                        // bean keeps its csn unchanged.
                        csnList.add(cSnName);
                        mList.add(cameraBean);
                        adapter.notifyDataSetChanged();
                    } else {
                        //判断是否重复
                        //重复扫码 追加
                        if ((type.equals("1") && (status.equals("2") || status.equals("3") || status.equals("4"))) || (type.equals("2") && status.equals("1")) || (type.equals("21") && status.equals("2"))) {
                            if (!csnList.contains(cSnName)) {
                                csnList.add(cSnName);
                                mList.add(cameraBean);
                                adapter.notifyDataSetChanged();
                            } else {
                                ToastUtils.show("重复操作");
                            }
                        } else {
                            ToastUtils.show("与操作的状态不一致，请检查后在操作...");
                        }
                    }
                }
            }
        }).getCameraInfo(csn);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.cl_scan:
                checkPession();
                break;
            case R.id.cl_type:
                putCamera();
                break;
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void putCamera() {
        if (mList.size() <= 0) {
            ToastUtils.show("暂无数据提交");
            return;
        }
        LoadDialog loadDialog = new LoadDialog(requireActivity(), false, "");
        loadDialog.show();
        WorkModel workModel = new WorkModel(api -> {
            loadDialog.dismiss();
            if (isDestroy) return;
            if (ApiHelper.filterError(api)) {
                // Both lists and type are reset so the next scan starts a new batch; on failure
                // the batch stays for another try.
                mList.clear();
                csnList.clear();
                adapter.notifyDataSetChanged();
                type = "";
                ToastUtils.show("操作成功！");
            }
        });
        // Joins the codes with commas, so a batch of "A" and "B" gives "A,B"; getInfo adds to
        // mList and csnList together and this callback clears them together, so their sizes match.
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < mList.size(); i++) {
            buffer.append(mList.get(i).getCsn());
            if (i != csnList.size() - 1) {
                buffer.append(",");
            }
        }
        // A batch of type "0" is sent with type "1", the same as inbound; other types are sent
        // unchanged.
        workModel.putwarehousing(buffer.toString(), type.equals("0") ? "1" : type);
    }
}
