/*
 * Hosts FloatingCraneFragment in fl_fragment. The title comes from the "name" extra, or falls back
 * to the fixed crane-management title when that extra is missing or empty.
 */
package com.obmetra.goodluck.ui.activity.work;

import android.text.TextUtils;

import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.ui.fragment.FloatingCraneFragment;

/**
 * @Description: 浮吊管理
 */

public class FloatingCraneActivity extends BaseActivity {

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_oversid_base;
    }

    @Override
    protected void init() {
        String name=getIntent().getStringExtra("name");
        setTitle(TextUtils.isEmpty(name)?"浮吊管理":name);
        replaceFragment(R.id.fl_fragment,new FloatingCraneFragment());
    }
}
