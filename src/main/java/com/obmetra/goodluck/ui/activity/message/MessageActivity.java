/*
 * Full-screen screen that uses the shared activity_collect layout and fills its fragelayout
 * container with a new NewMessageFragment when init runs.
 */
package com.obmetra.goodluck.ui.activity.message;

import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.ui.fragment.NewMessageFragment;

public class MessageActivity extends BaseActivity {

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_collect;
    }

    @Override
    protected void init() {
        replaceFragment(R.id.fragelayout,new NewMessageFragment());
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }


}
