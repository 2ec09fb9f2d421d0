// Stand-in for XM FunSDK com.xm.ui.widget.IXList: click on an XListAdapter row.
package com.xm.ui.widget;

import android.view.View;

import com.xm.ui.widget.adapter.XListAdapter;

public interface IXList {
    void OnClickedItem(XListAdapter adapter, View view, int position, Object data);
}
