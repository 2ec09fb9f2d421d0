// Stand-in for XM FunSDK com.xm.ui.widget.XMRecyclerView: the SDK's RecyclerView.
package com.xm.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class XMRecyclerView extends RecyclerView {
    public XMRecyclerView(Context context) {
        super(context);
    }

    public XMRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
