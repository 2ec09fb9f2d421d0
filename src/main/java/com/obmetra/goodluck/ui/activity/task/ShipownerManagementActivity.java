/*
 * Shows the shipowners and crew members linked to the ship id passed in as "sid", with
 * pull-to-refresh and paged load-more. All loading goes through getShipownerList, which reads the
 * shared MPAGE counter, so refresh, load-more, deletion and the EventBus event each set MPAGE
 * before calling it. Rows offer swipe-to-delete after a confirm dialog, tap-to-edit and
 * tap-to-dial. The header's right button opens the create screen. Any EventBusShipownerManager
 * event reloads from page 1.
 */
package com.obmetra.goodluck.ui.activity.task;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.ToastUtils;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.bean.ShipownerBean;
import com.obmetra.goodluck.common.utils.GlideImageLoader;
import com.obmetra.goodluck.common.utils.HeaderBar;
import com.obmetra.goodluck.event.EventBusShipownerManager;
import com.obmetra.goodluck.helper.DialogHelper;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.BusinessModel;
import com.obmetra.goodluck.wiget.DeviceUtils;
import com.obmetra.goodluck.wiget.LoadDialog;
import com.obmetra.goodluck.wiget.SwipeItemLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 类的作用：船东管理
 **/
public class ShipownerManagementActivity extends BaseActivity implements HeaderBar.OnCustonClickListener {

    /**
     * Stays null when init returns early on a missing sid, which is why refreshShipowner checks
     * it.
     */
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    /**
     * The adapter is built on this same list instance, so every change to it must be followed by
     * an adapter notify.
     */
    private List<ShipownerBean.ShipownerInfo> mList =  new ArrayList<>();
    private CommonAdapter<ShipownerBean.ShipownerInfo> adapter;
    /**
     * 1-based page requested next; load-more raises it before the request, and a failed load-more
     * lowers it again.
     */
    private int MPAGE = 1;
    /**
     * A page returning fewer rows than this is treated as the last: with 20 rows and then 7,
     * load-more is switched off after the second page.
     */
    private int PAGESIZE = 20;
    private String sid;

    /**
     * 删除船东/船员
     */
    @SuppressLint("NotifyDataSetChanged")
    private void deleteShipowner(String id,int position){
        LoadDialog dialog = new LoadDialog(this,false,"加载中...");
        dialog.show();
        BusinessModel model = new BusinessModel(api -> {
            if (!isDestroy) {
                dialog.dismiss();
                if (ApiHelper.filterError(api)) {
                    // The row is removed locally only after the server reports success, then the
                    // list reloads from page 1. position is the adapter index captured when the
                    // row was bound.
                    mList.remove(position);
                    adapter.notifyDataSetChanged();
                    MPAGE = 1;
                    refreshLayout.setEnableLoadmore(true);
                    getShipownerList();
                }
            }
        });
        model.deleteShipowner(id);
    }

    /**
     * 获取船东/船员列表
     */
    @SuppressLint("NotifyDataSetChanged")
    private void getShipownerList(){
        LoadDialog dialog = new LoadDialog(this,false,"加载中...");
        dialog.show();
        BusinessModel model = new BusinessModel(api -> {
            if (!isDestroy) {
                dialog.dismiss();
                if (ApiHelper.filterError(api)) {
                    ShipownerBean bean = JSONUtils.getObject(api.responseData, ShipownerBean.class);
                    List<ShipownerBean.ShipownerInfo> list = bean.getData();
                    if (list.size() < PAGESIZE) {
                        refreshLayout.setEnableLoadmore(false);
                    }
                    // Page 1 replaces the whole list, while later pages are appended after it.
                    if (MPAGE == 1) {
                        refreshLayout.finishRefresh();
                        mList.clear();
                    } else {
                        refreshLayout.finishLoadmore();
                    }
                    mList.addAll(list);
                    adapter.notifyDataSetChanged();
                } else if (MPAGE == 1) {
                    refreshLayout.finishRefresh();
                } else {
                    refreshLayout.finishLoadmore();
                    MPAGE--;
                }
            }
        });
        model.getBindShipownerList(MPAGE, PAGESIZE,sid);
    }


    /**
     * Reuses the contract dialog layout with its data line hidden, shown at 80% of the screen
     * width.
     */
    private void showDeleteDialog(String id,int position) {
        View view = inflateContentView(R.layout.dialog_view_contract);
        AlertDialog dialog = DialogHelper.getViewDialog(this, view);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvSure = view.findViewById(R.id.tv_sure);
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        AppCompatTextView tvData =  view.findViewById(R.id.tvData);
        tvData.setVisibility(View.GONE);
        tvTitle.setText("确认要删除该船员吗？");
        tvSure.setText("确认删除？");
        tvCancel.setOnClickListener(view1 -> {
            dialog.dismiss();
        });
        // The dialog closes before deletion starts, and nothing is deleted unless this button is
        // pressed.
        tvSure.setOnClickListener(view1 -> {
            dialog.dismiss();
            deleteShipowner(id,position);
        });
        dialog.show();
        DialogHelper.setDialogWindowAttr(dialog, this, (int) (DeviceUtils.getScreenWidth(this) * 0.8));
    }

    @Override
    public void customClick(View v) {
        Intent intent = new Intent(this,CreateShipownerActivity.class);
        intent.putExtra("sid",sid);
        intent.putExtra("userType","");
        startActivity(intent);
    }

    @Override
    protected void init() {
        setTitle("船东管理");
        setRithtImage(R.mipmap.icon_chuanadd);
        // The guard avoids registering twice; registration happens before the sid check so the
        // unregister in onDestroy still matches when init returns early.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        sid = getIntent().getStringExtra("sid");
        // With no sid the screen stops here: no views are looked up, no listeners are set and
        // nothing is loaded.
        if(TextUtils.isEmpty(sid)){
            ToastUtils.show("数据错误");
            return;
        }
        setRightBtnListener(this);
          refreshLayout = findViewById(R.id.refreshLayout);
          recyclerView = findViewById(R.id.recyclerView);
        adapter = new CommonAdapter<ShipownerBean.ShipownerInfo>(this, R.layout.item_shipowner, mList) {
            @Override
            protected void convert(ViewHolder holder, ShipownerBean.ShipownerInfo info , int i) {
                AppCompatImageView ivPic = holder.getView(R.id.iv_pic);
                SwipeItemLayout swipeItem = holder.getView(R.id.swipe);
                GlideImageLoader.create(ivPic).loadCircleImage(info.getPhotoUrl(),R.mipmap.icon_chuanhead);
                holder.setText(R.id.tv_name,info.getName());
                holder.setText(R.id.tv_phone,info.getPhone());
                // A userType of 1 is shown as shipowner with the blue style, and any other value
                // is shown as crew with the orange style.
                if(info.getUserType() == 1){
                    holder.setText(R.id.tv_userType,"船东");
                    holder.setTextColor(R.id.tv_userType,getResources().getColor(R.color.color_5A72F1));
                    holder.setBackgroundRes(R.id.tv_userType, R.drawable.bg_e7ebff);
                } else {
                    holder.setText(R.id.tv_userType, "船员");
                    holder.setTextColor(R.id.tv_userType,getResources().getColor(R.color.color_FF9519));
                    holder.setBackgroundRes(R.id.tv_userType, R.drawable.bg_fffeb7);
                }
                // Shipowners (type 1) cannot be deleted, and the swiped row is closed in both
                // branches so it does not stay open behind the dialog or toast.
                holder.setOnClickListener(R.id.ll_view, v -> {
                    if(info.getUserType() == 1){
                        ToastUtils.show("无法删除船东");
                        swipeItem.close();
                    } else {
                        // i is the row's position when bound; after a successful delete it is used
                        // to remove that entry from mList.
                        showDeleteDialog(info.getId()+"",i);
                        swipeItem.close();
                    }
                });
                holder.setOnClickListener(R.id.ll_data, v -> {
                    Intent intent = new Intent(ShipownerManagementActivity.this,CreateShipownerActivity.class);
                    intent.putExtra("sid",sid);
                    intent.putExtra("name",info.getName());
                    intent.putExtra("phone",info.getPhone());
                    intent.putExtra("userType",info.getUserType() + "");
                    startActivity(intent);
                });
                holder.setOnClickListener(R.id.img_call, v -> {
                    // ACTION_DIAL only opens the dialer with the number filled in, and rows with
                    // an empty phone do nothing.
                    if(!TextUtils.isEmpty(info.getPhone())){
                        Intent intent1 = new Intent();
                        intent1.setAction(Intent.ACTION_DIAL);
                        intent1.setData(Uri.parse("tel:"+ info.getPhone()));
                        startActivity(intent1);
                    }
                });
            }
        };

          recyclerView.setLayoutManager(new LinearLayoutManager(this));
          recyclerView.setAdapter(adapter);

          // Load-more is switched back on because an earlier short page may have turned it off.
          refreshLayout.setOnRefreshListener(layout -> {
              MPAGE = 1;
              refreshLayout.setEnableLoadmore(true);
              getShipownerList();
          });

          refreshLayout.setOnLoadmoreListener(layout -> {
              MPAGE++;
              getShipownerList();
          });
          // Handles the swipe gesture that exposes each row's hidden delete area.
          recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
        getShipownerList();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    //刷新数据
    @Subscribe
    public void refreshShipowner(EventBusShipownerManager event){
        if (refreshLayout == null) {
            return;
        }
        MPAGE = 1;
        refreshLayout.setEnableLoadmore(true);
        getShipownerList();
    }


    @Override
    protected int getContentResourseId() {
        return R.layout.activity_shipowner_manamerment;
    }
}
