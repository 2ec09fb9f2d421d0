// Stand-in for XM FunSDK com.xm.ui.widget.adapter.IXListOnShow: an XListAdapter row was bound.
package com.xm.ui.widget.adapter;

import android.view.View;

public interface IXListOnShow {
    void OnShow(XListAdapter adapter, View view, int position, Object data);
}
