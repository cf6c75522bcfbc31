/*
 * Base for ArrayAdapters whose row holders extend BaseViewHolder, which binds the holder's
 * annotated view fields from a row view as soon as the holder is constructed.
 */
package com.briratro.presentation.mobile.android.sprite.ui;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;

import butterknife.ButterKnife;

import java.util.List;

public abstract class ButterKnifeArrayAdapter<T> extends ArrayAdapter<T> {

    public ButterKnifeArrayAdapter(Context context, int resource, List<T> items) {
        super(context, resource, items);
    }

    public class BaseViewHolder {

        public BaseViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
