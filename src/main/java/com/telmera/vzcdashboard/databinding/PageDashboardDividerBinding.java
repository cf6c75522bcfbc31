/*
 * Wraps the page_dashboard_divider layout, whose root view is itself the divider, so the single
 * field and getRoot refer to the same View. inflate creates the layout and hands the root to bind,
 * which needs no child lookups and cannot fail on a missing id.
 */
package com.telmera.vzcdashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telmera.vzcdashboard.R;

// ViewBinding binding for {@link R.layout#page_dashboard_divider} layout
public final class PageDashboardDividerBinding implements ViewBinding {

    public final View pageDashboardDivider;
    private final View rootView;

    private PageDashboardDividerBinding(@NonNull View rootView, @NonNull View pageDashboardDivider) {
        this.rootView = rootView;
        this.pageDashboardDivider = pageDashboardDivider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PageDashboardDividerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PageDashboardDividerBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.page_dashboard_divider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PageDashboardDividerBinding bind(@NonNull View rootView) {
        // The @NonNull annotation alone does not stop a null at run time, so this check turns a
        // null argument into a NullPointerException with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A view of any class is accepted, since no cast or id check is made.
        View pageDashboardDivider = rootView;

        return new PageDashboardDividerBinding(rootView, pageDashboardDivider);
    }
}
