/*
 * Builds the binding for one page_summary_report_item row whose root is a RelativeLayout. The
 * public constructor runs mapBindings once over the row, filling a 20-slot array with the root at
 * index 0 and the nineteen id'd views at indices 1 to 19. The private constructor then passes them
 * to the base class in its alphabetical parameter order. The row declares no variables, so the
 * dirty flag is the only state, and executeBindings just clears it.
 */
package com.telmera.reportsmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telmera.reportsmodule.R;

public class PageSummaryReportItemBindingImpl extends PageSummaryReportItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the order the ids are registered here, not the label and value pairing:
        // stops_lbl is 12 but stops is 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.page_summary_report_list_item_top, 1);
        sViewsWithIds.put(R.id.page_summary_report_item_vehicle, 2);
        sViewsWithIds.put(R.id.page_summary_report_summary_data, 3);
        sViewsWithIds.put(R.id.page_summary_report_item_idling_lbl, 4);
        sViewsWithIds.put(R.id.page_summary_report_item_idling, 5);
        sViewsWithIds.put(R.id.page_summary_report_item_max_speed_lbl, 6);
        sViewsWithIds.put(R.id.page_summary_report_item_max_speed, 7);
        sViewsWithIds.put(R.id.page_summary_report_item_distance_lbl, 8);
        sViewsWithIds.put(R.id.page_summary_report_item_distance, 9);
        sViewsWithIds.put(R.id.page_summary_report_item_standing_lbl, 10);
        sViewsWithIds.put(R.id.page_summary_report_item_standing, 11);
        sViewsWithIds.put(R.id.page_summary_report_item_stops_lbl, 12);
        sViewsWithIds.put(R.id.page_summary_report_item_active_lbl, 13);
        sViewsWithIds.put(R.id.page_summary_report_item_driving_lbl, 14);
        sViewsWithIds.put(R.id.page_summary_report_item_engine_on_lbl, 15);
        sViewsWithIds.put(R.id.page_summary_report_item_stops, 16);
        sViewsWithIds.put(R.id.page_summary_report_item_active, 17);
        sViewsWithIds.put(R.id.page_summary_report_item_driving, 18);
        sViewsWithIds.put(R.id.page_summary_report_item_engine_on, 19);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public PageSummaryReportItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: index 0 for the root plus the 19 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private PageSummaryReportItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must equal the slot registered for the matching id: the first argument,
        // active, reads bindings[17] because page_summary_report_item_active is 17, and its label
        // reads bindings[13].
        super(bindingComponent, root, 0
            , (TextView) bindings[17]
            , (TextView) bindings[13]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[18]
            , (TextView) bindings[14]
            , (TextView) bindings[19]
            , (TextView) bindings[15]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[16]
            , (TextView) bindings[12]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[1]
            , (ConstraintLayout) bindings[3]
            );
        // Throws ClassCastException if the row layout's root is not a RelativeLayout.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root, so binding the same row view again returns the
        // existing instance instead of remapping the tree.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; the all-ones start value is replaced here during
                // construction.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true after invalidateAll until the scheduled rebind reaches executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any id, since the row declares no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag only; the adapter or caller sets every TextView's text directly.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
