/*
 * Full-width dropdown that lists CompanyInfo rows and hands the tapped row back to the hosting
 * BaseActivity through getPopupData. The adapter is bound to mList, so clear and reshData change
 * the shown rows by changing that list in place and then notifying. The context passed in must be
 * a BaseActivity, or the cast in the constructor throws ClassCastException.
 */
package com.obmetra.goodluck.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.bean.CompanyInfo;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 单位
 */
public class ComPanyPopupWindow extends PopupWindow {
    private View contentView;
    private RecyclerView mRecyclerview;
    private List<CompanyInfo> mList = new ArrayList<>();
    private CommonAdapter<CompanyInfo> commonAdapter;
    private BaseActivity mBaseActivity;

    public ComPanyPopupWindow(Context context) {
        super(context);
        BaseActivity activity = (BaseActivity) context;
        mBaseActivity = new WeakReference<>(activity).get();
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // With outside touch and focus enabled and a background set, a tap outside the window or
        // the back key closes it.
        setOutsideTouchable(true); // 设置s外部可点击
        setFocusable(true);
        this.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.bg_ffff)); // 设置背景
        contentView = LayoutInflater.from(context).inflate(R.layout.layout_unit, null, false);
        setContentView(contentView);
        mRecyclerview = contentView.findViewById(R.id.recyclerview);

        commonAdapter = new CommonAdapter<CompanyInfo>(activity, R.layout.item_company, mList) {
            @Override
            protected void convert(ViewHolder holder, CompanyInfo dataBean, int position) {
                // Prefixing an empty string turns a null company name into the text "null" instead
                // of failing.
                holder.setText(R.id.tv_company_name, "" + dataBean.getComp());
                // A tap only reports the choice. The window stays open until something else
                // dismisses it.
                holder.itemView.setOnClickListener(view -> {
                    //回填选择的单位数据
                    activity.getPopupData(dataBean);
                });
            }

        };
        mRecyclerview.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerview.setAdapter(commonAdapter);
    }

    public void clear() {
        mList.clear();
        commonAdapter.notifyDataSetChanged();
    }


    /**
     * 设置数据
     *
     * @param list
     */
    public void reshData(List<CompanyInfo> list) {
        // Because the list is cleared before adding, passing mList itself leaves it empty. A null
        // list throws after the old rows are already gone.
        mList.clear();
        mList.addAll(list);
        commonAdapter.notifyDataSetChanged();
    }

}
