/*
 * Shows a paged, searchable list of tasks fetched from the server, filtered by one of three tab
 * values held in type and ordered by sort. Tab clicks, the search field's Enter key, the base
 * list's loadListData and an EventBusTask event all lead to getBiz. getBiz sends type, page, page
 * size, the space-stripped search text and sort, then hands the returned rows to setListData.
 * BindViewHolder styles each row by the current type. A row's tap opens a permission-checked
 * detail screen, and its swipe action opens a confirm sheet that closes the task; a successful
 * close posts EventBusTask, which reloads the list. Pull-to-refresh also clears the update
 * download cache and runs an update check parsed by CustomUpdateParser.
 */
package com.obmetra.goodluck.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.RecyclerViewBaseFragment;
import com.obmetra.goodluck.bean.TaskBean;
import com.obmetra.goodluck.bean.TaskInfo;
import com.obmetra.goodluck.bean.UpdateBean;
import com.obmetra.goodluck.common.AppContext;
import com.obmetra.goodluck.common.utils.FileUtils;
import com.obmetra.goodluck.common.utils.RefreshState;
import com.obmetra.goodluck.event.EventBusTask;
import com.obmetra.goodluck.http.AppMenuUtil;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.ThreadUtils;
import com.obmetra.goodluck.http.UrlConstainer;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.BusinessModel;
import com.obmetra.goodluck.mode.LoginModel;
import com.obmetra.goodluck.popup.BottomView;
import com.obmetra.goodluck.ui.activity.logistics.TaskDetailXgActivity;
import com.obmetra.goodluck.ui.activity.task.TaskDetailsActivity;
import com.obmetra.goodluck.wiget.LoadDialog;
import com.obmetra.goodluck.wiget.SwipeItemLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.listener.IUpdateParseCallback;
import com.xuexiang.xupdate.proxy.IUpdateParser;
import com.xuexiang.xupdate.utils.UpdateUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TaskFragment extends RecyclerViewBaseFragment<TaskInfo> {
    @BindView(R.id.v_one)
    View vOne;
    @BindView(R.id.v_two)
    View vTwo;
    @BindView(R.id.v_three)
    View vThree;
    @BindView(R.id.et_search)
    AppCompatEditText etSearch;
    @BindView(R.id.iv_one)
    AppCompatImageView ivOne;
    @BindView(R.id.iv_two)
    AppCompatImageView ivTwo;
    @BindView(R.id.iv_three)
    AppCompatImageView ivThree;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tv_titles)
    AppCompatTextView tvTitles;
    @BindView(R.id.tv_titless)
    AppCompatTextView tvTitless;
    @BindView(R.id.rl_on_passage)
    RelativeLayout rlOnPassage;
    @BindView(R.id.rl_new)
    RelativeLayout rlNew;
    @BindView(R.id.rl_host)
    RelativeLayout rlHost;
    /**
     * Progress dialog for closeBiz, kept in a field so the response callback dismisses the same
     * instance; each closeBiz call replaces it.
     */
    private LoadDialog loadDialog;
    /**
     * Tab filter sent to the server; only "1", "0" and "2" are ever assigned, each by one tab case
     * of OnClick, and "2" also switches rows to the grey style without the swipe action.
     */
    private String type = "1";
    /**
     * Order sent with each request; clicking the already selected tab toggles it between "asc" and
     * "desc", and selecting another tab resets it to "desc".
     */
    private String sort = "desc";

    @Override
    public int getAdapterView() {
        return R.layout.task_item;
    }

    /**
     * Loads one page with the current type, kPage, kPageSize, search text and sort, behind a
     * non-cancelable dialog. Callers that restart the list set kPage to 1 and _RefreshState to
     * LS_Refresh before calling.
     */
    private void getBiz() {
        LoadDialog mWaitDialog = new LoadDialog(requireActivity(), false, "");
        mWaitDialog.show();
        new BusinessModel(api -> {
            // The response may arrive after the fragment is destroyed. The dialog, shown on the
            // activity, is closed first; the list is then left alone.
            mWaitDialog.dismiss();
            if (isDestroy) {
                return;
            }
            // Rows are parsed and passed to setListData only when ApiHelper.filterError returns
            // true.
            if (ApiHelper.filterError(api)) {
                TaskBean bean = JSONUtils.getObject(api.responseData, TaskBean.class);
                setListData(bean.getRows());
            }
        }).getBizList(type, kPage, kPageSize, getData(), sort);
    }

    /**
     * Search text with every space character removed, e.g. " ab c " becomes "abc"; the pattern
     * matches only the space character, so tabs and other whitespace stay.
     */
    private String getData() {
        return etSearch.getText().toString().replaceAll(" ", "");
    }

    /**
     * Fills one row: colours chosen by the fragment-wide type, a short badge, four party name
     * chips and two click listeners. Styling reads the current type rather than the item, so rows
     * bound after a tab change take the new tab's look.
     */
    @Override
    public void BindViewHolder(BaseViewHolder holder, Object item) {
        TaskInfo info = (TaskInfo) item;
        AppCompatTextView tvFirst = holder.getView(R.id.tv_first);
        TextView tvName = holder.getView(R.id.tv_name);
        TextView tvNames = holder.getView(R.id.tv_names);
        TextView tvNamess = holder.getView(R.id.tv_namess);
        TextView tvNamesss = holder.getView(R.id.tv_namesss);
        LinearLayout llView = holder.getView(R.id.ll_view);
        SwipeItemLayout swipeLayout = holder.getView(R.id.swipe);
        // Type "2" rows get grey badges and text and hide ll_view, so they offer no close action;
        // every other type gets the blue style with the action visible.
        if (type.equals("2")) {
            llView.setVisibility(View.GONE);
            tvFirst.setBackground(getResources().getDrawable(R.drawable.bage_ececec));
            tvName.setTextColor(getResources().getColor(R.color.color_999999));
            tvNames.setTextColor(getResources().getColor(R.color.color_999999));
            tvNamess.setTextColor(getResources().getColor(R.color.color_999999));
            tvNamesss.setTextColor(getResources().getColor(R.color.color_999999));
            tvName.setBackground(getResources().getDrawable(R.drawable.bage_ececec));
            tvNames.setBackground(getResources().getDrawable(R.drawable.bage_ececec));
            tvNamess.setBackground(getResources().getDrawable(R.drawable.bage_ececec));
            tvNamesss.setBackground(getResources().getDrawable(R.drawable.bage_ececec));
        } else {
            llView.setVisibility(View.VISIBLE);
            tvFirst.setBackground(getResources().getDrawable(R.drawable.bage_4478dd));
            tvName.setTextColor(getResources().getColor(R.color.color_4478dd));
            tvNames.setTextColor(getResources().getColor(R.color.color_4478dd));
            tvNamess.setTextColor(getResources().getColor(R.color.color_4478dd));
            tvNamesss.setTextColor(getResources().getColor(R.color.color_4478dd));
            tvName.setBackground(getResources().getDrawable(R.drawable.bage_f8faff));
            tvNames.setBackground(getResources().getDrawable(R.drawable.bage_f8faff));
            tvNamess.setBackground(getResources().getDrawable(R.drawable.bage_f8faff));
            tvNamesss.setBackground(getResources().getDrawable(R.drawable.bage_f8faff));
        }
        String first = info.getReceiverShortName();
        // The badge shows at most the first two characters of the receiver short name: "ABCD"
        // gives "AB", "A" gives "A", and "" gives "".
        holder.setText(R.id.tv_first, first.length() >= 2 ? first.substring(0, 2) : first.length() > 0 && first.length() < 2 ? first.substring(0, 1) : "")
                .setText(R.id.tv_title, info.getName())
                .setText(R.id.tv_harbor, "中转港: " + info.getTranshipmentPort())
                .setText(R.id.tv_time, "开船时间: " + info.getSailTime())
                .setText(R.id.tv_name, info.getReceiverShortName())
                .setText(R.id.tv_namess, info.getCarrierShortName())
                .setText(R.id.tv_names, info.getShipperShortName())
                .setText(R.id.tv_namesss, info.getConsignerShortName());
        // Each name chip is hidden when its value is null or empty and shown otherwise; both
        // branches are set because a recycled holder keeps the previous row's visibility.
        if (TextUtils.isEmpty(info.getReceiverShortName())) {
            tvName.setVisibility(View.GONE);
        } else {
            tvName.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(info.getShipperShortName())) {
            tvNames.setVisibility(View.GONE);
        } else {
            tvNames.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(info.getCarrierShortName())) {
            tvNamess.setVisibility(View.GONE);
        } else {
            tvNamess.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(info.getConsignerShortName())) {
            tvNamesss.setVisibility(View.GONE);
        } else {
            tvNamesss.setVisibility(View.VISIBLE);
        }
        // Opening details requires the bizDetail menu permission; without it only a toast is
        // shown.
        holder.getView(R.id.ll_data).setOnClickListener(v -> {
            if (AppMenuUtil.getInstance().isPermission("bizDetail")) {
                initPermissions(info.getBid(), info.getName(), info.getBizType());
            } else {
                ToastUtils.show("您没有权限查看任务详情");
            }

        });
        // Closing requires the bizClose permission; the swiped row is closed back before the
        // confirm sheet opens.
        holder.getView(R.id.ll_view).setOnClickListener(v -> {
            if (AppMenuUtil.getInstance().isPermission("bizClose")) {
                swipeLayout.close();
                operationTask(info.getBid());
            } else {
                ToastUtils.show("您没有权限结束业务");
            }
        });
    }

    /**
     * Picks the detail screen by the row's bizType: "2" opens TaskDetailXgActivity, any other
     * value TaskDetailsActivity; both receive bid and name as extras.
     */
    private void initPermissions(String bid, String name, String bizType) {
        Intent intent1;
        if (bizType.equals("2")) {
            intent1 = new Intent(getActivity(), TaskDetailXgActivity.class);
        } else {
            intent1 = new Intent(getActivity(), TaskDetailsActivity.class);
        }
        intent1.putExtra("bid", bid);
        intent1.putExtra("name", name);
        startActivity(intent1);

    }

    /**
     * Reuses the photo picker bottom sheet as a confirm sheet: the title is shown, the second
     * option hidden and the first relabelled as the end-task action. That action dismisses the
     * sheet and calls closeBiz with the bid captured here.
     */
    private void operationTask(String bid) {
        BottomView bottomView = new BottomView(getActivity(),
                R.style.BottomScheme, R.layout.layout_select_photo);
        bottomView.setAnimation(R.style.AnimationBottomFade);
        bottomView.showBottomView(true);
        TextView saveAlbums = bottomView.getView().findViewById(R.id.take_photo);
        bottomView.getView().findViewById(R.id.tv_title).setVisibility(View.VISIBLE);
        bottomView.getView().findViewById(R.id.take_photo_album).setVisibility(View.GONE);
        saveAlbums.setText("结束任务");
        saveAlbums.setOnClickListener(v -> {//确定事件处理
            bottomView.dismissBottomView();
            closeBiz(bid);
        });
        bottomView.getView().findViewById(R.id.tv_cancle).setOnClickListener(v -> bottomView.dismissBottomView());//取消事件处理
    }

    /**
     * All three tabs follow the same pattern. Clicking the active tab flips sort and rotates its
     * arrow. Clicking another tab selects it with sort reset to "desc" and only its underline and
     * arrow visible. The clicked tab's title turns dark, the other two grey, and the list restarts
     * from page 1 with 10 rows.
     */
    @OnClick({R.id.rl_on_passage, R.id.rl_new, R.id.rl_host})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.rl_on_passage://在途
                if (type.equals("1")) {
                    // Rotation is set from the old value before flipping: "asc" turning into
                    // "desc" gives 0 degrees, "desc" turning into "asc" gives 180, consistent with
                    // the 0 set when a tab is newly selected with "desc".
                    ivOne.setRotation(sort.equals("asc") ? 0 : 180);
                    sort = sort.equals("asc") ? "desc" : "asc";
                } else {
                    type = "1";
                    sort = "desc";
                    vOne.setVisibility(View.VISIBLE);
                    vTwo.setVisibility(View.INVISIBLE);
                    vThree.setVisibility(View.INVISIBLE);
                    ivOne.setVisibility(View.VISIBLE);
                    ivTwo.setVisibility(View.INVISIBLE);
                    ivThree.setVisibility(View.INVISIBLE);
                    ivOne.setRotation(0);
                }
                tvTitle.setTextColor(getResources().getColor(R.color.color_333333));
                tvTitles.setTextColor(getResources().getColor(R.color.color_999999));
                tvTitless.setTextColor(getResources().getColor(R.color.color_999999));
                kPage = 1;
                kPageSize = 10;
                _RefreshState = RefreshState.LS_Refresh;
                getBiz();
                break;
            case R.id.rl_new:
                if (type.equals("0")) {
                    ivTwo.setRotation(sort.equals("asc") ? 0 : 180);
                    sort = sort.equals("asc") ? "desc" : "asc";
                } else {
                    type = "0";
                    sort = "desc";
                    vOne.setVisibility(View.INVISIBLE);
                    vTwo.setVisibility(View.VISIBLE);
                    vThree.setVisibility(View.INVISIBLE);
                    ivOne.setVisibility(View.INVISIBLE);
                    ivTwo.setVisibility(View.VISIBLE);
                    ivThree.setVisibility(View.INVISIBLE);
                    ivTwo.setRotation(0);
                }
                tvTitle.setTextColor(getResources().getColor(R.color.color_999999));
                tvTitles.setTextColor(getResources().getColor(R.color.color_333333));
                tvTitless.setTextColor(getResources().getColor(R.color.color_999999));
                kPage = 1;
                kPageSize = 10;
                _RefreshState = RefreshState.LS_Refresh;
                getBiz();
                break;
            case R.id.rl_host:
                if (type.equals("2")) {
                    ivThree.setRotation(sort.equals("asc") ? 0 : 180);
                    sort = sort.equals("asc") ? "desc" : "asc";
                } else {
                    type = "2";
                    sort = "desc";
                    ivThree.setRotation(0);
                    vOne.setVisibility(View.INVISIBLE);
                    vTwo.setVisibility(View.INVISIBLE);
                    vThree.setVisibility(View.VISIBLE);
                    ivOne.setVisibility(View.INVISIBLE);
                    ivTwo.setVisibility(View.INVISIBLE);
                    ivThree.setVisibility(View.VISIBLE);
                }
                tvTitle.setTextColor(getResources().getColor(R.color.color_999999));
                tvTitles.setTextColor(getResources().getColor(R.color.color_999999));
                tvTitless.setTextColor(getResources().getColor(R.color.color_333333));
                kPage = 1;
                kPageSize = 10;
                _RefreshState = RefreshState.LS_Refresh;
                getBiz();
                break;
        }
    }

    /**
     * Reloads from page 1 whenever any EventBusTask is posted, including the one closeBiz posts
     * after a successful close; the event's content is not read.
     */
    @Subscribe
    public void ReshData(EventBusTask jump) {
        kPage = 1;
        kPageSize = 10;
        _RefreshState = RefreshState.LS_Refresh;
        getBiz();
    }


    /**
     * Sends the close request for bid behind a progress dialog; on success it shows a toast and
     * posts EventBusTask, so subscribers, this fragment among them, reload their lists.
     */
    public void closeBiz(String bid) {
        loadDialog = new LoadDialog(getActivity(), false, "正在结束任务...");
        loadDialog.show();
        new LoginModel(api -> {
            loadDialog.dismiss();
            if (ApiHelper.filterError(api)) {
                ToastUtils.show("结束成功");
                EventBus.getDefault().post(new EventBusTask(""));
            }
        }).closeBiz(bid);
    }

    @SuppressLint("CheckResult")
    @Override
    protected void initViews() {
        super.initViews();
        // The isRegistered check avoids EventBus's exception for registering the same subscriber
        // twice; onDestroy holds the matching unregister.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        etSearch.setOnKeyListener((v, keyCode, event) -> {
            // Acts only on key-up of Enter, so one press triggers one search; the keyboard is
            // hidden and the list restarts from page 1 with the current text.
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                //隐藏软键盘
                InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(requireActivity().getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
                _RefreshState = RefreshState.LS_Refresh;
                kPage = 1;
                getBiz();
            }

            // Returning false leaves the key event to the edit text's own handling.
            return false;
        });
        mRecyclerview.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(getActivity()));
    }

    @Override
    protected int getContentResourseId() {
        return R.layout.fragment_task;
    }

    /**
     * Delegates to getBiz without touching paging state, which stays as the base class left it.
     */
    @Override
    public void loadListData() {
        getBiz();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, EventBusTask posts no longer reach ReshData.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // Cache deletion runs on the shared executor off the UI thread; once FileUtils.deleteDir
        // calls back, the XUpdate check is started back on the UI thread against GETAPPVERSION, so
        // every pull-to-refresh also checks for an update.
        AppContext.executorService.execute(() -> {
            String downloadFilePath = UpdateUtils.getDiskCacheDir(mContext, "xupdate");
            FileUtils.deleteDir(downloadFilePath, () -> ThreadUtils.runOnUiThread(() -> XUpdate.newBuild(mContext)
                    .updateUrl(UrlConstainer.GETAPPVERSION)
                    .updateParser(new CustomUpdateParser())
                    .update()));
        });
    }

    /**
     * Turns the version response into an UpdateEntity; isAsyncParser returns false, so parsing
     * goes through the synchronous parseJson.
     */
    public static class CustomUpdateParser implements IUpdateParser {

        @Override
        public UpdateEntity parseJson(String json) throws Exception {
            UpdateBean update = new Gson().fromJson(json, UpdateBean.class);
            UpdateEntity updateEntity = null;
            if (update != null) {
                boolean isEmpty = TextUtils.isEmpty(update.getUrl());
                boolean isOk = update.getStatus().equals("1");
                if (!isEmpty) {
                    updateEntity = new UpdateEntity()
                            .setHasUpdate(!isEmpty)//设置是否有版本更新
                            .setIsIgnorable(isEmpty)//设置是否可忽略该版本
                            .setForce(isOk)//设置是否强制更新版本
                            .setVersionName("最新")//设置最新版本的版本号
                            .setSize(19 * 1024)//设置最新版本的文件大小,单位：byte
                            .setUpdateContent("1、更新版本")//设置最新版本的更新内容
                            .setDownloadUrl(update.getUrl() + ""); //设置最新版本的下载地址
                } else {
                    updateEntity = new UpdateEntity();
                }
            }
            return updateEntity;
        }

        @Override
        public void parseJson(String json, IUpdateParseCallback callback) throws Exception {

        }

        @Override
        public boolean isAsyncParser() {
            return false;
        }
    }
}
