/*
 * Shows one person's details in a fragment placed in fl_fragment and lets the header's right text
 * switch an edit mode on and off. A tap on that text calls customClick, which works only with the
 * deleteBizUser permission. It flips rlLayout between shown and hidden and passes the matching
 * flag to settingUser, so the bottom bar and the fragment's edit state change together. The delete
 * and cancel buttons in that bar hand their work to the fragment, which init must have created
 * first.
 */
package com.obmetra.goodluck.ui.activity.task;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.common.utils.HeaderBar;
import com.obmetra.goodluck.http.AppMenuUtil;
import com.obmetra.goodluck.ui.fragment.PeopleDetailsFragment;

/**
 * @Description 人员详细信息
 */
public class PeopleDetailsActivity extends BaseActivity implements HeaderBar.OnCustonClickListener {

    @BindView(R.id.rl_layout)
    RelativeLayout rlLayout;
    private PeopleDetailsFragment peopleDetailsFragment;

    /**
     * The actions themselves are the fragment's cencel and deleteUser methods; this method only
     * picks one by view id.
     */
    @OnClick({R.id.tv_delete, R.id.tv_cancel})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                peopleDetailsFragment.cencel();
                break;
            case R.id.tv_delete:
                peopleDetailsFragment.deleteUser();
                break;
        }
    }

    @Override
    public void customClick(View view) {
        if (AppMenuUtil.getInstance().isPermission("deleteBizUser")) {
            // Only VISIBLE and GONE are handled, so an INVISIBLE rlLayout matches neither branch
            // and nothing changes.
            if (rlLayout.getVisibility() == View.VISIBLE) {
                rlLayout.setVisibility(View.GONE);
                // settingUser gets the new edit state: false when the bar is hidden, true when it
                // is shown.
                peopleDetailsFragment.settingUser(false);
            } else if (rlLayout.getVisibility() == View.GONE) {
                rlLayout.setVisibility(View.VISIBLE);
                peopleDetailsFragment.settingUser(true);
            }
        } else {
            ToastUtils.show("您没有权限编辑业务人员");
        }

    }

    @Override
    protected void init() {
        setTitle("人员详细信息");
        setRightTitle("编辑", "#4478dd");
        // Passing this makes customClick the handler for the right-title text.
        setRightTextListener(this);
        peopleDetailsFragment = new PeopleDetailsFragment();
        replaceFragment(R.id.fl_fragment, peopleDetailsFragment);
    }

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_people_details;
    }
}
