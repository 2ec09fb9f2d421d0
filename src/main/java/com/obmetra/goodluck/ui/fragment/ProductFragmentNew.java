/*
 * Shows the fragment_product_new layout with no behaviour of its own; every BaseFragment hook here
 * is left empty.
 */
package com.obmetra.goodluck.ui.fragment;

import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseFragment;

public class ProductFragmentNew extends BaseFragment {

    @Override
    protected void resetMemory() {

    }

    @Override
    protected void lazyFetchData() {

    }

    @Override
    protected int getContentResourseId() {
        return R.layout.fragment_product_new;
    }

    @Override
    protected void initViews() {

    }
}
