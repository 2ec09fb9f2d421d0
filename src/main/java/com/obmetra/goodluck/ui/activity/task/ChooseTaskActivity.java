/*
 * Hosts a ChooseTaskFragment with a "next step" header button. Tapping the button calls the
 * fragment's addPeople, which relies on init having created and attached the fragment.
 */
package com.obmetra.goodluck.ui.activity.task;

import android.view.View;

import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.common.utils.HeaderBar;
import com.obmetra.goodluck.ui.fragment.ChooseTaskFragment;

public class ChooseTaskActivity extends BaseActivity implements HeaderBar.OnCustonClickListener {

    private ChooseTaskFragment chooseTaskFragment;

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_choose_task;
    }

    @Override
    public void customClick(View v) {
        chooseTaskFragment.addPeople();
    }

    @Override
    protected void init() {
        setTitle("选择任务");
        setRightTitle("下一步", "#4478dd");
        setRightTextListener(this);
        chooseTaskFragment = new ChooseTaskFragment();
        replaceFragment(R.id.fl_fragment, chooseTaskFragment);
    }
}
