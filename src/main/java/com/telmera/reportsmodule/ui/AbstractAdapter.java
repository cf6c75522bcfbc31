/*
 * Base list adapter that takes its row count and its rows from an IListController, so a subclass
 * only supplies getView. The item id is the row position.
 */
package com.telmera.reportsmodule.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

public abstract class AbstractAdapter extends BaseAdapter {
    protected IListController control;

    public AbstractAdapter(IListController control) {
        this.control = control;
    }

    protected IListController getControl() {
        return this.control;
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
        return position;
    }

    @Override
    public abstract View getView(int position, View convertView, ViewGroup parent);
}
