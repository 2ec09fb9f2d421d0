/*
 * Array-backed list adapter that leaves item rendering to ArrayAdapter, which shows each item's
 * toString in the given layout, whose root must be a TextView. The constructor also keeps the
 * layout id and the context in fields.
 */
package com.obmetra.goodluck.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * @describe:  选择类型 通用adapter
 */
public class ChooseTypeAdapter<T> extends ArrayAdapter<T> {
    public int mResource;
    private final Context mContext;

    public ChooseTypeAdapter(Context context, int resource, @NonNull List objects) {
        super(context, resource, objects);
        this.mResource   =   resource;
        this.mContext   =   context;
    }
}
