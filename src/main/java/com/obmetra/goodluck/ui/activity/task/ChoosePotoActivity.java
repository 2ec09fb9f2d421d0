/*
 * Hosts a ChoosePotoFragment under a title taken from the "name" extra, and routes the header's
 * confirm button to the fragment's confirm, which relies on init having created the fragment. With
 * no extra, the string concatenation gives the title "null".
 */
package com.obmetra.goodluck.ui.activity.task;

import android.view.View;

import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.common.utils.HeaderBar;
import com.obmetra.goodluck.ui.fragment.ChoosePotoFragment;

public class ChoosePotoActivity extends BaseActivity implements HeaderBar.OnCustonClickListener {


    private ChoosePotoFragment choosePotoFragment;

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_arrival;
    }

    @Override
    public void customClick(View v) {
        choosePotoFragment.confirm();
    }

    @Override
    protected void init() {
        setTitle("" + getIntent().getStringExtra("name"));
        setRightTitle("确定", "#4478dd");
        setRightTextListener(this);
        choosePotoFragment = new ChoosePotoFragment();
        replaceFragment(R.id.fl_fragment, choosePotoFragment);
    }


}
