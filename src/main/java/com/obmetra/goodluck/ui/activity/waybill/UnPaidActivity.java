/*
 * Shows one unpaid payment instruction and lets the user submit proof that it was paid. init reads
 * the instruction id, then starts two HomeModel requests: one fills the collection and payer
 * fields, the other loads the payer bank list for the picker. Tapping the voucher image opens a
 * camera or album sheet, and the image the user picks is uploaded with OkGo using a token header.
 * The returned URL is stored in imgUrl, which submission requires. A successful submit posts
 * EventBusUnPayNum and closes the screen, while the copy handlers put displayed values on the
 * clipboard.
 */
package com.obmetra.goodluck.ui.activity.waybill;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.config.PictureConfig;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.bean.BankListBean;
import com.obmetra.goodluck.bean.BankListInfo;
import com.obmetra.goodluck.bean.LoginInfo;
import com.obmetra.goodluck.bean.PaymentInstructionsInfo;
import com.obmetra.goodluck.common.utils.DateUtils;
import com.obmetra.goodluck.common.utils.GlideImageLoader;
import com.obmetra.goodluck.db.DaoManager;
import com.obmetra.goodluck.event.EventBusUnPayNum;
import com.obmetra.goodluck.helper.DialogHelper;
import com.obmetra.goodluck.helper.ImagePickerHelper;
import com.obmetra.goodluck.http.ArrayUtils;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.UrlConstainer;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.HomeModel;
import com.obmetra.goodluck.popup.BottomView;
import com.obmetra.goodluck.wiget.BankCardTextWatcher;
import com.obmetra.goodluck.wiget.DeviceUtils;
import com.obmetra.goodluck.wiget.LoadDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Describe:(未支付详情)
 */

public class UnPaidActivity extends BaseActivity {

    @BindView(R.id.tv_pay_account_name)
    AppCompatTextView tv_pay_account_name;
    @BindView(R.id.tv_pay_account)
    AppCompatEditText tv_pay_account;
    @BindView(R.id.tv_pay_bank)
    AppCompatTextView tv_pay_bank;
    @BindView(R.id.tv_pay_name)
    AppCompatTextView tv_pay_name;
    @BindView(R.id.img_pay)
    AppCompatImageView img_pay;
    @BindView(R.id.tv_instructions_num)
    AppCompatTextView tv_instructions_num;
    @BindView(R.id.tv_pay_amount)
    AppCompatTextView tv_pay_amount;
    @BindView(R.id.tv_cargoOwner)
    AppCompatTextView tv_cargoOwner;
    @BindView(R.id.tv_collection_name)
    AppCompatTextView tv_collection_name;
    @BindView(R.id.tv_collection_account)
    AppCompatEditText tv_collection_account;
    @BindView(R.id.tv_collection_bank)
    AppCompatTextView tv_collection_bank;
    @BindView(R.id.tv_pay_time)
    AppCompatTextView tv_pay_time;
    @BindView(R.id.tv_remark)
    AppCompatTextView tv_remark;
    @BindView(R.id.tv_reductionAmount)
    AppCompatTextView tv_reductionAmount;
    @BindView(R.id.tv_actual_pay)
    AppCompatTextView tv_actual_pay;
    @BindView(R.id.img_copy)
    AppCompatImageView img_copy;
    @BindView(R.id.tv_ship_name)
    AppCompatTextView tv_ship_name;
    @BindView(R.id.tv_position)
    AppCompatTextView tv_position;
    /**
     * Parallel lists: picker row i in bankNameList is the company of bankList entry i, so both
     * must be filled together in the same order, as getBankList does.
     */
    private List<BankListInfo> bankList = new ArrayList<>();
    private List<String> bankNameList = new ArrayList<>();
    /**
     * Stays null until the detail response is parsed, so code reading it must check first, as the
     * img_copy handler does.
     */
    private PaymentInstructionsInfo info;
    private LoadDialog loadDialog;
    /**
     * Null until an upload succeeds; the submit handler refuses to send the request while it is
     * null.
     */
    private String imgUrl;
    private String id;
    /**
     * Account number sent on submit, held apart from the text field. It is first set from the
     * detail response and then replaced when a payer is picked.
     */
    private String payAccount;


    @Override
    protected int getContentResourseId() {
        return R.layout.activity_un_paid;
    }

    @Override
    protected void init() {
        setTitle("未支付详情");
        // The same id is used both to load the detail and to mark the instruction as paid.
        id = getIntent().getStringExtra("id");
        // Both loaders update the screen only from their callbacks, so fields and the bank picker
        // stay empty until the responses arrive.
        getDetailData();
        getBankList();
        // Defaults the payment time to now; the time picker later overwrites it using
        // DateUtils.getTimeAll, and the submit call sends this text as it stands.
        tv_pay_time.setText(DateUtils.toDateStirng(new Date()));
    }

    @OnClick({R.id.tv_create, R.id.tv_pay_account_name, R.id.img_pay, R.id.tv_pay_time, R.id.tv_collection_name, R.id.tv_pay_amount, R.id.img_copy, R.id.tv_collection_bank, R.id.tv_ship_name, R.id.tv_position})
    @SuppressLint("NonConstantResourceId")
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_create:
                // Submission needs an uploaded voucher; without one only a toast is shown and no
                // request is made.
                if (imgUrl == null) {
                    ToastUtils.show("请上传打款凭证");
                    return;
                }
                new HomeModel(object -> {
                    // The response can arrive after the activity is destroyed; returning early
                    // avoids touching its views or finishing it again.
                    if (isDestroy) {
                        return;
                    }
                    // Only a response that passes ApiHelper.filterError posts the event and closes
                    // the screen; any other result leaves the screen open.
                    if (ApiHelper.filterError(object)) {
                        EventBus.getDefault().post(new EventBusUnPayNum());
                        finish();
                    }
                }).paid(id, tv_pay_name.getText().toString(), payAccount, imgUrl, tv_pay_time.getText().toString());
                break;
            case R.id.img_copy:
                // Before the detail has loaded there is no collection account to copy, so the tap
                // is ignored.
                if (info == null) {
                    return;
                }
                copyTextToClipboard(info.getCollectionAccount());
                break;
            case R.id.tv_position:
                copyTextToClipboard(tv_position.getText().toString());
                break;
            case R.id.tv_ship_name:
                copyTextToClipboard(tv_ship_name.getText().toString());
                break;
            case R.id.tv_pay_amount:
                copyTextToClipboard(tv_pay_amount.getText().toString());
                break;
            case R.id.tv_collection_name:
                copyTextToClipboard(tv_collection_name.getText().toString());
                break;
            case R.id.tv_collection_bank:
                copyTextToClipboard(tv_collection_bank.getText().toString());
                break;
            case R.id.tv_pay_time:
                // The selected date is written straight into tv_pay_time; the change listener is
                // empty, so scrolling the wheels has no effect until the user confirms.
                TimePickerView pvTime = new TimePickerBuilder(this, (date, v) -> tv_pay_time.setText(DateUtils.getTimeAll(date)))
                        .setTimeSelectChangeListener(date -> {

                        })
                        .setType(new boolean[]{true, true, true, true, true, true}) //分别对应年月日时分秒
                        .setItemVisibleCount(6)
                        .setLineSpacingMultiplier(2.0f)
                        .isAlphaGradient(true)
                        .build();
                pvTime.show();
                break;
            case R.id.img_pay:
                choosePic();
                break;
            case R.id.tv_pay_account_name:
                // Picker rows come from bankNameList, and the chosen row index is used to look up
                // bankList.
                OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
                    // Guards the index against bankList, for example when the list has not loaded
                    // and the picker showed no rows.
                    if (options1 < 0 || options1 >= bankList.size()) {
                        return;
                    }
                    tv_pay_account_name.setText(bankList.get(options1).getCompany());
                    tv_pay_name.setText(bankList.get(options1).getName());
                    tv_pay_account.setText(bankList.get(options1).getBankAccount());

                    // Keeps the submitted account in step with the chosen payer rather than the
                    // one from the detail response.
                    payAccount = bankList.get(options1).getBankAccount();


                    tv_pay_bank.setText(bankList.get(options1).getBankName());
                }).build();
                pvOptions.setPicker(bankNameList);
                pvOptions.show();
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // && binds tighter than ||, so this accepts an OK result from either the camera request or
        // the album request.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.REQUEST_CAMERA || resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // Only the first selected item is used, and its compressed path is uploaded, not its
            // original path.
            List<LocalMedia> mSelectList = ArrayUtils.getCloneList(PictureSelector.obtainMultipleResult(data));
            if (mSelectList != null && mSelectList.size() > 0) {
                String mPath = mSelectList.get(0).getCompressPath();
                upDatapic(mPath);
            }
        }
    }

    private void choosePic() {
        // Bottom sheet with three actions: take a photo, choose from the album, or cancel.
        BottomView bottomView = new BottomView(UnPaidActivity.this,
                R.style.BottomScheme, R.layout.layout_select_photo);
        bottomView.setAnimation(R.style.AnimationBottomFade);
        bottomView.showBottomView(true);
        TextView photo = bottomView.getView().findViewById(R.id.take_photo);
        TextView photo_album = bottomView.getView().findViewById(R.id.take_photo_album);
        photo.setText("拍照");
        photo_album.setText("从手机相册选择");
        photo.setOnClickListener(v -> {
            // When camera permission is missing, an explanation dialog is shown instead. Its
            // confirm button dismisses both views and calls takeImage directly, without requesting
            // the permission here.
            if (XXPermissions.isGranted(this, Manifest.permission.CAMERA)) {
                bottomView.dismissBottomView();
                ImagePickerHelper.getInstance().takeImage(mActivity, false);
            } else {
                View view = inflateContentView(R.layout.dialog_permission);
                AlertDialog viewDialog = DialogHelper.getViewDialog(UnPaidActivity.this, view);
                AppCompatTextView tvTitle = view.findViewById(R.id.tvTitle);
                AppCompatTextView tvData = view.findViewById(R.id.tvData);
                AppCompatTextView tv_sure = view.findViewById(R.id.tv_sure);
                tvTitle.setText("开启相机权限");
                tvData.setText("为了支持拍照上传及扫码功能，我们将征求你的同意来获取系统权限");
                tv_sure.setOnClickListener(v1 -> {
                    viewDialog.dismiss();
                    bottomView.dismissBottomView();
                    ImagePickerHelper.getInstance().takeImage(mActivity, false);
                });
                viewDialog.show();
                // Dialog width is 80% of the screen width, cast down to an int; a 1080 px screen
                // gives 864 px.
                DialogHelper.setDialogWindowAttr(viewDialog, UnPaidActivity.this, (int) (DeviceUtils.getScreenWidth(UnPaidActivity.this) * 0.8));
            }
        });
        photo_album.setOnClickListener(v -> {
            // The album needs both read and write storage permissions. When either is missing, the
            // confirm button requests both through XXPermissions.
            if (XXPermissions.isGranted(this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                bottomView.dismissBottomView();
                ImagePickerHelper.getInstance().takePicture(mActivity, true);
            } else {
                View view = inflateContentView(R.layout.dialog_permission);
                AlertDialog viewDialog = DialogHelper.getViewDialog(UnPaidActivity.this, view);
                AppCompatTextView tv_sure = view.findViewById(R.id.tv_sure);
                tv_sure.setOnClickListener(v1 -> {
                    viewDialog.dismiss();
                    XXPermissions.with(this)
                            .permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(@NonNull List<String> permissions, boolean all) {
                                    // all is true only when every requested permission was
                                    // granted; a partial grant leaves the sheet open and does
                                    // nothing.
                                    if (all) {
                                        bottomView.dismissBottomView();
                                        ImagePickerHelper.getInstance().takePicture(mActivity, true);
                                    }
                                }

                                @Override
                                public void onDenied(@NonNull List<String> permissions, boolean never) {
                                    // never means the permission was permanently denied, so the
                                    // app settings page is opened; an ordinary denial just leaves
                                    // the sheet open.
                                    if (never) {
                                        ToastUtils.show("被永久拒绝权限，请手动赋予权限");
                                        XXPermissions.startPermissionActivity(context, permissions);
                                    }
                                }
                            });
                });
                viewDialog.show();
                DialogHelper.setDialogWindowAttr(viewDialog, UnPaidActivity.this, (int) (DeviceUtils.getScreenWidth(UnPaidActivity.this) * 0.8));
            }
        });
        View cancel = bottomView.getView().findViewById(R.id.tv_cancle);
        cancel.setOnClickListener(v -> {
            bottomView.dismissBottomView();
        });
    }

    /**
     * 复制文本到粘贴板
     *
     * @param content 要复制的文本内容
     */
    private void copyTextToClipboard(String content) {
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label is the fixed string "content"; only the text is used when pasting.
        ClipData clipData = ClipData.newPlainText("content", content);
        clipboardManager.setPrimaryClip(clipData);
        ToastUtils.show("复制成功");
    }


    /**
     * 获取银行卡列表
     */
    private void getBankList() {
        // The argument "1" is passed to getBankList as is.
        new HomeModel(object -> {
            if (isDestroy) {
                return;
            }
            if (ApiHelper.filterError(object)) {
                BankListBean result = JSONUtils.getObject(object.responseData, BankListBean.class);
                // addAll appends to the existing list, so a second load would duplicate rows; init
                // calls this only once.
                bankList.addAll(result.getData());
                for (BankListInfo info : bankList) {
                    // Picker rows show the company name, which is also the text written to
                    // tv_pay_account_name when a row is chosen.
                    bankNameList.add(info.getCompany());
                }
            }
        }).getBankList("1");
    }

    /**
     * 获取详情
     */
    private void getDetailData() {
        new HomeModel(object -> {
            if (isDestroy) {
                return;
            }
            if (ApiHelper.filterError(object)) {
                info = JSONUtils.getObject(object.responseData, PaymentInstructionsInfo.class);
                tv_instructions_num.setText("指令编号：" + info.getInstructionsNo());
                tv_cargoOwner.setText("运输单位：" + info.getCargoOwner());
                tv_collection_name.setText(info.getCollectionName());
                tv_remark.setText(info.getRemark());
                tv_reductionAmount.setText(info.getReductionAmount());
                tv_collection_bank.setText(info.getCollectionBank());
                tv_pay_amount.setText(info.getPayAmount());
                tv_actual_pay.setText(info.getActualPay());
                tv_ship_name.setText(info.getCollectionShipName());
                tv_pay_account.setText(info.getPayAccount());
                // Seeds payAccount so that submitting without picking a payer sends the account
                // from the detail.
                payAccount = info.getPayAccount();
                tv_pay_account_name.setText(info.getPayName());
                tv_pay_name.setText(info.getPayName());
                tv_pay_bank.setText(info.getPayBank());
                tv_position.setText(info.getCollectionRegion());
                // Both account fields get the bank card watcher and are then disabled, so they
                // only display values and cannot be edited.
                BankCardTextWatcher.bind(tv_collection_account);
                BankCardTextWatcher.bind(tv_pay_account);
                tv_collection_account.setEnabled(false);
                tv_pay_account.setEnabled(false);
                // The collection account text is set after its watcher is bound, while the pay
                // account text was set before its watcher was bound.
                tv_collection_account.setText(info.getCollectionAccount());
            }
        }).getPayDetail(id);
    }

    public HttpHeaders requestHeaders() {
        return setHeader();
    }

    private HttpHeaders setHeader() {
        HttpHeaders headers = new HttpHeaders();
        // The token comes from the first stored LoginInfo row; with no rows the header is omitted
        // and the upload is sent without a token.
        List<LoginInfo> loginInfos = DaoManager.getInstance().getDaoSession().getLoginInfoDao().loadAll();
        if (loginInfos.size() > 0) {
            headers.put("token", loginInfos.get(0).getToken());
        }
        return headers;
    }

    private void upDatapic(String path) {
        // A new dialog is created on each upload; the callbacks dismiss whichever dialog the field
        // currently holds.
        loadDialog = new LoadDialog(this, false, "上传图片...");
        loadDialog.show();
        File vIconFile = new File(path);
        PostRequest<String> request = OkGo.<String>post(UrlConstainer.UPLOAD);
        // Multipart POST with the image under the form key "file"; the request is tagged with this
        // activity.
        request.isMultipart(true).tag(this).headers(requestHeaders()).params("file", vIconFile).execute(getStrijngCallBack());
    }

    /**
     * 返回请求回调
     *
     * @return 回调
     */
    public Callback getStrijngCallBack() {
        return new StringCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Null check is needed because onError can run before loadDialog has been
                // assigned.
                if (loadDialog != null) {
                    loadDialog.dismiss();
                }
            }

            @Override
            public void onSuccess(Response<String> response) {
                // When the activity is already destroyed, the method returns before dismissing the
                // dialog and before any state changes.
                if (isDestroy) {
                    return;
                }
                loadDialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    // A missing code reads as 0, so it is treated as a failure; the server's msg
                    // is shown, or a fixed fallback text if msg is absent.
                    if (JSONUtils.getInt(jsonObject, "code", 0) != 200) {
                        ToastUtils.show(JSONUtils.getString(jsonObject, "msg", "服务器异常"));
                    } else {
                        String headIcon = JSONUtils.getString(jsonObject, "url");
                        String fileName = JSONUtils.getString(jsonObject, "fileName");
                        // Storing the URL is what unlocks submission; the image is also shown in
                        // img_pay as a rounded preview with a placeholder.
                        imgUrl = headIcon;
                        GlideImageLoader.create(img_pay).loadRoundImage(headIcon, R.mipmap.img_app_pic);
                    }
                } catch (JSONException e) {
                    // A body that is not valid JSON is only logged; imgUrl keeps its previous
                    // value and no toast is shown.
                    e.printStackTrace();
                }
            }
        };


    }
}
