/*
 * Concrete binding for the journey report activity layout. mapBindings fills a six-slot array
 * using the ID table, and the constructor casts each slot to its view type or wraps it in a child
 * binding before passing it to the parent. The layout binds no variables, so a rebind only sets
 * and clears a single dirty flag.
 */
package com.telmera.reportsmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telmera.reportsmodule.R;

public class PageJourneyReportActivityBindingImpl extends PageJourneyReportActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 holds the root and slot 1 holds the top LinearLayout, which has no entry here;
        // its tag is cleared in the constructor, like the root's.
        sViewsWithIds.put(R.id.page_journey_report_vehicle_date_header_Include, 2);
        sViewsWithIds.put(R.id.page_journey_report_summary_include, 3);
        sViewsWithIds.put(R.id.page_dashboard_horizontal_line, 4);
        sViewsWithIds.put(R.id.rv_page_journey_report_data, 5);
    }

    public PageJourneyReportActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The 6 covers slots 0 to 5, so it must stay one above the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PageJourneyReportActivityBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , bindings[3] != null ? PageJourneyReportSummaryBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.LinearLayout) bindings[1]
            , bindings[2] != null ? PageJourneyReportVehicleDateHeaderBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both views that came from the array without an ID entry have their tags cleared before
        // setRootTag stores this binding on the root.
        this.pageJourneyReportTop.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x1 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is pushed to views, since the layout has no binding expressions; clearing
            // the flag ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
