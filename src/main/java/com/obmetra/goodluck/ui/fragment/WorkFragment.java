/*
 * Work dashboard that shows or hides each tool section, and launches each tool's screen, depending
 * on permission keys checked through the AppMenuUtil singleton. initViews hides whole sections
 * whose key is missing. requestData swaps the entire work area for an empty-message layout when
 * the "workbench" key is absent. OnClick runs a separate per-tool key check at tap time before
 * starting the matching activity. Because the visibility checks and the tap checks use different
 * keys, a visible tile can still refuse a tap, showing a toast instead of navigating.
 */
package com.obmetra.goodluck.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.LazyLoadFragment;
import com.obmetra.goodluck.http.AppMenuUtil;
import com.obmetra.goodluck.ui.activity.work.AIFoundActivity;
import com.obmetra.goodluck.ui.activity.work.ArrivalPortActivity;
import com.obmetra.goodluck.ui.activity.work.BindingActivity;
import com.obmetra.goodluck.ui.activity.work.CameraInventoryManagementActivity;
import com.obmetra.goodluck.ui.activity.work.LocationActivity;
import com.obmetra.goodluck.ui.activity.work.NewVPicActivity;
import com.obmetra.goodluck.ui.activity.work.NewVideoActivity;
import com.obmetra.goodluck.ui.activity.work.OversidBaseActivity;
import com.obmetra.goodluck.ui.activity.work.ProductAcceptActivity;
import com.obmetra.goodluck.ui.activity.work.ProductInActivity;
import com.obmetra.goodluck.ui.activity.work.ProductOutActivity;
import com.obmetra.goodluck.ui.activity.work.ProductReceiveActivity;
import com.obmetra.goodluck.ui.activity.work.SeagoingVesselActivity;
import com.obmetra.goodluck.ui.activity.work.SearchShipActivity;
import com.obmetra.goodluck.ui.activity.work.ShareActivity;
import com.obmetra.goodluck.ui.activity.work.StatisticsActivity;
import com.obmetra.goodluck.ui.activity.work.WorkScheduleActivity;

public class WorkFragment extends LazyLoadFragment {

    /**
     * Section containers that initViews shows or hides as a whole, each governed by one permission
     * key.
     */
    @BindView(R.id.ll_trace)
    ConstraintLayout llTrace;
    @BindView(R.id.ll_analyse)
    ConstraintLayout llAnalyse;
    @BindView(R.id.ll_control)
    ConstraintLayout llControl;
    @BindView(R.id.clBigTool)
    ConstraintLayout clBigTool;
    @BindView(R.id.clClient)
    ConstraintLayout clClient;
    @BindView(R.id.cl_inventory)
    ConstraintLayout clInventory;
    /**
     * Tool tiles bound as fields; each of their ids is also routed through OnClick. OnClick does
     * not read these fields; it switches on the clicked view's id.
     */
    @BindView(R.id.ll_statistics)
    LinearLayout llStatistics;
    @BindView(R.id.ll_task)
    LinearLayout llTask;
    @BindView(R.id.ll_video)
    LinearLayout llVideo;
    @BindView(R.id.ll_pic)
    LinearLayout llPic;
    @BindView(R.id.ll_arrival)
    LinearLayout llArrival;
    @BindView(R.id.ll_lead_seal)
    LinearLayout llLeadSeal;
    @BindView(R.id.ll_location)
    LinearLayout llLocation;
    @BindView(R.id.ll_share)
    LinearLayout ll_share;
    @BindView(R.id.ll_inventory)
    LinearLayout llInventory;
    @BindView(R.id.ll_ai)
    LinearLayout llAi;
    /**
     * After requestData, exactly one of these two is visible: the empty message when the workbench
     * key is missing, otherwise the work area.
     */
    @BindView(R.id.ll_null_message)
    LinearLayout llNullMessage;
    @BindView(R.id.ll_work)
    LinearLayout llWork;
    @BindView(R.id.ll_overside_base)
    LinearLayout llOversideBase;

    /**
     * One handler for every tool tile, including ids that have no field here: ll_client, ll_get,
     * ll_in, ll_out, ll_receive, ll_tool and ll_ship_list. Most cases follow the same shape. They
     * ask AppMenuUtil for that tile's key when the tap happens, start the activity if it is
     * granted, and otherwise show a denial toast.
     */
    @OnClick({R.id.ll_ai, R.id.ll_video,
            R.id.ll_pic, R.id.ll_arrival,
            R.id.ll_lead_seal, R.id.ll_share,
            R.id.ll_location, R.id.ll_client,
            R.id.ll_inventory,
            R.id.ll_get, R.id.ll_receive, R.id.ll_out, R.id.ll_overside_base,
            R.id.ll_in, R.id.ll_task, R.id.ll_statistics, R.id.ll_tool, R.id.ll_ship_list})
    public void OnClick(View view) {
        // Every one of the 18 ids in the annotation has a case below, so no routed click falls
        // through.
        switch (view.getId()) {
            case R.id.ll_inventory://库存管理
                // The tap key jxcCamera differs from the kcgl key that decides whether the
                // inventory section is visible at all. The tile can therefore be on screen and
                // still refuse the tap.
                if (AppMenuUtil.getInstance().isPermission("jxcCamera")) {
                    startActivity(new Intent(getActivity(), CameraInventoryManagementActivity.class));
                } else {
                    ToastUtils.show("您没有操作库存管理权限");
                }
                break;
            case R.id.ll_tool://绑定工具

                if (AppMenuUtil.getInstance().isPermission("queryCameraBind")) {
                    startActivity(new Intent(getActivity(), BindingActivity.class));
                } else {
                    ToastUtils.show("您没有查询绑定查询的权限");
                }
                break;
            case R.id.ll_ship_list://查询船只列表
                if (AppMenuUtil.getInstance().isPermission("queryBizShipCamera")) {
                    startActivity(new Intent(getActivity(), SearchShipActivity.class));
                } else {
                    ToastUtils.show("您没有查询船只查询的权限");
                }
                break;
            case R.id.ll_statistics://统计信息
                if (AppMenuUtil.getInstance().isPermission("bizStatistics")) {
                    startActivity(new Intent(getActivity(), StatisticsActivity.class));
                } else {
                    ToastUtils.show("您没有权限查看任务统计");
                }
                break;
            case R.id.ll_task://任务进度
                if (AppMenuUtil.getInstance().isPermission("bizProgress")) {
                    startActivity(new Intent(getActivity(), WorkScheduleActivity.class));
                } else {
                    ToastUtils.show("您没有权限查看任务进度");
                }
                break;
            case R.id.ll_overside_base://查看过驳基地
                if (AppMenuUtil.getInstance().isPermission("gztRwgzGbjd")) {
                    startActivity(new Intent(getActivity(), OversidBaseActivity.class));
                } else {
                    ToastUtils.show("您没有查看过驳基地权限");
                }
                break;
            // The four product tiles each check their own key but share the generic
            // entry-permission toast that ll_client also uses. The message alone therefore does
            // not tell which key was missing.
            case R.id.ll_in://产品入库
                if (AppMenuUtil.getInstance().isPermission("cprk")) {
                    startActivity(new Intent(getActivity(), ProductInActivity.class));
                } else {
                    ToastUtils.show("您没有录入权限");
                }
                break;
            case R.id.ll_out://产品出库
                if (AppMenuUtil.getInstance().isPermission("cpck")) {
                    startActivity(new Intent(getActivity(), ProductOutActivity.class));
                } else {
                    ToastUtils.show("您没有录入权限");
                }
                break;
            // Despite the same label, ll_get and ll_receive check different keys, cply and cpjs,
            // and open different activities.
            case R.id.ll_get://产品接收
                if (AppMenuUtil.getInstance().isPermission("cply")) {
                    startActivity(new Intent(getActivity(), ProductReceiveActivity.class));
                } else {
                    ToastUtils.show("您没有录入权限");
                }
                break;
            case R.id.ll_receive://产品接收
                if (AppMenuUtil.getInstance().isPermission("cpjs")) {
                    startActivity(new Intent(getActivity(), ProductAcceptActivity.class));
                } else {
                    ToastUtils.show("您没有录入权限");
                }
                break;
            case R.id.ll_pic: // 图片
                if (AppMenuUtil.getInstance().isPermission("gztRwgzTp")) {
                    startActivity(new Intent(getActivity(), NewVPicActivity.class));
                } else {
                    ToastUtils.show("您没有权限查看图片");
                }
                break;
            case R.id.ll_video://视频
                if (AppMenuUtil.getInstance().isPermission("gztRwgzSp")) {
                    startActivity(new Intent(getActivity(), NewVideoActivity.class));
                } else {
                    ToastUtils.show("您没有权限查看视频");
                }
                break;
            case R.id.ll_arrival://电子报港
                if (AppMenuUtil.getInstance().isPermission("electricPortApply")) {
                    startActivity(new Intent(getActivity(), ArrivalPortActivity.class));
                } else {
                    ToastUtils.show("您没有权限查看电子报港");
                }
                break;
            case R.id.ll_lead_seal://电子封志
                if (AppMenuUtil.getInstance().isPermission("electronicSeal")) {
                    ToastUtils.show("该功能暂未开放");
                } else {
                    ToastUtils.show("该功能暂未开放");
                }
                break;
            case R.id.ll_location://位置信息
                if (AppMenuUtil.getInstance().isPermission("gztRwgzDw")) {
                    startActivity(new Intent(getActivity(), LocationActivity.class));
                } else {
                    ToastUtils.show("您没有权限查看定位信息");
                }
                break;
            case R.id.ll_share://共享视频
                if (AppMenuUtil.getInstance().isPermission("portShareFence")) {
                    startActivity(new Intent(getActivity(), ShareActivity.class));
                } else {
                    ToastUtils.show("您没有权限查看共享视频");
                }
                break;
            case R.id.ll_client://数据录入
                if (AppMenuUtil.getInstance().isPermission("shipperEntry")) {
                    startActivity(new Intent(getActivity(), SeagoingVesselActivity.class));
                } else {
                    ToastUtils.show("您没有录入权限");
                }
                break;
            case R.id.ll_ai:// AI发现
                if (AppMenuUtil.getInstance().isPermission("intelligentDiscovery")) {
                    startActivity(new Intent(getActivity(), AIFoundActivity.class));
                } else {
                    ToastUtils.show("您没有权限查看智能发现");
                }
                break;
        }
    }

    @Override
    protected int getContentResourseId() {
        return R.layout.fragment_work;
    }

    @Override
    protected void lazyFetchData() {

    }

    /**
     * Each section's visibility is set in both directions rather than only hidden, so the result
     * depends solely on the current permission answers. GONE also frees the section's layout
     * space, letting the remaining sections close up.
     */
    @Override
    protected void initViews() {
        if (AppMenuUtil.getInstance().isPermission("BizTracking")) {//轨迹跟踪
            llTrace.setVisibility(View.VISIBLE);
        } else {
            llTrace.setVisibility(View.GONE);
        }
        if (AppMenuUtil.getInstance().isPermission("intelligentAnalysis")) {//智能分析
            llAnalyse.setVisibility(View.VISIBLE);
        } else {
            llAnalyse.setVisibility(View.GONE);
        }
        if (AppMenuUtil.getInstance().isPermission("dispatchingControl")) {//调度管控
            llControl.setVisibility(View.VISIBLE);
        } else {
            llControl.setVisibility(View.GONE);
        }
        if (AppMenuUtil.getInstance().isPermission("analysisTools")) {//分析工具大类
            clBigTool.setVisibility(View.VISIBLE);
        } else {
            clBigTool.setVisibility(View.GONE);
        }
        if (AppMenuUtil.getInstance().isPermission("dataEntry")) {//数据录入
            clClient.setVisibility(View.VISIBLE);
        } else {
            clClient.setVisibility(View.GONE);
        }
        if (AppMenuUtil.getInstance().isPermission("kcgl")) {//库存管理
            clInventory.setVisibility(View.VISIBLE);
        } else {
            clInventory.setVisibility(View.GONE);
        }

    }

    @Override
    public void requestData() {
        // Workbench access acts as a master switch. Without it, the whole work area is replaced by
        // the empty message, whatever the per-section keys applied in initViews allowed.
        if (AppMenuUtil.getInstance().isPermission("workbench")) {
            llNullMessage.setVisibility(View.GONE);
            llWork.setVisibility(View.VISIBLE);
        } else {
            llNullMessage.setVisibility(View.VISIBLE);
            llWork.setVisibility(View.GONE);
        }

    }

    @Override
    protected void resetMemory() {

    }
}
