/*
 * Hosts a CraneFragment in fl_fragment and adds a search bar to it. The add button opens
 * AddCraneActivity, and the back button closes the screen. Pressing Enter in the search box hides
 * the keyboard and passes the typed text to the fragment's setData.
 */
package com.obmetra.goodluck.ui.activity.work;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;

import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.ui.fragment.CraneFragment;

/**
 * <p>
 * 描述：塔机管理
 */
public class CraneMangerActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    AppCompatImageView iv_back;
    @BindView(R.id.et_search)
    AppCompatEditText et_search;
    @BindView(R.id.img_add)
    AppCompatImageView img_add;

    /**
     * Kept as a field so the search listener can pass the query to the same fragment instance that
     * was added in init.
     */
    private CraneFragment craneFragment;

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_crane_manger;
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    protected void init() {
        craneFragment = new CraneFragment();
        replaceFragment(R.id.fl_fragment, craneFragment);
        img_add.setOnClickListener((v) -> {
            Intent addIntent = new Intent();
            JumpToActivity(AddCraneActivity.class, addIntent);
        });
        iv_back.setOnClickListener((v) -> {
            finish();
        });
        et_search.setOnKeyListener((v, keyCode, action) -> {
            // Only the key-up of Enter counts, so one press runs one search. The listener returns
            // false, so the key event still goes on to the edit text.
            if (keyCode == KeyEvent.KEYCODE_ENTER &&
                    action.getAction() == KeyEvent.ACTION_UP) {
                //回车键事件
                InputMethodManager imm =
                        (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                // Hides the keyboard using the focused view's window token before the query is
                // passed to the fragment.
                imm.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
                craneFragment.setData(et_search.getText().toString());
            }
            return false;
        });
    }
}
