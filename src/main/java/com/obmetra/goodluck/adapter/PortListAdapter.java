/*
 * Array-backed list adapter for port entries that leaves rendering to ArrayAdapter, which puts
 * each item's toString into the given TextView layout. The constructor also keeps the layout id
 * and the context in fields.
 */
package com.obmetra.goodluck.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * @describe: 端口列表
 */
public class PortListAdapter<T> extends ArrayAdapter<T> {
    public int mResource;
    private final Context mContext;

    public PortListAdapter(Context context, int resource, @NonNull List objects) {
        super(context, resource, objects);
        this.mResource    =   resource;
        this.mContext     =   context;
    }
}
