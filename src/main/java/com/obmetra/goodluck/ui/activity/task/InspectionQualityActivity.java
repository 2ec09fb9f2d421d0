/*
 * Shows one quality inspection instruction, lets the user enter lab results and sampling and
 * inspection details, attach PDF reports, and submit them. On init the activity requests the
 * instruction's details through WorkModel, fills the views and the shared mList, and then picks
 * which controls to show from the "status" intent extra. PDF reports go through a permission
 * check, the system file picker, onActivityResult and a multipart upload, and each returned url is
 * appended to mList. On submit, mList is serialized to JSON and sent with the form text. Every
 * async callback returns early when isDestroy is set, before touching views or dialogs.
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

import com.bigkoo.pickerview.builder.TimePickerBuilder;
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
import com.obmetra.goodluck.common.utils.DateUtils;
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
import com.lzy.okgo.request.PostRequest;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 质量指令详情
 */
public class InspectionQualityActivity extends BaseActivity {
    /**
     * Read-only fields, filled once from the detail response in getDetailData.
     */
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
    @BindView(R.id.ll_main)
    LinearLayout ll_main;
    /**
     * Editable numeric fields, prefilled from the server and sent back as typed text on submit.
     */
    @BindView(R.id.ed_heatValue)
    AppCompatEditText ed_heatValue;
    @BindView(R.id.ed_sulfurValue)
    AppCompatEditText ed_sulfurValue;
    @BindView(R.id.ed_ngymad)
    AppCompatEditText ed_ngymad;
    @BindView(R.id.ed_nlcfad)
    AppCompatEditText ed_nlcfad;
    @BindView(R.id.ed_nlcfvd)
    AppCompatEditText ed_nlcfvd;
    @BindView(R.id.ed_ngymt)
    AppCompatEditText ed_ngymt;
    @BindView(R.id.ed_samplingLocation)
    AppCompatEditText ed_samplingLocation;
    @BindView(R.id.ed_samplingContact)
    AppCompatEditText ed_samplingContact;
    @BindView(R.id.ed_samplingPhone)
    AppCompatEditText ed_samplingPhone;
    @BindView(R.id.ed_inspectionLab)
    AppCompatEditText ed_inspectionLab;
    /**
     * Date fields filled by the pickers in OnClick; their displayed text is what gets submitted,
     * so the DateUtils format chosen there is the format the server receives.
     */
    @BindView(R.id.tv_samplingStartTime)
    AppCompatTextView tv_samplingStartTime;
    @BindView(R.id.tv_samplingEndTime)
    AppCompatTextView tv_samplingEndTime;
    @BindView(R.id.tv_inspectionStartTime)
    AppCompatTextView tv_inspectionStartTime;
    @BindView(R.id.tv_inspectionEndTime)
    AppCompatTextView tv_inspectionEndTime;
    @BindView(R.id.tv_inspectionCertificateTime)
    AppCompatTextView tv_inspectionCertificateTime;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_create)
    AppCompatTextView tv_create;
    @BindView(R.id.tv_status)
    AppCompatTextView tv_status;
    @BindView(R.id.tv_receive)
    AppCompatTextView tv_receive;
    /**
     * Report attachments. This same list instance backs the adapter, so every change here must be
     * followed by notifyDataSetChanged. It is appended by the detail load and by upload success,
     * shrunk by the row delete button, and its size enforces the five-report cap.
     */
    private List<PdfInfo> mList = new ArrayList<>();
    private CommonAdapter<PdfInfo> adapter;
    /**
     * Name of the most recently picked file. It is set in onActivityResult before the upload
     * starts and read when the upload succeeds; if DocumentFile returns null, the previous value
     * is kept.
     */
    private String fileName;
    /**
     * Upload progress dialog, kept as a field so the upload callback can dismiss it. getDetailData
     * and receiveInspection use their own local dialogs instead.
     */
    private LoadDialog loadDialog;

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_inspection_quality;
    }

    @Override
    protected void init() {
        setTitle("指令详情");
        // The detail callback calls adapter.notifyDataSetChanged, so it relies on initAdapter
        // having run before the response arrives.
        getDetailData();
        initAdapter();
        // 卡路里
        ed_heatValue.setFilters(new InputFilter[]{new PointLengthFilter(2)});
        // 硫含量
        ed_sulfurValue.setFilters(new InputFilter[]{new PointLengthFilter(2)});
        ed_ngymt.setFilters(new InputFilter[]{new PointLengthFilter(2)});
        ed_nlcfad.setFilters(new InputFilter[]{new PointLengthFilter(2)});
        ed_nlcfvd.setFilters(new InputFilter[]{new PointLengthFilter(2)});
        ed_ngymad.setFilters(new InputFilter[]{new PointLengthFilter(2)});
        // Switching on a String needs a non-null extra, or a NullPointerException is thrown. Any
        // value other than "0", "1" or "2" matches no case and leaves the layout's default
        // visibility.
        switch (getIntent().getStringExtra("status")) {
            case "0":
                tv_status.setText("待确认");
                tv_status.setTextColor(getResources().getColor(R.color.color_F4A323));
                tv_status.setVisibility(View.VISIBLE);
                tv_receive.setVisibility(View.VISIBLE);
                ll_main.setVisibility(View.GONE);
                tv_create.setVisibility(View.GONE);
                // The id extra is read when the button is clicked, not when the listener is
                // attached.
                tv_receive.setOnClickListener(v -> receiveInspection(getIntent().getStringExtra("id")));

                break;
            // 待上传
            case "1":
                tv_status.setText("待上传");
                tv_status.setTextColor(getResources().getColor(R.color.color_00A3FF));
                tv_status.setVisibility(View.VISIBLE);
                tv_receive.setVisibility(View.GONE);
                ll_main.setVisibility(View.VISIBLE);
                tv_create.setVisibility(View.VISIBLE);
                break;
            // Shows the same controls as "1" with a different label and colour. The real
            // difference is in the tv_create branch, which demands at least one report only for
            // status "2".
            case "2":
                tv_status.setText("已上传");
                tv_status.setTextColor(getResources().getColor(R.color.color_2EC209));
                tv_status.setVisibility(View.VISIBLE);
                tv_receive.setVisibility(View.GONE);
                ll_main.setVisibility(View.VISIBLE);
                tv_create.setVisibility(View.VISIBLE);
                break;
        }

    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.tv_samplingStartTime, R.id.tv_samplingEndTime, R.id.tv_inspectionStartTime, R.id.tv_inspectionEndTime,
            R.id.tv_inspectionCertificateTime, R.id.tv_upload, R.id.tv_create})
    public void OnClick(View view) {
        // The view IDs handled here are the five date fields, the upload button and the submit
        // button, all bound through the @OnClick annotation.
        switch (view.getId()) {
            // 调出选择pdf
            case R.id.tv_upload:
                // 最多传5张
                if (mList.size() > 4) {
                    // A size above 4 means five reports are already attached, counting ones loaded
                    // from the server. With 4 entries the picker still opens, and the upload
                    // brings the total to 5.
                    ToastUtils.show("最多上传5份报告");
                    return;
                }
                // Opens the PDF picker only after storage permissions are confirmed, either at
                // once or after the request succeeds.
                initPermissions();
                break;
            case R.id.tv_samplingStartTime:
                // The six setType flags switch the picker columns on or off; here all are shown.
                // The empty change listener does nothing, so the text view changes only when the
                // selection is confirmed.
                new TimePickerBuilder(this, (date, v) ->
                        tv_samplingStartTime.setText(DateUtils.getTimeAll(date))).setTimeSelectChangeListener(date -> {
                }).setType(new boolean[]{true, true, true, true, true, true})// 默认全部显示
                        .setItemVisibleCount(6)
                        .setLineSpacingMultiplier(2)
                        .isAlphaGradient(true)
                        .build().show();
                break;
            case R.id.tv_samplingEndTime:
                new TimePickerBuilder(this, (date, v) ->
                        tv_samplingEndTime.setText(DateUtils.getTimeAll(date))).setTimeSelectChangeListener(date -> {
                }).setType(new boolean[]{true, true, true, true, true, true})// 默认全部显示
                        .setItemVisibleCount(6)
                        .setLineSpacingMultiplier(2)
                        .isAlphaGradient(true)
                        .build().show();
                break;
            case R.id.tv_inspectionStartTime:
                new TimePickerBuilder(this, (date, v) ->
                        tv_inspectionStartTime.setText(DateUtils.getTimeAll(date))).setTimeSelectChangeListener(date -> {
                }).setType(new boolean[]{true, true, true, true, true, true})// 默认全部显示
                        .setItemVisibleCount(6)
                        .setLineSpacingMultiplier(2)
                        .isAlphaGradient(true)
                        .build().show();
                break;
            case R.id.tv_inspectionEndTime:
                new TimePickerBuilder(this, (date, v) ->
                        tv_inspectionEndTime.setText(DateUtils.getTimeAll(date))).setTimeSelectChangeListener(date -> {
                }).setType(new boolean[]{true, true, true, true, true, true})// 默认全部显示
                        .setItemVisibleCount(6)
                        .setLineSpacingMultiplier(2)
                        .isAlphaGradient(true)
                        .build().show();
                break;
            case R.id.tv_inspectionCertificateTime:
                // Only the first three columns are enabled, and DateUtils.getTime is used instead
                // of getTimeAll, so the certificate date is sent in a different format from the
                // other four times.
                new TimePickerBuilder(this, (date, v) ->
                        tv_inspectionCertificateTime.setText(DateUtils.getTime(date))).setTimeSelectChangeListener(date -> {
                }).setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                        .setItemVisibleCount(6)
                        .setLineSpacingMultiplier(2)
                        .isAlphaGradient(true)
                        .build().show();
                break;
            case R.id.tv_create:
                // In status "1" an empty list is allowed and is sent as "[]". Only status "2"
                // blocks submission without a report.
                if (getIntent().getStringExtra("status").equals("2") && mList.size() == 0) {
                    ToastUtils.show("请上传商检报告");
                    return;
                }
                WorkModel workModel = new WorkModel(api -> {
                    if (isDestroy) {
                        return;
                    }
                    // On success, posts EventBusCameraRefresh and closes the screen. When
                    // filterError returns false, the screen stays open with the entered values.
                    if (ApiHelper.filterError(api)) {
                        EventBus.getDefault().post(new EventBusCameraRefresh());
                        finish();
                    }
                });
                // Gson turns the current attachments, including any loaded from the server, into a
                // JSON array of PdfInfo objects, passed as the last argument.
                String s = new Gson().toJson(mList);

                // Arguments are positional, and the numeric fields go in the order heat, sulfur,
                // ngymt, nlcfad, nlcfvd, ngymad, which differs from the order used in
                // getDetailData. Any change must match the parameter order of
                // submitInspectionQuality. Texts are sent as typed, so an empty field goes out as
                // an empty string.
                workModel.submitInspectionQuality(getIntent().getStringExtra("id"), getIntent().getStringExtra("did"),
                        "质量", ed_heatValue.getText().toString(), ed_sulfurValue.getText().toString(),
                        ed_ngymt.getText().toString(), ed_nlcfad.getText().toString(), ed_nlcfvd.getText().toString(),
                        ed_ngymad.getText().toString(), ed_samplingLocation.getText().toString(),
                        ed_samplingContact.getText().toString(), ed_samplingPhone.getText().toString(),
                        tv_samplingStartTime.getText().toString(), tv_samplingEndTime.getText().toString(),
                        ed_inspectionLab.getText().toString(), tv_inspectionStartTime.getText().toString(),
                        tv_inspectionEndTime.getText().toString(),
                        tv_inspectionCertificateTime.getText().toString(), s
                        );

                break;
        }
    }

    private void getDetailData() {
        // A local dialog that shadows the field. It is dismissed in the callback only when the
        // activity is still alive.
        LoadDialog loadDialog = new LoadDialog(this, false, "加载中...");
        loadDialog.show();
        new WorkModel(api -> {
            if (isDestroy) {
                return;
            }
            loadDialog.dismiss();
            if (ApiHelper.filterError(api)) {
                // The response body is mapped to InspectionDetailBean before any view is filled.
                InspectionDetailBean bean = JSONUtils.getObject(api.responseData, InspectionDetailBean.class);
                tv_bizName.setText(bean.getBizName());
                tv_coalType.setText(bean.getCoalType());
                // The tonnage value gets the "吨" unit appended for display only; it is never read
                // back or submitted.
                tv_tonnage.setText(bean.getTonnage() + "吨");
                tv_receiptUnit.setText(bean.getReceiptUnit());
                tv_entrustingUnit.setText(bean.getEntrustingUnit());
                tv_requirements.setText(bean.getRequirements());
                tv_time.setText(bean.getDeliverTime());
                // Prefilling the editable fields means a later submit resends the server's values
                // for anything the user left untouched.
                ed_heatValue.setText(bean.getHeatValue());
                ed_sulfurValue.setText(bean.getSulfurValue());
                ed_ngymad.setText(bean.getNgymad());
                ed_nlcfad.setText(bean.getNlcfad());
                ed_nlcfvd.setText(bean.getNlcfvd());
                ed_ngymt.setText(bean.getNgymt());
                ed_samplingLocation.setText(bean.getSamplingLocation());
                ed_samplingContact.setText(bean.getSamplingContact());
                ed_samplingPhone.setText(bean.getSamplingPhone());
                ed_inspectionLab.setText(bean.getInspectionLab());
                tv_samplingStartTime.setText(bean.getSamplingStartTime());
                tv_samplingEndTime.setText(bean.getSamplingEndTime());
                tv_inspectionStartTime.setText(bean.getInspectionStartTime());
                tv_inspectionEndTime.setText(bean.getInspectionEndTime());
                tv_inspectionCertificateTime.setText(bean.getInspectionCertificateTime());
                // Appends to mList without clearing it, so server reports count toward the
                // five-report limit and are resubmitted with new uploads.
                mList.addAll(bean.getQualityInspectionReportUrl());
                adapter.notifyDataSetChanged();

            }
        }).getInspectionData(getIntent().getStringExtra("id")
        );
    }

    private void initAdapter() {
        adapter = new CommonAdapter<PdfInfo>(this, R.layout.item_upload_pdf, mList) {
            @Override
            protected void convert(ViewHolder holder, PdfInfo pdfInfo, int position) {
                // Each row shows the report's display name, which for new uploads is the picked
                // file's name.
                holder.setText(R.id.tv_name, pdfInfo.getName());
                holder.setOnClickListener(R.id.img_delete, v -> {
                    // Removes by the position captured at bind time. notifyDataSetChanged rebinds
                    // every row, so each delete listener gets its new position. For example, after
                    // deleting row 0, the old row 1 is rebound as position 0.
                    mList.remove(position);
                    adapter.notifyDataSetChanged();
                });
                holder.itemView.setOnClickListener(view -> {
                    // Opens the report's url in whatever app handles ACTION_VIEW.
                    // Browser.EXTRA_APPLICATION_ID passes this app's package name, which a browser
                    // can use to reuse the same window for this app.
                    Uri uri = Uri.parse(pdfInfo.getUrl());
                    //指定pdf打开

                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.putExtra(Browser.EXTRA_APPLICATION_ID, context.getPackageName());
                    // ActivityNotFoundException is caught and ignored, so a tap does nothing when
                    // no installed app can open the url.
                    try {
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException anfe) {
                        // 没有可打开的应用时忽略
                    }
                });
            }
        };
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter);

    }


    private void initPermissions() {
        // When both storage permissions are already granted, the picker opens straight away
        // without a prompt.
        if (XXPermissions.isGranted(InspectionQualityActivity.this, Permission.READ_EXTERNAL_STORAGE,
                Permission.WRITE_EXTERNAL_STORAGE)) {
            choosePdf();
        } else {
            XXPermissions.with(this)
                    .permission(Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE)
                    .request(new OnPermissionCallback() {

                        @Override
                        public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                            // The picker opens only when every requested permission was granted; a
                            // partial grant does nothing.
                            if (allGranted) {
                                choosePdf();
                            }
                        }

                        @Override
                        public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                            // An ordinary denial is silent. A permanent denial shows a toast and
                            // opens the app's permission settings page.
                            if (doNotAskAgain) {
                                ToastUtils.show("被永久拒绝权限，请手动赋予权限");
                                XXPermissions.startPermissionActivity(context, permissions);
                            }
                        }
                    });
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Request code 1 matches the one used in choosePdf; other codes and cancelled picks
            // are ignored.
            if (requestCode == 1 && null != data) {
                Uri uri = data.getData();
                // DocumentFile supplies the display name saved with the uploaded report.
                DocumentFile file = DocumentFile.fromSingleUri(context, uri);
                if (file != null) {
                    fileName = file.getName();
                }
                // FileHelper resolves the content Uri to an absolute path, because upDatapic
                // builds a java.io.File from a path.
                String path = FileHelper.getFileAbsolutePath(InspectionQualityActivity.this, uri);
                Log.e("fileName", fileName);
                Log.e("path", path);
                upDatapic(path);

            }
        }
    }

    private void choosePdf() {
        // ACTION_GET_CONTENT with the PDF MIME type and CATEGORY_OPENABLE limits the picker to
        // PDFs that can be opened as streams; the result comes back to onActivityResult.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("application/pdf");    //设置类型
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, 1);
    }

    private void upDatapic(String filePath) {
        // Stored in the field, not a local, so the upload callback can dismiss it.
        loadDialog = new LoadDialog(InspectionQualityActivity.this, false, "上传中...");
        loadDialog.show();
        File file = new File(filePath);
        PostRequest<String> request = OkGo.post(UrlConstainer.UPLOAD);
        // Sends the file as the multipart part "file". The tag ties the request to this activity
        // so OkGo can cancel it by tag, and the headers carry the login token.
        request.isMultipart(true)
                .tag(this)
                .headers(requestHeaders())
                .params("file", file)
                .execute(getStrijngCallBack());
    }

    public HttpHeaders requestHeaders() {
        return setHeader();
    }

    private HttpHeaders setHeader() {
        HttpHeaders headers = new HttpHeaders();
        // Reads every stored LoginInfo row and uses only the first one's token. With no rows, the
        // request goes out without a token header.
        List<LoginInfo> loginInfos = DaoManager.getInstance().getDaoSession().getLoginInfoDao().loadAll();
        if (loginInfos.size() > 0) {
            headers.put("token", loginInfos.get(0).getToken());
        }
        return headers;
    }

    public Callback getStrijngCallBack() {
        // Each callback first checks isDestroy, then dismisses the upload dialog, so the dialog is
        // never touched after the activity is gone.
        return new StringCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (isDestroy) {
                    return;
                }
                loadDialog.dismiss();
                ToastUtils.show("上传失败");
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onSuccess(Response<String> response) {
                if (isDestroy) {
                    return;
                }
                loadDialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    // A missing code defaults to 0 and is treated as failure. The toast then shows
                    // the server's msg, or "服务器异常" when msg is absent.
                    int code = JSONUtils.getInt(jsonObject, "code", 0);
                    if (code != 200) {
                        ToastUtils.show(JSONUtils.getString(jsonObject, "msg", "服务器异常"));
                    } else {
                        // Only a code of 200 adds a row, built from the name saved in
                        // onActivityResult and the url returned by the server.
                        PdfInfo pdfInfo = new PdfInfo();
                        String url = JSONUtils.getString(jsonObject, "url");
                        pdfInfo.setName(fileName);
                        pdfInfo.setUrl(url);
                        mList.add(pdfInfo);
                        adapter.notifyDataSetChanged();
                    }

                } catch (JSONException e) {
                    // A body that is not JSON only prints a stack trace. The dialog is already
                    // dismissed and no row is added.
                    e.printStackTrace();
                }
            }
        };
    }

    private void receiveInspection(String tasksId) {
        // Reuses a generic dialog layout: the data line is hidden and the title and confirm label
        // are replaced with receipt wording.
        View view = inflateContentView(R.layout.dialog_view_contract);
        AlertDialog alertDialog = DialogHelper.getViewDialog(this, view);
        AppCompatTextView cancel = view.findViewById(R.id.tv_cancel);
        AppCompatTextView sure = view.findViewById(R.id.tv_sure);
        AppCompatTextView tvTitle = view.findViewById(R.id.tvTitle);
        AppCompatTextView tvData = view.findViewById(R.id.tvData);
        tvData.setVisibility(View.GONE);
        tvTitle.setText("是否确认接收该商检指令？");
        sure.setText("确认接收？");

        cancel.setOnClickListener(view1 -> alertDialog.dismiss());
        // Confirming closes the dialog, shows a loader and calls confirmReceipt. On success it
        // posts EventBusUnPayNum and EventBusCameraRefresh so other screens refresh, then
        // finishes.
        sure.setOnClickListener(view15 -> {
            alertDialog.dismiss();
            LoadDialog loadDialog = new LoadDialog(this, false, "加载中...");
            loadDialog.show();
            new WorkModel(api -> {
                if (isDestroy) {
                    return;
                }
                loadDialog.dismiss();
                if (ApiHelper.filterError(api)) {
                    // 刷新代办数据
                    EventBus.getDefault().post(new EventBusUnPayNum());
                    EventBus.getDefault().post(new EventBusCameraRefresh());
                    finish();
                }
            }).confirmReceipt(tasksId);
        });
        alertDialog.show();
        // Sets the dialog width after show() to 80% of the screen width; for a 1080 px wide screen
        // that gives (int)(0.8 × 1080) = 864 px.
        DialogHelper.setDialogWindowAttr(alertDialog, this,
                (int) (0.8 * DeviceUtils.getScreenWidth(this)));

    }
}
