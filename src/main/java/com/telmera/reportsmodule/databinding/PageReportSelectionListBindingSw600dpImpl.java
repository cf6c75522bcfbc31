/*
 * Concrete binding for the page_report_selection_list variant whose root is a RelativeLayout. It
 * exposes the same two LinearLayout children as the base class. mapBindings fills a three-slot
 * array: the root goes to index 0, and the journey and summary entries go to indices 1 and 2 by
 * their ids. With no variables, the dirty flag is set by invalidateAll and cleared by
 * executeBindings, and no view is updated.
 */
package com.telmera.reportsmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telmera.reportsmodule.R;

public class PageReportSelectionListBindingSw600dpImpl extends PageReportSelectionListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices must match the casts in the private constructor; swapping them would hand the
        // journey view to the summary field without any error.
        sViewsWithIds.put(R.id.page_report_selection_journey_report, 1);
        sViewsWithIds.put(R.id.page_report_selection_summary_report, 2);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public PageReportSelectionListBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PageReportSelectionListBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            );
        // The cast is the only difference from the LinearLayout-rooted variant and fails with
        // ClassCastException if this layout's root type changes.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root, so a later bind call on the same view can return the
        // existing instance instead of building a new one.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set; the all-ones start value is replaced here during
                // construction.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any id and reports success, because the layout declares no variables to
            // assign.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole of the binding work, since no expressions exist to
            // evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
