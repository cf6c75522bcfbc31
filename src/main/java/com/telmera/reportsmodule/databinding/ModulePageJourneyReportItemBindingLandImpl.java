/*
 * Binds the journey report item layout variant that lacks the start and stop background layouts,
 * using 19 view slots. It follows the same sequence as ModulePageJourneyReportItemBindingImpl:
 * mapBindings fills an array from the ID table, and the private constructor passes the slots to
 * the parent. A dirty flag then tracks whether a bind pass is pending, although a pass has no data
 * to apply.
 */
package com.telmera.reportsmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telmera.reportsmodule.R;

public class ModulePageJourneyReportItemBindingLandImpl extends ModulePageJourneyReportItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Covers slots 1 to 18. There are no entries for the two background IDs, so the indices shift
     * relative to the other variant; for example, the start time icon is slot 2 here and slot 3
     * there.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.page_journey_report_list_item_top, 1);
        sViewsWithIds.put(R.id.page_journey_report_start_time_icon, 2);
        sViewsWithIds.put(R.id.page_journey_report_item_start_time, 3);
        sViewsWithIds.put(R.id.page_journey_report_start_location_icon, 4);
        sViewsWithIds.put(R.id.page_journey_report_item_start_location, 5);
        sViewsWithIds.put(R.id.page_journey_report_end_time_icon, 6);
        sViewsWithIds.put(R.id.page_journey_report_item_end_time, 7);
        sViewsWithIds.put(R.id.page_journey_report_stop_location_icon, 8);
        sViewsWithIds.put(R.id.page_journey_report_item_end_location, 9);
        sViewsWithIds.put(R.id.page_journey_report_summary, 10);
        sViewsWithIds.put(R.id.page_journey_report_list_item_summary_idling_text, 11);
        sViewsWithIds.put(R.id.page_journey_report_list_item_summary_idling, 12);
        sViewsWithIds.put(R.id.page_journey_report_list_item_summary_driving_text, 13);
        sViewsWithIds.put(R.id.page_journey_report_list_item_summary_driving, 14);
        sViewsWithIds.put(R.id.page_journey_report_list_item_summary_distance_text, 15);
        sViewsWithIds.put(R.id.page_journey_report_list_item_summary_distance, 16);
        sViewsWithIds.put(R.id.page_journey_report_list_item_summary_standing_text, 17);
        sViewsWithIds.put(R.id.page_journey_report_list_item_summary_standing, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ModulePageJourneyReportItemBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the root slot 0 plus the 18 IDs in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ModulePageJourneyReportItemBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes null for pageJourneyReportStartBg and pageJourneyReportStopBg, which is why those
        // parent fields are @Nullable. The other indices follow this class's table, not the other
        // variant's; for example, the end location is bindings[9] here but bindings[11] in the
        // other variant.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[1]
            , null
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , null
            , (android.widget.ImageView) bindings[8]
            , (View) bindings[10]
            );
        // Slot 0 is the root RelativeLayout, which has no entry in sViewsWithIds.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty flag and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guards the 64-bit flag write so it is atomic and visible to readers that lock the same
        // monitor.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending stays true from construction until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {

        // No variables exist in this layout, so any ID is reported as handled without anything
        // being stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A bind pass has no views to update and only resets the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
