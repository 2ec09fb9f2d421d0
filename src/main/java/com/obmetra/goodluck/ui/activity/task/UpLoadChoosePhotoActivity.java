/*
 * Shows an upload photo chooser: it loads the activity_arrival layout, puts a new
 * UpLoadChoosePhotoFragment into fl_fragment, and sets the header title from the "name" intent
 * extra. Two right-side header texts forward taps to the fragment's confirm and choose methods.
 */
package com.obmetra.goodluck.ui.activity.task;

import android.view.View;

import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.common.utils.HeaderBar;
import com.obmetra.goodluck.ui.fragment.UpLoadChoosePhotoFragment;

/**
 * 上传照片选择页，右上角提供确定和筛选
 */
public class UpLoadChoosePhotoActivity extends BaseActivity implements HeaderBar.OnCustonClickListener{
    private UpLoadChoosePhotoFragment upLoadChoosePhotoFragment;

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_arrival;
    }

    @Override
    protected void init() {
        setTitle(getIntent().getStringExtra("name")+"");
        setRightTitle("确定","#4478dd");
        setRightSecondTitle("筛选","#4478dd");
        setRightTextListener(this);
        setRightTextSecondListener(this);
        upLoadChoosePhotoFragment = new UpLoadChoosePhotoFragment();
        replaceFragment(R.id.fl_fragment, upLoadChoosePhotoFragment);
    }

    @Override
    public void customClick(View v) {
        // Both header texts share this callback and are told apart by view id. The fragment is
        // always created in init before any tap can arrive.
        if (v.getId() == R.id.right_title){
            upLoadChoosePhotoFragment.confirm();
        }
        if (v.getId() == R.id.right_title_second){
            upLoadChoosePhotoFragment.choose();
        }
    }
}
