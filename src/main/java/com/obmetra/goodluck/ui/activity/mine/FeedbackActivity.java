/*
 * Shows the feedback history by placing a ComplaintFragment into fl_fragment of the shared
 * activity_history_camera layout.
 */
package com.obmetra.goodluck.ui.activity.mine;

import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.ui.fragment.ComplaintFragment;

public class FeedbackActivity extends BaseActivity {
    @Override
    protected void init() {
        setTitle("反馈历史");
        replaceFragment(R.id.fl_fragment, new ComplaintFragment());

    }

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_history_camera;
    }
}
