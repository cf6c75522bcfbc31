/*
 * Holds typed references to the views of the page_group_tree_item layout, so callers can reach the
 * item's bars, name, selection image and toggle image without looking them up by ID. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.page_group_tree_item. They differ
 * only in whether a parent and attach flag are passed and in which binding component is used. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent(). The bind
 * overloads wrap a view that is already inflated. The class is abstract: a subclass finds the
 * views and passes them to the protected constructor, which stores each one once in a final field.
 */
package com.telmera.reportsmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmera.reportsmodule.R;

public abstract class PageGroupTreeItemBinding extends ViewDataBinding {

    @NonNull
    public final View pageGroupTreeItemBar1;

    @NonNull
    public final RelativeLayout pageGroupTreeItemBar2;

    @NonNull
    public final View pageGroupTreeItemBar2a;

    @NonNull
    public final View pageGroupTreeItemBar2b;

    @NonNull
    public final RelativeLayout pageGroupTreeItemBar3;

    @NonNull
    public final View pageGroupTreeItemBar3a;

    @NonNull
    public final View pageGroupTreeItemBar3b;

    @NonNull
    public final RelativeLayout pageGroupTreeItemDataview;

    @NonNull
    public final TextView pageGroupTreeItemName;

    @NonNull
    public final RelativeLayout pageGroupTreeItemParentLines;

    @NonNull
    public final ImageView pageGroupTreeItemSelection;

    @NonNull
    public final ImageView pageGroupTreeItemToggle;

    /**
     * The subclass passes 0 for _localFieldCount because this layout observes no fields; the value
     * goes straight to ViewDataBinding.
     */
    protected PageGroupTreeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View pageGroupTreeItemBar1, RelativeLayout pageGroupTreeItemBar2,
        View pageGroupTreeItemBar2a, View pageGroupTreeItemBar2b,
        RelativeLayout pageGroupTreeItemBar3, View pageGroupTreeItemBar3a,
        View pageGroupTreeItemBar3b, RelativeLayout pageGroupTreeItemDataview,
        TextView pageGroupTreeItemName, RelativeLayout pageGroupTreeItemParentLines,
        ImageView pageGroupTreeItemSelection, ImageView pageGroupTreeItemToggle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pageGroupTreeItemBar1 = pageGroupTreeItemBar1;
        this.pageGroupTreeItemBar2 = pageGroupTreeItemBar2;
        this.pageGroupTreeItemBar2a = pageGroupTreeItemBar2a;
        this.pageGroupTreeItemBar2b = pageGroupTreeItemBar2b;
        this.pageGroupTreeItemBar3 = pageGroupTreeItemBar3;
        this.pageGroupTreeItemBar3a = pageGroupTreeItemBar3a;
        this.pageGroupTreeItemBar3b = pageGroupTreeItemBar3b;
        this.pageGroupTreeItemDataview = pageGroupTreeItemDataview;
        this.pageGroupTreeItemName = pageGroupTreeItemName;
        this.pageGroupTreeItemParentLines = pageGroupTreeItemParentLines;
        this.pageGroupTreeItemSelection = pageGroupTreeItemSelection;
        this.pageGroupTreeItemToggle = pageGroupTreeItemToggle;
    }

    @NonNull
    public static PageGroupTreeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component, so callers that never
        // set a component still get a usable binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageGroupTreeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root; otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.<PageGroupTreeItemBinding>inflateInternal(inflater, R.layout.page_group_tree_item, root, attachToRoot, component);
    }

    @NonNull
    public static PageGroupTreeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageGroupTreeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attach, so container layout parameters are not applied
        // and the caller must add the view itself.
        return ViewDataBinding.<PageGroupTreeItemBinding>inflateInternal(inflater, R.layout.page_group_tree_item, null, false, component);
    }

    public static PageGroupTreeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PageGroupTreeItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns ViewDataBinding, so the cast narrows it to this layout's type; it
        // relies on the view having been inflated from page_group_tree_item.
        return (PageGroupTreeItemBinding)bind(component, view, R.layout.page_group_tree_item);
    }
}
