/*
 * Reuses the activity_arrival layout and puts a new ArrivalDetailsFragment into its fl_fragment
 * container.
 */
package com.obmetra.goodluck.ui.activity.task;

import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.ui.fragment.ArrivalDetailsFragment;

public class ArrivalDetailsActviity extends BaseActivity {


    @Override
    protected int getContentResourseId() {
        return R.layout.activity_arrival;
    }

    @Override
    protected void init() {




        // The title comes from the "name" extra; concatenating it with an empty string turns a
        // missing extra into the text "null" instead of passing null on.
        setTitle(""+getIntent().getStringExtra("name"));
        replaceFragment(R.id.fl_fragment,new ArrivalDetailsFragment());
    }
}
