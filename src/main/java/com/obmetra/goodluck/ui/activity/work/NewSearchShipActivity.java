/*
 * Searches ships by the typed text in pages of 20 and shows each result as a card with owner and
 * ship verification, device, cover, size and task status. The screen can also call a ship owner
 * through a virtual number. Searching from the keyboard, pulling to refresh and returning to the
 * screen all restart at page 1. Loading more asks for the next page, and one shared list backs the
 * adapter. A call goes through a confirm dialog, or a dialog to enter another local number, then a
 * request for the virtual number, then the dialer. The latest binding id is kept so it can be
 * unbound before the next call.
 */
package com.obmetra.goodluck.ui.activity.work;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.hjq.toast.ToastUtils;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.bean.SearchShipBean;
import com.obmetra.goodluck.bean.SecretPhoneBean;
import com.obmetra.goodluck.helper.DialogHelper;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.BusinessModel;
import com.obmetra.goodluck.mode.ReportModel;
import com.obmetra.goodluck.wiget.DeviceUtils;
import com.obmetra.goodluck.wiget.HideDataUtil;
import com.obmetra.goodluck.wiget.LoadDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.mmkv.MMKV;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class NewSearchShipActivity extends BaseActivity {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.edSearch)
    AppCompatEditText etSearch;
    @BindView(R.id.iv_search)
    AppCompatImageView ivSearch;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.iv_back)
    AppCompatImageView iv_back;
    /**
     * Adapter over mList; each change to mList below is followed by notifyDataSetChanged so the
     * rows stay in step with it.
     */
    private CommonAdapter<SearchShipBean.Info> adapter;
    /**
     * 1-based page to fetch next. Refresh, search and onResume set it to 1, load-more raises it
     * before the request, and a failed load-more lowers it back.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    private List<SearchShipBean.Info> mList = new ArrayList<>();
    private MMKV mmkv;
    //用户号码
    private String userPhone;
    /**
     * Binding id of the last virtual number obtained; null until the first successful request.
     * Kept so the confirm buttons can unbind it before asking for a new number.
     */
    private String bindid = null;

    @Override
    protected void init() {
        mmkv = MMKV.defaultMMKV();
        // Local number saved under the key phone; the call dialog shows it masked and uses it as
        // the calling number unless the user enters another.
        userPhone = mmkv.decodeString("phone");
        // The adapter must exist before the list is cleared or loaded below, since both paths call
        // notifyDataSetChanged on it.
        initAdapter();
        if (!etSearch.getText().toString().isEmpty()) {
            getListData();
        } else {
            mList.clear();
            adapter.notifyDataSetChanged();
        }
        iv_back.setOnClickListener(view -> {
            finish();
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        pageNum = 1;
        // Reloads page 1 each time the screen comes to the front, not only on first creation.
        getListData();
    }

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_new_search_ship;
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    private void getListData() {
        // Empty search text sends no request: the list is emptied and both the refresh and
        // load-more indicators are stopped so neither keeps spinning.
        if (!etSearch.getText().toString().isEmpty()) {
            LoadDialog progressHUD = new LoadDialog(this, false, "");
            progressHUD.show();
            BusinessModel businessModel = new BusinessModel(api -> {
                // Once the screen is destroyed, the response is dropped without touching any view.
                if (isDestroy) {
                    return;
                }
                progressHUD.dismiss();
                if (!ApiHelper.filterError(api)) {
                    // On failure, load-more rolls the page number back so the next pull asks for
                    // the same page. A failed load of page 3 leaves pageNum at 2, and the next
                    // pull raises it to 3 again.
                    if (pageNum == 1) {
                        refreshLayout.finishRefresh();
                    } else {
                        refreshLayout.finishLoadmore();
                        pageNum--;
                    }
                    return;
                }
                List<SearchShipBean.Info> list = JSONUtils.getObject(api.responseData, SearchShipBean.class).getRows();
                // Page 1 replaces the whole list; later pages are appended after what is already
                // shown.
                if (pageNum == 1) {
                    mList.clear();
                    refreshLayout.finishRefresh();
                } else {
                    refreshLayout.finishLoadmore();
                }
                // A short page means nothing follows it. With a page size of 20, a page of 13 rows
                // turns load-more off until a refresh or a new search turns it back on.
                if (list.size() < pageSize) {
                    refreshLayout.setEnableLoadmore(false);
                }
                mList.addAll(list);
                adapter.notifyDataSetChanged();
            });
            // All spaces are stripped from the query, so AB 12 is sent as AB12, together with the
            // current page and page size.
            businessModel.getNewSearchShipList(etSearch.getText().toString().replaceAll(" ", ""), pageNum, pageSize);
        } else {
            mList.clear();
            adapter.notifyDataSetChanged();
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadmore();
        }
    }

    /**
     * 获取虚拟号码
     */
    private void getSecretPhone(String shipOwnerPhone, String ownerState, String sid, String shipName, String shipOwnerName, String dstNum) {
        // On success the returned binding id replaces bindid, and the virtual number is dialed
        // with its first two characters removed, so twelve characters dial the last ten. A failed
        // request dials nothing.
        ReportModel searchModel = new ReportModel(api -> {
            if (isDestroy) {
                return;
            }
            if (ApiHelper.filterError(api)) {
                SecretPhoneBean phoneBean = JSONUtils.getObject(api.responseData, SecretPhoneBean.class);
                bindid = phoneBean.getBindId();
                callPhone(phoneBean.getDstVirtualNum().substring(2));
            }
        });
        // dstNum, the local number chosen in the dialogs, goes first. The owner phone is sent
        // twice and the last four fields are empty strings.
        searchModel.getSecretPhone(dstNum, shipOwnerPhone, ownerState, sid, shipName
                , shipOwnerName, shipOwnerPhone, "", "", "", "");
    }

    private void initAdapter() {
        // Binds each SearchShipBean.Info to one card. Views are set or cleared on each bind
        // because holders are reused across rows.
        adapter = new CommonAdapter<SearchShipBean.Info>(this, R.layout.item_new_search_ship, mList) {

            @Override
            protected void convert(ViewHolder holder, SearchShipBean.Info info, int position) {
                // Owner state 2 shows the verified text in color_616876; any other code shows the
                // pending text in color_FF9519. The ship state below follows the same rule.
                if (info.getOwnerState().equals("2")) {
                    holder.setText(R.id.tv_ownerState, "船东已认证");
                    holder.setTextColor(R.id.tv_ownerState, getResources().getColor(R.color.color_616876));
                } else {
                    holder.setText(R.id.tv_ownerState, "船东待认证");
                    holder.setTextColor(R.id.tv_ownerState, getResources().getColor(R.color.color_FF9519));
                }
                if (info.getShipState().equals("2")) {
                    holder.setText(R.id.tv_shipState, "船只已认证");
                    holder.setTextColor(R.id.tv_shipState, getResources().getColor(R.color.color_616876));
                } else {
                    holder.setText(R.id.tv_shipState, "船只待认证");
                    holder.setTextColor(R.id.tv_shipState, getResources().getColor(R.color.color_FF9519));
                }
                // VIP status 0 hides the label. Codes 1 and 2 both read as not expired, and 3
                // reads as expired.
                if (info.getVipStatus().equals("0")) {
                    holder.setVisible(R.id.tv_vipStatus, false);
                } else {
                    holder.setVisible(R.id.tv_vipStatus, true);
                    if (info.getVipStatus().equals("1") || info.getVipStatus().equals("2")) {
                        holder.setText(R.id.tv_vipStatus, "设备未到期");
                        holder.setTextColor(R.id.tv_vipStatus, getResources().getColor(R.color.color_616876));
                    }
                    if (info.getVipStatus().equals("3")) {
                        holder.setText(R.id.tv_vipStatus, "设备已到期");
                        holder.setTextColor(R.id.tv_vipStatus, getResources().getColor(R.color.color_616876));
                    }
                }
                // Tonnage, length and width are written only when non-empty, and cleared otherwise.
                // Length and width get a 米 suffix, so "45" shows as "45米".
                if (!info.getTonnage().isEmpty()) {
                    holder.setText(R.id.tv_tonnage, info.getTonnage());
                } else {
                    holder.setText(R.id.tv_tonnage, "");
                }
                // Sealing codes 0 and 1 map to their two cover names; any other code blanks the
                // field.
                if (info.getSealingEquipment().equals("0")) {
                    holder.setText(R.id.tv_sealingEquipment, "雨布");
                } else if (info.getSealingEquipment().equals("1")) {
                    holder.setText(R.id.tv_sealingEquipment, "棚架");
                } else {
                    holder.setText(R.id.tv_sealingEquipment, "");
                }
                if (!info.getLen().isEmpty()) {
                    holder.setText(R.id.tv_len, info.getLen() + "米");
                } else {
                    holder.setText(R.id.tv_len, "");
                }
                if (!info.getWid().isEmpty()) {
                    holder.setText(R.id.tv_wid, info.getWid() + "米");
                } else {
                    holder.setText(R.id.tv_wid, "");
                }
                String shipName = "";
                // Ship type 2 or 3 adds a bracketed type label to the name shown in tvName; other
                // types show the bare name.
                if (info.getShipType().equals("2")) {
                    shipName = "（江船）";
                } else if (info.getShipType().equals("3")) {
                    shipName = "（小船）";
                }
                holder.setText(R.id.tv_eventType, info.getEventType());
                //摄像头
                if (info.getCsn().isEmpty()) {
                    holder.setVisible(R.id.iv_camera_status, false);
                } else {
                    holder.setVisible(R.id.iv_camera_status, true);
                }
                // addState decides which of tv_blue, tv_add and iv_status is visible: -1 shows
                // tv_blue, 0 shows the add button, 1 shows the done image and 2 the in-progress
                // image. States -1, 0 and 1 use the blue camera icon and open the video preview on
                // tap. State 2 uses the grey icon and removes the tap handler.
                switch (info.getAddState()) {
                    case "-1":
                        holder.setVisible(R.id.iv_status, false);
                        holder.setVisible(R.id.tv_blue, true);
                        holder.setVisible(R.id.tv_add, false);
                        if (!info.getCsn().isEmpty()) {
                            holder.setBackgroundRes(R.id.iv_camera_status, R.mipmap.icon_camera_blue);
                        }
                        holder.setOnClickListener(R.id.iv_camera_status, view -> {
                            ShipVideoTrySeeActivity.gotoShipVideo(mActivity, info.getCsn(), 0, info.getAccount(), info.getPwd());
                        });
                        break;
                    case "0":
                        holder.setVisible(R.id.tv_blue, false);
                        holder.setVisible(R.id.iv_status, false);
                        holder.setVisible(R.id.tv_add, true);
                        if (!info.getCsn().isEmpty()) {
                            holder.setBackgroundRes(R.id.iv_camera_status, R.mipmap.icon_camera_blue);
                        }
                        holder.setOnClickListener(R.id.iv_camera_status, view -> {
                            ShipVideoTrySeeActivity.gotoShipVideo(mActivity, info.getCsn(), 0, info.getAccount(), info.getPwd());
                        });
                        break;
                    case "1":
                        holder.setVisible(R.id.tv_blue, false);
                        holder.setVisible(R.id.iv_status, true);
                        holder.setVisible(R.id.tv_add, false);
                        if (!info.getCsn().isEmpty()) {
                            holder.setBackgroundRes(R.id.iv_camera_status, R.mipmap.icon_camera_blue);
                        }
                        holder.setOnClickListener(R.id.iv_camera_status, view -> {
                            ShipVideoTrySeeActivity.gotoShipVideo(mActivity, info.getCsn(), 0, info.getAccount(), info.getPwd());
                        });
                        holder.setBackgroundRes(R.id.iv_status, R.mipmap.img_task_done);
                        break;
                    case "2":
                        holder.setVisible(R.id.tv_blue, false);
                        holder.setVisible(R.id.tv_add, false);
                        holder.setVisible(R.id.iv_status, true);
                        holder.setBackgroundRes(R.id.iv_status, R.mipmap.img_task_progress);
                        if (!info.getCsn().isEmpty()) {
                            holder.setBackgroundRes(R.id.iv_camera_status, R.mipmap.icon_camera_gray);
                        }
                        holder.setOnClickListener(R.id.iv_camera_status, (View.OnClickListener) null);
                        break;

                }

                // tv_call shows the owner's name. Tapping it opens the call dialog unless no owner
                // phone is stored, and always passes a fixed 11 as the owner state rather than the
                // row's own state.
                holder.setOnClickListener(R.id.tv_call, view -> {
                    if (info.getShipOwnerPhone().isEmpty()) {
                        ToastUtils.show("号码不存在");
                    } else {
                        showCallDialog(info.getShipOwnerPhone(), "11", info.getSid(), info.getShipName(), info.getShipOwnerName());
                    }
                });
                //点击加号，跳转添加任务页面
                holder.setOnClickListener(R.id.tv_add, view -> {
                    // The extras carry the row's ship details to AddTaskActivity, with the sealing
                    // code sent under the key cabinType.
                    Intent intent = new Intent();
                    intent.putExtra("shipName", info.getShipName());
                    intent.putExtra("shipOwnerName", info.getShipOwnerName());
                    intent.putExtra("shipOwnerPhone", info.getShipOwnerPhone());
                    intent.putExtra("cabinType", info.getSealingEquipment());
                    JumpToActivity(AddTaskActivity.class, intent);
                });
                // Chained setters: the ship name with its type label, the owner name on the call
                // button, and the location.
                holder.setText(R.id.tvName, info.getShipName() + shipName).
                        setText(R.id.tv_call, info.getShipOwnerName()).
                        setText(R.id.tv_location, info.getLocation());

            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Refresh turns load-more back on, since a short page may have turned it off, before
        // reloading page 1.
        refreshLayout.setOnRefreshListener(layout -> {
            pageNum = 1;
            refreshLayout.setEnableLoadmore(true);
            getListData();
        });
        refreshLayout.setOnLoadmoreListener(layout -> {
            // The page is raised first; getListData lowers it back if the request fails.
            pageNum++;
            getListData();
        });
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard search action starts a new search from page 1 and is consumed by
            // returning true; other editor actions fall through.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                pageNum = 1;
                refreshLayout.setEnableLoadmore(true);
                getListData();
                return true;
            }
            return false;
        });
    }

    /**
     * 拨打电话
     *
     * @param ownerPhone 船东手机号
     * @param ownerState 状态
     * @param sid        船只id
     * @param shipName   船只名称
     * @param ownerName  船东名称
     */
    private void showCallDialog(String ownerPhone, String ownerState, String sid, String shipName, String ownerName) {
        // Asks to confirm calling from the stored local number, which HideDataUtil masks for
        // display. The modify button closes this dialog and opens one for entering another number.
        View view = inflateContentView(R.layout.dialog_secret_call);
        AlertDialog tipDialog = DialogHelper.getViewDialog(this, view);
        AppCompatTextView cancelTv = view.findViewById(R.id.tv_cancel);
        final AppCompatTextView sureTv = view.findViewById(R.id.tv_sure);
        final AppCompatTextView textView = view.findViewById(R.id.tvData);
        AppCompatTextView modifyTv = view.findViewById(R.id.tv_modify);
        textView.setText(HideDataUtil.hidePhoneNoWith(userPhone));
        modifyTv.setOnClickListener(v -> {
            tipDialog.dismiss();
            showModifyDialog(ownerPhone, ownerState, sid, shipName, ownerName);
        });
        cancelTv.setOnClickListener(v -> tipDialog.dismiss());
        sureTv.setOnClickListener(v -> {
            // An existing binding is unbound before a new number is requested for userPhone.
            // bindid keeps the old id until a successful response overwrites it.
            if (bindid != null) {
                unbindSecretPhone(bindid);
            }
            getSecretPhone(ownerPhone, ownerState, sid, shipName, ownerName, userPhone);
            tipDialog.dismiss();
        });
        tipDialog.show();
        // The dialog is sized after it is shown, to 80% of the screen width cut down to an int:
        // 1080 pixels gives 864.
        DialogHelper.setDialogWindowAttr(tipDialog, this, (int) (DeviceUtils.getScreenWidth(this) * 0.8));
    }

    /**
     * 修改号码
     *
     * @param ownerPhone 船东手机号
     * @param ownerState 状态
     * @param sid        船只id
     * @param shipName   船只名称
     * @param ownerName  船东名称
     */
    private void showModifyDialog(final String ownerPhone, final String ownerState, final String sid, final String shipName, final String ownerName) {
        // Same flow as the call dialog, but the call is placed from the number typed in ed_phone.
        // An empty entry only shows a toast and leaves the dialog open.
        View view = inflateContentView(R.layout.dialog_modify_call);
        AlertDialog tipDialog = DialogHelper.getViewDialog(this, view);
        final AppCompatTextView cancelTv = view.findViewById(R.id.tv_cancel);
        final AppCompatTextView sureTv = view.findViewById(R.id.tv_sure);
        final AppCompatEditText etPhone = view.findViewById(R.id.ed_phone);
        cancelTv.setOnClickListener(v -> tipDialog.dismiss());
        sureTv.setOnClickListener(v -> {
            if (!etPhone.getText().toString().isEmpty()) {
                if (bindid != null) {
                    unbindSecretPhone(bindid);
                    // Cleared here, so if the new request fails, this id is not unbound a second
                    // time.
                    bindid = null;
                }
                getSecretPhone(ownerPhone, ownerState, sid, shipName, ownerName, etPhone.getText().toString());
                tipDialog.dismiss();
            } else {
                ToastUtils.show("请输入本机号码");
            }
        });
        tipDialog.show();
        DialogHelper.setDialogWindowAttr(tipDialog, this, (int) (DeviceUtils.getScreenWidth(this) * 0.8));
    }

    //解绑电话关系
    private void unbindSecretPhone(String bindId) {
        // The response is only passed to ApiHelper.filterError. Nothing waits for it, so the new
        // number is requested right after.
        ReportModel searchModel = new ReportModel(api -> {
            if (isDestroy) {
                return;
            }
            ApiHelper.filterError(api);
        });
        searchModel.unbindSecretPhone(bindId);
    }

    //拨打电话
    public void callPhone(String phone) {
        // Without CALL_PHONE, an explanation dialog appears first, and the system request runs
        // only after its confirm button. Granting dials the number and denying shows a toast. If
        // the permission is already held, ACTION_CALL dials at once.
        if (!PermissionsUtil.hasPermission(this, android.Manifest.permission.CALL_PHONE)) {
            View view = inflateContentView(R.layout.dialog_permission);
            AlertDialog tipDialog = DialogHelper.getViewDialog(this, view);
            final AppCompatTextView tvTitle = view.findViewById(R.id.tvTitle);
            final AppCompatTextView tvData = view.findViewById(R.id.tvData);
            final AppCompatTextView sureTv = view.findViewById(R.id.tv_sure);
            tvTitle.setText("开启拨打电话权限");
            tvData.setText("为了您能拨打电话，需要获取您的授权");
            sureTv.setOnClickListener(v -> {
                tipDialog.dismiss();
                PermissionsUtil.requestPermission(this, new PermissionListener() {
                    @Override
                    public void permissionGranted(@NonNull String[] permissions) {
                        Intent intent = new Intent(Intent.ACTION_CALL);
                        Uri data = Uri.parse("tel:" + phone);
                        intent.setData(data);
                        startActivity(intent);
                    }

                    @Override
                    public void permissionDenied(@NonNull String[] permissions) {
                        ToastUtils.show("您还没有授权通话权限哦！");

                    }
                }, android.Manifest.permission.CALL_PHONE);
            });
            tipDialog.show();
            DialogHelper.setDialogWindowAttr(tipDialog, this, (int) (DeviceUtils.getScreenWidth(this) * 0.8));
        } else {
            Intent intent = new Intent(Intent.ACTION_CALL);
            Uri data = Uri.parse("tel:" + phone);
            intent.setData(data);
            startActivity(intent);
        }

    }
}
