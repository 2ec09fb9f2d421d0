/*
 * Lets the user edit one crane record, identified by the "id" intent extra. init loads the
 * selectable names and the record's current values into the form. Submitting sends the company
 * name, crane name, scanned code and a comma-joined list of photo URLs to WorkModel.editCrane.
 * pList holds the shared photo state: it is filled from the loaded record, gains one URL per
 * accepted upload, loses an entry when a thumbnail's close icon is tapped, and backs the grid
 * adapter. Scan and picture results come back through onActivityResult, and network callbacks
 * return early once the activity is destroyed.
 */
package com.obmetra.goodluck.ui.activity.work;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.config.PictureConfig;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.bean.CompCraneBean;
import com.obmetra.goodluck.bean.CraneDetailBean;
import com.obmetra.goodluck.bean.LoginInfo;
import com.obmetra.goodluck.common.utils.GlideImageLoader;
import com.obmetra.goodluck.common.widget.MyGridLayoutManager;
import com.obmetra.goodluck.db.DaoManager;
import com.obmetra.goodluck.helper.DialogHelper;
import com.obmetra.goodluck.helper.ImagePickerHelper;
import com.obmetra.goodluck.http.ArrayUtils;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.UrlConstainer;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.WorkModel;
import com.obmetra.goodluck.popup.BottomView;
import com.obmetra.goodluck.wiget.DeviceUtils;
import com.obmetra.goodluck.wiget.LoadDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description: 编辑浮吊
 */
public class EditCraneActivity extends BaseActivity {

    @BindView(R.id.tv_csn)
    AppCompatTextView tv_csn;
    @BindView(R.id.tv_comp_name)
    AppCompatTextView tv_comp_name;
    @BindView(R.id.ed_crane)
    AppCompatEditText ed_crane;
    @BindView(R.id.rv_photo)
    RecyclerView rv_photo;
    /**
     * Grid adapter over pList. It is created in initAdapter and notified after each change to
     * pList.
     */
    private CommonAdapter<String> photoAdapter;
    /**
     * Photo URLs shown in the grid and submitted joined by commas. The add-photo click check caps
     * the list at nine.
     */
    private List<String> pList = new ArrayList<>();
    /**
     * Upload progress dialog, kept as a field so the upload callback can dismiss it.
     */
    private LoadDialog loadDialog;
    /**
     * Names offered by the company picker. The whole list is replaced when getFloatingList
     * succeeds, so it is empty until then.
     */
    private List<String> floatingList = new ArrayList<>();

    /**
     * Opens the scanner with request code 12345, and onActivityResult writes the returned text
     * into tv_csn under that code. Bar code decoding is turned off in the config.
     */
    private void RichScan() {
        // 跳转到Scan
        Intent intent = new Intent(EditCraneActivity.this, CaptureActivity.class);
        // ZxingConfig是配置类
        ZxingConfig config = new ZxingConfig();
        config.setPlayBeep(true);//是否播放扫描声音
        config.setShake(true);//是否震动
        config.setDecodeBarCode(false);//是否扫描条形码
        config.setReactColor(R.color.color_4db8fc);//设置扫描线的颜色
        config.setFrameLineColor(R.color.color_4db8fc);//设置扫描框的颜色
        config.setFullScreenScan(true);//是否全屏扫描
        config.setShowAlbum(true);//是否显示相册
        // The scanner reads its settings from the "zxingConfig" extra.
        intent.putExtra("zxingConfig", config);
        startActivityForResult(intent, 12345);
    }

    //检查权限
    private void checkPermission() {
        // With camera permission already held the scanner opens at once. Otherwise the permission
        // is requested: the scanner opens only from the granted callback, and a denial shows a
        // toast.
        if (PermissionsUtil.hasPermission(EditCraneActivity.this, Manifest.permission.CAMERA)) {
            RichScan();
            return;
        }
        PermissionsUtil.requestPermission(EditCraneActivity.this, new PermissionListener() {
            @Override
            public void permissionGranted(@NonNull String[] permission) {
                RichScan();
            }

            @Override
            public void permissionDenied(@NonNull String[] permission) {
                ToastUtils.show("你必须授权摄像头权限，才能使用该功能");
            }
        }, Manifest.permission.CAMERA);
    }

    /**
     * Shows a bottom sheet with camera, album and cancel choices. A choice whose permission is
     * held closes the sheet and starts ImagePickerHelper, whose result arrives in
     * onActivityResult.
     */
    private void choosePic() {
        BottomView bottomView = new BottomView(this, R.style.BottomScheme, R.layout.layout_select_photo);
        bottomView.setAnimation(R.style.AnimationBottomFade);
        bottomView.showBottomView(true);
        TextView photo = bottomView.getView().findViewById(R.id.take_photo);
        TextView album = bottomView.getView().findViewById(R.id.take_photo_album);
        photo.setText("拍照");
        album.setText("从手机相册选择");
        photo.setOnClickListener(v -> {
            if (XXPermissions.isGranted(EditCraneActivity.this, Manifest.permission.CAMERA)) {
                bottomView.dismissBottomView();
                ImagePickerHelper.getInstance().takeImage(EditCraneActivity.this, false);
            } else {
                // Without camera permission, an explanation dialog appears first; its confirm
                // button closes both dialogs and starts takeImage.
                View view = this.inflateContentView(R.layout.dialog_permission);
                AlertDialog alertDialog = DialogHelper.getViewDialog(EditCraneActivity.this, view);
                TextView tvTitle = view.findViewById(R.id.tvTitle);
                TextView tvData = view.findViewById(R.id.tvData);
                TextView tv_sure = view.findViewById(R.id.tv_sure);
                tvTitle.setText("开启相机权限");
                tvData.setText("为了支持拍照上传及扫码功能，我们将征求你的同意来获取系统权限");
                tv_sure.setOnClickListener(v1 -> {
                    alertDialog.dismiss();
                    bottomView.dismissBottomView();
                    ImagePickerHelper.getInstance().takeImage(EditCraneActivity.this, false);
                });
                alertDialog.show();
                // Dialog width is 80% of the screen width, cast to int; for example, a 1080 px
                // wide screen gives 864 px.
                DialogHelper.setDialogWindowAttr(alertDialog, EditCraneActivity.this, (int) (DeviceUtils.getScreenWidth(EditCraneActivity.this) * 0.8));
            }
        });
        bottomView.getView().findViewById(R.id.take_photo_album).setOnClickListener(v -> {
            // The album needs both read and write external storage permissions before it opens
            // directly.
            if (XXPermissions.isGranted(EditCraneActivity.this, Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE)) {
                bottomView.dismissBottomView();
                ImagePickerHelper.getInstance().takePicture(EditCraneActivity.this, true);
            } else {
                View view = this.inflateContentView(R.layout.dialog_permission);
                AlertDialog alertDialog = DialogHelper.getViewDialog(EditCraneActivity.this, view);
                TextView tv_sure = view.findViewById(R.id.tv_sure);
                tv_sure.setOnClickListener(v1 -> {
                    alertDialog.dismiss();

                    // The confirm button here requests the two storage permissions and opens the
                    // album from the callback.
                    XXPermissions.with(EditCraneActivity.this)
                            // 申请多个权限
                            .permission(Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE)
                            .request(new OnPermissionCallback() {

                                @Override
                                public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                                    // A partial grant returns without closing the sheet or opening
                                    // the album.
                                    if (!allGranted) {
                                        return;
                                    }
                                    bottomView.dismissBottomView();
                                    ImagePickerHelper.getInstance().takePicture(mActivity, true);
                                }

                                @Override
                                public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                                    // Only a permanent denial gets feedback: a toast, then the
                                    // app's system permission settings page. An ordinary denial is
                                    // silent.
                                    if (doNotAskAgain) {
                                        ToastUtils.show("被永久拒绝权限，请手动赋予权限");
                                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                        XXPermissions.startPermissionActivity(mActivity, permissions);
                                    }
                                }
                            });
                });
                alertDialog.show();
                DialogHelper.setDialogWindowAttr(alertDialog, mActivity, (int) (DeviceUtils.getScreenWidth(mActivity) * 0.8));
            }
        });
        bottomView.getView().findViewById(R.id.tv_cancle).setOnClickListener(v -> bottomView.dismissBottomView());
    }

    /**
     * Single handler for the four bound clicks, routed by view id.
     */
    @OnClick({R.id.tv_comp_name, R.id.img_csn, R.id.img_photo, R.id.tv_sure})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_comp_name:
                // The picker shows floatingList as it is at tap time, and maps the chosen index
                // options1 back to its name. Before the names load, the picker is empty.
                OptionsPickerView pvCustomOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
                    tv_comp_name.setText(floatingList.get(options1));
                }).build();
                pvCustomOptions.setPicker(floatingList);
                pvCustomOptions.show();
                break;
            case R.id.img_csn:
                checkPermission();
                break;
            case R.id.tv_sure:
                // Joins the photos with commas; for example, ["a.jpg","b.jpg"] becomes
                // "a.jpg,b.jpg", and an empty list gives "".
                String photoS=  TextUtils.join(",", pList);
                // Company and crane name must both be non-empty. The first empty one shows a toast
                // and stops before any request.
                if (TextUtils.isEmpty(tv_comp_name.getText().toString())){
                    ToastUtils.show("请选择过驳基地");
                    return;
                }
                if (TextUtils.isEmpty(ed_crane.getText().toString())){
                    ToastUtils.show("请输入浮吊名称");
                    return;
                }
                // This local dialog is separate from the upload dialog field.
                LoadDialog loadDialog=new LoadDialog(EditCraneActivity.this,false,"加载中...");
                loadDialog.show();
                // After the response, the dialog is dismissed and the screen finishes only when
                // ApiHelper.filterError accepts the result; otherwise the form stays open. The
                // record id comes from the same "id" extra used to load it.
                new WorkModel(api -> {
                    if (isDestroy){
                        return;
                    }
                    loadDialog.dismiss();
                    if (ApiHelper.filterError(api)){
                        finish();
                    }
                }).editCrane(getIntent().getStringExtra("id"),tv_comp_name.getText().toString(),ed_crane.getText().toString(),tv_csn.getText().toString(),photoS);
                break;
            case R.id.img_photo:
                // New photos are offered while fewer than nine are listed: with 8 listed choosePic
                // opens, and with 9 a toast appears instead.
                if (pList.size()<9){
                    choosePic();
                }else {
                    ToastUtils.show("最多添加9张图片");
                }
                break;
        }
    }

    /**
     * 获取当前页面的请求头
     */
    public HttpHeaders requestHeaders() {
        // Gives the upload request the same headers that setHeader builds.
        return setHeader();
    }


    /**
     * Puts the token of the first stored LoginInfo row into a "token" header. With no stored
     * login, the headers are empty.
     */
    private HttpHeaders setHeader() {
        HttpHeaders httpHeaders = new HttpHeaders();
        DaoManager daoManager = DaoManager.getInstance();
        List<LoginInfo> list = daoManager.getDaoSession().getLoginInfoDao().loadAll();
        if (list.size() > 0) {
            httpHeaders.put("token", list.get(0).getToken());
        }
        return httpHeaders;
    }

    @Override
    protected void init() {
        setTitle("编辑浮吊");
        getFloatingList();
        getCraneData();
        initAdapter();
    }


    /**
     * Loads the selectable names into floatingList. On an error, the list keeps its previous
     * contents.
     */
    private void getFloatingList() {
        new WorkModel(api -> {
            if (isDestroy) {
                return;
            }
            if (ApiHelper.filterError(api)) {
                CompCraneBean bean = JSONUtils.getObject(api.responseData, CompCraneBean.class);
                floatingList = bean.getData();
            }
        }).geFloatingList();
    }

    /**
     * Fills the form from the record named by the "id" extra and appends its images to pList, so
     * they show in the grid and go out again with the edit.
     */
    private void getCraneData(){
        new WorkModel(api -> {
            if (isDestroy) {
                return;
            }
            if (ApiHelper.filterError(api)) {
                CraneDetailBean bean = JSONUtils.getObject(api.responseData, CraneDetailBean.class);
                tv_comp_name.setText(bean.getComp());
                ed_crane.setText(bean.getName());
                tv_csn.setText(bean.getCsn());
                pList.addAll(bean.getImgList());
                photoAdapter.notifyDataSetChanged();
            }
        }).geCraneData(getIntent().getStringExtra("id"));
    }

    /**
     * Each cell loads its URL with a placeholder and opens a full-screen viewer when tapped. The
     * close icon removes the cell's entry from pList.
     */
    private void initAdapter() {
        photoAdapter = new CommonAdapter<String>(EditCraneActivity.this, R.layout.item_add_ship, pList) {
            @Override
            protected void convert(ViewHolder holder, String item, int position) {
                AppCompatImageView iv_pic = holder.getView(R.id.iv_pic);
                AppCompatImageView iv_close = holder.getView(R.id.iv_close);
                iv_close.setVisibility(View.VISIBLE);
                GlideImageLoader.create(iv_pic).loadImage(item, R.mipmap.ic_pic);
                holder.setOnClickListener(R.id.iv_pic, view -> {
                    new XPopup.Builder(mActivity)
                            .asImageViewer(iv_pic, item, new SmartGlideImageLoader())
                            .show();
                });
                holder.setOnClickListener(R.id.iv_close, v -> {
                    // Removes the entry at the cell's bound position; the full refresh then
                    // rebinds every cell with its new index.
                    pList.remove(position);
                    photoAdapter.notifyDataSetChanged();
                });
            }


        };
        // Three-column grid with vertical scrolling turned off on its layout manager.
        rv_photo.setLayoutManager(new MyGridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rv_photo.setAdapter(photoAdapter);
    }

    /**
     * Every view id that EditCraneActivity_ViewBinding requires must exist in this layout, or
     * binding throws.
     */
    @Override
    protected int getContentResourseId() {
        return R.layout.activity_add_crane;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //处理扫描结果（在界面上显示）
        if (requestCode == 12345 && resultCode == Activity.RESULT_OK) {
            // The scanner returns its decoded text under "codedContent".
            String result = data.getStringExtra("codedContent");
            tv_csn.setText(result);
        } else if ((resultCode == Activity.RESULT_OK && requestCode == PictureConfig.REQUEST_CAMERA) || (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST)) {
            // Only the first selected item's compressed path is uploaded; a null or empty copy
            // uploads nothing.
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            ArrayList<LocalMedia> selectList = ArrayUtils.getCloneList(list);
            if (selectList != null && selectList.size() > 0) {
                String fileName = selectList.get(0).getCompressPath();
                updatePic(fileName);
            }
        }
    }

    /**
     * Posts the file as the multipart field "file" to UrlConstainer.UPLOAD, with the token headers
     * and this activity as tag. The response goes to getStrijngCallBack.
     */
    private void updatePic(String path) {
        loadDialog = new LoadDialog(EditCraneActivity.this, false, "上传图片...");
        loadDialog.show();
        File file = new File(path);
        PostRequest<String> request = OkGo.<String>post(UrlConstainer.UPLOAD).isMultipart(true);
        ((PostRequest) ((PostRequest) ((PostRequest) request.tag(this)).headers(requestHeaders())).params("file", file)).execute(getStrijngCallBack());
    }

    /**
     * Handles upload responses. Code 200 appends the returned "url" to pList and refreshes the
     * grid. Any other code shows the server's "msg" or a fallback text; a missing code reads as 0,
     * so it counts as a failure.
     */
    public Callback getStrijngCallBack() {
        return new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (isDestroy) {
                    return;
                }
                loadDialog.dismiss();
                JSONObject data;
                try {
                    data = new JSONObject(response.body());
                    int code = JSONUtils.getInt(data, "code", 0);
                    if (code != 200) {
                        ToastUtils.show(JSONUtils.getString(data, "msg", "服务器异常"));
                    } else {
                        String url = JSONUtils.getString(data, "url");
                        pList.add(url);
                        photoAdapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                // A network failure dismisses the dialog and shows an upload-failure toast, unless
                // the activity is already destroyed.
                super.onError(response);
                if (isDestroy) {
                    return;
                }
                loadDialog.dismiss();
                ToastUtils.show("图片上传失败");
            }
        };
    }


}
