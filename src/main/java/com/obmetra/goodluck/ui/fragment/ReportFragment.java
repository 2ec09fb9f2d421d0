/*
 * Shows a paged, searchable list of report entries split into two tabs, type "1" and type "2", and
 * routes taps on each row to edit or detail screens. getListData is the single fetch path: it
 * sends the search text, tab, page and receiver filter to ReportModel and hands the parsed rows to
 * the base class's setListData. The tab clicks, the keyboard search action, an EventBus receiver
 * event, loadListData and onResume all reset or reuse that shared state and then call getListData.
 * BindViewHolder reads type and userType at bind and click time, so the current tab and the user
 * type stored in MMKV decide both a row's labels and where a tap leads.
 */
package com.obmetra.goodluck.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.RecyclerViewBaseFragment;
import com.obmetra.goodluck.bean.ReportBean;
import com.obmetra.goodluck.bean.ReportInfo;
import com.obmetra.goodluck.common.utils.RefreshState;
import com.obmetra.goodluck.event.EventBusJianxiList;
import com.obmetra.goodluck.helper.OperaterHelper;
import com.obmetra.goodluck.http.AppMenuUtil;
import com.obmetra.goodluck.http.BaseRestApi;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.ReportModel;
import com.obmetra.goodluck.ui.activity.logistics.EditBusinessActivity;
import com.obmetra.goodluck.ui.activity.logistics.TaskDetailXgActivity;
import com.obmetra.goodluck.ui.activity.report.FindShipDetailActivity;
import com.obmetra.goodluck.ui.activity.report.ReportDetailActivity;
import com.obmetra.goodluck.ui.activity.task.EditTaskGdActivity;
import com.obmetra.goodluck.ui.activity.task.EditTaskWdActivity;
import com.obmetra.goodluck.ui.activity.task.PortTaskDetailActivity;
import com.obmetra.goodluck.ui.activity.task.TaskDetailsActivity;
import com.obmetra.goodluck.wiget.LoadDialog;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Rows are ReportInfo; kPage, kPageSize, _RefreshState, isDestroy, setListData and JumpToActivity
 * come from RecyclerViewBaseFragment, and this class shares them with it.
 */
public class ReportFragment extends RecyclerViewBaseFragment<ReportInfo> {

    @BindView(R.id.v_one)
    View vOne;
    @BindView(R.id.rl_on_passage)
    RelativeLayout rlOnPassage;
    @BindView(R.id.v_two)
    View vTwo;
    @BindView(R.id.rl_new)
    RelativeLayout rlNew;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tv_titles)
    AppCompatTextView tvTitles;
    @BindView(R.id.tv_create)
    AppCompatTextView tv_create;
    @BindView(R.id.et_search)
    AppCompatEditText etSearch;
    /**
     * Opened in onCreate, which runs before initViews and getListData use it; every read of
     * "userType" goes through this store.
     */
    private MMKV mmkv;
    /**
     * One helper instance serves the operater calls made by both tab clicks and the find-ship
     * button.
     */
    private OperaterHelper operaterHelper = new OperaterHelper();
    private int index = 5;
    /**
     * Re-read from MMKV on each fetch, and MMKV yields 0 when the key is absent; the value 4 sends
     * row taps to PortTaskDetailActivity and fixes the build and pay icon flags to false.
     */
    private int userType;

    /**
     * Keyword sent with each request, with every plain space removed, so " ab c " becomes "abc";
     * tabs and other whitespace are kept because only the space character is replaced.
     */
    private String getData() {
        return etSearch.getText().toString().replaceAll(" ", "");
    }

    /**
     * Shared fetch: it always asks for page kPage with 20 rows, whatever kPageSize holds, filtered
     * by the current tab type and receiverId.
     */
    private void getListData() {
        // Re-read before every request so rows bound from this response see the latest user type.
        userType = mmkv.decodeInt("userType");
        LoadDialog dialog = new LoadDialog(requireActivity(), false, "加载中...");
        dialog.show();
        ReportModel reportModel = new ReportModel(api -> {
            // The dialog, shown on the activity, is closed first; once the fragment is destroyed,
            // the callback then leaves the list alone.
            dialog.dismiss();
            if (isDestroy) {
                return;
            }
            // Only a response that filterError accepts is parsed; any other response leaves the
            // list's current rows untouched.
            if (ApiHelper.filterError(api)) {
                ReportBean reportBean = JSONUtils.getObject(api.responseData, ReportBean.class);
                setListData(reportBean.getRows());
            }
        });
        // Arguments in order: stripped keyword, tab type, page number, fixed page size 20,
        // receiver filter.
        reportModel.getQuoteList(getData(), type, kPage, 20, receiverId);
    }

    /**
     * Runs after super.initViews has prepared the list: it subscribes to EventBus so ReshHead
     * receives receiver changes, and wires the keyboard search action.
     */
    @Override
    protected void initViews() {
        super.initViews();
        // Guarded because EventBus throws when the same subscriber registers twice, which would
        // happen if initViews ran again before onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this); // EventBus注册
        mmkv.decodeBool("showGuide");
        // Only the search action is consumed (returns true) and starts a fresh page-1 load; any
        // other action returns false so the editor handles it as usual.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // 点击事件处理
                kPage = 1;
                _RefreshState = RefreshState.LS_Refresh;
                getListData();
                return true;
            }
            return false;
        });
    }

    /**
     * The MMKV handle is created here because initViews, which runs later in the fragment
     * lifecycle, already reads from it.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mmkv = MMKV.defaultMMKV();
        userType = mmkv.decodeInt("userType");
    }

    @Override
    public int getAdapterView() {
        return R.layout.report_new_item;
    }

    /**
     * Called as each row is bound; holders are recycled, so every path resets the listeners on
     * cl_main and tv_report, and a reused row never keeps another item's click target.
     */
    @SuppressLint("SetTextI18n")
    @SuppressWarnings("all")
    @Override
    public void BindViewHolder(BaseViewHolder holder, Object obj) {
        //报单
        ReportInfo item = (ReportInfo) obj;
        holder.setText(R.id.tv_business_name, item.getBizName());
        holder.setText(R.id.tv_goodsType, item.getGoodsType());
        // The weight gets the ton suffix, so a weight of 30 shows as "30吨".
        holder.setText(R.id.tv_weight, item.getGoodsWeight() + "吨");
        holder.setText(R.id.tv_time, "预装日期 " + item.getPreLoadDate());
        holder.setText(R.id.tv_transport_unit, item.getCarrierName());
        holder.setText(R.id.tv_unloadTonnage, item.getUnloadTonnage());
        holder.setText(R.id.tv_shipNum, item.getShipNum());
        // A quoteState of "0" gives the red warning look and 未完成找船; any other value gives the blue
        // done look and 已完成找船, across text, color and icon alike.
        holder.setText(R.id.tv_quote_state, item.getQuoteState().equals("0") ?"未完成找船":"已完成找船");
        holder.setTextColor(R.id.tv_quote_state,item.getQuoteState().equals("0") ?getResources().getColor(R.color.red):getResources().getColor(R.color.color_5276D6));
        holder.setImageResource(R.id.img_quote_state,item.getQuoteState().equals("0") ?R.mipmap.icon_warning:R.mipmap.icon_blue_done);
        // For userType 4 both icon flags are false whatever the item says; otherwise the build
        // icon follows buildState != "0" and the pay icon follows platformPayState == "1".
        if (userType==4){
            holder.setGone(R.id.iv_build_state,false);
            holder.setGone(R.id.iv_platformPayState,false);
        }else {
            holder.setGone(R.id.iv_build_state, !item.getBuildState().equals("0"));
            holder.setGone(R.id.iv_platformPayState,item.getPlatformPayState().equals("1"));
        }
        // Only bizType 2 shows the direction icon; direction 1 shows places, and any other
        // direction shows ports plus goodsQuantityPend in tv_direction.
        if (item.getBizType() == 2) {
            holder.setGone(R.id.iv_direction, true);
            if (item.getDirection() == 1) {
                holder.setGone(R.id.ll_direction, false);
                holder.setImageResource(R.id.iv_direction, R.mipmap.icon_up_water);
                holder.setText(R.id.tv_start, item.getOriginPlace());
                holder.setText(R.id.tv_end, item.getDestinationPlace());
            } else {
                holder.setImageResource(R.id.iv_direction, R.mipmap.icon_down_water);
                holder.setGone(R.id.ll_direction, true);
                holder.setText(R.id.tv_direction, item.getGoodsQuantityPend());
                holder.setText(R.id.tv_start, item.getOriginPort());
                holder.setText(R.id.tv_end, item.getDestinationPort());
            }
        } else {
            holder.setGone(R.id.iv_direction, false);
            holder.setGone(R.id.ll_direction, false);
            holder.setText(R.id.tv_start, item.getOriginPlace());
            holder.setText(R.id.tv_end, item.getDestinationPlace());
        }
        // Tab "1" turns tv_report into a filled 找船 button; the row's buildState then picks between
        // the editing path and the detail path.
        if (type.equals("1")) {
            holder.setText(R.id.tv_report, "找船");
            holder.setTextColor(R.id.tv_report, getResources().getColor(R.color.white));
            holder.setBackgroundRes(R.id.tv_report, R.drawable.bage_4478dd_5);
            // With buildState "1" the find-ship button is hidden, the row is labeled 未审核, and a
            // tap opens the edit screen that matches bizType.
            if (item.getBuildState().equals("1")) {
                holder.setVisible(R.id.tv_report, false);
                holder.setText(R.id.tv_sail_state, "未审核");
                holder.setOnClickListener(R.id.cl_main, view -> {
                    // Without the "editBiz" permission a tap only shows a toast; a bizType other
                    // than 0, 1 or 2 does nothing.
                    if(AppMenuUtil.getInstance().isPermission("editBiz")) {
                        switch (item.getBizType()) {
                            case 0:
                                Intent intent = new Intent(getActivity(), EditTaskWdActivity.class);
                                intent.putExtra("bid", item.getBid());
                                intent.putExtra("id", item.getId());
                                startActivity(intent);
                                break;
                            case 1:
                                Intent intent2 = new Intent(getActivity(), EditTaskGdActivity.class);
                                intent2.putExtra("bid", item.getBid());
                                intent2.putExtra("id", item.getId());
                                startActivity(intent2);
                                break;
                            case 2:
                                Intent intent3 = new Intent(getActivity(), EditBusinessActivity.class);
                                intent3.putExtra("bid", item.getBid());
                                intent3.putExtra("id", item.getId());
                                // Only EditBusinessActivity also receives direction, since only
                                // bizType 2 rows use it.
                                intent3.putExtra("direction", item.getDirection());
                                startActivity(intent3);
                                break;
                            default:
                                break;
                        }
                    }else {
                        ToastUtils.show("您没有该权限");
                    }

                });
            } else {
                // 未开航 is visible only while sailTime is empty, and the find-ship button only when
                // the row's own userType is "1".
                holder.setVisible(R.id.tv_sail_state, item.getSailTime().isEmpty());
                holder.setText(R.id.tv_sail_state, "未开航");
                holder.setVisible(R.id.tv_report, item.getUserType().equals("1"));
                holder.setOnClickListener(R.id.cl_main, view -> {
                    // A userType of 4 opens the port detail screen for any bizType, and the return
                    // skips the switch.
                    if (userType == 4) {
                        Intent intent2 = new Intent(getActivity(), PortTaskDetailActivity.class);
                        intent2.putExtra("bid", item.getBid());
                        intent2.putExtra("name", item.getBizName());
                        startActivity(intent2);
                        return;
                    }
                    // bizType 0 and 1 both open TaskDetailsActivity, 2 opens TaskDetailXgActivity
                    // with direction, and any other value does nothing.
                    switch (item.getBizType()) {
                        case 0:
                            Intent intent = new Intent(getActivity(), TaskDetailsActivity.class);
                            intent.putExtra("bid", item.getBid());
                            intent.putExtra("name", item.getBizName());
                            startActivity(intent);
                            break;

                        case 1:
                            Intent intent2 = new Intent(getActivity(), TaskDetailsActivity.class);
                            intent2.putExtra("bid", item.getBid());
                            intent2.putExtra("name", item.getBizName());
                            startActivity(intent2);
                            break;
                        case 2:
                            Intent intent3 = new Intent(getActivity(), TaskDetailXgActivity.class);
                            intent3.putExtra("bid", item.getBid());
                            intent3.putExtra("name", item.getBizName());
                            intent3.putExtra("direction", item.getDirection());
                            startActivity(intent3);
                            break;
                    }
                });
            }
            holder.setOnClickListener(R.id.tv_report, view -> {
                // buildState is checked again at click time; for other states operater(1, 2, "")
                // runs before FindShipDetailActivity opens with bid and direction.
                if (!item.getBuildState().equals("1")) {
                    operaterHelper.operater(1, 2, "");
                    Intent intent = new Intent(getActivity(), FindShipDetailActivity.class);
                    intent.putExtra("bid", item.getBid());
                    intent.putExtra("direction", item.getDirection());
                    startActivity(intent);
                }
            });
        } else {
            // Tab "2" always shows the outlined 找船详情 button and hides the sail label, whatever
            // buildState is.
            holder.setGone(R.id.tv_sail_state, false);
            holder.setVisible(R.id.tv_report, true);
            holder.setText(R.id.tv_report, "找船详情");
            holder.setTextColor(R.id.tv_report, getResources().getColor(R.color.color_5276D6));
            holder.setBackgroundRes(R.id.tv_report, R.drawable.bg_d276d6_frame);
            // The routing is the same as on tab "1": userType 4 goes to port detail, otherwise
            // bizType chooses the screen.
            holder.setOnClickListener(R.id.cl_main, view -> {
                if (userType == 4) {
                    Intent intent2 = new Intent(getActivity(), PortTaskDetailActivity.class);
                    intent2.putExtra("bid", item.getBid());
                    intent2.putExtra("name", item.getBizName());
                    startActivity(intent2);
                    return;
                }
                switch (item.getBizType()) {
                    case 0:
                        Intent intent = new Intent(getActivity(), TaskDetailsActivity.class);
                        intent.putExtra("bid", item.getBid());
                        intent.putExtra("name", item.getBizName());
                        startActivity(intent);
                        break;

                    case 1:
                        Intent intent2 = new Intent(getActivity(), TaskDetailsActivity.class);
                        intent2.putExtra("bid", item.getBid());
                        intent2.putExtra("name", item.getBizName());
                        startActivity(intent2);
                        break;
                    case 2:
                        Intent intent3 = new Intent(getActivity(), TaskDetailXgActivity.class);
                        intent3.putExtra("bid", item.getBid());
                        intent3.putExtra("name", item.getBizName());
                        intent3.putExtra("direction", item.getDirection());
                        startActivity(intent3);
                        break;

                }
            });
            holder.setOnClickListener(R.id.tv_report, view -> {
                // A userType of 4 gets no action from this button; everyone else opens
                // ReportDetailActivity.
                if (userType != 4) {

                    Intent intent = new Intent();
                    //找船详情
                    intent.putExtra("id", item.getBid());
                    intent.putExtra("palletsName", item.getBizName());
                    JumpToActivity(ReportDetailActivity.class, intent);
                }
            });
        }
    }

    /**
     * Both tabs follow the same steps: set type, swap the underline views and the title color and
     * weight, load page 1 fresh, then call operater with that tab's own second argument, 1 or 10.
     */
    @SuppressLint({"NonConstantResourceId", "UseCompatLoadingForDrawables"})
    @OnClick({R.id.rl_new, R.id.rl_on_passage})
    public void OnClick(View v) {
        // type and the paging must be set before getListData, because the request reads them.
        switch (v.getId()) {
            case R.id.rl_on_passage:
                type = "1";
                index = 5;
                vOne.setVisibility(View.VISIBLE);
                vTwo.setVisibility(View.INVISIBLE);
                tvTitle.setTextColor(getResources().getColor(R.color.color_333333));
                tvTitles.setTextColor(getResources().getColor(R.color.color_888b95));
                tvTitle.setTypeface(null, Typeface.BOLD);
                tvTitles.setTypeface(null, Typeface.NORMAL);
                kPage = 1;
                kPageSize = 10;
                _RefreshState = RefreshState.LS_Refresh;
                getListData();
                operaterHelper.operater(1, 1, "");
                break;
            case R.id.rl_new:
                type = "2";
                index = 6;
                vOne.setVisibility(View.INVISIBLE);
                vTwo.setVisibility(View.VISIBLE);
                tvTitle.setTextColor(getResources().getColor(R.color.color_888b95));
                tvTitles.setTextColor(getResources().getColor(R.color.color_333333));
                tvTitle.setTypeface(null, Typeface.NORMAL);
                tvTitles.setTypeface(null, Typeface.BOLD);
                kPage = 1;
                kPageSize = 10;
                _RefreshState = RefreshState.LS_Refresh;
                getListData();
                operaterHelper.operater(1, 10, "");
                break;
            default:
                break;
        }
    }

    /**
     * EventBus subscriber: the event's id becomes receiverId and stays in force for every later
     * fetch, including tab switches and onResume, until another event replaces it. In the default
     * posting mode this runs on the poster's thread, and getListData creates and shows a dialog
     * from there.
     */
    @Subscribe
    public void ReshHead(EventBusJianxiList change) {
        receiverId = change.getId();
        kPage = 1;
        _RefreshState = RefreshState.LS_Refresh;
        getListData();
    }

    /**
     * Tab filter read by getListData and BindViewHolder; it starts at "1", the same value
     * rl_on_passage sets.
     */
    private String type = "1";
    /**
     * Passed unchanged to every request; only ReshHead changes it.
     */
    private String receiverId = "";

    @Override
    protected int getContentResourseId() {
        return R.layout.fragment_report;
    }


    /**
     * Base-class paging hook: it reuses the current kPage and _RefreshState and does not reset
     * them.
     */
    @Override
    public void loadListData() {
        getListData();
    }


    /**
     * Unregisters the subscriber that initViews registered, so no further receiver events reach
     * this fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    /**
     * Fetches on every resume, including the first display and each return from a screen opened by
     * a row tap, and keeps the current page and refresh state.
     */
    @Override
    public void onResume() {
        super.onResume();
        getListData();
    }
}
