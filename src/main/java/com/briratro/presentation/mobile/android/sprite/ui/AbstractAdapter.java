/*
 * Adapts a list view to an IListController: count and items are fetched from the controller on
 * every call rather than cached, and subclasses must build each row in getView.
 */
package com.briratro.presentation.mobile.android.sprite.ui;

import android.view.View;
import android.view.ViewGroup;

public abstract class AbstractAdapter extends ButterKnifeBaseAdapter {
    protected IListController control;

    public AbstractAdapter(IListController control){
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
        // The position doubles as the id, so ids shift when rows are inserted or removed before
        // them.
        return position;
    }

    @Override
    public abstract View getView(int position, View convertView, ViewGroup parent);
}
