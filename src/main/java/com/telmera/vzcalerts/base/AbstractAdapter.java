/*
 * Adapts a list controller to Android's BaseAdapter: the row count and items are read from the
 * controller on every call, row ids are positions, and subclasses supply the row views.
 */
package com.telmera.vzcalerts.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

public abstract class AbstractAdapter extends BaseAdapter {

	IListController control;

	AbstractAdapter(IListController control) {
		this.control = control;
	}

	protected IListController getControl() {
		return control;
	}

	@Override
	public int getCount() {
		return control.getListViewCount();
	}

	@Override
	public Object getItem(int position) {
		return control.getListViewItem(position);
	}

	@Override
	public long getItemId(int position) {
		// An id names a slot in the list, not a particular item.
		return position;
	}

	@Override
	public abstract View getView(int position, View convertView, ViewGroup parent);

}
