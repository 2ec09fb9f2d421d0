/*
 * Adapts a list of maps into the rows of a ListView and installs itself on that list when
 * constructed. Each map holds display values under view ids and a row payload under dataKey.
 * dataKey is also the layout resource inflated for every row. getView inflates or recycles a row,
 * and its ListItem holder fills the row's TextViews and ImageViews. Clicks on a row report the
 * row's current position and payload to the IXList callback.
 */
package com.xm.ui.widget.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.xm.ui.base.APP;
import com.xm.ui.widget.IXList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class XListAdapter extends BaseAdapter {

	public static final int ITEM_TEXT_VIEW = 0;

	public static final int ITEM_IMAGE_VIEW = 1;
	
	public static final int ITEM_LAYOUT_VIEW = 2;	//暂不支持

	private List<Map<Integer, Object>> data;

	private LayoutInflater mInflater;

	ListView listView;

	IXList listCallback;

	int dataKey;

	int viewTypes[];

	int viewIds[];

	IXListOnShow onShowListener = null;

	/**
	 * viewids must have at least as many entries as viewtypes, because only the first
	 * viewtypes.length ids are copied.
	 */
	public XListAdapter(Context con,
						IXList listfunc,
						View listItem,
						int mykey,
						int[] viewtypes,
						int[] viewids
						) {
		data = new ArrayList<Map<Integer, Object>>();
		mInflater = LayoutInflater.from(con);
		listView = ((ListView) listItem);
		this.listCallback = listfunc;
		this.dataKey = mykey;
		int n = viewtypes.length;
		this.viewTypes = new int[n];
		System.arraycopy(viewtypes, 0, this.viewTypes, 0, n);
		this.viewIds = new int[n];
		System.arraycopy(viewids, 0, this.viewIds, 0, n);
		listView.setAdapter(this);
	}

	/**
	 * Row holder, stored as the row view's tag so recycled rows keep their click wiring.
	 */
	class ListItem implements View.OnClickListener {

		int position = 0;

		ListItem(View view, int pos) {
			position = pos;
			if (view instanceof ViewGroup)
				APP.ListenAllBtns((ViewGroup) view, this);
			else {
				int n = viewTypes.length;
				for (int i = 0; i < n; ++i)
					view.findViewById(viewIds[i]).setOnClickListener(this);
			}

			// The row itself also reports clicks, not only its child views.
			view.setOnClickListener(this);
		}

		void bindView(View view, int pos) {
			// The position is refreshed on every bind, so a recycled row reports the row it now
			// shows.
			position = pos;
			int n = viewTypes.length;
			for (int i = 0; i < n; ++i) {
				switch (viewTypes[i]) {
					case ITEM_TEXT_VIEW: {
						TextView textView = (TextView) view.findViewById(viewIds[i]);
						String val = (String) data.get(pos).get(viewIds[i]);
						// A null value leaves whatever text the recycled row already showed.
						if (val != null)
							textView.setText(val);
					}
					break;
					case ITEM_IMAGE_VIEW: {
						ImageView imgView = (ImageView) view.findViewById(viewIds[i]);
						Integer val = (Integer) data.get(pos).get(viewIds[i]);
						// Both null and 0 are skipped, so 0 never serves as a resource id.
						if (val != null && val != 0)
							imgView.setImageResource(val);
					}
					break;
				}
			}
		}

		public void onClick(View view) {
			listCallback.OnClickedItem(XListAdapter.this, view, position, data
					.get(position).get(dataKey));
		}
	}

	ListItem currentItem = null;

	public int getCount() {
		return data.size();
	}

	public Map<Integer, Object> getItem(int pos) {
		if (pos < 0 || pos >= data.size())
			return null;
		return data.get(pos);
	}

	public Object getItemData(int pos) {
		if (pos < 0 || pos >= data.size())
			return null;
		return data.get(pos).get(dataKey);
	}

	public Object getMapItem(int pos, Integer mapKey) {
		if (pos < 0 || pos >= data.size())
			return null;
		return data.get(pos).get(mapKey);
	}

	public long getItemId(int position) {
		return 0;
	}

	public View getView(int pos, View convertView, ViewGroup parent) {
		View view = convertView;
		if (convertView == null) {
			// No parent is passed, so the row's root layout parameters are not taken from the
			// list.
			view = mInflater.inflate(dataKey, null);
			currentItem = new ListItem(view, pos);
			view.setTag(currentItem);
		} else {
			currentItem = (ListItem) view.getTag();
		}
		currentItem.bindView(view, pos);

		if(onShowListener != null)
			onShowListener.OnShow(this, view, pos, getItemData(pos));

		return view;
	}

	public void AddItem(Map<Integer, Object> item, Object dat) {
		// This writes into the caller's map, adding the payload under dataKey.
		item.put(dataKey, dat);
		data.add(item);
	}

	public void AddItem(Map<Integer, Object> item) {
		data.add(item);
	}

	public void InsertItem(int key, Object dat, int index, Object itemData) {
		Map<Integer, Object> map = new HashMap<Integer, Object>();
		map.put(key, dat);
		// A negative index appends. For example, index -1 puts the new row last, while index 0
		// puts it first. An index above the current size makes ArrayList throw.
		if (index >= 0) {
			data.add(index, map);
		} else
			data.add(map);

		// Without itemData the row has no payload, so clicks pass null.
		if (itemData != null)
			map.put(dataKey, itemData);
	}

	public void Clear() {
		data.clear();
	}

	public Map<Integer, Object> GetItemByObj(Object o) {
		// Returns the first row whose payload equals o; null payloads never match.
		for (Map<Integer, Object> m : data) {
			Object obj = m.get(dataKey);
			if (obj != null && obj.equals(o))
				return m;
		}
		return null;
	}

	public ListView GetView() {
		return listView;
	}

	public void SetOnShowListener(IXListOnShow listener){
		onShowListener = listener;
	}
}
