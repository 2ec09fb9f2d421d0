/*
 * Supplies the fragment_profuct_presentation layout to a lazily loaded fragment and leaves all
 * four lifecycle and data hooks empty, so it only shows that static layout.
 */
package com.obmetra.goodluck.ui.fragment;

import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.LazyLoadFragment;

public class ProfuctPresentationFragment extends LazyLoadFragment {

    @Override
    protected int getContentResourseId() {
        return R.layout.fragment_profuct_presentation;
    }


    @Override
    protected void initViews() {

    }

    @Override
    protected void lazyFetchData() {

    }

    @Override
    protected void resetMemory() {

    }

    @Override
    public void requestData() {

    }
}
