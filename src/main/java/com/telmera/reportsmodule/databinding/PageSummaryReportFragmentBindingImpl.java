/*
 * Builds the page_summary_report_fragment binding from an inflated tree whose root is a
 * RelativeLayout. mapBindings fills a seven-slot array: the root goes to index 0 and the top
 * container to index 1 through its layout tag. The remaining views land at indices 2 to 6 by their
 * ids. The two included layouts are wrapped in their own bindings by calling bind on their root
 * views. With no variables, the dirty flag only moves between set on invalidateAll and cleared on
 * executeBindings.
 */
package com.telmera.reportsmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telmera.reportsmodule.R;

public class PageSummaryReportFragmentBindingImpl extends PageSummaryReportFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null here, so the includes are located by id through sViewsWithIds and bound separately,
        // not inflated as child bindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 1 is absent from this map; the top LinearLayout is found by the binding tag the
        // layout gives it.
        sViewsWithIds.put(R.id.report_vehicle_date_header_include, 2);
        sViewsWithIds.put(R.id.page_summary_report_summary_include, 3);
        sViewsWithIds.put(R.id.page_summary_report_center, 4);
        sViewsWithIds.put(R.id.page_summary_report_blank, 5);
        sViewsWithIds.put(R.id.page_journey_report_blank_background_message, 6);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public PageSummaryReportFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: root at 0, top container at 1, and the ids mapped to 2 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PageSummaryReportFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (LinearLayout) bindings[5]
            , (ListView) bindings[4]
            , (bindings[3] != null) ? PageSummaryReportSummaryBinding.bind((View) bindings[3]) : null
            , (LinearLayout) bindings[1]
            , (bindings[2] != null) ? ReportVehicleDateHeaderBinding.bind((View) bindings[2]) : null
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The top container's tag held its binding marker, so it is cleared like the root's.
        this.pageSummaryReportTop.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Returns true whatever the id, since no variables are declared.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag without updating any view; the fragment fills these views itself.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
