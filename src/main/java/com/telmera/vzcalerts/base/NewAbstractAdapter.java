/*
 * Extends AbstractAdapter with the host Activity for row views that need it or its application
 * context. The count, item and id methods return the same as in the parent, and getControl becomes
 * public.
 */
package com.telmera.vzcalerts.base;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public abstract class NewAbstractAdapter extends AbstractAdapter {

	private Activity activity;

	public NewAbstractAdapter(IListController control, Activity activity) {
		super(control);
		this.activity = activity;
	}

	public Activity getActivity() {
		return activity;
	}

	public Context getApplicationContext() {
		// The application context lives as long as the app, unlike the activity.
		return activity.getApplicationContext();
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
	public IListController getControl() {
		return control;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public abstract View getView(int position, View convertView, ViewGroup parent);

}
