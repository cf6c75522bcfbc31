/*
 * Keeps buttonNewVehicle's click listener in step with the bindable onNewVehicleClick variable.
 * The constructor maps the root and the button, then invalidates. setOnNewVehicleClick stores the
 * listener, sets bit 0x1 and requests a rebind. executeBindings applies the stored listener
 * whenever bit 0x1 or the full-invalidation bit 0x2 is set. Flags are read and written under the
 * object's lock, so setters on other threads mark work that the next pass picks up.
 */
package com.telmera.vtuinstall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telmera.vtuinstall.BR;
import com.telmera.vtuinstall.R;

/**
 * Binds vtu_selfinstall_header_vehicle_list: the views are found by id and the root by its layout tag.
 */
public class VtuSelfinstallHeaderVehicleListBindingImpl extends VtuSelfinstallHeaderVehicleListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The button takes slot 1 after the root in slot 0, matching the size 2 given to
        // mapBindings.
        sViewsWithIds.put(R.id.button_newVehicle, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners

    public VtuSelfinstallHeaderVehicleListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private VtuSelfinstallHeaderVehicleListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full invalidation uses 0x2, which lies inside the 0x3 mask tested in
                // executeBindings, so the listener is re-applied on the next pass.
                mDirtyFlags = 0x2L;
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
        // Only BR.onNewVehicleClick is accepted; the value must be a View.OnClickListener or null,
        // or the cast throws.
        if (BR.onNewVehicleClick == variableId) {
            setOnNewVehicleClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnNewVehicleClick(@Nullable android.view.View.OnClickListener OnNewVehicleClick) {
        this.mOnNewVehicleClick = OnNewVehicleClick;
        synchronized(this) {
            // Bit 0x1 alone is enough to re-apply the listener, because executeBindings tests both
            // bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onNewVehicleClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onNewVehicleClick = mOnNewVehicleClick;
        // Example: a fresh binding has flags 0x2, and a later setter sets 0x1. In either case 0x2
        // & 0x3 or 0x1 & 0x3 is non-zero, so the latest stored listener, null included, is set on
        // the button.
        if ((dirtyFlags & 0x3L) != 0) {
            this.buttonNewVehicle.setOnClickListener(onNewVehicleClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onNewVehicleClick
        flag 1 (0x2L): null
    flag mapping end*/
}
