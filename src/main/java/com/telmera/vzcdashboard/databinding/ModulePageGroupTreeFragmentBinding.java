/*
 * Binds the module_page_group_tree_fragment layout, whose root is a RelativeLayout, to one typed
 * field for its ListView. inflate creates the layout and passes the root to bind, which finds the
 * ListView by id and either builds the binding or throws a NullPointerException naming the missing
 * id.
 */
package com.telmera.vzcdashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmera.vzcdashboard.R;

// ViewBinding binding for {@link R.layout#module_page_group_tree_fragment} fragment
public final class ModulePageGroupTreeFragmentBinding implements ViewBinding {

    /**
     * Never null in a built binding, because bind throws before construction when the ListView is
     * absent.
     */
    public final ListView modulePageGroupTreeCenter;
    private final RelativeLayout rootView;

    private ModulePageGroupTreeFragmentBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ListView modulePageGroupTreeCenter
    ) {
        this.rootView = rootView;
        this.modulePageGroupTreeCenter = modulePageGroupTreeCenter;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModulePageGroupTreeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModulePageGroupTreeFragmentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passes parent only for layout parameters. When attachToParent is true, parent must be
        // non-null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.module_page_group_tree_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModulePageGroupTreeFragmentBinding bind(@NonNull View rootView) {
        // A view with this id that is not a ListView fails with ClassCastException at the
        // assignment, instead of producing the missing-id error.
        int id = R.id.module_page_group_tree_center;
        ListView modulePageGroupTreeCenter = ViewBindings.findChildViewById(rootView, id);
        if (modulePageGroupTreeCenter == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast requires the layout root to be a RelativeLayout.
        return new ModulePageGroupTreeFragmentBinding((RelativeLayout) rootView, modulePageGroupTreeCenter);
    }
}
