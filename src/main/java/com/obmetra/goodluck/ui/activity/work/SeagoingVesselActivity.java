/*
 * Hosts SeagoingVesselFragment under a search field and passes searches and activity results down
 * to it. init creates the fragment, installs it in the frame layout and keeps the reference; the
 * search icon and the Enter key both strip every space from the etSn text and call the fragment's
 * searchData, while onActivityResult forwards each result to the same fragment.
 */
package com.obmetra.goodluck.ui.activity.work;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.ui.fragment.SeagoingVesselFragment;

/**
 * 海轮列表
 */
public class SeagoingVesselActivity extends BaseActivity implements View.OnKeyListener, View.OnClickListener {

    @BindView(R.id.etSn)
    AppCompatEditText etSn;
    @BindView(R.id.iv_search)
    AppCompatImageView ivSearch;
    @BindView(R.id.clText)
    ConstraintLayout clText;
    @BindView(R.id.framelayout)
    FrameLayout framelayout;
    /**
     * Set once in init and used for both search and result forwarding.
     */
    private SeagoingVesselFragment seagoingVesselFragment;

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_seagoing_vessel;
    }

    @Override
    protected void init() {
        setTitle("海轮列表");
        etSn.setOnKeyListener(this);
        ivSearch.setOnClickListener(this);
        seagoingVesselFragment = new SeagoingVesselFragment();
        replaceFragment(R.id.framelayout, seagoingVesselFragment);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the request code, result code and data through unchanged.
        seagoingVesselFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        // Only the search icon is handled; the text is sent with every space removed, so "A B 1"
        // becomes "AB1".
        if (v.getId() == R.id.iv_search) {
            if (null != seagoingVesselFragment) {
                seagoingVesselFragment.searchData(etSn.getText().toString().replaceAll(" ", ""));
            }
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Reacts on Enter release only; returning false lets the field still process the key.
        if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_UP)) {
            //先隐藏键盘
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // Takes the window token from the focused view, which is the search field when Enter
            // arrives through its key listener.
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            if (null != seagoingVesselFragment) {
                seagoingVesselFragment.searchData(etSn.getText().toString().replaceAll(" ", ""));
            }
        }
        return false;
    }
}
