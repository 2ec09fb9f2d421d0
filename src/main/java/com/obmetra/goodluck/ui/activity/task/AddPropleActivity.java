/*
 * Hosts an `AddPeopleFragment` in `fl_fragment` and sets the header's right text as a confirm
 * action. Tapping that text calls the fragment's `choosePeople`.
 */
package com.obmetra.goodluck.ui.activity.task;

import android.view.View;

import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.common.utils.HeaderBar;
import com.obmetra.goodluck.ui.fragment.AddPeopleFragment;

public class AddPropleActivity extends BaseActivity implements HeaderBar.OnCustonClickListener {


    /**
     * Created in `init` before the header listener can fire, so `customClick` finds it set.
     */
    private AddPeopleFragment addPeopleFragment;

    @Override
    public void customClick(View view) {
        addPeopleFragment.choosePeople();
    }

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_choose_task;
    }


    @Override
    protected void init() {
        setTitle("添加人员");
        setRightTitle("确定", "#4478dd");
        setRightTextListener(this);
        addPeopleFragment = new AddPeopleFragment();
        replaceFragment(R.id.fl_fragment, addPeopleFragment);

    }


}
