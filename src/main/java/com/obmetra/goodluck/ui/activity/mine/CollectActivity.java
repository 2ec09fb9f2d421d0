/*
 * Hosts the collection list by titling the screen and placing a CollectFragment into the
 * fragelayout container when the activity starts.
 */
package com.obmetra.goodluck.ui.activity.mine;

import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;

public class CollectActivity extends BaseActivity {


    @Override
    protected void init() {
        setTitle("收藏夹");
        replaceFragment(R.id.fragelayout, new CollectFragment());
    }

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_collect;
    }

}
