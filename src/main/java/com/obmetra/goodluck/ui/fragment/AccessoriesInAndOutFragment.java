/*
 * Runs a parts stock-in and stock-out screen: a paged list of records with pull-to-refresh and
 * load-more, plus a dialog for adding a new in or out record. initViews fills the in/out choices
 * and starts the dictionary fetch, which fills the lists behind the dialog's pop-up pickers.
 * lazyFetchData builds the adapter and loads page one. Each picker writes its choice into shared
 * fields (operateType, category, receiverName, receiverWid, mMailingNo). The confirm button checks
 * those fields and submits them through addDevice, which then reloads the list from page one.
 */
package com.obmetra.goodluck.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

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
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 配件出入库
 * </pre>
 */

public class AccessoriesInAndOutFragment extends LazyLoadFragment implements View.OnClickListener {
    /**
     * Bound by ButterKnife from the layout returned by getContentResourseId, so these views are
     * only usable once the base class has bound them.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Tapping this view clears the form state and opens the add dialog through onClick.
     */
    @BindView(R.id.cl_view)
    ConstraintLayout cl_view;
    /**
     * Created in lazyFetchData, so getFittingList, which calls notifyDataSetChanged on it, must
     * not run before lazyFetchData.
     */
    private CommonAdapter<ProductListBean.ProductInfo> adapter;
    /**
     * The adapter's own backing list: rows are appended in place and the list is cleared only when
     * page one arrives.
     */
    private List<ProductListBean.ProductInfo> mList = new ArrayList<>();
    private List<ProductBean.ProductCategory> mProductCategoryList = new ArrayList<>();
    /**
     * This list and the two below feed the courier-number, receiver and type pickers; they start
     * empty, so a picker opened before getFittingDict answers shows no entries.
     */
    private List<ProductBean.WorkUser> mWorkUserList = new ArrayList<>();
    private List<ProductBean.MailingNo> mCourierNumberList = new ArrayList<>();
    private List<ProductBean.FittingCategory> mFittingCategoryList = new ArrayList<>();
    /**
     * Holds exactly the two entries added in initViews; showInAndOut maps the chosen text to
     * operateType.
     */
    private List<String> inOutList = new ArrayList<>();
    /**
     * One-based page index: set to 1 on refresh, raised before each load-more and lowered again
     * when a later page fails.
     */
    private int pageNum = 1;
    /**
     * A page with fewer rows than this means the server has no more rows, so load-more is switched
     * off.
     */
    private int pageSize = 20;
    /**
     * This field and the four below hold the dialog's current choices; onClick clears them before
     * each dialog, and choosing stock-in clears the receiver and mailing fields.
     */
    private String mStatus = "";
    private String category = "";
    private String receiverName = "";
    private String receiverWid = "";
    private String mMailingNo = "";

    /**
     * Submits the validated form with the given quantity, which has its spaces already removed,
     * and on success reloads the list from the first page.
     */
    private void addDevice(String devicesNum) {
        LoadDialog mLoadDialog = new LoadDialog(requireActivity(), false, "新增中...");
        mLoadDialog.show();
        new WorkModel(resultData -> {
            // Dismisses the loading dialog, then returns when the fragment is already gone.
            mLoadDialog.dismiss();
            if (isDestroy) return;
            // Resetting pageNum and re-enabling load-more before the reload makes getFittingList
            // replace mList rather than append to it, so the new record appears in a fresh first
            // page.
            if (ApiHelper.filterError(resultData)) {
                pageNum = 1;
                refreshLayout.setEnableLoadmore(true);
                getFittingList();
            }
        }).addFitting(operateType, "1", mStatus, category, "", devicesNum, receiverWid, receiverName,mMailingNo);
    }

    /**
     * Shows the mailing numbers loaded by getFittingDict under the given text view; picking one
     * sets both the label and mMailingNo, which validateAndPublish checks for stock-out.
     */
    private void showCourierNumber(AppCompatTextView tvChooseCourierNumber) {
        ListPopupWindow listPopupWindow = new ListPopupWindow(requireActivity());
        listPopupWindow.setAdapter(new ChooseTypeAdapter(requireActivity(), R.layout.item_type, mCourierNumberList) {
            @Override
            @NonNull
            public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                LinearLayout layout;
                // A recycled row is reused as it is, and only a new row inflates the item layout
                // into a fresh LinearLayout.
                if (convertView == null) {
                    layout = new LinearLayout(AccessoriesInAndOutFragment.this.mContext);
                    LayoutInflater inflater = (LayoutInflater) AccessoriesInAndOutFragment.this.mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    inflater.inflate(mResource, layout, true);
                } else {
                    layout = (LinearLayout) convertView;
                }
                TextView name = (AppCompatTextView) layout.findViewById(R.id.tv_name);
                name.setText(mCourierNumberList.get(position).getMailingNo());
                // The tap is caught on the row's text view, and position is captured when the row
                // is bound, so the lambda reads the entry that row currently shows.
                name.setOnClickListener(v -> {
                    ProductBean.MailingNo mailingNo = mCourierNumberList.get(position);
                    tvChooseCourierNumber.setText(mailingNo.getMailingNo());
                    mMailingNo = mailingNo.getMailingNo();
                    listPopupWindow.dismiss();
                });
                return layout;
            }
        });
        listPopupWindow.setAnchorView(tvChooseCourierNumber);
        // Matching the pop-up width to the anchor makes the list line up under the tapped field.
        listPopupWindow.setWidth(tvChooseCourierNumber.getWidth());
        listPopupWindow.setModal(true);
        listPopupWindow.show();
    }

    /**
     * Stays empty until the in/out picker is used; after that it is "1" for stock-in and "2"
     * otherwise, and validateAndPublish and addDevice both read it.
     */
    private String operateType = "";

    /**
     * Shows the in/out choices; the choice sets operateType and shows or hides the receiver and
     * courier-number rows of the dialog.
     */
    private void showInAndOut(AppCompatTextView tvChooseIn, AppCompatTextView tvChooseReception, ConstraintLayout clReception, ConstraintLayout clCourierNumber) {
        ListPopupWindow listPopupWindow = new ListPopupWindow(requireActivity());
        listPopupWindow.setAdapter(new ChooseTypeAdapter(requireActivity(), R.layout.item_type, inOutList) {
            @Override
            @NonNull
            public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                LinearLayout layout;
                if (convertView == null) {
                    layout = new LinearLayout(AccessoriesInAndOutFragment.this.mContext);
                    LayoutInflater inflater = (LayoutInflater) AccessoriesInAndOutFragment.this.mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    inflater.inflate(mResource, layout, true);
                } else {
                    layout = (LinearLayout) convertView;
                }
                TextView name = (AppCompatTextView) layout.findViewById(R.id.tv_name);
                name.setText(inOutList.get(position));
                name.setOnClickListener(v -> {
                    String inOut = inOutList.get(position);
                    tvChooseIn.setText(inOut);
                    // Only the exact stock-in string gives "1", so the other entry of inOutList,
                    // the stock-out string, gives "2".
                    operateType = inOut.equals("入库") ? "1" : "2";
                    // Stock-in hides the receiver and mailing rows and clears their fields, so a
                    // receiver or mailing number picked earlier for stock-out is not sent with a
                    // stock-in.
                    if (operateType.equals("1")) {
                        clReception.setVisibility(View.GONE);
                        clCourierNumber.setVisibility(View.GONE);
                        tvChooseReception.setText("");
                        receiverName = "";
                        receiverWid = "";
                        mMailingNo="";
                    } else {
                        clReception.setVisibility(View.VISIBLE);
                        clCourierNumber.setVisibility(View.VISIBLE);
                    }
                    listPopupWindow.dismiss();
                });
                return layout;
            }
        });
        listPopupWindow.setAnchorView(tvChooseIn);
        listPopupWindow.setWidth(tvChooseIn.getWidth());
        listPopupWindow.setModal(true);
        listPopupWindow.show();
    }

    /**
     * Shows the work users; the choice stores the user's name and wid, both passed to addFitting.
     */
    private void showInstallationPersonnel(AppCompatTextView tvChooseReception) {
        ListPopupWindow listPopupWindow = new ListPopupWindow(requireActivity());
        listPopupWindow.setAdapter(new ChooseTypeAdapter(requireActivity(), R.layout.item_type, mWorkUserList) {
            @Override
            @NonNull
            public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                LinearLayout layout;
                if (convertView == null) {
                    layout = new LinearLayout(AccessoriesInAndOutFragment.this.mContext);
                    LayoutInflater inflater = (LayoutInflater) AccessoriesInAndOutFragment.this.mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    inflater.inflate(mResource, layout, true);
                } else {
                    layout = (LinearLayout) convertView;
                }
                TextView name = (AppCompatTextView) layout.findViewById(R.id.tv_name);
                name.setText(mWorkUserList.get(position).getName());
                name.setOnClickListener(v -> {
                    ProductBean.WorkUser workUser = mWorkUserList.get(position);
                    tvChooseReception.setText(workUser.getName());
                    receiverName = workUser.getName();
                    receiverWid = workUser.getWid();
                    listPopupWindow.dismiss();
                });
                return layout;
            }
        });
        listPopupWindow.setAnchorView(tvChooseReception);
        listPopupWindow.setWidth(tvChooseReception.getWidth());
        listPopupWindow.setModal(true);
        listPopupWindow.show();
    }


    /**
     * Builds a new add dialog on every call, so no view state carries over between openings; only
     * the fragment fields set by the pickers persist.
     */
    private void showPublish() {
        View contentView = inflateContentView(R.layout.dialog_accessories);
        AlertDialog viewDialog = DialogHelper.getViewDialog(requireActivity(), contentView);
        AppCompatEditText edittext = contentView.findViewById(R.id.edittext);
        AppCompatTextView tvChooseType = contentView.findViewById(R.id.tvChooseType);
        AppCompatTextView tvChooseIn = contentView.findViewById(R.id.tvChooseIn);
        AppCompatTextView tvChooseReception = contentView.findViewById(R.id.tvChooseReception);
        AppCompatTextView tvChooseCourierNumber = contentView.findViewById(R.id.tvChooseCourierNumber);
        ConstraintLayout clReception = contentView.findViewById(R.id.clReception);
        ConstraintLayout clCourierNumber = contentView.findViewById(R.id.clCourierNumber);
        contentView.findViewById(R.id.iv_close).setOnClickListener(v -> viewDialog.dismiss());
        // The confirm button delegates to ConfirmClickListener, which calls validateAndPublish
        // with these same views.
        contentView.findViewById(R.id.tvConfirm).setOnClickListener(new ConfirmClickListener(this, tvChooseType, tvChooseIn, tvChooseReception, edittext,tvChooseCourierNumber, viewDialog));
        tvChooseType.setOnClickListener(v -> showType(tvChooseType));
        // The in/out picker gets the two row containers so it can show or hide them once a choice
        // is made.
        tvChooseIn.setOnClickListener(v -> {
            showInAndOut(tvChooseIn, tvChooseReception, clReception, clCourierNumber);
        });
        tvChooseReception.setOnClickListener(v -> showInstallationPersonnel(tvChooseReception));
        tvChooseCourierNumber.setOnClickListener(v -> showCourierNumber(tvChooseCourierNumber));
        viewDialog.show();
        // Sets the dialog width to 80 percent of the screen width, truncated to an int; on a
        // 1080-pixel-wide screen that gives 864.
        DialogHelper.setDialogWindowAttr(viewDialog, requireActivity(), (int) (DeviceUtils.getScreenWidth(requireActivity()) * 0.8));

    }

    /**
     * Shows the fitting categories; category stores the chosen entry's dictLabel text, which is
     * what addFitting receives.
     */
    private void showType(AppCompatTextView tvChooseType) {
        ListPopupWindow listPopupWindow = new ListPopupWindow(requireActivity());
        listPopupWindow.setAdapter(new ChooseTypeAdapter(requireActivity(), R.layout.item_type, mFittingCategoryList) {
            @Override
            @NonNull
            public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                LinearLayout layout;
                if (convertView == null) {
                    layout = new LinearLayout(AccessoriesInAndOutFragment.this.mContext);
                    LayoutInflater inflater = (LayoutInflater) AccessoriesInAndOutFragment.this.mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    inflater.inflate(mResource, layout, true);
                } else {
                    layout = (LinearLayout) convertView;
                }
                TextView name = (AppCompatTextView) layout.findViewById(R.id.tv_name);
                name.setText(mFittingCategoryList.get(position).getDictLabel());
                name.setOnClickListener(v -> {
                    ProductBean.FittingCategory productCategory = mFittingCategoryList.get(position);
                    tvChooseType.setText(productCategory.getDictLabel());
                    category = productCategory.getDictLabel();
                    listPopupWindow.dismiss();
                });
                return layout;
            }
        });
        listPopupWindow.setAnchorView(tvChooseType);
        listPopupWindow.setWidth(tvChooseType.getWidth());
        listPopupWindow.setModal(true);
        listPopupWindow.show();
    }

    /**
     * Checks run in order, and the first failure shows a toast and returns with the dialog still
     * open; the dialog closes only after addDevice has been started. The receiver and
     * mailing-number checks apply only when operateType is "2".
     */
    public void validateAndPublish(AppCompatTextView tvChooseType, AppCompatTextView tvChooseIn, AppCompatTextView tvChooseReception, AppCompatEditText edittext, AppCompatTextView tvChooseCourierNumber, AlertDialog viewDialog, View v) {
        if (TextUtils.isEmpty(tvChooseType.getText())) {
            ToastUtils.show("您还没有选择产品类型");
            return;
        }
        if (TextUtils.isEmpty(tvChooseIn.getText())) {
            ToastUtils.show("您还没有选择出入库");
            return;
        }
        if (operateType.equals("2") && TextUtils.isEmpty(tvChooseReception.getText())) {
            ToastUtils.show("您还没有选择安装人员");
            return;
        }
        // Spaces are stripped before the empty check, so input made only of spaces counts as
        // empty, and " 1 2 " is sent as "12".
        if (TextUtils.isEmpty(edittext.getText().toString().replaceAll(" ", ""))) {
            ToastUtils.show("您还没有输入数量");
            return;
        }
        // 邮寄单号只在出库时显示，入库时无需选择
        if (operateType.equals("2") && TextUtils.isEmpty(mMailingNo)) {
            ToastUtils.show("您还没有选择邮寄单号");
            return;
        }
        addDevice(edittext.getText().toString().replaceAll(" ", ""));
        viewDialog.dismiss();
    }

    /**
     * 获取字典数据
     */
    public void getFittingDict() {
        // Fetches the picker dictionaries once, from initViews; no loading dialog is shown and the
        // result arrives asynchronously.
        new WorkModel(resultData -> {
            if (isDestroy) return;
            if (ApiHelper.filterError(resultData)) {
                ProductBean productBean = JSONUtils.getObject(resultData.responseData, ProductBean.class);
                List<ProductBean.WorkUser> workUsers = productBean.getWorkUsers();
                List<ProductBean.ProductCategory> productCategoryList = productBean.getProductCategoryList();
                List<ProductBean.FittingCategory> fittingCategoryList = productBean.getFittingCategoryList();
                List<ProductBean.MailingNo> mailingNoList = productBean.getMailingNoList();
                // addAll appends to the existing lists, so each successful call adds its entries
                // to whatever is already there.
                mProductCategoryList.addAll(productCategoryList);
                mFittingCategoryList.addAll(fittingCategoryList);
                mWorkUserList.addAll(workUsers);
                mCourierNumberList.addAll(mailingNoList);
            }
        }).getFittingDict();
    }

    /**
     * 获取配件列表数据
     */
    @SuppressLint("NotifyDataSetChanged")
    public void getFittingList() {
        // Loads the page named by pageNum and either replaces mList, for page one, or appends to
        // it, for later pages.
        LoadDialog mLoadDialog = new LoadDialog(requireActivity(), false, "加载中...");
        mLoadDialog.show();
        new WorkModel(resultData -> {
            // A response that arrives after the fragment is destroyed only dismisses the loading
            // dialog and is dropped before any view is touched.
            mLoadDialog.dismiss();
            if (isDestroy) return;
            if (ApiHelper.filterError(resultData)) {
                ProductListBean productListBean = JSONUtils.getObject(resultData.responseData, ProductListBean.class);
                List<ProductListBean.ProductInfo> list = productListBean.getRows();
                // Page one clears the old rows and ends the pull-to-refresh animation; later pages
                // end the load-more animation instead.
                if (pageNum == 1) {
                    mList.clear();
                    refreshLayout.finishRefresh();
                } else {
                    refreshLayout.finishLoadmore();
                }
                // With pageSize 20, a page of 20 rows leaves load-more on, while a page of 13
                // turns it off until the next refresh turns it back on.
                if (list.size() < pageSize) {
                    refreshLayout.setEnableLoadmore(false);
                }
                mList.addAll(list);
                adapter.notifyDataSetChanged();
            } else if (pageNum == 1) {
                refreshLayout.finishRefresh();
            } else {
                // Undoes the increment made by the load-more listener: if page 3 fails, pageNum
                // returns to 2, and the next load-more asks for page 3 again.
                pageNum--;
                refreshLayout.finishLoadmore();
            }
        }).getFittingList("1", pageNum, pageSize, "");
    }

    @Override
    protected int getContentResourseId() {
        return R.layout.fragment_accessories_in_out;
    }

    @Override
    protected void initViews() {
        inOutList.add("出库");
        inOutList.add("入库");
        getFittingDict();
    }

    @Override
    protected void lazyFetchData() {
        adapter = new CommonAdapter<ProductListBean.ProductInfo>(requireActivity(), R.layout.item_accessories, mList) {

            @Override
            protected void convert(ViewHolder holder, ProductListBean.ProductInfo productInfo, int position) {
                AppCompatTextView tvDeviceType = holder.getView(R.id.tv_device_type);
                String typeName = "";
                // Any state other than "1", "2" or "3" leaves typeName empty and changes no colors
                // or visibility on that row.
                switch (productInfo.getFittingState()) {
                    case "1":
                        tvDeviceType.setTextColor(requireActivity().getResources().getColor(R.color.color_999999));
                        tvDeviceType.setBackgroundDrawable(requireActivity().getResources().getDrawable(R.drawable.bg_c1c1c1_999999));
                        holder.getView(R.id.clAffirmNum).setVisibility(View.VISIBLE);
                        holder.getView(R.id.clOuttTime).setVisibility(View.VISIBLE);
                        typeName = "已入库";
                        break;
                    // Rows awaiting receipt hide the confirmed-count and receive-time rows, since
                    // those values are only shown for the other two states.
                    case "2":
                        holder.getView(R.id.clAffirmNum).setVisibility(View.GONE);
                        holder.getView(R.id.clOuttTime).setVisibility(View.GONE);
                        tvDeviceType.setTextColor(requireActivity().getResources().getColor(R.color.color_5276D6));
                        tvDeviceType.setBackgroundDrawable(requireActivity().getResources().getDrawable(R.drawable.bg_5276d6_5276d6));
                        typeName = "待接收";
                        break;
                    case "3":
                        tvDeviceType.setTextColor(requireActivity().getResources().getColor(R.color.color_999999));
                        tvDeviceType.setBackgroundDrawable(requireActivity().getResources().getDrawable(R.drawable.bg_c1c1c1_999999));
                        holder.getView(R.id.clAffirmNum).setVisibility(View.VISIBLE);
                        holder.getView(R.id.clOuttTime).setVisibility(View.VISIBLE);
                        typeName = "已出库";
                        break;
                }
                // Each setText returns the holder, so all seven fields are filled in one chain.
                holder.setText(R.id.tvName, productInfo.getCategory())
                        .setText(R.id.tvNum, productInfo.getOperateNum())
                        .setText(R.id.tvAffirmNum, productInfo.getReceiveNum())
                        .setText(R.id.tvRecipient, productInfo.getReceiverName())
                        .setText(R.id.tvRecipientTime, productInfo.getOperateTime())
                        .setText(R.id.tvOutTime, productInfo.getReceiveTime())
                        .setText(R.id.tv_device_type, typeName);
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        recyclerView.setAdapter(adapter);
        cl_view.setOnClickListener(this);
        // A refresh re-enables load-more because a short last page may have turned it off.
        refreshLayout.setOnRefreshListener(layout -> {
            pageNum = 1;
            refreshLayout.setEnableLoadmore(true);
            getFittingList();
        });
        refreshLayout.setOnLoadmoreListener(layout -> {
            // The page number is raised before the request, and getFittingList lowers it again if
            // that page fails.
            pageNum++;
            getFittingList();
        });

        getFittingList();
    }

    @Override
    protected void resetMemory() {

    }

    @Override
    public void requestData() {

    }

    @Override
    public void onClick(View v) {
        // Only cl_view is handled: it clears every form field so the new dialog starts blank, then
        // opens it.
        switch (v.getId()) {
            case R.id.cl_view:
                mStatus = "";
                category = "";
                receiverName = "";
                receiverWid = "";
                operateType = "";
                mMailingNo="";
                showPublish();
                break;
        }
    }
}
