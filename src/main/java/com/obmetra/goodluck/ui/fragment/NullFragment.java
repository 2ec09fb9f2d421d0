package com.obmetra.goodluck.ui.fragment;

import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseFragment;

/**
 * Fragment that only inflates fragment_null and loads nothing.
 */
public class NullFragment extends BaseFragment {

    @Override
    protected void lazyFetchData() {

    }

    @Override
    protected void initViews() {
    }


    @Override
    protected int getContentResourseId() {
        return R.layout.fragment_null;
    }

    @Override
    protected void resetMemory() {

    }
}
