/*
 * Shows a paged, pull-to-refresh list of records from WorkModel.getFittingList, filtered by the
 * search box, and adds a new record for an SN code read by the camera scanner. initViews fetches
 * the dictionary that fills the category, worker and mailing-number choice lists. lazyFetchData
 * builds the adapter and listeners and loads page one. A scan runs through the permission check,
 * the scanner activity and onActivityResult to showPublish, whose popups write the user's picks
 * into shared fields such as operateType, mStatus, category, receiverWid and mMailingNo.
 * confirmPublish checks those picks, addDevice sends them, and a success reloads the list from
 * page one.
 */
package com.obmetra.goodluck.ui.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.hjq.toast.ToastUtils;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.adapter.ChooseTypeAdapter;
import com.obmetra.goodluck.base.LazyLoadFragment;
import com.obmetra.goodluck.bean.ProductBean;
import com.obmetra.goodluck.bean.ProductListBean;
import com.obmetra.goodluck.helper.DialogHelper;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.WorkModel;
import com.obmetra.goodluck.wiget.DeviceUtils;
import com.obmetra.goodluck.wiget.LoadDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Each WorkModel callback in this class returns early when isDestroy is set, because a reply can
 * arrive after the view is gone. pageNum is shared by refresh, load-more, search and addDevice;
 * each path that wants the first page sets it to 1 and turns load-more back on before calling
 * getFittingList.
 */
@SuppressLint("NonConstantResourceId")
public class ProductInAndOutFragment extends LazyLoadFragment implements View.OnClickListener {

    /**
     * The five bound views are assigned by ProductInAndOutFragment_ViewBinding from the inflated
     * layout and set back to null by its unbind().
     */
    @BindView(R.id.et_search)
    AppCompatEditText etSearch;
    @BindView(R.id.iv_search)
    AppCompatImageView ivSearch;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tvScan)
    AppCompatTextView tvScan;

    /**
     * Created in lazyFetchData over mList, so changes to mList appear only after
     * notifyDataSetChanged.
     */
    private CommonAdapter<ProductListBean.ProductInfo> adapter;
    /**
     * Ties the scanner launched in RichScan() to the result handled in onActivityResult(); both
     * must use this same value. A fragment may only use the lower 16 bits for it.
     */
    private int REQUEST_CODE_SCAN = 14725;
    /**
     * Every row loaded so far across pages; a page-1 reply replaces the contents and later pages
     * are appended.
     */
    private List<ProductListBean.ProductInfo> mList = new ArrayList<>();
    /**
     * These three lists are filled by getFittingDict and offered as choices by showType,
     * showInstallationPersonnel and showCourierNumber.
     */
    private List<ProductBean.ProductCategory> mProductCategoryList = new ArrayList<>();
    private List<ProductBean.WorkUser> mWorkUserList = new ArrayList<>();
    private List<ProductBean.MailingNo> mCourierNumberList = new ArrayList<>();
    /**
     * Filled in lazyFetchData; showInAndOut turns the "入库" entry into operateType "1" and any
     * other entry into "2".
     */
    private List<String> inOutList = new ArrayList<>();
    /**
     * The picks made in the scan dialog; onActivityResult clears them before a new dialog opens,
     * and addDevice passes them to addFitting.
     */
    private String mStatus = "";
    private String category = "";
    private String receiverName = "";
    private String receiverWid = "";
    private String mMailingNo = "";
    /**
     * Empty until an in/out entry is picked, then "1" or "2"; confirmPublish and showInAndOut use
     * it to decide whether the installer and mailing rows apply.
     */
    private String operateType = "";
    /**
     * The 1-based page to request. Load-more raises it before the request, and a failed load-more
     * lowers it again. Example: pages 1 and 2 are shown, load-more sets 3, the request fails,
     * pageNum returns to 2, and the next load-more asks for page 3 again.
     */
    private int pageNum = 1;
    /**
     * A reply with fewer rows than this is taken as the last page and turns load-more off.
     * Example: 13 rows come back, 13 < 20, so load-more stays off until a refresh, a search or
     * addDevice turns it back on.
     */
    private int pageSize = 20;

    @Override
    protected int getContentResourseId() {
        return R.layout.fragment_product_in_out;
    }

    @Override
    protected void initViews() {
        // Fetches the category, worker and mailing-number lists used by the popups in the scan
        // dialog.
        getFittingDict();
    }

    @Override
    public void requestData() {

    }

    /**
     * Sets up the list, its adapter, and the click, refresh, load-more and Enter-key listeners,
     * then loads the first page.
     */
    @Override
    protected void lazyFetchData() {
        // This order fixes the popup order: position 0 is "出库" and position 1 is "入库".
        inOutList.add("出库");
        inOutList.add("入库");
        adapter = new CommonAdapter<ProductListBean.ProductInfo>(requireActivity(), R.layout.item_product,
                mList) {
            @Override
            protected void convert(ViewHolder holder, ProductListBean.ProductInfo productInfo, int position) {
                // fittingState "1", "2" or "3" picks the badge background and text; any other
                // value leaves type as an empty string.
                String fittingState = productInfo.getFittingState();
                TextView tvReciverTime = holder.getView(R.id.tvReciverTime);
                AppCompatTextView tvType = holder.getView(R.id.tvType);
                String type = "";
                switch (fittingState) {
                    case "1":
                        tvType.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_f4a323));
                        type = "已入库";
                        break;
                    case "2":
                        tvType.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_14ca5d));
                        type = "待接收";
                        break;
                    case "3":
                        tvType.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_fd5f5f));
                        type = "出库";
                        break;
                }
                holder.setText(R.id.tvProductName, productInfo.getCategory())
                        .setText(R.id.tvType, type)
                        .setText(R.id.tvSN, "SN码：" + productInfo.getCsn())
                        .setText(R.id.tvOutTime, "出库时间：" + productInfo.getOperateTime())
                        .setText(R.id.tvReciverTime, "接收时间：" + productInfo.getReceiveTime());
                // Rows without a receive time hide that line. Both branches are needed because row
                // views are recycled and may still have the previous row's visibility.
                if (TextUtils.isEmpty(productInfo.getReceiveTime())) {
                    tvReciverTime.setVisibility(View.GONE);
                } else {
                    tvReciverTime.setVisibility(View.VISIBLE);
                }
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        recyclerView.setAdapter(adapter);
        tvScan.setOnClickListener(this);
        ivSearch.setOnClickListener(this);
        // Pull-to-refresh starts again at page 1 and turns load-more back on, which a short last
        // page may have turned off.
        refreshLayout.setOnRefreshListener(layout -> {
            pageNum = 1;
            refreshLayout.setEnableLoadmore(true);
            getFittingList();
        });
        // Load-more asks for the next page; getFittingList undoes the increment if the request
        // fails.
        refreshLayout.setOnLoadmoreListener(layout -> {
            pageNum++;
            getFittingList();
        });
        // The search runs only when Enter is released, so one key press runs it once. Returning
        // false leaves the key event unconsumed.
        etSearch.setOnKeyListener((view, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                searchData();
            }
            return false;
        });
        getFittingList();
    }

    /**
     * 获取数据
     */
    @SuppressLint("NotifyDataSetChanged")
    public void getFittingList() {
        LoadDialog build = new LoadDialog(requireActivity(), false, "加载中...");
        build.show();
        // The search text is sent with every space removed, so "AB 12" is queried as "AB12".
        new WorkModel(api -> {
            // The response may arrive after the view is gone, so only the loading dialog is
            // dismissed then.
            build.dismiss();
            if (isDestroy) return;
            if (ApiHelper.filterError(api)) {
                ProductListBean bean = JSONUtils.getObject(api.responseData, ProductListBean.class);
                List<ProductListBean.ProductInfo> rows = bean.getRows();
                // pageNum decides whether the rows replace the list or are appended, and which
                // indicator to stop: the refresh indicator or the load-more indicator.
                if (pageNum == 1) {
                    mList.clear();
                    refreshLayout.finishRefresh();
                } else {
                    refreshLayout.finishLoadmore();
                }
                // A short page stops further load-more. A full page leaves load-more on, even if
                // it turns out to be the last.
                if (rows.size() < pageSize) {
                    refreshLayout.setEnableLoadmore(false);
                }
                mList.addAll(rows);
                adapter.notifyDataSetChanged();
            } else if (pageNum == 1) {
                refreshLayout.finishRefresh();
            } else {
                pageNum--;
                refreshLayout.finishLoadmore();
            }
        }).getFittingList("2", pageNum, pageSize,
                etSearch.getText().toString().replaceAll(" ", ""));
    }

    /**
     * Hides the keyboard, then reloads from page 1 with the current search text and turns
     * load-more back on.
     */
    private void searchData() {
        InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etSearch.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        pageNum = 1;
        refreshLayout.setEnableLoadmore(true);
        getFittingList();
    }

    /**
     * On success, the category, worker and mailing-number lists from the reply are appended to the
     * three choice lists.
     */
    public void getFittingDict() {
        new WorkModel(api -> {
            if (isDestroy) return;
            if (ApiHelper.filterError(api)) {
                ProductBean bean = JSONUtils.getObject(api.responseData, ProductBean.class);
                List<ProductBean.WorkUser> workUsers = bean.getWorkUsers();
                List<ProductBean.ProductCategory> productCategoryList = bean.getProductCategoryList();
                List<ProductBean.MailingNo> mailingNoList = bean.getMailingNoList();
                mProductCategoryList.addAll(productCategoryList);
                mWorkUserList.addAll(workUsers);
                mCourierNumberList.addAll(mailingNoList);
            }
        }).getFittingDict();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the scanner's result is handled here. A null data intent ends the method without
        // any message.
        if (requestCode == REQUEST_CODE_SCAN) {
            if (data != null) {
                String content = data.getStringExtra("codedContent");
                // A result that contains "http" is rejected with a toast. Any other text is
                // treated as an SN code and opens the add dialog.
                if (!content.contains("http")) {
                    // Clears every pick left over from the previous dialog, so confirmPublish and
                    // addDevice cannot reuse the last scan's values.
                    mStatus = "";
                    category = "";
                    receiverName = "";
                    receiverWid = "";
                    operateType = "";
                    mMailingNo = "";
                    showPublish(content);
                } else {
                    ToastUtils.show("识别错误");
                }
            }
        }
    }

    /**
     * Builds the add dialog for one SN code. Each choice row opens a popup that updates both its
     * on-screen text and the matching field. Confirm passes the rows to confirmPublish along with
     * the code and the dialog.
     */
    private void showPublish(String csn) {
        View layout = inflateContentView(R.layout.dialog_product);
        AlertDialog dialog = DialogHelper.getViewDialog(requireActivity(), layout);
        AppCompatTextView tvTitle = layout.findViewById(R.id.tvTitle);
        AppCompatTextView tvChooseType = layout.findViewById(R.id.tvChooseType);
        AppCompatTextView tvChooseIn = layout.findViewById(R.id.tvChooseIn);
        AppCompatTextView tvReception = layout.findViewById(R.id.tvChooseReception);
        AppCompatTextView tvCourierNumber = layout.findViewById(R.id.tvChooseCourierNumber);
        ConstraintLayout receptionLayout = layout.findViewById(R.id.clReception);
        ConstraintLayout courierNumberLayout = layout.findViewById(R.id.clCourierNumber);
        tvTitle.setText("SN码：" + csn);
        View ivClose = layout.findViewById(R.id.iv_close);
        View textView = layout.findViewById(R.id.tvConfirm);
        ivClose.setOnClickListener(v -> dialog.dismiss());
        textView.setOnClickListener(view -> confirmPublish(tvChooseType, tvChooseIn, tvReception, tvCourierNumber,
                csn, dialog, view));
        tvChooseType.setOnClickListener(view -> showType(tvChooseType));
        tvChooseIn.setOnClickListener(view -> showInAndOut(tvChooseIn, tvReception, receptionLayout,
                courierNumberLayout));
        tvReception.setOnClickListener(view -> showInstallationPersonnel(tvReception));
        tvCourierNumber.setOnClickListener(view -> showCourierNumber(tvCourierNumber));
        dialog.show();
        // The dialog window is set to 80% of the screen width; for example, a 1080 px wide screen
        // gives 864 px.
        DialogHelper.setDialogWindowAttr(dialog, requireActivity(),
                (int) (DeviceUtils.getScreenWidth(requireActivity()) * 0.8));
    }

    /**
     * Checks run in the order the user fills the form, and the first missing choice stops
     * submission. The installer and the mailing number are required only for operateType "2", the
     * only type whose rows for them are shown.
     */
    public void confirmPublish(AppCompatTextView tvChooseType, AppCompatTextView tvChooseIn,
                               AppCompatTextView tvReception, AppCompatTextView tvCourierNumber, String csn,
                               AlertDialog dialog, View view) {
        if (TextUtils.isEmpty(tvChooseType.getText())) {
            ToastUtils.show("您还没有选择产品类型");
            return;
        }
        if (TextUtils.isEmpty(tvChooseIn.getText())) {
            ToastUtils.show("您还没有选择出入库");
            return;
        }
        if (operateType.equals("2")) {
            if (TextUtils.isEmpty(tvReception.getText())) {
                ToastUtils.show("您还没有选择安装人员");
                return;
            }
        }
        // Both the shown text and mMailingNo must be set. Example: a number is picked, the user
        // switches to "入库" (which clears mMailingNo but not the text), then switches back; the
        // number is still shown, but this check blocks until a number is picked again.
        if (operateType.equals("2") && (TextUtils.isEmpty(tvCourierNumber.getText())
                || TextUtils.isEmpty(mMailingNo))) {
            ToastUtils.show("您还没有选择邮寄单号");
            return;
        }
        // The dialog closes as soon as the request is sent; the reply arrives later and reloads
        // page 1.
        addDevice(csn);
        dialog.dismiss();
    }

    /**
     * A picked category puts its dictLabel on screen and in category, and its dictValue in
     * mStatus.
     */
    private void showType(AppCompatTextView textView) {
        ListPopupWindow mListPopupWindow = new ListPopupWindow(requireActivity());
        ChooseTypeAdapter adapter = new ChooseTypeAdapter(requireActivity(), R.layout.item_type,
                mProductCategoryList) {
            @NonNull
            @Override
            public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                LinearLayout linearLayout;
                // A new row is a LinearLayout with mResource inflated into it, which is what lets
                // a recycled convertView be cast back to LinearLayout.
                if (convertView == null) {
                    linearLayout = new LinearLayout(ProductInAndOutFragment.this.mContext);
                    LayoutInflater inflater = (LayoutInflater) ProductInAndOutFragment.this.mContext
                            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    inflater.inflate(mResource, linearLayout, true);
                } else {
                    linearLayout = (LinearLayout) convertView;
                }
                TextView tvName = linearLayout.findViewById(R.id.tv_name);
                tvName.setText(mProductCategoryList.get(position).getDictLabel());
                // The listener is set again on each bind, so a reused row responds for its current
                // position.
                tvName.setOnClickListener(v -> {
                    ProductBean.ProductCategory productCategory = mProductCategoryList.get(position);
                    textView.setText(productCategory.getDictLabel());
                    category = productCategory.getDictLabel();
                    mStatus = productCategory.getDictValue();
                    mListPopupWindow.dismiss();
                });
                return linearLayout;
            }
        };
        mListPopupWindow.setAdapter(adapter);
        mListPopupWindow.setAnchorView(textView);
        // The popup takes the anchor's current width, so it opens exactly as wide as the row it
        // drops from.
        mListPopupWindow.setWidth(textView.getWidth());
        mListPopupWindow.setModal(true);
        mListPopupWindow.show();
    }

    /**
     * Picking an entry sets operateType and shows or hides the installer and mailing rows to
     * match.
     */
    private void showInAndOut(AppCompatTextView textView, AppCompatTextView tvReception, ConstraintLayout receptionLayout,
                              ConstraintLayout courierNumberLayout) {
        ListPopupWindow mListPopupWindow = new ListPopupWindow(requireActivity());
        ChooseTypeAdapter adapter = new ChooseTypeAdapter(requireActivity(), R.layout.item_type,
                inOutList) {
            @NonNull
            @Override
            public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                LinearLayout linearLayout;
                if (convertView == null) {
                    linearLayout = new LinearLayout(ProductInAndOutFragment.this.mContext);
                    LayoutInflater inflater = (LayoutInflater) ProductInAndOutFragment.this.mContext
                            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    inflater.inflate(mResource, linearLayout, true);
                } else {
                    linearLayout = (LinearLayout) convertView;
                }
                TextView tvName = linearLayout.findViewById(R.id.tv_name);
                tvName.setText(inOutList.get(position));
                tvName.setOnClickListener(v -> {
                    String type = inOutList.get(position);
                    textView.setText(type);
                    operateType = type.equals("入库") ? "1" : "2";
                    // For "1", the installer and mailing rows are hidden and their stored values
                    // cleared, so addDevice sends empty receiver and mailing values.
                    if (operateType.equals("1")) {
                        receptionLayout.setVisibility(View.GONE);
                        courierNumberLayout.setVisibility(View.GONE);
                        tvReception.setText("");
                        receiverName = "";
                        receiverWid = "";
                        mMailingNo = "";
                    } else {
                        receptionLayout.setVisibility(View.VISIBLE);
                        courierNumberLayout.setVisibility(View.VISIBLE);
                    }
                    mListPopupWindow.dismiss();
                });
                return linearLayout;
            }
        };
        mListPopupWindow.setAdapter(adapter);
        mListPopupWindow.setAnchorView(textView);
        mListPopupWindow.setWidth(textView.getWidth());
        mListPopupWindow.setModal(true);
        mListPopupWindow.show();
    }

    /**
     * A picked worker's name is shown and stored in receiverName, and its wid is stored in
     * receiverWid; addDevice sends both.
     */
    private void showInstallationPersonnel(AppCompatTextView textView) {
        ListPopupWindow mListPopupWindow = new ListPopupWindow(requireActivity());
        ChooseTypeAdapter adapter = new ChooseTypeAdapter(requireActivity(), R.layout.item_type,
                mWorkUserList) {
            @NonNull
            @Override
            public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                LinearLayout linearLayout;
                if (convertView == null) {
                    linearLayout = new LinearLayout(ProductInAndOutFragment.this.mContext);
                    LayoutInflater inflater = (LayoutInflater) ProductInAndOutFragment.this.mContext
                            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    inflater.inflate(mResource, linearLayout, true);
                } else {
                    linearLayout = (LinearLayout) convertView;
                }
                TextView tvName = linearLayout.findViewById(R.id.tv_name);
                tvName.setText(mWorkUserList.get(position).getName());
                tvName.setOnClickListener(v -> {
                    ProductBean.WorkUser workUser = mWorkUserList.get(position);
                    textView.setText(workUser.getName());
                    receiverName = workUser.getName();
                    receiverWid = workUser.getWid();
                    mListPopupWindow.dismiss();
                });
                return linearLayout;
            }
        };
        mListPopupWindow.setAdapter(adapter);
        mListPopupWindow.setAnchorView(textView);
        mListPopupWindow.setWidth(textView.getWidth());
        mListPopupWindow.setModal(true);
        mListPopupWindow.show();
    }

    /**
     * A picked mailing number is shown and stored in mMailingNo, which confirmPublish checks and
     * addDevice sends.
     */
    private void showCourierNumber(AppCompatTextView textView) {
        ListPopupWindow mListPopupWindow = new ListPopupWindow(requireActivity());
        ChooseTypeAdapter adapter = new ChooseTypeAdapter(requireActivity(), R.layout.item_type,
                mCourierNumberList) {
            @NonNull
            @Override
            public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                LinearLayout linearLayout;
                if (convertView == null) {
                    linearLayout = new LinearLayout(ProductInAndOutFragment.this.mContext);
                    LayoutInflater inflater = (LayoutInflater) ProductInAndOutFragment.this.mContext
                            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    inflater.inflate(mResource, linearLayout, true);
                } else {
                    linearLayout = (LinearLayout) convertView;
                }
                TextView tvName = linearLayout.findViewById(R.id.tv_name);
                tvName.setText(mCourierNumberList.get(position).getMailingNo());
                tvName.setOnClickListener(v -> {
                    ProductBean.MailingNo mailingNo = mCourierNumberList.get(position);
                    textView.setText(mailingNo.getMailingNo());
                    mMailingNo = mailingNo.getMailingNo();
                    mListPopupWindow.dismiss();
                });
                return linearLayout;
            }
        };
        mListPopupWindow.setAdapter(adapter);
        mListPopupWindow.setAnchorView(textView);
        mListPopupWindow.setWidth(textView.getWidth());
        mListPopupWindow.setModal(true);
        mListPopupWindow.show();
    }

    /**
     * Sends the current picks with the scanned csn. On success it reloads from page 1 with
     * load-more on, so the new row shows; on failure the list stays as it is.
     */
    private void addDevice(String csn) {
        LoadDialog build = new LoadDialog(requireActivity(), false, "新增中...");
        build.show();
        new WorkModel(api -> {
            build.dismiss();
            if (isDestroy) return;
            if (ApiHelper.filterError(api)) {
                pageNum = 1;
                refreshLayout.setEnableLoadmore(true);
                getFittingList();
            }
        }).addFitting(operateType, "2", mStatus, category, csn, "", receiverWid, receiverName,
                mMailingNo);
    }

    @Override
    protected void resetMemory() {

    }

    /**
     * If camera permission is already held, the scanner starts at once. Otherwise the permission
     * is requested, and the scanner starts only when it is granted.
     */
    private void checkPession() {
        if (PermissionsUtil.hasPermission(requireActivity(), Manifest.permission.CAMERA)) {
            RichScan();
        } else {
            PermissionsUtil.requestPermission(requireActivity(), new PermissionListener() {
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

    /**
     * Configures the scanner with beep, vibration, full-screen scanning, no album button and
     * setDecodeBarCode(false). The config is passed under the "zxingConfig" extra, and the scan
     * result comes back through onActivityResult.
     */
    private void RichScan() {
        Intent intent = new Intent(requireActivity(), CaptureActivity.class);
        ZxingConfig config = new ZxingConfig();
        config.setPlayBeep(true);
        config.setShake(true);
        config.setDecodeBarCode(false);
        config.setReactColor(R.color.color_4db8fc);
        config.setFrameLineColor(R.color.color_4db8fc);
        config.setFullScreenScan(true);
        config.setShowAlbum(false);
        intent.putExtra("zxingConfig", config);
        startActivityForResult(intent, REQUEST_CODE_SCAN);
    }

    @Override
    public void onClick(View view) {
        // Handles both the search icon and the scan text, registered in lazyFetchData; the clicked
        // view's id picks the action.
        switch (view.getId()) {
            case R.id.iv_search:
                searchData();
                break;
            case R.id.tvScan:
                checkPession();
                break;
        }
    }
}
