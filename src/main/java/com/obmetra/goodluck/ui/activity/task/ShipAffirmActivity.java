/*
 * Shows the ships joined to one business, identified by the "bid" intent extra, and lets the user
 * confirm or cancel each ship's arrival, bind a shipowner or camera, and add ships. getJoinShip()
 * loads the business header and ship list, fills the shared mList, and redraws the adapter. Each
 * row's switch leads either to confirm() or, through closeShipAffirm(), to cencernConfirm(). Both
 * calls reload the list when the response arrives. A 501 result from confirm() opens
 * showConfirmDialog(), which repeats the call with confirmType "1". EventBusShipAffirm events also
 * reload the list, and successful changes post EventBusPeople.
 */
package com.obmetra.goodluck.ui.activity.task;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.ToastUtils;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.bean.ShipAffirmBean;
import com.obmetra.goodluck.event.EventBusPeople;
import com.obmetra.goodluck.event.EventBusShipAffirm;
import com.obmetra.goodluck.helper.DialogHelper;
import com.obmetra.goodluck.http.AppMenuUtil;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.BusinessModel;
import com.obmetra.goodluck.wiget.DeviceUtils;
import com.obmetra.goodluck.wiget.FullyLinearLayoutManager;
import com.obmetra.goodluck.wiget.LoadDialog;
import com.obmetra.goodluck.wiget.SwitchButton;
import com.obmetra.goodluck.wiget.TimeUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 确认船支
 */

public class ShipAffirmActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Business id read from the intent; it is passed to every list request and to AddShipActivity.
     */
    private String bid;
    private AppCompatTextView tvAddShip;
    private AppCompatImageView ivSearch;
    private AppCompatTextView tvJobname;
    private AppCompatTextView tvAddress;
    private RecyclerView recyclerView;
    private CommonAdapter<ShipAffirmBean.ShipAffirmInfo> adapter;
    /**
     * The adapter holds this same list instance, so getJoinShip() clears and refills it in place
     * rather than replacing it.
     */
    private List<ShipAffirmBean.ShipAffirmInfo> mList = new ArrayList<>();
    private AppCompatEditText edSearch;
    /**
     * Replaced by a new dialog on each getJoinShip() call.
     */
    private LoadDialog loadDialog;
    private AppCompatTextView tvTime;
    /**
     * Business header from the last successful load, null before it; row colouring and the
     * add-ship intents read it.
     */
    private ShipAffirmBean.Biz biz;


    @Override
    protected int getContentResourseId() {
        return R.layout.activity_ship_affirm;
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void init() {
        setTitle("确认船舶");
        // Guarded because registering an already registered subscriber makes EventBus throw.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        bid = getIntent().getStringExtra("bid");
        tvAddShip = findViewById(R.id.tv_addShip);
        ivSearch = findViewById(R.id.iv_search);
        tvJobname = findViewById(R.id.tv_jobname);
        tvAddress = findViewById(R.id.tv_address);
        recyclerView = findViewById(R.id.recyclerView);
        edSearch = findViewById(R.id.ed_search);
        tvTime = findViewById(R.id.tv_time);

        tvAddShip.setOnClickListener(this);
        ivSearch.setOnClickListener(this);

        // Rows are rebound as views recycle, so each convert call resets text, colours, visibility
        // and listeners from the row's own info.
        adapter = new CommonAdapter<ShipAffirmBean.ShipAffirmInfo>(this, R.layout.item_affirm, mList) {
            @Override
            protected void convert(ViewHolder holder, final ShipAffirmBean.ShipAffirmInfo info, int position) {
                int shipType = info.getShipType();
                // shipType 1 gives sea vessel, 2 gives river vessel, and any other value (for
                // example 0 or 3) gives small boat.
                String type = shipType == 1 ? "海轮" : info.getShipType() == 2 ? "江轮" : "小船";
                SwitchButton switchButton = holder.getView(R.id.sb);
                AppCompatTextView tvBack = holder.getView(R.id.tv_back);
                // True only when the business is loaded, cdType is "0", both times exist, and
                // bcTime is after leaveTransitPortTime; the ship name then turns red.
                boolean leaveTime = biz != null && info.getBcTime() != null && biz.getLeaveTransitPortTime() != null
                        && "0".equals(biz.getCdType()) && TimeUtils.isDate1AfterDate2(info.getBcTime(), biz.getLeaveTransitPortTime());
                // verifyState 0 means pending verification; any other value is shown as verified.
                if (info.getVerifyState() == 0) {
                    holder.setText(R.id.tv_verifyState, "待核验");
                    holder.setTextColor(R.id.tv_verifyState, getResources().getColor(R.color.color_FF9519));
                    holder.setBackgroundRes(R.id.tv_verifyState, R.drawable.bg_fffeb7);
                } else {
                    holder.setText(R.id.tv_verifyState, "已核验");
                    holder.setTextColor(R.id.tv_verifyState, getResources().getColor(R.color.color_5A72F1));
                    holder.setBackgroundRes(R.id.tv_verifyState, R.drawable.bg_e7ebff);
                }
                holder.setTextColor(R.id.tv_ship_name, leaveTime?getResources().getColor(R.color.red):getResources().getColor(R.color.color_333333));
                holder.setText(R.id.tv_ship_name, info.getShipName())
                        .setText(R.id.tv_type, "船舶类型: " + type);
                // Clears the recycled holder's old listener first, so the setChecked below cannot
                // trigger a request for the previous item.
                switchButton.setOnCheckedChangeListener(null);
                tvBack.setVisibility(info.getBlacklist() == 0 ? View.GONE : View.VISIBLE);
                // The switch is checked whenever bizBindShip is not 1.
                switchButton.setChecked(info.getBizBindShip() == 1 ? false : true);
                holder.setOnClickListener(R.id.tv_bind_shipowner, v -> {
                            Intent intent = new Intent(ShipAffirmActivity.this, ShipownerManagementActivity.class);
                            intent.putExtra("sid", info.getSid());
                            startActivity(intent);
                        })
                        .setOnClickListener(R.id.tv_bind_camera, v -> {
                            Intent intent = new Intent(ShipAffirmActivity.this, BindCameraActivity.class);
                            intent.putExtra("sid", info.getSid());
                            intent.putExtra("vsn", info.getCsn());
                            startActivity(intent);
                        });

                // Tapping a row opens AddShipActivity only for ships with bizBindShip 1, passing
                // both sid and bizShipId.
                holder.itemView.setOnClickListener(v -> {
                    if (info.getBizBindShip() == 1) {
                        Intent intent = new Intent(ShipAffirmActivity.this, AddShipActivity.class);
                        intent.putExtra("bid", bid);
                        intent.putExtra("name", biz == null ? null : biz.getName());
                        intent.putExtra("sid", info.getSid());
                        intent.putExtra("bizShipId", info.getBizShipId());
                        startActivity(intent);
                    }
                });

                // This acts only when the new state differs from the bound one. With bizBindShip 2
                // the switch starts checked, and unchecking it (isChecked false) calls confirm
                // with "0". With bizBindShip 1 it starts unchecked, and checking it opens the
                // cancel dialog. After that dialog's cancel resets the switch to false,
                // bizBindShip 1 gives (true)==false, so nothing fires again.
                switchButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if ((info.getBizBindShip() == 1) == isChecked) {
                        if (!isChecked) {
                            if (info.getBizBindShip() != 1) {
                                confirm(info.getBid(), info.getSid(), "0");
                            }
                        } else {
                            closeShipAffirm(switchButton, info);
                        }
                    }
                });

            }
        };
        // Vertical scrolling is disabled, so the list itself never scrolls.
        recyclerView.setLayoutManager(new FullyLinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerView.setAdapter(adapter);
        // Enter delivers both a down and an up event. Acting only on ACTION_UP runs one search per
        // press, and returning false lets the key event continue.
        edSearch.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                getJoinShip();
            }
            return false;
        });
        // First load, done only after the adapter and search listener are in place.
        getJoinShip();
    }


    /**
     * Sends the business id and the search text with all spaces removed ("AB 12" is sent as
     * "AB12"). On success it replaces the header texts and the whole ship list.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void getJoinShip() {
        loadDialog = new LoadDialog(this, false, "加载中...");
        loadDialog.show();
        new BusinessModel(api -> {
            // Returns before touching views or the dialog if the activity was destroyed while the
            // request ran.
            if (isDestroy) {
                return;
            }
            loadDialog.dismiss();
            if (ApiHelper.filterError(api)) {
                ShipAffirmBean object = JSONUtils.getObject(api.responseData, ShipAffirmBean.class);
                biz = object.getBiz();
                if (biz != null) {
                    tvJobname.setText(biz.getName());
                    tvAddress.setText("中转港：" + biz.getTranshipmentPort());
                    tvTime.setText("开航时间: " + biz.getSailTime());
                }
                List<ShipAffirmBean.ShipAffirmInfo> shipList = object.getShipList();
                mList.clear();
                mList.addAll(shipList);
                adapter.notifyDataSetChanged();
            }
        })
                .getJoinShipList(bid, edSearch.getText().toString().replaceAll(" ", ""));
    }

    /**
     * Confirms a ship's arrival. confirmType "0" is the normal request, and "1" is sent from
     * showConfirmDialog after a 501 reply.
     */
    public void confirm(String bizId, String shipId, String confirmType) {
        LoadDialog loadDialog = new LoadDialog(this, false, "确认到港中...");
        loadDialog.show();
        new BusinessModel(api -> {
            if (isDestroy) {
                return;
            }
            loadDialog.dismiss();
            if (ApiHelper.filterError(api)) {
                int asInt = JSONUtils.getInt(api.responseData, "data", 0);
                // A 501 in the response's "data" field means the ship is already in another
                // business, so the user is asked whether to force arrival instead of seeing
                // success.
                if (asInt == 501) {
                    showConfirmDialog(bizId, shipId);
                } else {
                    ToastUtils.show("操作成功");
                    EventBus.getDefault().post(new EventBusPeople());
                }
            }
            // Reloads the list after every response, success or error, so each switch returns to
            // the server's state.
            getJoinShip();
        }).shipConfirm(bizId, shipId, confirmType);
    }

    /**
     * Cancels an arrival by its bizShipId, then reloads the list whatever the outcome.
     */
    public void cencernConfirm(String bizShipId) {
        LoadDialog loadDialog = new LoadDialog(this, false, "取消到港船舶...");
        loadDialog.show();
        new BusinessModel(api -> {
            if (isDestroy) {
                return;
            }
            loadDialog.dismiss();

            if (ApiHelper.filterError(api)) {
                ToastUtils.show("取消成功");
                EventBus.getDefault().post(new EventBusPeople());
            }
            getJoinShip();
        }).shipCancel(bizShipId);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_search:
                getJoinShip();
                break;
            case R.id.tv_addShip:
                // Adding a ship requires the "addBizShip2" menu permission; without it only a
                // toast is shown.
                if (AppMenuUtil.getInstance().isPermission("addBizShip2")) {
                    Intent intent = new Intent(this, AddShipActivity.class);
                    intent.putExtra("bid", bid);
                    intent.putExtra("name", biz == null ? null : biz.getName());
                    startActivity(intent);
                } else {
                    ToastUtils.show("您没有权限添加业务船只");
                }
                break;
            default:
                break;
        }
    }


    /**
     * Reloads the list whenever an EventBusShipAffirm is posted, for example after another screen
     * changes the ships.
     */
    @Subscribe
    public void RefreshData(EventBusShipAffirm eventBusShipAffirm) {
        getJoinShip();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the registration in init() so that EventBus keeps no reference to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }


    /**
     * 提示弹框
     */
    private void showConfirmDialog(String bizId, String shipId) {
        // The sure button closes the dialog and calls confirm again with "1". Cancel only closes
        // it, leaving the list as reloaded by confirm.
        View viewGroup = inflateContentView(R.layout.dialog_view_contract);
        final AlertDialog viewDialog = DialogHelper.getViewDialog(this, viewGroup);
        AppCompatTextView tvCancel = viewGroup.findViewById(R.id.tv_cancel);
        AppCompatTextView tvSure = viewGroup.findViewById(R.id.tv_sure);
        AppCompatTextView tvTitle = viewGroup.findViewById(R.id.tvTitle);
        AppCompatTextView tvData = viewGroup.findViewById(R.id.tvData);
        tvData.setVisibility(View.GONE);
        tvTitle.setText("船只已在其他业务中，是否强制确认到港？");
        tvSure.setText("强制到港？");
        tvCancel.setOnClickListener(v -> {
            viewDialog.dismiss();
        });
        tvSure.setOnClickListener(v -> {
            viewDialog.dismiss();
            confirm(bizId, shipId, "1");
        });
        viewDialog.show();
        // The width is set after show(), at 80% of the screen; a 1080-pixel-wide screen gives 864.
        DialogHelper.setDialogWindowAttr(viewDialog, this, (int) (DeviceUtils.getScreenWidth(this) * 0.8));
    }


    /**
     * Asks before cancelling a ship's arrival; this is reached when a row with bizBindShip 1 has
     * its switch turned on.
     */
    private void closeShipAffirm(SwitchButton switchButton, final ShipAffirmBean.ShipAffirmInfo info) {
        View cameraView = inflateContentView(R.layout.dialog_close_ship);
        final AlertDialog dialog = DialogHelper.getViewDialog(this, cameraView);
        TextView cancle = cameraView.findViewById(R.id.txt_cancle);
        TextView ok = cameraView.findViewById(R.id.txt_ok);
        cancle.setOnClickListener(v -> {
            dialog.dismiss();
            // Returns the switch to unchecked. With bizBindShip 1 that matches the bound state, so
            // the switch listener makes no request.
            switchButton.setChecked(false);
        });
        ok.setOnClickListener(v -> {
            dialog.dismiss();
            // A ship with no bizShipId has no arrival to cancel; a toast is shown and no request
            // is sent.
            if (TextUtils.isEmpty(info.getBizShipId())) {
                ToastUtils.show("该船没有确认到港");
                return;
            }
            cencernConfirm(info.getBizShipId());
        });
        dialog.show();
        DialogHelper.setDialogWindowAttr(dialog, this, (int) (DeviceUtils.getScreenWidth(this) * 0.8));
    }
}
