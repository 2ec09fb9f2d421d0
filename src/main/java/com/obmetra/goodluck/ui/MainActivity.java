/*
 * Runs the app's main screen, which has a bottom tab bar and a left drawer. The tab bar holds
 * fragments, and which ones appear depends on the userType integer kept in MMKV. The drawer holds
 * account entries, and their clicks arrive in onClick through MainActivity_ViewBinding. onCreate
 * registers with EventBus, finds the views and builds the tabs. The init hook then checks storage
 * permission, clears the update cache, runs an XUpdate version check parsed by CustomUpdateParser
 * and fills the drawer header from the first LoginInfo row. EventBus events reload that header or
 * toggle the drawer, and onDestroy unregisters from EventBus.
 */
package com.obmetra.goodluck.ui;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.OnClick;

import com.allenliu.badgeview.BadgeView;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.Receiver.MessageBroadcastReceiver;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.bean.LoginInfo;
import com.obmetra.goodluck.bean.UnitBean;
import com.obmetra.goodluck.bean.UpdateBean;
import com.obmetra.goodluck.common.AppContext;
import com.obmetra.goodluck.common.utils.CacheDataManager;
import com.obmetra.goodluck.common.utils.DoubleClickExitUtils;
import com.obmetra.goodluck.common.utils.FileUtils;
import com.obmetra.goodluck.common.utils.GlideImageLoader;
import com.obmetra.goodluck.common.widget.MainNavigateTabBar;
import com.obmetra.goodluck.db.DaoManager;
import com.obmetra.goodluck.event.EventBusHead;
import com.obmetra.goodluck.event.EventBusOpenMenu;
import com.obmetra.goodluck.helper.DialogHelper;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.UrlConstainer;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.ReportModel;
import com.obmetra.goodluck.ui.activity.login.LoginActivity;
import com.obmetra.goodluck.ui.activity.mine.BasicActivity;
import com.obmetra.goodluck.ui.activity.mine.CollectActivity;
import com.obmetra.goodluck.ui.activity.mine.ContactActivity;
import com.obmetra.goodluck.ui.activity.mine.InviteActivity;
import com.obmetra.goodluck.ui.activity.mine.ProductActivity;
import com.obmetra.goodluck.ui.activity.mine.SettingPwdActivity;
import com.obmetra.goodluck.ui.activity.waybill.InvoiceDetailActivity;
import com.obmetra.goodluck.ui.fragment.AddressFragment;
import com.obmetra.goodluck.ui.fragment.HomeFragment;
import com.obmetra.goodluck.ui.fragment.MineFragment;
import com.obmetra.goodluck.ui.fragment.NewHomeFragment;
import com.obmetra.goodluck.ui.fragment.NewMessageFragment;
import com.obmetra.goodluck.ui.fragment.ReportFragment;
import com.obmetra.goodluck.ui.fragment.TransportFragment;
import com.obmetra.goodluck.ui.fragment.WayBillFragment;
import com.obmetra.goodluck.wiget.DeviceUtils;
import com.tencent.mmkv.MMKV;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.listener.IUpdateParseCallback;
import com.xuexiang.xupdate.proxy.IUpdateParser;
import com.xuexiang.xupdate.utils.UpdateUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MainActivity extends BaseActivity {

    /**
     * Decides what the back key does; it is created at the end of onCreate, so onKeyDown relies on
     * onCreate having run.
     */
    private DoubleClickExitUtils duClickExitHelper;
    private HomeFragment homeFragment;
    private TransportFragment transportFragment;
    private WayBillFragment wayBillFragment;
    private ReportFragment reportFragment;
    private MineFragment mineFragment;
    private NewHomeFragment newHomeFragment;
    private NewMessageFragment messageFragment;
    private AddressFragment addressFragment;
    /**
     * Bottom tab labels; onCreate passes the work, report, waybill or settlement, transport and
     * found labels to TabParam.
     */
    private String TAG_PAGE_LOCATION ="任务";
    private String TAG_PAGE_REPORT ="业务";
    private String TAG_PAGE_WAYBILL = "运单";
    private String TAG_PAGE_SETTLEMENT = "结算";
    private String TAG_PAGE_TRANSPORT = "运输";
    private String TAG_PAGE_MESSAGE = "消息";
    private String TAG_PAGE_WORK ="首页";

    private String TAG_PAGE_FOUND = "我的";


    private AppCompatTextView tvNames;

    private AppCompatImageView icFirstHead;

    private AppCompatTextView tv_version;

    private AppCompatTextView tvCompany;

    private DrawerLayout drawerLayout;

    private LinearLayout main_left_drawer_layout;

    MainNavigateTabBar tabBar;


    /**
     * Default MMKV store; its userType entry picks the tabs in onCreate and is rewritten by
     * getUserInfo.
     */
    private MMKV mmkv;
    private BadgeView badgeView;
    private MessageBroadcastReceiver messageBroadcastReceiver;
    /**
     * Last unit returned by getUserInfo; null until that request succeeds.
     */
    UnitBean unitInfo;

    /**
     * Click handler for the drawer entries. Every branch that opens a screen or clears the cache
     * also closes the drawer, so coming back from the opened screen shows the main content. The
     * quit branch leaves the drawer as it is and hands over to the confirmation dialog.
     */
    @OnClick({R.id.rl_basic, R.id.rl_require, R.id.rl_favorite, R.id.rl_reset, R.id.rl_product,R.id.rl_cache,R.id.rl_connect_us,R.id.tv_quit,R.id.rl_invoice})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_basic: //基本信息
                Intent intent = new Intent(this, BasicActivity.class);
                startActivity(intent);
                drawerLayout.closeDrawer(main_left_drawer_layout);
                break;
            case R.id.rl_require: //需求
                Intent intent9 = new Intent(this, InviteActivity.class);
                startActivity(intent9);
                drawerLayout.closeDrawer(main_left_drawer_layout);
                break;
            case R.id.rl_reset: //重置密码
                Intent intent2 = new Intent(this, SettingPwdActivity.class);
                startActivity(intent2);
                drawerLayout.closeDrawer(main_left_drawer_layout);
                break;
            case R.id.rl_product: //产品
                Intent intent3 = new Intent(this, ProductActivity.class);
                startActivity(intent3);
                drawerLayout.closeDrawer(main_left_drawer_layout);
                break;
            case R.id.rl_favorite: //收藏
                Intent intent4 = new Intent(this, CollectActivity.class);
                startActivity(intent4);
                drawerLayout.closeDrawer(main_left_drawer_layout);
                break;
            case R.id.rl_cache:
                CacheDataManager.clearAllCache(this);
                ToastUtils.show("缓存清理成功");
                drawerLayout.closeDrawer(main_left_drawer_layout);
                break;
            case R.id.rl_connect_us:
                Intent intents = new Intent(this, ContactActivity.class);
                startActivity(intents);
                drawerLayout.closeDrawer(main_left_drawer_layout);
                break;

            case R.id.tv_quit: //退出
                exitLogin();
                break;

            case R.id.rl_invoice: //开票
                Intent invoice = new Intent(this, InvoiceDetailActivity.class);
                startActivity(invoice);
                drawerLayout.closeDrawer(main_left_drawer_layout);
                break;

        }
    }

    //退出登录确认框
    private void exitLogin() {
        // Reuses a confirm layout and gives it a new title; cancel only dismisses, while OK wipes
        // the local login and goes to the login screen.
        View viewRoot = inflateContentView(R.layout.dialog_delete_bussiness);
        AlertDialog viewDialog = DialogHelper.getViewDialog(MainActivity.this, viewRoot);
        AppCompatTextView tvTitle = viewRoot.findViewById(R.id.tv_title);
        AppCompatTextView txtCancle = viewRoot.findViewById(R.id.txt_cancle);
        AppCompatTextView txtOk = viewRoot.findViewById(R.id.txt_ok);
        tvTitle.setText("确定退出登录？");
        txtCancle.setOnClickListener(v -> viewDialog.dismiss());
        txtOk.setOnClickListener(v -> {
            viewDialog.dismiss();
            //删除数据库数据
            DaoManager.getInstance().getDaoSession().getLoginInfoDao().deleteAll();
            // With the LoginInfo table emptied, setHeadData has nothing to show, and finish()
            // removes this screen so back from LoginActivity does not land here.
            Intent intent = new Intent(MainActivity.this, LoginActivity.class);
            startActivity(intent);
            finish();
        });
        viewDialog.show();
        // Sizes the dialog after show() to 80% of the screen width, truncated to int: a 1080 px
        // wide screen gives 864.
        DialogHelper.setDialogWindowAttr(viewDialog, this, (int) (DeviceUtils.getScreenWidth(this) * 0.8));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // decodeInt returns 0 when userType was never written, and 0 falls into the full tab set
        // built below.
        mmkv = MMKV.defaultMMKV();
        // Guarded because EventBus throws if the same subscriber registers twice; onDestroy undoes
        // this registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Log.e("userType=====", mmkv.decodeInt("userType") + "");
        drawerLayout = (DrawerLayout) findViewById(R.id.main_drawer_layout);
        main_left_drawer_layout = (LinearLayout) findViewById(R.id.main_left_drawer_layout);
        icFirstHead = (AppCompatImageView) findViewById(R.id.ic_first_head);
        tvNames = (AppCompatTextView) findViewById(R.id.tv_names);
        tv_version = (AppCompatTextView) findViewById(R.id.tv_version);
        tvCompany = (AppCompatTextView) findViewById(R.id.tv_company);

        tabBar = (MainNavigateTabBar) findViewById(R.id.mainTabBar);
        tabBar.onRestoreInstanceState(savedInstanceState);

        tabBar.setFrameLayoutId(R.id.main_container);
        // Selected and unselected text use the same color resource, so text color does not change
        // when a tab is selected.
        tabBar.setSelectedTabTextColor(getResources().getColor(R.color.tab_text_normal));
        tabBar.setTabTextColor(getResources().getColor(R.color.tab_text_normal));
        final MainNavigateTabBar.TabParam tab1 = new MainNavigateTabBar.TabParam(R.mipmap.w_workbench, R.mipmap.w_workbenchblue, TAG_PAGE_WORK);
        final MainNavigateTabBar.TabParam tab2 = new MainNavigateTabBar.TabParam(R.mipmap.t_report_gray, R.mipmap.t_report, TAG_PAGE_REPORT);
        final MainNavigateTabBar.TabParam tab3;
        // userType 2 or 4 swaps the third tab to the settlement label and icons, but it still
        // hosts wayBillFragment. Of these two types, only 2 reaches the addTab2 call that uses it.
        if (mmkv.decodeInt("userType") == 2 || mmkv.decodeInt("userType") == 4) {
            tab3 = new MainNavigateTabBar.TabParam(R.mipmap.icon_settlement_gray, R.mipmap.icon_settlement_blue, TAG_PAGE_SETTLEMENT);
        } else {
            tab3 = new MainNavigateTabBar.TabParam(R.mipmap.w_waybill, R.mipmap.w_waybill_blue, TAG_PAGE_WAYBILL);
        }

        final MainNavigateTabBar.TabParam tab4 = new MainNavigateTabBar.TabParam(R.mipmap.icon_transport_gray, R.mipmap.icon_transport_blue, TAG_PAGE_TRANSPORT);
        final MainNavigateTabBar.TabParam tab6 = new MainNavigateTabBar.TabParam(R.mipmap.m_mine, R.mipmap.m_mine_blue, TAG_PAGE_FOUND);

        // Each fragment gets an empty arguments Bundle; homeFragment backs the report tab.
        newHomeFragment = new NewHomeFragment();
        Bundle bundle1 = new Bundle();
        newHomeFragment.setArguments(bundle1);

        homeFragment = new HomeFragment();
        Bundle bundle2 = new Bundle();
        homeFragment.setArguments(bundle2);

        wayBillFragment = new WayBillFragment();
        Bundle bundle3 = new Bundle();
        wayBillFragment.setArguments(bundle3);

        transportFragment = new TransportFragment();
        Bundle bundle4 = new Bundle();
        transportFragment.setArguments(bundle4);

        reportFragment = new ReportFragment();
        Bundle bundle5 = new Bundle();
        reportFragment.setArguments(bundle5);

        mineFragment = new MineFragment();
        Bundle bundle6 = new Bundle();
        mineFragment.setArguments(bundle6);

        // Tabs are added in this order and depend on userType. 5 gets home and mine only. 4 gets
        // home, report and mine. 3 gets home, report, transport and mine. Any other value,
        // including 0, also adds the third tab before mine, labeled settlement for 2 and waybill
        // otherwise.
        tabBar.addTab2(newHomeFragment, tab1);
        if (mmkv.decodeInt("userType") != 5) {
            tabBar.addTab2(homeFragment, tab2);
            if (mmkv.decodeInt("userType") != 4) {
                tabBar.addTab2(transportFragment, tab4);
            }
            {
                if (mmkv.decodeInt("userType") != 3 && mmkv.decodeInt("userType") != 4) {
                    tabBar.addTab2(wayBillFragment, tab3);
                }
            }
        }
        tabBar.addTab2(mineFragment, tab6);
        duClickExitHelper = new DoubleClickExitUtils(this);
    }

    /**
     * Turns the version-check JSON into an XUpdate entity. A blank url yields a new UpdateEntity
     * with no fields set here. A null result from Gson, such as for an empty body, returns null.
     */
    public class CustomUpdateParser implements IUpdateParser {
        @Override
        public UpdateEntity parseJson(String json) throws Exception {
            UpdateBean updateBean = new Gson().fromJson(json, UpdateBean.class);

            String updateapk = "";
            if (updateBean != null) {
                boolean mIsIgnore = TextUtils.isEmpty(updateBean.getUrl());
                boolean isForce = updateBean.getStatus().equals("1");
                if (mIsIgnore) {
                    return new UpdateEntity();
                } else {
                    updateapk = updateBean.getUrl();
                    // hasUpdate is !mIsIgnore, so true on this branch, and isIgnorable is false.
                    // force is set only when status equals "1". The size is the fixed 19 * 1024 =
                    // 19456 rather than a value from the response.
                    return new UpdateEntity()
                            .setHasUpdate(!mIsIgnore)
                            .setIsIgnorable(mIsIgnore)
                            .setForce(isForce)
                            .setVersionName("最新")
                            .setSize(19 * 1024)//安装包大小
                            .setUpdateContent("1、更新版本")
                            .setDownloadUrl(updateapk + "");
                }
            } else {
                return null;
            }
        }

        @Override
        public void parseJson(String json, IUpdateParseCallback callback) throws Exception {

        }

        /**
         * Returning false makes XUpdate call the one-argument parseJson rather than the callback
         * overload.
         */
        @Override
        public boolean isAsyncParser() {
            return false;
        }
    }

    /**
     * With both storage permissions held, it deletes XUpdate's xupdate disk cache directory on the
     * shared executor. It then starts the version check against GETAPPVERSION and reloads the
     * header. Without the permissions it only requests them, and the check is not started in this
     * call.
     */
    private void initPermissions() {
        //已有存储权限时，清理更新缓存后检查版本更新
        if (XXPermissions.isGranted(this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            AppContext.executorService.execute(() -> {
                // The check starts from the callback handed to deleteDir and is posted back to the
                // UI thread, since this lambda runs on the executor.
                FileUtils.deleteDir(UpdateUtils.getDiskCacheDir(mActivity, "xupdate"), () -> runOnUiThread(() -> {
                    XUpdate.newBuild(mActivity)
                            .updateUrl(UrlConstainer.GETAPPVERSION)
                            .updateParser(new CustomUpdateParser())
                            .update();
                    setHeadData();
                }));
            });

        } else {
            XXPermissions.with(this)
                    .permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                        }

                        @Override
                        public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                            // A plain denial does nothing; a permanent one shows a toast and opens
                            // the app's permission settings through XXPermissions.
                            if (doNotAskAgain) {
                                ToastUtils.show("被永久拒绝权限，请手动赋予权限");
                                XXPermissions.startPermissionActivity(context, permissions);
                            }
                        }
                    });
        }
    }

    /**
     * Fetches the unit and stores its userType in MMKV. Tabs are built from that value in
     * onCreate, so a change shows only when the activity is created again. The isDestroy check
     * skips the result once the activity is gone.
     */
    private void getUserInfo() {
        ReportModel reportPresenter = new ReportModel(api -> {
            if (isDestroy) {
                return;
            }
            if (ApiHelper.filterError(api)) {
                unitInfo = JSONUtils.getObject(api.responseData, UnitBean.class);
                mmkv.encode("userType", unitInfo.getUserType());
            }
        });
        reportPresenter.getUnit();
    }

    /**
     * Reads the LoginInfo rows on the executor so the database query stays off the main thread. On
     * the UI thread it then applies the first row's photo, name and company, plus the version
     * text. An empty table leaves the header unchanged.
     */
    private void setHeadData() {
        AppContext.executorService.execute(() -> {
            List<LoginInfo> loginInfos = DaoManager.getInstance().getDaoSession().getLoginInfoDao().loadAll();
            if (loginInfos.size() > 0) {
                LoginInfo loginInfo = loginInfos.get(0);
                String name = loginInfo.getName();
                String comp = loginInfo.getComp();
                String photoUrl = loginInfo.getPhotoUrl();
                runOnUiThread(() -> {
                    GlideImageLoader.create(icFirstHead)
                            .loadCircleImage(photoUrl, R.mipmap.p_headportrait);
                    tvNames.setText(name);
                    tvCompany.setText(comp);
                    // In TEST_MODE the version text gets a -UAT suffix after the version name.
                    if (!UrlConstainer.TEST_MODE) {
                        tv_version.setText("当前版本：" + DeviceUtils.getVersionName(this));
                    } else {
                        tv_version.setText("当前版本：" + DeviceUtils.getVersionName(this) + "-UAT");
                    }
                });
            }
        });
    }

    //刷新头像
    @org.greenrobot.eventbus.Subscribe
    public void ReshHead(EventBusHead mEventBusUpdata) {
        // EventBus delivers this on the posting thread by default; setHeadData does its own thread
        // switching, so any poster thread works.
        setHeadData();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes to the double-click helper, whose return value decides whether the key is
        // consumed; other keys get default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return duClickExitHelper.onKeyDown(keyCode, event);
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_main;
    }

    @Override
    protected void init() {
        // Base class hook; the header is loaded here directly, and again after the update check
        // when storage permission is already held.
        initPermissions();
        setHeadData();
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Subscribe
    public void openMenu(EventBusOpenMenu menu) {
        // Each EventBusOpenMenu event flips the drawer: if open it closes, otherwise it opens.
        if (drawerLayout.isDrawerOpen(main_left_drawer_layout)) {
            drawerLayout.closeDrawer(main_left_drawer_layout);
        } else {
            drawerLayout.openDrawer(main_left_drawer_layout);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistered only if a receiver was assigned, since unregisterReceiver throws for a
        // receiver that was never registered.
        if (messageBroadcastReceiver != null) {
            unregisterReceiver(messageBroadcastReceiver);
        }
        // Pairs with the registration in onCreate so EventBus stops holding this activity.
        EventBus.getDefault().unregister(this);
    }
}
