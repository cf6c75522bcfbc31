/*
 * Binds the replace tracking unit layout: it fills the vehicle label and attaches three button
 * listeners, each refreshed only when its own dirty bit or the full-invalidation bit is set.
 * mapBindings places the root and four id views into an array of five slots, and the private
 * constructor passes them to the base class. Each setter ORs one bit into mDirtyFlags (vehicle
 * 0x1, open guide 0x2, confirm 0x4, select vehicle 0x8), notifies observers and requests a rebind.
 * executeBindings then swaps the flags for zero under the lock and applies each part whose mask
 * matches.
 */
package com.telmera.vtuinstall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telmera.vtuinstall.BR;
import com.telmera.vtuinstall.R;

/**
 * Binds vtu_selfinstall_fragment_replace_tracking_unit: the views are found by id and the root by its layout tag.
 */
public class VtuSelfinstallFragmentReplaceTrackingUnitBindingImpl extends VtuSelfinstallFragmentReplaceTrackingUnitBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers here must agree with the indices the private constructor casts: label
        // 1, open guide 2, confirm 3, select vehicle 4.
        sViewsWithIds.put(R.id.textView_vehicle_label, 1);
        sViewsWithIds.put(R.id.button_openReplaceGuide, 2);
        sViewsWithIds.put(R.id.button_confirm, 3);
        sViewsWithIds.put(R.id.button_selectDifferentVehicle, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners

    public VtuSelfinstallFragmentReplaceTrackingUnitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 is the root at index 0 plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VtuSelfinstallFragmentReplaceTrackingUnitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root's layout tag is cleared after mapping, and setRootTag ties the root back to
        // this binding.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidation bit, one above the four variable bits. Assigning
                // it replaces the all-ones start value and makes every mask in executeBindings
                // match.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings has cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Checks the four BR ids in turn. An unknown id falls through and returns false without
        // touching any field.
        if (BR.vehicle == variableId) {
            setVehicle((com.telmera.vtuinstall.data.model.api.Vehicle) variable);
        }
        else if (BR.openReplaceGuideOnClick == variableId) {
            setOpenReplaceGuideOnClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.confirmOnClick == variableId) {
            setConfirmOnClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.selectDifferentVehicleOnClick == variableId) {
            setSelectDifferentVehicleOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVehicle(@Nullable com.telmera.vtuinstall.data.model.api.Vehicle Vehicle) {
        this.mVehicle = Vehicle;
        synchronized(this) {
            // Bit 0x1 is the vehicle bit tested by mask 0x11.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vehicle);
        super.requestRebind();
    }

    @Override
    public void setOpenReplaceGuideOnClick(@Nullable android.view.View.OnClickListener OpenReplaceGuideOnClick) {
        this.mOpenReplaceGuideOnClick = OpenReplaceGuideOnClick;
        synchronized(this) {
            // Bit 0x2 is tested by mask 0x12, so only the open-guide button is refreshed for it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.openReplaceGuideOnClick);
        super.requestRebind();
    }

    @Override
    public void setConfirmOnClick(@Nullable android.view.View.OnClickListener ConfirmOnClick) {
        this.mConfirmOnClick = ConfirmOnClick;
        synchronized(this) {
            // Bit 0x4 is tested by mask 0x14.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.confirmOnClick);
        super.requestRebind();
    }

    @Override
    public void setSelectDifferentVehicleOnClick(@Nullable android.view.View.OnClickListener SelectDifferentVehicleOnClick) {
        this.mSelectDifferentVehicleOnClick = SelectDifferentVehicleOnClick;
        synchronized(this) {
            // Bit 0x8 is tested by mask 0x18.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.selectDifferentVehicleOnClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing in one locked step keeps a concurrent setter's bit from being lost.
        // It either lands in this pass or stays for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All four fields are read once into locals, so this pass uses one consistent set of
        // values.
        com.telmera.vtuinstall.data.model.api.Vehicle vehicle = mVehicle;
        android.view.View.OnClickListener openReplaceGuideOnClick = mOpenReplaceGuideOnClick;
        android.view.View.OnClickListener confirmOnClick = mConfirmOnClick;
        android.view.View.OnClickListener selectDifferentVehicleOnClick = mSelectDifferentVehicleOnClick;
        // 0x11 is the vehicle bit plus the full-invalidation bit. After setVehicle alone the flags
        // are 0x1, so only this block and no listener block runs.
        if ((dirtyFlags & 0x11L) != 0) {
            if (vehicle != null) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewVehicleLabel, vehicle.getLabel());
            } else {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewVehicleLabel, (java.lang.CharSequence) null);
            }
        }
        // Example: after setConfirmOnClick alone the flags are 0x4. 0x4 & 0x12 is 0, but 0x4 &
        // 0x14 is 0x4, so only the confirm button gets a new listener.
        if ((dirtyFlags & 0x12L) != 0) {
            this.buttonOpenReplaceGuide.setOnClickListener(openReplaceGuideOnClick);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.buttonConfirm.setOnClickListener(confirmOnClick);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.buttonSelectDifferentVehicle.setOnClickListener(selectDifferentVehicleOnClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vehicle
        flag 1 (0x2L): openReplaceGuideOnClick
        flag 2 (0x4L): confirmOnClick
        flag 3 (0x8L): selectDifferentVehicleOnClick
        flag 4 (0x10L): null
    flag mapping end*/
}
