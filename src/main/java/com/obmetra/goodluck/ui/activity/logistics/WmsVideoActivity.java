/*
 * Shows warehouse video entries in a two-column grid, loaded from the server through WorkModel and
 * filtered by the search box text. mList is shared: getListData replaces its contents and the
 * adapter renders it. Pressing Enter in the search box hides the keyboard and reloads. Tapping an
 * entry opens ShipVideoNewsActivity with that entry's device serial, channel, account and
 * password, or shows a toast when the entry has no serial.
 */
package com.obmetra.goodluck.ui.activity.logistics;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hjq.toast.ToastUtils;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.bean.WmsVideoBean;
import com.obmetra.goodluck.common.utils.GlideImageLoader;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.StringUtil;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.WorkModel;
import com.obmetra.goodluck.ui.activity.work.ShipVideoNewsActivity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class WmsVideoActivity extends BaseActivity {
    @BindView(R.id.rv_video)
    RecyclerView recyclerView;
    @BindView(R.id.et_search)
    AppCompatEditText et_search;

    private CommonAdapter<WmsVideoBean.DataBean> commonAdapter;
    private List<WmsVideoBean.DataBean> mList=new ArrayList<>();

    /**
     * Sends the current search text as the query; responses that arrive after the activity is
     * destroyed are ignored.
     */
    private  void getListData(){
        new WorkModel(api -> {
            if (isDestroy) {
                return;
            }
            if (ApiHelper.filterError(api)) {
                WmsVideoBean wmsVideoBean=JSONUtils.getObject(api.responseData,WmsVideoBean.class);
                // The list is cleared before adding, so each search replaces the previous results
                // instead of appending to them.
                mList.clear();
                mList.addAll(wmsVideoBean.getData());
                // commonAdapter is created in initAdapter, which init calls right after starting
                // this request.
                commonAdapter.notifyDataSetChanged();
            }
        }).getWmsVideo(et_search.getText().toString());
    }

    /**
     * Binds mList to the item_arrival_details layout. Because the adapter holds the same list
     * instance, later clear and addAll calls on mList show up after notifyDataSetChanged.
     */
    private void initAdapter(){
        commonAdapter=new CommonAdapter<WmsVideoBean.DataBean>(WmsVideoActivity.this, R.layout.item_arrival_details,mList) {
            @Override
            protected void convert(ViewHolder holder, WmsVideoBean.DataBean dListBean, int position) {
                GlideImageLoader.create(holder.getView(R.id.iv_pic)).loadRoundImage("",R.mipmap.img_wms_defalult);
                // The playback badge in the shared item layout is hidden for every video entry.
                holder.setVisible(R.id.img_playback, false);
                holder.setText(R.id.tv_title, dListBean.getName()).setText(R.id.tv_time, dListBean.getCreateTime());
                holder.itemView.setOnClickListener(v -> {
                    // An empty csn means no camera device is bound to this entry, so a toast is
                    // shown instead of opening the player.
                    if(!StringUtil.isEmpty(dListBean.getCsn())){
                        ShipVideoNewsActivity.gotoShipVideo(mActivity, dListBean.getCsn(), dListBean.getChannel(), "", dListBean.getAccount(), dListBean.getPwd(), "");
                    }else{
                        ToastUtils.show("您没有安装摄像头设备");
                    }
                });
            }
        };
        // Two columns per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        });
        recyclerView.setAdapter(commonAdapter);
    }

    @Override
    protected void init() {
        // getListData runs before initAdapter; the request is asynchronous, and the adapter is
        // created before its callback uses it.
        setTitle("仓库视频");
        getListData();
        initAdapter();

        //监听搜索栏的回车事件
        et_search.setOnKeyListener((view, keyCode, keyEvent) -> {
            // Only the key-up of Enter triggers a search, so one press reloads once rather than on
            // both key-down and key-up.
            if(keyCode==KeyEvent.KEYCODE_ENTER&&keyEvent.getAction()==KeyEvent.ACTION_UP){
                //隐藏键盘
                ((InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(WmsVideoActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                getListData();
            }
            // Returning false leaves the key event unconsumed, so the edit text still handles it
            // normally.
            return false;
        });
    }

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_wms_video;
    }
}
