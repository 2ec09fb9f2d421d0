/*
 * Lists the devices in one batch, named by the batchNum extra, showing each serial number and a
 * product label. The adapter is created over mList first. The batch request then appends its
 * results to mList and refreshes the adapter. The deviceType extra decides how the rows are
 * labelled.
 */
package com.obmetra.goodluck.ui.activity.work;

import android.annotation.SuppressLint;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.bean.BatchDetailBean;
import com.obmetra.goodluck.http.BaseRestApi;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.BusinessModel;
import com.obmetra.goodluck.wiget.LoadDialog;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class BatchDetailActivity extends BaseActivity {


    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    private List<BatchDetailBean.Info> mList = new ArrayList<>();
    private CommonAdapter<BatchDetailBean.Info> adapter;
    /**
     * Both are read from the starting intent. batchNum picks the batch to load, and deviceType is
     * read on every row bind.
     */
    private  String batchNum,deviceType;

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_batch_detail;
    }

    @Override
    protected void init() {
        Intent intent =getIntent();
        setTitle("批次详情");
        batchNum =intent.getStringExtra("batchNum");
        deviceType=intent.getStringExtra("deviceType");
        initAdapter();
        getBatchDetail();
    }

    @SuppressLint("NotifyDataSetChanged")
    private void getBatchDetail() {
        // Shown during the request and dismissed in the callback, unless the activity is already
        // destroyed.
        LoadDialog loadDialog = new LoadDialog(this, false, "");
        loadDialog.show();
        new BusinessModel(api -> {
            if (isDestroy) {
                return;
            }
            loadDialog.dismiss();
            if (ApiHelper.filterError(api)) {
                BatchDetailBean detailBean = JSONUtils.getObject(api.responseData, BatchDetailBean.class);
                List<BatchDetailBean.Info> data = detailBean.getData();
                // The adapter was built over this same list object, so appending here and
                // notifying is enough for the rows to appear.
                mList.addAll(data);
                adapter.notifyDataSetChanged();
        }
        }).getBatchDetail(batchNum);
    }

    private void initAdapter() {
        adapter = new CommonAdapter<BatchDetailBean.Info>(this, R.layout.item_batch_detail, mList) {
            @Override
            protected void convert(ViewHolder holder, BatchDetailBean.Info info, int position) {
                holder.setText(R.id.tvSn,info.getCsn());
            // deviceType is fixed for the whole screen, so every row takes the same branch. It
            // must be present in the intent, as equals is called on it.
            if (deviceType.equals("1")){
                // With deviceType "1", a productType of "3" shows "船东". Any type other than 2, 3
                // or 4 shows an empty label, so a recycled row keeps no old text.
                if (info.getProductType().equals("2")){
                    holder.setText(R.id.tvProductName, "好运");
                }else if (info.getProductType().equals("3")){
                    holder.setText(R.id.tvProductName, "船东");
                } else if (info.getProductType().equals("4")){
                    holder.setText(R.id.tvProductName, "船东宿迁");
                }else {
                    holder.setText(R.id.tvProductName, "");
                }

            }else {
                holder.setText(R.id.tvProductName, "电瓶");
                // Only the non-"1" branch changes the tvTitle label. Rows in the "1" branch keep
                // the layout's text.
                holder.setText(R.id.tvTitle, "设备种类：");
            }
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }
}
