/*
 * Shows a port map in a WebView next to a list of the ships at the chosen port, with a dropdown to
 * switch ports. At start, getPortList(false) loads the ports and picks the first one, then loads
 * both the map page and the ship list for its id. The port icon calls getPortList(true), which
 * reloads the ports and opens the popup instead. A tap inside the map page arrives as a URL load,
 * is matched to a ship by MMSI, and that ship is highlighted and scrolled to in the list. mList,
 * shipList, id and choosePosition are shared by these callbacks, and getShipList's callback uses
 * adapter, so initAdapter must have run by the time that reply is handled.
 */
package com.obmetra.goodluck.ui.activity.work;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.hjq.toast.ToastUtils;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.adapter.ChooseTypeAdapter;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.bean.PortListBean;
import com.obmetra.goodluck.bean.PortShipListBean;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.WorkModel;
import com.obmetra.goodluck.wiget.LoadDialog;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ShareActivity extends BaseActivity {
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.iv_back)
    AppCompatImageView iv_back;
    @BindView(R.id.rl_name)
    RelativeLayout rl_name;
    @BindView(R.id.iv_choose)
    AppCompatImageView iv_choose;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.tv_port_name)
    AppCompatTextView tv_port_name;
    /**
     * Ports from the last port reply; the popup shows them and picks from them by row position.
     */
    private List<PortListBean.DataBean> mList = new ArrayList<>();
    /**
     * Ships of the current port backing the adapter; cleared and refilled in place.
     */
    private List<PortShipListBean.ShipListBean> shipList = new ArrayList<>();
    private CommonAdapter<PortShipListBean.ShipListBean> adapter;
    /**
     * Port id as a string; set only when getPortList picks the first port, and used by the refresh
     * button.
     */
    private String id = null;
    /**
     * Index in shipList of the ship picked on the map, or -1 for none; only that row gets the
     * highlight.
     */
    private int choosePosition = -1;
    /**
     * MMSI taken from the last intercepted map link.
     */
    private String chooseId = "";

    /**
     * Reloads every port into mList. With isPop true it opens the popup; otherwise it selects the
     * first port and loads its map and ships. An empty port list does neither.
     */
    private void getPortList(boolean isPop) {
        new WorkModel(retData -> {
            if (isDestroy) return;
            if (ApiHelper.filterError(retData)) {
                PortListBean bean = JSONUtils.getObject(retData.responseData, PortListBean.class);
                mList.clear();
                mList.addAll(bean.getData());
                if (isPop) {
                    if (mList.size() > 0) {
                        showPop();
                    }
                } else {
                    if (mList.size() > 0) {
                        tv_port_name.setText(mList.get(0).getName());
                        id = mList.get(0).getId() + "";
                        setWebView(id);
                        getShipList(id);
                    }
                }
            }
        }).getPortList();
    }


    /**
     * Loads the ships of port id into shipList behind a loading dialog; on error the list is left
     * as it was.
     */
    private void getShipList(String id) {
        LoadDialog loadDialog = new LoadDialog(this, false, "加载中...");
        loadDialog.show();
        new WorkModel(retData -> {
            // A reply that comes after the activity is destroyed is ignored, and the dialog is not
            // touched.
            if (isDestroy) return;
            loadDialog.dismiss();
            if (ApiHelper.filterError(retData)) {
                PortShipListBean bean = JSONUtils.getObject(retData.responseData, PortShipListBean.class);
                shipList.clear();
                shipList.addAll(bean.getShipList());
                adapter.notifyDataSetChanged();
            }
        }).getPortShipList(id);
    }

    private void initAdapter() {
        adapter = new CommonAdapter<PortShipListBean.ShipListBean>(ShareActivity.this,
                R.layout.item_port_ship_list, shipList) {
            @Override
            protected void convert(ViewHolder viewHolder, PortShipListBean.ShipListBean bean, int position) {
                // Only the row at choosePosition gets the frame and hides its divider, and every
                // other row is redrawn plain, so a full notifyDataSetChanged also clears the old
                // highlight.
                if (choosePosition == position) {
                    viewHolder.setBackgroundRes(R.id.cl_main, R.drawable.bg_ship_choose_frame_5);
                    viewHolder.setVisible(R.id.view_line, false);
                } else {
                    viewHolder.setBackgroundRes(R.id.cl_main, R.color.white);
                    viewHolder.setVisible(R.id.view_line, true);
                }
                viewHolder.setText(R.id.tv_ship_name, bean.getShipName())
                        .setText(R.id.tv_name, bean.getShipOwnerName());
                // A null phone only shows a toast; otherwise callPhone dials, asking for the call
                // permission first if needed.
                viewHolder.setOnClickListener(R.id.iv_call, v -> {
                    if (bean.getShipOwnerPhone() == null)
                        ToastUtils.show("号码不存在");
                    else
                        callPhone(bean.getShipOwnerPhone());
                });
                // cameraStatus 1 counts as online: it opens the video screen with the row's csn,
                // account and password, and shows the green icon. Any other value shows the red
                // icon and a toast.
                viewHolder.setOnClickListener(R.id.iv_camera_status, v -> {
                    if (bean.getCameraStatus() == 1)
                        ShipVideoTrySeeActivity.gotoShipVideo(mActivity, bean.getCsn(), 0,
                                bean.getAccount(), bean.getPwd());
                    else ToastUtils.show("设备不在线");
                });
                viewHolder.setImageResource(R.id.iv_camera_status, bean.getCameraStatus() == 1 ?
                        R.mipmap.icon_camera_green : R.mipmap.icon_camera_red);
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(ShareActivity.this));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Configures the WebView and loads the map page for port id, with a client that turns taps on
     * links into a ship selection in the list.
     */
    private void setWebView(String id) {
        WebSettings webSettings = webview.getSettings();
        // 设置WebView属性，能够执行Javascript脚本
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        // With LOAD_NO_CACHE the page is loaded from the network, not from cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptEnabled(true);//设置js功能
        webSettings.setSupportZoom(false);    //不支持缩放
        webSettings.setBuiltInZoomControls(false);
        webSettings.setUseWideViewPort(true); //将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webSettings.setAppCacheEnabled(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);//支持自动加载图片
        webSettings.setMediaPlaybackRequiresUserGesture(false);

        String uri = "http://ais-map.example/#/maph59?id=" + id;

        Log.e("uri", uri);

        webview.setWebViewClient(new WebViewClient() {
            // Every navigation is intercepted and none is loaded, since it returns true. The last
            // nine characters of the URL are taken as an MMSI, so a link ending in 123456789
            // selects the ship whose mmsi equals "123456789".
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 链接末尾9位为所选船舶的MMSI
                chooseId = url.substring(url.length() - 9);
                // If several ships match, the last one wins; if none match, choosePosition keeps
                // its previous value.
                for (int i = 0; i < shipList.size(); i++) {
                    if (Objects.equals(chooseId, shipList.get(i).getMmsi())) {
                        choosePosition = i;
                    }
                }
                ((LinearLayoutManager) recyclerView.getLayoutManager())
                        .scrollToPositionWithOffset(choosePosition, 0);
                adapter.notifyDataSetChanged();
                return true;
            }
        });

        // Schedules a reload 100 ms after this call, so it runs after the loadUrl below has
        // started.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                webview.reload();
            }
        }, 100);


        webview.loadUrl(uri);
    }

    /**
     * Builds a popup under the port-name bar that lists mList with alternating row colours and
     * reloads everything for the picked port.
     */
    private void showPop() {
        // 初始化一个ListPopUpWindow
        ListPopupWindow listPopupWindow = new ListPopupWindow(this);

        ChooseTypeAdapter chooseTypeAdapter = new ChooseTypeAdapter(this, R.layout.item_pop, mList) {
            @Override
            public @NonNull
            View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                LinearLayout layout;
                // Reuses a recycled row when one is given, and otherwise inflates the item layout
                // into a new LinearLayout.
                if (convertView == null) {
                    layout = new LinearLayout(ShareActivity.this.context);
                    String inflater = Context.LAYOUT_INFLATER_SERVICE;
                    LayoutInflater li = (LayoutInflater) ShareActivity.this.context.getSystemService(inflater);
                    li.inflate(mResource, layout, true);
                } else {
                    layout = (LinearLayout) convertView;
                }
                AppCompatTextView tvName = layout.findViewById(R.id.tvName);
                ConstraintLayout clView = layout.findViewById(R.id.clView);

                // Even positions are white and odd ones light blue-grey, e.g. rows 0 and 2 are
                // white and row 1 is not.
                if (position % 2 == 0)
                    clView.setBackgroundColor(getResources().getColor(R.color.white));
                else
                    clView.setBackgroundColor(getResources().getColor(R.color.color_F5F8FD));
                tvName.setText(ShareActivity.this.mList.get(position).getName());

                // The name view takes the taps, so it forwards them through performItemClick to
                // reach the popup's item listener.
                tvName.setOnClickListener(v -> {
                    listPopupWindow.performItemClick(position);
                });
                return layout;
            }
        };

        listPopupWindow.setAdapter(chooseTypeAdapter);
        //设置listPopupWindow的锚点，PopupWindow的显示位置跟这个锚点有关
        listPopupWindow.setAnchorView(rl_name);
        //设置listPopupWinodw的高宽
        listPopupWindow.setWidth(rl_name.getWidth());
        listPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置ListPopupWindow的锚点的y偏移
        listPopupWindow.setVerticalOffset(90);
        //设置ListPopupWindow的背景
        listPopupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_5276d6_frame_5));
        // Modal: the popup receives all touch and key input and is dismissed by a touch outside
        // it.
        listPopupWindow.setModal(true);
        //给listPopupWindow的item设置点击事件监听器
        listPopupWindow.setOnItemClickListener((adapterView, view, i, l) -> {
            // Reloads ships and map for the picked port, shows its name and clears the highlight;
            // id is left unchanged here.
            getShipList(mList.get(i).getId() + "");
            setWebView(mList.get(i).getId() + "");
            tv_port_name.setText(mList.get(i).getName());
            choosePosition = -1;
            listPopupWindow.dismiss();
        });
        //让listPopupWindow显示
        listPopupWindow.show();
        // The arrow points up while the popup shows, and the dismiss listener below turns it back
        // down.
        if (listPopupWindow.isShowing()) {
            iv_choose.setImageResource(R.mipmap.icon_up_white);
        }
        //listPopupWindow隐藏事件监听
        listPopupWindow.setOnDismissListener(() -> iv_choose.setImageResource(R.mipmap.icon_down_white));
    }

    /**
     * Dials at once with ACTION_CALL. Without CALL_PHONE permission it requests that permission
     * and calls only once it is granted; denial shows a toast.
     */
    public void callPhone(String phone) {
        if (!PermissionsUtil.hasPermission(this, Manifest.permission.CALL_PHONE)) {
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
            }, Manifest.permission.CALL_PHONE);
            // Returns so the call is not placed twice; the granted callback places it instead.
            return;
        }
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }

    @OnClick({R.id.iv_back, R.id.iv_choose, R.id.iv_refresh})
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_choose:
                getPortList(true);
                break;
            // Refresh reloads both the ship list and the map for the stored id.
            case R.id.iv_refresh:
                getShipList(id);
                setWebView(id);
                break;
        }
    }

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_share;
    }

    @Override
    protected void init() {
        // Start-up path: selects the first port and loads its map and ships.
        getPortList(false);
        initAdapter();
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }
}
