package com.obmetra.goodluck.wiget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Vertical list for a RecyclerView placed in a scroll view. It relies on RecyclerView's
 * auto-measure: with a wrap_content height (unbounded inside a ScrollView) every item is laid out
 * and the list takes the full height of its content. Screens subclass it to stop its own
 * scrolling.
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context) {
        super(context);
    }
}
