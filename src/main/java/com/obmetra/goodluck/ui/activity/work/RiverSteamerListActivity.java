/*
 * Shows the river-ship entries for one business, whose bid and name arrive in the launching
 * intent, and opens ChangeRiverActivity for a tapped ship. init reads the extras, builds the
 * adapter over list and fetches once; the getRiverList callback replaces list's content and
 * switches between the RecyclerView and the empty-state layout.
 */
package com.obmetra.goodluck.ui.activity.work;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.bean.RiverBean;
import com.obmetra.goodluck.bean.RiverInfo;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.BusinessModel;
import com.obmetra.goodluck.wiget.LoadDialog;
import com.zhy.adapter.recyclerview.CommonAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 江轮列表
 */
public class RiverSteamerListActivity extends BaseActivity {

    @BindView(R.id.tv_name)
    AppCompatTextView tvName;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tvLine)
    AppCompatTextView tvLine;
    @BindView(R.id.iv_temp_image)
    ImageView ivTempImage;
    @BindView(R.id.tv_empty_prompt)
    TextView tvEmptyPrompt;
    @BindView(R.id.cl_empty)
    ConstraintLayout clEmpty;


    private CommonAdapter<RiverInfo> adapter;
    /**
     * Adapter's backing list, refilled in place on each load.
     */
    private List<RiverInfo> list = new ArrayList<>();

    /**
     * Fetches every ship for bid in one request without paging; a failed response leaves list and
     * both views as they were.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void getRiverList(String bid) {
        LoadDialog loadDialog = new LoadDialog(this, false, "");
        loadDialog.show();
        new BusinessModel(api -> {
            if (isDestroy) {
                return;
            }
            loadDialog.dismiss();
            if (ApiHelper.filterError(api)) {
                List<RiverInfo> data = JSONUtils.getObject(api.responseData, RiverBean.class).getData();
                // Clearing first makes the list hold exactly the latest response.
                list.clear();
                list.addAll(data);
                // Zero rows hides the list and shows clEmpty, any rows do the opposite, so after a
                // successful load only one of the two is visible.
                if (list.size()>0){
                    clEmpty.setVisibility(View.GONE);
                    recyclerview.setVisibility(View.VISIBLE);
                } else {
                    recyclerview.setVisibility(View.GONE);
                    clEmpty.setVisibility(View.VISIBLE);
                }
                adapter.notifyDataSetChanged();
            }
        }).getRiverList(bid);
    }

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_river_steamer;
    }

    @Override
    protected void init() {
        setTitle("江轮列表");
        String bid = getIntent().getStringExtra("bid");
        String name = getIntent().getStringExtra("name");
        // String concatenation turns a missing name extra into the text "null".
        tvName.setText("业务名称："+name);
        adapter = new CommonAdapter<RiverInfo>(this, R.layout.item_river_business, list) {
            @Override
            protected void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, RiverInfo bean, int position) {
                // Addition runs before the string join, so position 4 shows "5", giving 1-based
                // row numbers.
                holder.setText(R.id.tv_frist, position + 1 + "").setText(R.id.tv_name, bean.getShipName());
                holder.itemView.setOnClickListener(view -> {
                    Intent intent = new Intent();
                    // Passes the tapped ship's own bid, id, name and csn so the next screen works
                    // on that one entry.
                    intent.putExtra("bid", bean.getBid());
                    intent.putExtra("id", bean.getId());
                    intent.putExtra("name", bean.getShipName());
                    intent.putExtra("csn", bean.getCsn());
                    JumpToActivity(ChangeRiverActivity.class,intent);
                });
            }
        };
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter);
        getRiverList(bid);
    }
}
