package com.briratro.presentation.mobile.android.sprite.ui;

import android.view.View;
import android.widget.BaseAdapter;

import butterknife.ButterKnife;

public abstract  class ButterKnifeBaseAdapter extends BaseAdapter {

    /*
     * Provide a BaseViewHolder base class that can be extended by custom to wire up
     * views in the constructor.
     */
    public class BaseViewHolder {
        /*
         * Constructor for view holders to wire up views using butterknife
         */
        public BaseViewHolder(View view) {
            // Binding runs in the base constructor, before the subclass constructor body, so the
            // fields are ready when that body starts.
            ButterKnife.bind(this, view);
        }
    }
}
