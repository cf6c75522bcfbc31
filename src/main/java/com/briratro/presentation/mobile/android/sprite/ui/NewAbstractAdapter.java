/*
 * Base list adapter whose count and items come from the IListController kept by AbstractAdapter,
 * with each row's id equal to its position. Subclasses supply only getView and can reach the
 * activity passed at construction.
 */
package com.briratro.presentation.mobile.android.sprite.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public abstract class NewAbstractAdapter extends AbstractAdapter {

    private Activity activity;

    public NewAbstractAdapter(IListController ctrl, Activity activity) {
        super(ctrl);
        this.activity = activity;
    }

    public Activity getActivity(){
        return activity;
    }

    public Context getApplicationContext(){
        // Reads through the stored activity, so it needs a non-null activity from the constructor.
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
        // Ids are plain positions, so an item's id changes when items before it are added or
        // removed.
        return position;
    }

    abstract public View getView(int position, View convertView, ViewGroup parent);

}
