/*
 * Concrete binding for activity_travel_and_stops. It maps the inflated tree into an eight-slot
 * array, casts slots 1 to 7 into the parent's fields, and keeps slot 0, the ConstraintLayout root,
 * privately. A single dirty flag guarded by the instance lock marks pending work. With no
 * variables or observed fields, a binding pass does nothing but clear that flag.
 */
package com.telmera.reportsmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.telmera.reportsmodule.R;

public class ActivityTravelAndStopsBindingImpl extends ActivityTravelAndStopsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Assigns each view id its array slot, 1 through 7; slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 1);
        sViewsWithIds.put(R.id.page_vehicle_list_top2, 2);
        sViewsWithIds.put(R.id.page_list_search_keyword, 3);
        sViewsWithIds.put(R.id.page_selection_list_group, 4);
        sViewsWithIds.put(R.id.page_selection_list_group_text, 5);
        sViewsWithIds.put(R.id.panel_selection_list_group_close, 6);
        sViewsWithIds.put(R.id.driver_vehicle_pager, 7);
    }
    /**
     * The parent has no field for the root, so it is kept here.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Begins as -1, all bits set, so a binding counts as pending until its first pass.
     */
    private long mDirtyFlags = -1L;
    public ActivityTravelAndStopsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 is the root plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityTravelAndStopsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here must match sViewsWithIds: for example, tabLayout is mapped to 1, so
        // bindings[1] goes last as the TabLayout argument.
        super(bindingComponent, root, 0
            , (ViewPager2) bindings[7]
            , (EditText) bindings[3]
            , (FrameLayout) bindings[4]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[2]
            , (ImageView) bindings[6]
            , (TabLayout) bindings[1]
            );
        // Throws ClassCastException if the root is not a ConstraintLayout.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag so that setRootTag can record this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the lock so a concurrent executeBindings reset is not interleaved;
                // requestRebind then schedules a pass.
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
        // Accepts any id and stores nothing, as the layout has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so nothing ever triggers a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 ends the pending state reported by hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
}
