/*
 * Lists data-entry tasks page by page, filtered by a search value, and lets each row view, upload
 * or drill into its connection-scheme image. A row's upload button stores that row's bid, checks
 * the camera permission and offers camera or album in a bottom sheet. The picked image is posted
 * as multipart to the upload URL with the stored login token, and the returned url is then saved
 * against the stored bid through WorkModel. A successful save or a new search reloads from page 1
 * with the current value, and tapping a row opens the river-steamer list for its bid.
 */
package com.obmetra.goodluck.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.config.PictureConfig;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.RecyclerViewBaseFragment;
import com.obmetra.goodluck.bean.LoginInfo;
import com.obmetra.goodluck.bean.TaskBean;
import com.obmetra.goodluck.bean.TaskInfo;
import com.obmetra.goodluck.common.utils.GlideEngine;
import com.obmetra.goodluck.common.utils.RefreshState;
import com.obmetra.goodluck.db.DaoManager;
import com.obmetra.goodluck.helper.ImagePickerHelper;
import com.obmetra.goodluck.http.ArrayUtils;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.UrlConstainer;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.WorkModel;
import com.obmetra.goodluck.popup.BottomView;
import com.obmetra.goodluck.ui.activity.work.RiverSteamerListActivity;
import com.obmetra.goodluck.wiget.LoadDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SeagoingVesselFragment extends RecyclerViewBaseFragment<TaskInfo> {

    /**
     * Upload dialog only; kept in a field so the callback built in getStrijngCallBack can dismiss
     * it.
     */
    private LoadDialog loadDialog;
    /**
     * Bid of the row whose upload button was tapped last; set in BindViewHolder and read by
     * updateBiz after the picker and upload return.
     */
    private String bid;
    /**
     * Search value, empty by default; every reload, including paging and the reload after a save,
     * sends it.
     */
    private String value = "";

    /**
     * Shows camera, album and cancel choices, each of which dismisses the sheet first; only called
     * from initPermissions, after the camera permission is known to be granted.
     */
    private void choosePic() {

        final BottomView bottomView = new BottomView(requireActivity(), R.style.BottomScheme, R.layout.layout_select_photo);
        bottomView.setAnimation(R.style.AnimationBottomFade);
        bottomView.showBottomView(true);
        TextView tv_photo = (TextView) bottomView.getView().findViewById(R.id.take_photo);
        TextView tv_album = (TextView) bottomView.getView().findViewById(R.id.take_photo_album);
        tv_photo.setText("拍照");
        tv_album.setText("从手机相册选择");
        tv_photo.setOnClickListener(v -> {
            bottomView.dismissBottomView();
            ImagePickerHelper.getInstance().takeImage(requireActivity(), false);
        });
        tv_album.setOnClickListener(v -> {
            bottomView.dismissBottomView();
            ImagePickerHelper.getInstance().takePicture(requireActivity(), true);
        });
        bottomView.getView().findViewById(R.id.tv_cancle).setOnClickListener(v -> bottomView.dismissBottomView());
    }

    private void getEntryList(String value) {
        // A new dialog for each load, separate from the upload dialog field.
        LoadDialog loadDialog = new LoadDialog(requireActivity(), false, "");
        loadDialog.show();
        WorkModel workModel = new WorkModel(api -> {
            // Once the fragment is destroyed the response only dismisses the dialog and is dropped
            // before the list is touched.
            loadDialog.dismiss();
            if (isDestroy) return;
            if (ApiHelper.filterError(api)) {
                TaskBean taskBean = JSONUtils.getObject(api.responseData, TaskBean.class);
                setListData(taskBean.getRows());
            }
        });
        // kPage and kPageSize come from the base fragment; callers that start over reset kPage to
        // 1 before calling.
        workModel.getDataEntryList(value, kPage, kPageSize);
    }

    /**
     * Shows the first two characters of receiverShortName as a badge, so "ABC" gives "AB", "A"
     * gives "A" and "" gives an empty badge; a null name would throw at length().
     */
    @Override
    public void BindViewHolder(BaseViewHolder holder, Object o) {
        TaskInfo item = (TaskInfo) o;
        String receiverShortName = item.getReceiverShortName();
        String str = "";
        if (receiverShortName.length() >= 2) {
            str = receiverShortName.substring(0, 2);
        } else if (receiverShortName.length() > 0 && receiverShortName.length() < 2) {
            str = receiverShortName.substring(0, 1);
        }

        holder.setText(R.id.tv_first, str).setText(R.id.tv_name, item.getName());
        // Only records the bid here; the image chosen later is saved against whichever row was
        // tapped last.
        holder.getView(R.id.tv_updata).setOnClickListener(v -> {
            bid = item.getBid();
            initPermissions();
        });

        // Wraps the saved URL in a one-item LocalMedia list and previews it at index 0; with no
        // URL a toast says no scheme has been uploaded.
        holder.getView(R.id.tv_see).setOnClickListener(v -> {
            String url = item.getConnectionSchemeUrl();
            if (!TextUtils.isEmpty(url)) {
                List<LocalMedia> selectList = new ArrayList<>();
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(url);
                localMedia.setCompressPath(url);
                localMedia.setCutPath(url);
                selectList.add(localMedia);
                PictureSelector.create(this)
                        .themeStyle(R.style.picture_default_style)
                        .isNotPreviewDownload(true)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(0, selectList);
            } else {
                ToastUtils.show("您还没有上传江轮接驳方案！");
            }


        });

        // This local bid goes into the intent only and does not change the bid field.
        holder.itemView.setOnClickListener(v -> {
            String bid = item.getBid();
            Intent data = new Intent();
            data.putExtra("bid", bid);
            data.putExtra("name", item.getName());
            JumpToActivity(RiverSteamerListActivity.class, data);
        });

    }

    @Override
    public void loadListData() {
        // Passes the stored search value so every page keeps the filter.
        getEntryList(value);
    }

    /**
     * Opens the picker at once when CAMERA is already granted, otherwise after a grant; a denial
     * only shows a toast and leaves bid set.
     */
    private void initPermissions() {
        if (!PermissionsUtil.hasPermission(requireActivity(), Manifest.permission.CAMERA)) {
            PermissionsUtil.requestPermission(requireActivity(), new PermissionListener() {
                @Override
                public void permissionGranted(@NonNull String[] permissions) {
                    choosePic();

                }

                @Override
                public void permissionDenied(@NonNull String[] permissions) {
                    ToastUtils.show("您还没有授权相机权限");
                }
            }, Manifest.permission.CAMERA);
        } else {
            choosePic();
        }
    }

    /**
     * Only RESULT_OK with PictureConfig.REQUEST_CAMERA or CHOOSE_REQUEST is used; both upload the
     * compressed path of the first selected item, and a null or empty selection does nothing more.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((resultCode == Activity.RESULT_OK && requestCode == PictureConfig.REQUEST_CAMERA)) {
            // 结果回调
            List<LocalMedia> selectList = ArrayUtils.getCloneList(PictureSelector.obtainMultipleResult(data));
            if (selectList != null && selectList.size() > 0) {
                String path = selectList.get(0).getCompressPath();
                upDatapic(path);
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> localMedias = ArrayUtils.getCloneList(PictureSelector.obtainMultipleResult(data));
            if (localMedias != null && localMedias.size() > 0) {
                String path = localMedias.get(0).getCompressPath();
                upDatapic(path);
            }
        }
    }

    /**
     * Sends the file as multipart field "file" with the token header, tagged with this fragment;
     * the response goes to getStrijngCallBack.
     */
    private void upDatapic(String s) {
        loadDialog = new LoadDialog(requireActivity(), false, "上传图片...");
        loadDialog.show();
        File file = new File(s);
        boolean isMultipart = true;
        OkGo.<String>post(UrlConstainer.UPLOAD)
                .isMultipart(isMultipart)
                .tag(this)
                .headers(requestHeaders())
                .params("file", file)
                .execute(getStrijngCallBack());
    }

    public HttpHeaders requestHeaders() {
        return setHeader();
    }

    /**
     * Loads every stored LoginInfo row but sends only the first token; with no rows no token
     * header is sent.
     */
    private HttpHeaders setHeader() {
        HttpHeaders headers = new HttpHeaders();
        List<LoginInfo> loginInfoList;
        loginInfoList = DaoManager.getInstance().getDaoSession().getLoginInfoDao().loadAll();
        if (loginInfoList.size() > 0) {

            headers.put("token", loginInfoList.get(0).getToken());
        }
        return headers;
    }

    /**
     * Both outcomes dismiss the upload dialog before checking isDestroy, so a response after
     * destruction only closes it.
     */
    public Callback getStrijngCallBack() {
        return new StringCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                loadDialog.dismiss();
                if (isDestroy) return;
                ToastUtils.show("上传图片失败");
            }

            @Override
            public void onSuccess(Response<String> response) {
                loadDialog.dismiss();
                if (isDestroy) return;
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    // A missing code reads as 0, so only an explicit 200 counts as success; other
                    // codes show the server's msg or the fallback text.
                    int code = JSONUtils.getInt(jsonObject, "code", 0);
                    if (code == 200) {
                        String downloadurl = JSONUtils.getString(jsonObject, "url");
                        String filename = JSONUtils.getString(jsonObject, "fileName");
                        // Uploading alone changes nothing in the list; the returned url must still
                        // be saved for the row.
                        updateBiz(downloadurl);
                    } else {
                        ToastUtils.show(JSONUtils.getString(jsonObject, "msg", "服务器异常"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.show("服务器异常");
                }
            }
        };
    }

    /**
     * An empty or null bid stops with a toast before any request. On success it resets to page 1
     * in refresh mode and reloads with the current search value; on error or after destruction
     * nothing reloads.
     */
    public void updateBiz(String url) {
        if (TextUtils.isEmpty(bid)) {
            ToastUtils.show("数据错误");
            return;
        }
        WorkModel workModel = new WorkModel(api -> {
            if (isDestroy) return;
            if (ApiHelper.filterError(api)) {
                _RefreshState = RefreshState.LS_Refresh;
                kPage = 1;
                getEntryList(value);
            }
        });
        workModel.updateBiz(bid, url);
    }

    /**
     * Keeps the value for later page loads; kPage is reset to 1 here.
     */
    public void searchData(String value) {
        this.value = value;
        kPage = 1;
        _RefreshState = RefreshState.LS_Refresh;
        getEntryList(value);
    }

    @Override
    public int getAdapterView() {
        return R.layout.item_seagoing_vessel;
    }
}
