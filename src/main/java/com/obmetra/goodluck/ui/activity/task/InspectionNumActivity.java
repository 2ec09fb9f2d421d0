/*
 * Shows one inspection instruction's details, loaded with the "id" extra, and lets the user accept
 * it, attach PDF reports and submit a quantity result. The "status" extra picks the layout: "0"
 * offers only acceptance, while "1" and "2" show the report list and submit button. A PDF passes
 * through tv_upload, initPermissions, choosePdf, onActivityResult and upDatapic, and the upload
 * callback then appends its name and URL to mList. mList is shared by the adapter, the upload
 * callback and OnClick, which sends it as JSON.
 */
package com.obmetra.goodluck.ui.activity.task;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.provider.Browser;
import android.text.InputFilter;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.documentfile.provider.DocumentFile;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.bean.InspectionDetailBean;
import com.obmetra.goodluck.bean.LoginInfo;
import com.obmetra.goodluck.bean.PdfInfo;
import com.obmetra.goodluck.db.DaoManager;
import com.obmetra.goodluck.event.EventBusCameraRefresh;
import com.obmetra.goodluck.event.EventBusUnPayNum;
import com.obmetra.goodluck.helper.DialogHelper;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.UrlConstainer;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.WorkModel;
import com.obmetra.goodluck.wiget.DeviceUtils;
import com.obmetra.goodluck.wiget.FileHelper;
import com.obmetra.goodluck.wiget.LoadDialog;
import com.obmetra.goodluck.wiget.PointLengthFilter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class InspectionNumActivity extends BaseActivity {

    @BindView(R.id.tv_bizName)
    AppCompatTextView tv_bizName;
    @BindView(R.id.tv_coalType)
    AppCompatTextView tv_coalType;
    @BindView(R.id.tv_tonnage)
    AppCompatTextView tv_tonnage;
    @BindView(R.id.tv_receiptUnit)
    AppCompatTextView tv_receiptUnit;
    @BindView(R.id.tv_entrustingUnit)
    AppCompatTextView tv_entrustingUnit;
    @BindView(R.id.tv_requirements)
    AppCompatTextView tv_requirements;
    @BindView(R.id.tv_time)
    AppCompatTextView tv_time;
    @BindView(R.id.tv_draft)
    AppCompatEditText tv_draft;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_status)
    AppCompatTextView tv_status;
    @BindView(R.id.tv_receive)
    AppCompatTextView tv_receive;
    @BindView(R.id.tv_create)
    AppCompatTextView tv_create;
    @BindView(R.id.ll_main)
    LinearLayout ll_main;

    /**
     * Backing list for adapter: filled from the detail response and from uploads, shrunk by the
     * delete icon, and serialized on submit.
     */
    private List<PdfInfo> mList = new ArrayList<>();

    private CommonAdapter<PdfInfo> adapter;

    @Override
    protected void init() {

        setTitle("指令详情");
        // The detail callback calls adapter.notifyDataSetChanged, so it relies on initAdapter
        // below having run before the response arrives.
        getDetailData();
        initAdapter();
        tv_draft.setFilters(new InputFilter[]{new PointLengthFilter(2)});


        // Only "0", "1" and "2" are handled; any other value leaves every view as the layout
        // declares it.
        switch (getIntent().getStringExtra("status")) {
            case "0"://待接收
                tv_status.setText("待确认");
                tv_status.setTextColor(getResources().getColor(R.color.color_F4A323));
                tv_status.setVisibility(View.VISIBLE);
                tv_receive.setVisibility(View.VISIBLE);
                ll_main.setVisibility(View.GONE);
                tv_create.setVisibility(View.GONE);

                tv_receive.setOnClickListener(v -> receiveInspection(getIntent().getStringExtra("id")));
                break;
            case "1"://待上传
                tv_status.setText("待上传");
                tv_status.setTextColor(getResources().getColor(R.color.color_00A3FF));
                tv_status.setVisibility(View.VISIBLE);
                tv_receive.setVisibility(View.GONE);
                ll_main.setVisibility(View.VISIBLE);
                tv_create.setVisibility(View.VISIBLE);
                break;
            case "2"://已上传
                tv_status.setText("已上传");
                tv_status.setTextColor(getResources().getColor(R.color.color_2EC209));
                tv_status.setVisibility(View.VISIBLE);
                tv_receive.setVisibility(View.GONE);
                ll_main.setVisibility(View.VISIBLE);
                tv_create.setVisibility(View.VISIBLE);
                break;
        }

    }

    /**
     * Asks for confirmation, then calls confirmReceipt. On success it posts two refresh events so
     * other screens reload, then closes this screen.
     */
    private void receiveInspection(String ID) {
        View viewContent = inflateContentView(R.layout.dialog_view_contract);
        AlertDialog dialog = DialogHelper.getViewDialog(this, viewContent);
        TextView mTvCancel = viewContent
                .findViewById(R.id.tv_cancel);
        TextView mTvSure = viewContent
                .findViewById(R.id.tv_sure);
        TextView tvTitle = viewContent.findViewById(R.id.tvTitle);
        TextView tvData = viewContent.findViewById(R.id.tvData);
        tvData.setVisibility(View.GONE);
        tvTitle.setText("是否确认接收该商检指令？");
        mTvSure.setText("确认接收？");
        mTvCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        mTvSure.setOnClickListener(v -> {
            dialog.dismiss();
            LoadDialog loadDialog = new LoadDialog(this,false,"加载中...");
            loadDialog.show();
            WorkModel workModel = new WorkModel(api->{
                // Returning before dismiss means a response that arrives after the activity is
                // gone touches no views or dialogs.
                if (isDestroy)return;
                loadDialog.dismiss();
                if (ApiHelper.filterError(api)){
                    EventBus.getDefault().post(new EventBusUnPayNum());
                    EventBus.getDefault().post(new EventBusCameraRefresh());
                    finish();
                }
            });
            workModel.confirmReceipt(ID);
        });
        dialog.show();
        // Sets the dialog to 80% of the screen width; for example, a 1080 px screen gives 864 px.
        DialogHelper.setDialogWindowAttr(dialog, this, (int) (DeviceUtils.getScreenWidth(this) * 0.8));
    }

    private void getDetailData() {
        LoadDialog loadDialog = new LoadDialog(this, false, "加载中...");
        loadDialog.show();
        WorkModel workModel = new WorkModel(api -> {
            if (isDestroy) return;
            loadDialog.dismiss();
            if (ApiHelper.filterError(api)) {
                // The response body is mapped straight into the bean; tonnage is shown with a unit
                // suffix appended.
                InspectionDetailBean bean = JSONUtils.getObject(api.responseData, InspectionDetailBean.class);
                tv_bizName.setText(bean.getBizName());
                tv_coalType.setText(bean.getCoalType());
                tv_tonnage.setText(bean.getTonnage() + "吨");
                tv_receiptUnit.setText(bean.getReceiptUnit());
                tv_entrustingUnit.setText(bean.getEntrustingUnit());
                tv_requirements.setText(bean.getRequirements());
                tv_time.setText(bean.getDeliverTime());
                tv_draft.setText(bean.getDraft());
                // Reports already on the server are appended here, so they count toward the
                // five-report limit in OnClick.
                mList.addAll(bean.getQuantityInspectionReportUrl());
                adapter.notifyDataSetChanged();
            }
        });
        workModel.getInspectionData(getIntent().getStringExtra("id"));
    }

    private void initAdapter() {
        adapter = new CommonAdapter<PdfInfo>(this, R.layout.item_upload_pdf, mList) {
            @Override
            protected void convert(ViewHolder holder, PdfInfo pdfInfo, int position) {
                holder.setText(R.id.tv_name, pdfInfo.getName());
                // position is captured when the row is bound; notifyDataSetChanged rebinds every
                // row after a removal, so each row's captured position is current again.
                holder.setOnClickListener(R.id.img_delete, v -> {
                    mList.remove(position);
                    adapter.notifyDataSetChanged();
                });

                holder.itemView.setOnClickListener(v -> {
                    // Opens the report URL in any app that handles ACTION_VIEW.
                    // EXTRA_APPLICATION_ID lets a browser reuse one tab for this app. If no app
                    // can handle it, the tap does nothing.
                    Uri uri = Uri.parse(pdfInfo.getUrl());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.putExtra(Browser.EXTRA_APPLICATION_ID, context.getPackageName());
                    try {
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException ignored) {

                    }
                });

            }
        };
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter);
    }


    /**
     * Request code 1 is the value onActivityResult checks for.
     */
    private void choosePdf() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("application/pdf");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, 1);
    }

    private void initPermissions() {
        // Both permissions must be granted. A partial grant (all == false) does nothing, and a
        // permanent denial sends the user to the settings page. A plain denial does nothing.
        if (XXPermissions.isGranted(this, Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE)) {//有权限
            choosePdf();
        } else {
            XXPermissions.with(this)
                    .permission(Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(@NonNull List<String> permissions, boolean all) {
                            if (all) {
                                choosePdf();
                            }
                        }

                        @Override
                        public void onDenied(@NonNull List<String> permissions, boolean never) {
                            if (never) {

                                ToastUtils.show("被永久拒绝权限，请手动赋予权限");
                                XXPermissions.startPermissionActivity(context, permissions);
                            }
                        }
                    });
        }
    }


    /**
     * Set in onActivityResult and read when the upload response arrives, so it holds the name of
     * the most recently picked file.
     */
    private String fileName;

    /**
     * Sends the file as a multipart "file" field carrying the stored token header. Tagging with
     * this activity lets OkGo cancel it by tag.
     */
    private void upDatapic(String filePath) {
        loadDialog = new LoadDialog(this, false, "上传中...");
        loadDialog.show();
        File file = new File(filePath);
        OkGo.<String>post(UrlConstainer.UPLOAD)
                .isMultipart(true)
                .tag(this)
                .headers(requestHeaders())
                .params("file", file)
                .execute(getStrijngCallBack());

    }

    /**
     * A field rather than a local because the upload callback must dismiss it.
     */
    private LoadDialog loadDialog;

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.tv_create, R.id.tv_upload})
    public void OnClick(View view) {

        switch (view.getId()) {
            case R.id.tv_create:
                // Status "2" needs at least one report; status "1" may submit with an empty list.
                // The submission sends the id and did extras, the type label, the draft text and
                // mList as JSON.
                if (getIntent().getStringExtra("status").equals("2") && mList.size() == 0) {
                    ToastUtils.show("请上传商检报告");
                    return;
                }
                WorkModel workModel = new WorkModel(api -> {
                    if (isDestroy) return;

                    if (ApiHelper.filterError(api)) {
                        EventBus.getDefault().post(new EventBusCameraRefresh());
                        finish();
                    }
                });

                String json = new Gson().toJson(mList);
                workModel.submitInspectionNum(getIntent().getStringExtra("id"), getIntent().getStringExtra("did"), "数量", tv_draft.getText().toString(), json);
                break;
            case R.id.tv_upload:
                // The check runs before picking, so with 4 reports a fifth is allowed, and with 5
                // the picker never opens.
                if (mList.size() > 4) {
                    ToastUtils.show("最多上传5份报告");
                    return;
                }

                initPermissions();
                break;

        }

    }

    /**
     * Appends a PdfInfo only when the body's code is 200; otherwise it shows the server's msg. A
     * body that is not JSON is only logged, and the list is left unchanged.
     */
    public Callback getStrijngCallBack() {
        return new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (isDestroy) return;
                loadDialog.dismiss();
                try {
                    JSONObject object = new JSONObject(response.body());
                    // A missing code reads as 0 and so counts as a failure.
                    if (JSONUtils.getInt(object, "code", 0) == 200) {
                        PdfInfo fileInfo = new PdfInfo();
                        String url = JSONUtils.getString(object, "url");
                        fileInfo.setName(fileName);
                        fileInfo.setUrl(url);
                        mList.add(fileInfo);
                        adapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.show(JSONUtils.getString(object, "msg", "服务器异常"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // The superclass call runs before the destroy check, so its handling happens even
                // when the activity is gone.
                if (isDestroy) return;
                loadDialog.dismiss();
                ToastUtils.show("服务器异常");
            }
        };
    }

    /**
     * Uses the token of the first stored LoginInfo row. With no rows the headers stay empty and
     * the upload goes out without a token.
     */
    private HttpHeaders setHeader() {
        HttpHeaders headers = new HttpHeaders();
        List<LoginInfo> list = DaoManager.getInstance().getDaoSession().getLoginInfoDao().loadAll();
        if (list.size() > 0) {
            headers.put("token", list.get(0).getToken());
        }
        return headers;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 1 && data != null) {
                Uri uri = data.getData();
                DocumentFile documentFile = DocumentFile.fromSingleUri(context, uri);
                // If no DocumentFile can be made, fileName keeps the previous pick's name.
                if (documentFile != null) fileName = documentFile.getName();

                String filePath = FileHelper.getFileAbsolutePath(this, uri);

                Log.e("fileName", fileName);
                Log.e("path", filePath);
                // The resolved path is handed to upDatapic, which builds a File from it for the
                // upload.
                upDatapic(filePath);
            }
        }
    }

    public HttpHeaders requestHeaders() {
        return setHeader();
    }

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_inspection_num;
    }
}
