/*
 * Hosts an EvaluateFragment in fl_fragment under a title, reusing the activity_history_camera
 * layout that supplies that container.
 */
package com.obmetra.goodluck.ui.activity.mine;

import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.ui.fragment.EvaluateFragment;

public class EvaluateListActivity extends BaseActivity {
    @Override
    protected void init() {
        setTitle("评价");
        replaceFragment(R.id.fl_fragment, new EvaluateFragment());
    }

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_history_camera;
    }
}
