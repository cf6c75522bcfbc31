/*
 * Binds the journey report item layout variant that includes the start and stop background
 * layouts, using 21 view slots. The public constructor collects the views into an array through
 * mapBindings and the ID-to-slot table. The private constructor then hands each slot to the
 * parent's fields and marks the binding dirty. The layout declares no variables, so a bind pass
 * only clears the dirty flag, which is read and written under the instance lock.
 */
package com.telmera.reportsmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telmera.reportsmodule.R;

public class ModulePageJourneyReportItemBindingImpl extends ModulePageJourneyReportItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its index in the bindings array. Slot 0 has no entry here; it holds the
     * root view, which is read as mboundView0 below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.page_journey_report_list_item_top, 1);
        sViewsWithIds.put(R.id.page_journey_report_start_bg, 2);
        sViewsWithIds.put(R.id.page_journey_report_start_time_icon, 3);
        sViewsWithIds.put(R.id.page_journey_report_item_start_time, 4);
        sViewsWithIds.put(R.id.page_journey_report_start_location_icon, 5);
        sViewsWithIds.put(R.id.page_journey_report_item_start_location, 6);
        sViewsWithIds.put(R.id.page_journey_report_stop_bg, 7);
        sViewsWithIds.put(R.id.page_journey_report_end_time_icon, 8);
        sViewsWithIds.put(R.id.page_journey_report_item_end_time, 9);
        sViewsWithIds.put(R.id.page_journey_report_stop_location_icon, 10);
        sViewsWithIds.put(R.id.page_journey_report_item_end_location, 11);
        sViewsWithIds.put(R.id.page_journey_report_summary, 12);
        sViewsWithIds.put(R.id.page_journey_report_list_item_summary_idling_text, 13);
        sViewsWithIds.put(R.id.page_journey_report_list_item_summary_idling, 14);
        sViewsWithIds.put(R.id.page_journey_report_list_item_summary_driving_text, 15);
        sViewsWithIds.put(R.id.page_journey_report_list_item_summary_driving, 16);
        sViewsWithIds.put(R.id.page_journey_report_list_item_summary_distance_text, 17);
        sViewsWithIds.put(R.id.page_journey_report_list_item_summary_distance, 18);
        sViewsWithIds.put(R.id.page_journey_report_list_item_summary_standing_text, 19);
        sViewsWithIds.put(R.id.page_journey_report_list_item_summary_standing, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ModulePageJourneyReportItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array size: slot 0 plus the 20 IDs in sViewsWithIds. A smaller value would
        // leave the higher indices out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ModulePageJourneyReportItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices follow sViewsWithIds. For example, the end time icon is registered as slot
        // 8, so bindings[8] goes first to match the parent constructor's first view parameter. The
        // 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (View) bindings[12]
            );
        // Slot 0 is the root RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root view's plain tag; setRootTag then records this binding on the root so it
        // can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first bind pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock makes writes to the 64-bit flag field atomic and visible to any thread that
        // later reads it under the same monitor.
        synchronized(this) {
                // 0x1 is the only flag in use; setting it records pending work and also replaces
                // the all-ones initial value.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {

        // The layout has no variables, so every ID is accepted and ignored; returning true reports
        // the call as handled.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views, so a pass only clears the flags; afterwards
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
