/*
 * Bottom sheet that lets the user pick one or more compartment labels from a list fetched through
 * ReportModel.getPort. Labels passed in as a comma-separated string are preselected. onCreate
 * starts the fetch, finds the list and buttons, and builds the adapter over mainList, and the
 * fetch callback then fills mainList and refreshes that adapter. Tapping a row toggles its check
 * flag. Confirm posts the checked labels, joined by commas, as an EventBusRefreshNum on EventBus
 * and closes; cancel closes without posting.
 */
package com.obmetra.goodluck.wiget;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obmetra.goodluck.R;
import com.obmetra.goodluck.bean.PortListBean;
import com.obmetra.goodluck.common.utils.StringUtils;
import com.obmetra.goodluck.event.EventBusRefreshNum;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.StringUtil;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.ReportModel;
import com.lxj.xpopup.core.BottomPopupView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择仓位
 */
public class ChooseCompartmentPopupView extends BottomPopupView {
    RecyclerView recyclerView;
    AppCompatTextView tvCancel;
    AppCompatTextView tvSure;
    /**
     * Backing list shared by the adapter and addCrane. Rows are changed in place when their check
     * flag is toggled.
     */
    private List<PortListBean.DataBean> mainList = new ArrayList<>();
    CommonAdapter<PortListBean.DataBean> adapter;
    /**
     * Result of the last addCrane call.
     */
    private String ids;
    /**
     * Comma-separated labels to preselect. It may be empty or null.
     */
    private String goodsHold;

    public ChooseCompartmentPopupView(@NonNull Context context ,String hold) {
        super(context);
        this.goodsHold=hold;
    }
    /**
     * 将选中的仓位用逗号拼接后通过EventBus发送
     */
    private void addCrane() {
        // Example: with rows A, B and C, where A and C are checked, the loop builds "A,C," and the
        // trailing comma is cut to give "A,C". With nothing checked, ids becomes the empty string,
        // which is still posted.
        StringBuffer sb=new StringBuffer();
        for (int i = 0; i< mainList.size(); i++){
            if (mainList.get(i).isCheck()){
               sb.append(mainList.get(i).getDictLabel());
               sb.append(",");
           }
        }
        if (sb.toString().length()>0){
            ids=sb.substring(0,sb.toString().length()-1);
        }else {
            ids="";
        }
        EventBus.getDefault().post(new EventBusRefreshNum(ids));
        dismiss();
    }

    /**
     * 获取默认数据
     */
    private void getDefaultData() {
        // An empty or missing goodsHold leaves h empty, so nothing is preselected.
        List<String> h=new ArrayList<>();
        if (!StringUtil.isEmpty(goodsHold)){
            h= StringUtils.stringToList(goodsHold.split(","));
        }
        // Copied into an effectively final variable because h is reassigned and so cannot be
        // captured by the lambda below.
        List<String> finalH = h;
        new ReportModel(api -> {
            // When filterError rejects the response, the callback returns early and the list stays
            // empty.
            if (!ApiHelper.filterError(api)) return;
            PortListBean port1 = JSONUtils.getObject(api.responseData, PortListBean.class);
            List<PortListBean.DataBean> port = port1.getData();
            // A row is checked when its label equals any preselected label exactly, including case
            // and surrounding spaces.
            for (int i = 0; i < port.size(); i++) {
                for (String s : finalH){
                    if (s.equals(port.get(i).getDictLabel())){
                        port.get(i).setCheck(true);
                    }
                }
            }
            // Appends into the same list the adapter was built on, which is why
            // notifyDataSetChanged makes the new rows appear.
            mainList.addAll(port);
            adapter.notifyDataSetChanged();
        }).getPort("hailun_hold_info");
    }
    /**
     * 初始化列表适配器
     */
    private void initAdapter() {
        adapter = new CommonAdapter<PortListBean.DataBean>(getContext(), R.layout.item_compartment, mainList) {
            @Override
            protected void convert(ViewHolder holder, PortListBean.DataBean data, final int position) {
                holder.setText(R.id.tv_main, data.getDictLabel());
                // Checked rows get the highlight text and background colors, and unchecked rows
                // the default ones. Both colors are set on every bind because row views are
                // recycled.
                holder.setTextColor(R.id.tv_main, data.isCheck() ? getResources().getColor(R.color.color_5477D5) : getResources().getColor(R.color.color_333333));
                holder.setBackgroundColor(R.id.tv_main, data.isCheck() ? getResources().getColor(R.color.color_ECF0F8) : getResources().getColor(R.color.white));
                holder.itemView.setOnClickListener(v -> {
                    // Flips the model's flag and rebinds only this row so its colors update.
                    // position is the value captured when the row was bound.
                    data.setCheck(!data.isCheck());
                    notifyItemChanged(position);
                });
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.choose_compartment_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        getDefaultData();
        recyclerView = findViewById(R.id.rl_main);
        tvCancel = findViewById(R.id.tv_cancel);
        tvSure = findViewById(R.id.tv_sure);
        // Confirm posts the selection and closes. Cancel only closes, so no event is sent.
        tvSure.setOnClickListener(v -> {
             addCrane();
        });
        tvCancel.setOnClickListener(v -> {
            dismiss();
        });
        initAdapter();
    }

}
