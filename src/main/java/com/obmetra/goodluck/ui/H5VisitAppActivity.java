/*
 * Full-screen activity that only forwards to WelComeActivity: its init hook starts that screen and
 * then finishes this one.
 */
package com.obmetra.goodluck.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.ui.activity.login.WelComeActivity;

public class H5VisitAppActivity extends BaseActivity {

    private String useId;

    @Override
    protected void init() {
        startActivity(new Intent(H5VisitAppActivity.this, WelComeActivity.class));
        // Because this activity finishes right after starting the next one, going back from the
        // welcome screen does not return here.
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h5_jump);
    }

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_h5_jump;
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }
}
