/*
 * Base list adapter that hands count and item lookup to the IListController given to
 * AbstractAdapter, and keeps the hosting activity for subclasses that build rows. Item ids are
 * plain positions, and each subclass builds its own rows in getView.
 */
package com.telmera.reportsmodule.ui;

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
        return this.activity;
    }

    public Context getApplicationContext() {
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
        // Ids equal positions, so the id of an item changes whenever the controller's list is
        // reordered or resized.
        return position;
    }

    @Override
    public abstract View getView(final int position, View convertView, ViewGroup parent);
}
