/*
 * Shows one news item passed in the itemBean extra: its title, its source text in the time field,
 * and its content.
 */
package com.obmetra.goodluck.ui.activity.found;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.bean.FoundInfo;

/**
 * @Description 资讯详情
 */
public class FoundDetailsActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tv_time)
    AppCompatTextView tvTime;
    @BindView(R.id.tv_data)
    AppCompatTextView tvData;

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_foun_details;
    }

    @Override
    protected void init() {
        setTitle("资讯详情");

        // The extra is required; without it, itemBean is null and getTitle throws.
        FoundInfo itemBean= getIntent().getParcelableExtra("itemBean");
        String title= itemBean.getTitle();
        String time= itemBean.getEssaySource();
        String data=itemBean.getContent();
        tvTitle.setText(title);
        tvTime.setText(time);
        tvData.setText(data);
    }
}
