/*
 * Collects devices for a batch stock-in, stock-out or claim by scanning QR codes, then submits
 * them together. init reads operateType, storehouse and deviceType from the launching intent and
 * adjusts the title and those values. It then asks the server for a batch number and builds a list
 * adapter over mList. Each scan passes the camera-permission check and opens the scanner. The
 * server looks up each result, and the device is appended to mList unless it is already listed.
 * Confirm submits the listed csns with the batch number on screen and closes the screen on
 * success.
 */
package com.obmetra.goodluck.ui.activity.work;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.hjq.toast.ToastUtils;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.bean.AddProductBean;
import com.obmetra.goodluck.helper.DialogHelper;
import com.obmetra.goodluck.http.BaseRestApi;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.BusinessModel;
import com.obmetra.goodluck.wiget.DeviceUtils;
import com.obmetra.goodluck.wiget.LoadDialog;
import com.obmetra.goodluck.wiget.SwipeItemLayout;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class AddProductInActivity extends BaseActivity {
    @BindView(R.id.tv_data)
    AppCompatTextView tv_batchName;
    @BindView(R.id.tvAffirm)
    AppCompatTextView tvAffirm;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    /**
     * These three values come from intent extras and go with every server call. operateType "1",
     * "2" and "4" select the stock-in, stock-out and claim variants.
     */
    private String operateType = "";
    private String storehouse = "";
    private String deviceType = "";
    private CommonAdapter<AddProductBean.AddProductInfo> adapter;
    /**
     * The same request code is passed to startActivityForResult in RichScan and checked in
     * onActivityResult.
     */
    private int REQUEST_CODE_SCAN = 12345;
    /**
     * The adapter is built over this list, so each add or remove is followed by
     * notifyDataSetChanged to show the change.
     */
    private List<AddProductBean.AddProductInfo> mList = new ArrayList<>();

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_add_product_in;
    }

    /*
        提交批次数据
     */
    private void AddProduct() {
        // Builds a comma-terminated string of csns. For example, devices "A" and "B" give "A,B,".
        // An empty list leaves the string empty, which stops the submit with a toast.
        StringBuilder csns = new StringBuilder();
        for (int i = 0; i < mList.size(); i++) {
            csns.append(mList.get(i).getCsn());
            csns.append(",");
        }
        if (csns.toString().isEmpty()) {
            ToastUtils.show("请扫码添加设备");
            return;
        }
        // For a claim, storehouse comes from the first device: currState "1" makes it "1", and any
        // other state makes it "2". Every device must share the first device's currState. For
        // example, states "1","1" pass, while "1","3" show a toast and nothing is submitted.
        if(operateType.equals("4")){
            String storeStatus = mList.get(0).getCurrState();
            if(storeStatus.equals("1")){
                storehouse = storeStatus;
            }else{
                storehouse = "2";
            }
            if(mList.size()>1){
                for (int i = 0; i < mList.size(); i++) {
                    if(!mList.get(i).getCurrState().equals(storeStatus)){
                        ToastUtils.show("请领用相同仓库的设备");
                        return;
                    }
                }
            }
        }
        Log.e("luo_csns", csns.toString());
        LoadDialog loadDialog = new LoadDialog(this,false,"加载中...");
        loadDialog.show();
        // The batch name sent is whatever tv_batchName shows at this moment: getBatchName's reply,
        // or the layout's text if that reply hasn't arrived.
        new BusinessModel(api -> {
            // If the activity was destroyed before the reply, the callback returns without
            // touching any views.
            if (isDestroy) {
                return;
            }
            loadDialog.dismiss();
            // Only a reply that passes ApiHelper.filterError shows the success toast and finishes
            // the activity. Otherwise the list is kept.
            if (ApiHelper.filterError(api)) {
                if (operateType.equals("1")) {
                    ToastUtils.show("入库成功");
                } else if (operateType.equals("2")) {
                    ToastUtils.show("出库成功");
                } else if (operateType.equals("4")) {
                    ToastUtils.show("领用成功");
                }
                finish();
            }
        }).submitBatch(operateType, storehouse, tv_batchName.getText().toString(), csns.toString(), deviceType);
    }

    @Override
    protected void init() {
        // equals is called on these extras, so the intent must supply operateType. It must also
        // supply deviceType for types "1" and "4", and storehouse whenever the branches below
        // don't overwrite it.
        Intent intent = getIntent();
        operateType = intent.getStringExtra("operateType");
        storehouse = intent.getStringExtra("storehouse");
        deviceType = intent.getStringExtra("deviceType");
        // For stock-in and claim, a deviceType other than "1" means a battery batch and forces
        // storehouse to "2". Stock-out always forces deviceType to "1". For example, operateType
        // "4" with deviceType "2" gives the battery claim title and storehouse "2".
        if (operateType.equals("1")) {
            if(deviceType.equals("1")){
                setTitle("新增摄像头批次入库");
            }else{
                setTitle("新增电瓶批次入库");
                storehouse = "2";
            }
            tvAffirm.setText("确认入库");
        } else if (operateType.equals("2")) {
            setTitle("新增批次出库");
            tvAffirm.setText("确认出库");
            deviceType = "1";
        } else if (operateType.equals("4")) {
            if(deviceType.equals("1")){
                setTitle("新增摄像头批次领用");
            }else{
                setTitle("新增电瓶批次领用");
                storehouse = "2";
            }
            tvAffirm.setText("确认领用");
        }
        // Storehouse "1" and "2" give the batch number two different colours. Any other value
        // keeps the layout's colour.
        if (storehouse.equals("1")) {
            tv_batchName.setTextColor(getResources().getColor(R.color.color_5276D6));
        } else if (storehouse.equals("2")) {
            tv_batchName.setTextColor(getResources().getColor(R.color.color_F4A323));
        }
        // 获取批次号
        getBatchName();

        adapter = new CommonAdapter<AddProductBean.AddProductInfo>(this, R.layout.item_add_in,mList) {
            @Override
            protected void convert(ViewHolder holder, AddProductBean.AddProductInfo addProductInfo, int position) {
                // Each row shows the csn, a 1-based order number, a status label mapped from
                // currState and a product name mapped from productType.
                holder.setText(R.id.tvSn,addProductInfo.getCsn());
                holder.setText(R.id.tv_order_num,String.valueOf(position+1));
                // A reused row starts again from the layout's own colour, title and name.
                TextView tvType = holder.getView(R.id.tvType);
                TextView tvTitle = holder.getView(R.id.tvTitle);
                TextView tvProductName = holder.getView(R.id.tvProductName);
                // The tag is null only on a view's first bind, so the defaults are captured once,
                // before any status colour is applied.
                if (tvType.getTag() == null) {
                    tvType.setTag(tvType.getTextColors());
                    tvTitle.setTag(tvTitle.getText());
                    tvProductName.setTag(tvProductName.getText());
                }
                tvType.setTextColor((ColorStateList) tvType.getTag());
                tvTitle.setText((CharSequence) tvTitle.getTag());
                tvProductName.setText((CharSequence) tvProductName.getTag());
                // The label is cleared before the mapping, so an unlisted currState shows nothing
                // rather than a reused row's old status.
                tvType.setText("");
                if(addProductInfo.getCurrState().equals("0")){
                    holder.setText(R.id.tvType,"新设备");
                }else if(addProductInfo.getCurrState().equals("3")){
                    holder.setText(R.id.tvType,"江阴库");
                    // Only status "3" is recoloured, and the reset above undoes that colour when
                    // the row is reused.
                    holder.setTextColor(R.id.tvType,getResources().getColor(R.color.color_F4A323));
                }else if(addProductInfo.getCurrState().equals("4")){
                    holder.setText(R.id.tvType,"已领用");
                }else if(addProductInfo.getCurrState().equals("5")){
                    holder.setText(R.id.tvType,"已使用");
                }else if(addProductInfo.getCurrState().equals("1")){
                    holder.setText(R.id.tvType,"武汉库");
                }else if(addProductInfo.getCurrState().equals("2")){
                    holder.setText(R.id.tvType,"出库中");
                }else if(addProductInfo.getCurrState().equals("6")){
                    holder.setText(R.id.tvType,"待回收");
                }
                if(addProductInfo.getProductType().equals("2")){
                    holder.setText(R.id.tvProductName,"好运");
                }else if(addProductInfo.getProductType().equals("3")){
                    holder.setText(R.id.tvProductName,"船东");
                }else if(addProductInfo.getProductType().equals("4")){
                    holder.setText(R.id.tvProductName,"船东宿迁");
                }
                // For batteries (deviceType "2"), the title and name are overwritten and the
                // status label is blanked. So a battery with currState "1" shows no status.
                if(addProductInfo.getDeviceType().equals("2")){
                    holder.setText(R.id.tvTitle,"设备种类：");
                    holder.setText(R.id.tvProductName,"电瓶");
                    holder.setText(R.id.tvType,"");

                }
                // Tapping delete opens a confirmation dialog 80% of the screen wide, for example
                // 864 px on a 1080 px screen. Confirming removes that entry from mList and redraws
                // the list.
                holder.getView(R.id.tv_delete).setOnClickListener(v -> {
                    View view = inflateContentView(R.layout.dialog_delete);
                    AlertDialog dialog = DialogHelper.getViewDialog(AddProductInActivity.this.context,view);
                    ImageView ivCancel = view.findViewById(R.id.iv_cancel);
                    ImageView ivSure = view.findViewById(R.id.iv_sure);
                    ivCancel.setOnClickListener(vc -> dialog.dismiss());
                    ivSure.setOnClickListener(vc -> {
                        dialog.dismiss();
                        mList.remove(position);
                        adapter.notifyDataSetChanged();
                    });
                    dialog.show();
                    DialogHelper.setDialogWindowAttr(dialog,AddProductInActivity.this.context,
                            (int)(DeviceUtils.getScreenWidth(AddProductInActivity.this.context)*0.8));
                });
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
    }

    private void RichScan() {
        // Configures the scanner for QR codes only (bar codes off), full-screen, with beep,
        // vibration and an album option. The result comes back to onActivityResult under
        // REQUEST_CODE_SCAN.
        Intent intent = new Intent(this, CaptureActivity.class);
        ZxingConfig config = new ZxingConfig();
        config.setPlayBeep(true);//是否播放扫描声音
        config.setShake(true);//是否震动
        config.setDecodeBarCode(false);//是否扫描条形码
        config.setReactColor(R.color.color_4db8fc);//设置扫描框四个角的颜色
        config.setFrameLineColor(R.color.color_4db8fc);//设置扫描框边框颜色
        config.setFullScreenScan(true);//是否全屏扫描
        config.setShowAlbum(true);

        intent.putExtra("zxingConfig", config);
        startActivityForResult(intent, REQUEST_CODE_SCAN);
    }

    private void checkPession() {
        // Scans at once if camera permission is already held. Otherwise it asks for the
        // permission, scans only if it is granted, and shows a toast if it is denied.
        if (PermissionsUtil.hasPermission(this, "android.permission.CAMERA")) {
            RichScan();
        } else {
            PermissionsUtil.requestPermission(this, new PermissionListener() {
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

    /*
        获取批次号
     */
    private void getBatchName() {
        // Asks the server for a batch number for this operateType and shows the reply's "data"
        // field, or an empty string if that field is missing. A reply rejected by filterError
        // leaves the text unchanged.
        new BusinessModel(api -> {
            if (isDestroy) {
                return;
            }
            if (ApiHelper.filterError(api)) {
                tv_batchName.setText(JSONUtils.getString(api.responseData,"data",""));
            }
        }).getBatchNumber(operateType);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_SCAN) {
            if (resultCode == RESULT_OK && data != null) {    //RESULT_OK = -1
                // The scanned text is sent to the server with the current operateType, storehouse
                // and deviceType. The device is listed only if the reply passes filterError.
                String csn = data.getStringExtra("codedContent");
                // 请求扫码csn状态
                new BusinessModel(api -> {
                    if (isDestroy) {
                        return;
                    }
                    if (ApiHelper.filterError(api)) {
                        Log.e("luo list", mList.size() + "");
                        // Duplicates are found by comparing the csn the server returned, not the
                        // raw scanned text. The first device skips the check because the list is
                        // still empty.
                        if (mList.size() > 0) {
                            AddProductBean.AddProductInfo info = JSONUtils.getObject(api.responseData, AddProductBean.AddProductInfo.class);
                            for (int i = 0; i < mList.size(); i++) {
                                if (mList.get(i).getCsn().equals(info.getCsn())) {
                                    ToastUtils.show("请勿添加重复设备");
                                    return;
                                }
                            }
                            mList.add(info);
                            adapter.notifyDataSetChanged();
                        } else {
                            AddProductBean.AddProductInfo info = JSONUtils.getObject(api.responseData, AddProductBean.AddProductInfo.class);
                            mList.add(info);
                            adapter.notifyDataSetChanged();
                        }

                    }

                }).getProductCsn(operateType, storehouse, csn, deviceType);

            }
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.tvAffirm, R.id.tvAddScan})
    public void onClick(View view) {
        // tvAddScan starts the permission check and the scan, and tvAffirm submits the batch.
        switch (view.getId()) {
            case R.id.tvAddScan:
                checkPession();
                break;
            case R.id.tvAffirm:
                AddProduct();
                break;
            default:
        }
    }
}
