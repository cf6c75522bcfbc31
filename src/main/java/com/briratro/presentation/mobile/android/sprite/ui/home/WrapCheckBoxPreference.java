/*
 * A checkbox preference whose row text wraps: after each bind it walks the row's views and makes
 * every TextView multiline with no ellipsis.
 */
package com.briratro.presentation.mobile.android.sprite.ui.home;

import android.content.Context;
import android.preference.CheckBoxPreference;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class WrapCheckBoxPreference extends CheckBoxPreference {

    public WrapCheckBoxPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);
        makeMultiline(view);
    }

    /**
     * Recurses depth-first through nested groups; a CheckBox is itself a TextView, so it changes
     * too, and other leaf views are left alone.
     */
    protected void makeMultiline(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++)
                makeMultiline(viewGroup.getChildAt(i));
        } else if (view instanceof TextView) {
            TextView textView = (TextView) view;
            textView.setSingleLine(false);
            textView.setEllipsize(null);
        }
    }
}
