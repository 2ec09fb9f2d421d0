/*
 * Opens InvoiceHistoryFragment in the fragelayout container and passes it the intent's id extra as
 * its "id" argument. The title depends on that id: an empty id gives the history view 开票历史, and
 * any other id gives 查看发票 for a single invoice.
 */
package com.obmetra.goodluck.ui.activity.waybill;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.ui.fragment.InvoiceHistoryFragment;

/**
 * 开票历史
 */
public class InvoiceHistoryActivity extends BaseActivity {

    @Override
    protected void init() {
        Fragment fragment = new InvoiceHistoryFragment();
        Bundle bundle = new Bundle();
        // The same id is used as the fragment argument and for choosing the title below.
        bundle.putString("id", getIntent().getStringExtra("id"));
        fragment.setArguments(bundle);

        // The id extra must be present, because isEmpty is called on it; callers pass an empty
        // string to show the full history.
        if (getIntent().getStringExtra("id").isEmpty()) {
            setTitle("开票历史");
        } else {
            setTitle("查看发票");
        }

        replaceFragment(R.id.fragelayout, fragment);
    }

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_collect;
    }
}
