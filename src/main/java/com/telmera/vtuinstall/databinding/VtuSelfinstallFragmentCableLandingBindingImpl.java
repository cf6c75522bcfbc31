/*
 * Implements the cable landing binding. Setting either click listener stores it, raises its dirty
 * bit and requests a rebind, and executeBindings later hands each changed listener to its button.
 * The dirty word is a long with three bits: one per listener and 0x4 for a full invalidation. This
 * object's lock guards it, so setters and the binding pass read and write it as one step.
 */
package com.telmera.vtuinstall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telmera.vtuinstall.BR;
import com.telmera.vtuinstall.R;

/**
 * Binds vtu_selfinstall_fragment_cable_landing: the views are found by id and the root by its layout tag.
 */
public class VtuSelfinstallFragmentCableLandingBindingImpl extends VtuSelfinstallFragmentCableLandingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 index the array that mapBindings fills; slot 0 is the root, which gives the
        // size 4 used below.
        sViewsWithIds.put(R.id.textView_cableLanding_title, 1);
        sViewsWithIds.put(R.id.button_cable_getStarted, 2);
        sViewsWithIds.put(R.id.button_cable_exit, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners

    public VtuSelfinstallFragmentCableLandingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VtuSelfinstallFragmentCableLandingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots are passed in the base constructor's parameter order, not slot order, so
        // slot 3 (button_cable_exit) becomes buttonCableExit.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[1]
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
                // Sets only the invalidation bit; every mask in executeBindings includes 0x4, so
                // both listeners are reapplied.
                mDirtyFlags = 0x4L;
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
        // Returns false for ids this layout does not declare, so a caller can tell the variable
        // was ignored; the cast throws if a declared id gets a value of another type.
        if (BR.cableExitClicked == variableId) {
            setCableExitClicked((android.view.View.OnClickListener) variable);
        }
        else if (BR.cableGetStartedClicked == variableId) {
            setCableGetStartedClicked((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCableExitClicked(@Nullable android.view.View.OnClickListener CableExitClicked) {
        this.mCableExitClicked = CableExitClicked;
        synchronized(this) {
            // OR keeps the bits that other setters raised since the last pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cableExitClicked);
        // Scheduling a rebind instead of binding now lets several setter calls share one pass.
        super.requestRebind();
    }

    @Override
    public void setCableGetStartedClicked(@Nullable android.view.View.OnClickListener CableGetStartedClicked) {
        this.mCableGetStartedClicked = CableGetStartedClicked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.cableGetStartedClicked);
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
        android.view.View.OnClickListener cableExitClicked = mCableExitClicked;
        android.view.View.OnClickListener cableGetStartedClicked = mCableGetStartedClicked;
        // 0x5 is this listener's bit 0x1 plus the invalidation bit 0x4. After only
        // setCableGetStartedClicked, dirtyFlags is 0x2, and 0x2 & 0x5 is 0, so the exit button is
        // left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            this.buttonCableExit.setOnClickListener(cableExitClicked);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.buttonCableGetStarted.setOnClickListener(cableGetStartedClicked);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cableExitClicked
        flag 1 (0x2L): cableGetStartedClicked
        flag 2 (0x4L): null
    flag mapping end*/
}
