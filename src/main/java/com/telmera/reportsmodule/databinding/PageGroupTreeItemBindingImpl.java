/*
 * Concrete binding for page_group_tree_item. A static table maps each view that has an ID to a
 * slot in the array that mapBindings fills, and the private constructor unpacks those slots into
 * the parent's fields. The layout declares no variables, so the rebind cycle tracks a single dirty
 * bit: invalidateAll sets it and executeBindings clears it without touching any view.
 */
package com.telmera.reportsmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telmera.reportsmodule.R;

public class PageGroupTreeItemBindingImpl extends PageGroupTreeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mboundView0;

    static {
        sIncludes = null;
        // Slot numbers index the array built by mapBindings; slot 0 is taken by the root, so the
        // ID'd views start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.page_group_tree_item_parent_lines, 1);
        sViewsWithIds.put(R.id.page_group_tree_item_dataview, 2);
        sViewsWithIds.put(R.id.page_group_tree_item_bar1, 3);
        sViewsWithIds.put(R.id.page_group_tree_item_bar2, 4);
        sViewsWithIds.put(R.id.page_group_tree_item_bar2a, 5);
        sViewsWithIds.put(R.id.page_group_tree_item_bar2b, 6);
        sViewsWithIds.put(R.id.page_group_tree_item_bar3, 7);
        sViewsWithIds.put(R.id.page_group_tree_item_bar3a, 8);
        sViewsWithIds.put(R.id.page_group_tree_item_bar3b, 9);
        sViewsWithIds.put(R.id.page_group_tree_item_toggle, 10);
        sViewsWithIds.put(R.id.page_group_tree_item_selection, 11);
        sViewsWithIds.put(R.id.page_group_tree_item_name, 12);
    }

    public PageGroupTreeItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The 13 is one root plus the twelve ID'd views, and it must exceed the highest slot in
        // sViewsWithIds, which is 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private PageGroupTreeItemBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order, not slot order: slot 11
        // (selection) comes before slot 10 (toggle), and slot 12 (name) sits in the middle.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared first so that setRootTag can store this binding on it, which
        // lets a later bind on the same view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flag value with 0x1 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this layout uses; any non-zero value means a rebind is pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flag is cleared, because the layout has no expressions to apply to its
            // views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
