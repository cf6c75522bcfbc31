package com.telmera.reportsmodule.ui;

import android.view.View;
import android.widget.BaseAdapter;

/**
 * Abstract BaseAdapter with a base view holder class for subclasses.
 */
public abstract class ButterKnifeBaseAdapter extends BaseAdapter {

    /**
     * Empty base holder; subclasses bind the views of their row themselves.
     */
    protected class BaseViewHolder {

        public BaseViewHolder(View view) {
        }
    }
}
