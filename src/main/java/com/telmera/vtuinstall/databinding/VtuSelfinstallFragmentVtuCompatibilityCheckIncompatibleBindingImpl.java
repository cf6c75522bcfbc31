/*
 * Concrete binding for the incompatible-vehicle screen. The constructor collects the views into a
 * six-slot array, with the root at index 0 and the rest found by id through sViewsWithIds, then
 * schedules a first full binding. Three bits in mDirtyFlags track pending work: 0x1 a new view
 * model, 0x2 a new confirm listener, 0x4 a full rebind. executeBindings takes and clears the bits
 * under the lock, attaches the confirm listener on 0x2 or 0x4, and attaches the GPS help listener
 * only on 0x4. A GPS help click goes through mCallback1 to _internalCallbackOnClick, which reads
 * the view model current at click time.
 */
package com.telmera.vtuinstall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telmera.vtuinstall.BR;
import com.telmera.vtuinstall.R;

/**
 * Binds vtu_selfinstall_fragment_vtu_compatibility_check_incompatible: the views are found by id and the root by its layout tag.
 */
public class VtuSelfinstallFragmentVtuCompatibilityCheckIncompatibleBindingImpl extends VtuSelfinstallFragmentVtuCompatibilityCheckIncompatibleBinding implements com.telmera.vtuinstall.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array, and slot 0, the root, is absent because
        // it is found by its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.textView_incompatible, 2);
        sViewsWithIds.put(R.id.textView_gpsHelp, 3);
        sViewsWithIds.put(R.id.linearButtonsContainer, 4);
        sViewsWithIds.put(R.id.button_confirm, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public VtuSelfinstallFragmentVtuCompatibilityCheckIncompatibleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size, covering slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private VtuSelfinstallFragmentVtuCompatibilityCheckIncompatibleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is watched, so onFieldChange never sees a change.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The layout tag is cleared once the view is found, and setRootTag then records this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.telmera.vtuinstall.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit so the first pass attaches both listeners even if no variable
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces pending bits with 0x4, which
                // executeBindings treats as covering every step.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means a binding pass is still
            // due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.telmera.vtuinstall.ui.vtucompatibilitycheck.VtuCompatibilityCheckViewModel) variable);
        }
        else if (BR.confirmButtonClicked == variableId) {
            setConfirmButtonClicked((android.view.View.OnClickListener) variable);
        }
        else {
            // Returning false tells the caller this layout declares no variable with that id.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telmera.vtuinstall.ui.vtucompatibilitycheck.VtuCompatibilityCheckViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings never tests 0x1, so a new model alone changes no view, and the GPS
            // callback reads mViewModel when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setConfirmButtonClicked(@Nullable android.view.View.OnClickListener ConfirmButtonClicked) {
        this.mConfirmButtonClicked = ConfirmButtonClicked;
        synchronized(this) {
            // 0x2 makes the next pass reattach the confirm listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.confirmButtonClicked);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setter called during this pass raise new bits for a
            // later pass instead of losing them.
            mDirtyFlags = 0;
        }
        com.telmera.vtuinstall.ui.vtucompatibilitycheck.VtuCompatibilityCheckViewModel viewModel = mViewModel;
        android.view.View.OnClickListener confirmButtonClicked = mConfirmButtonClicked;
        // 0x6 is 0x2 | 0x4. After only setConfirmButtonClicked the flags are 0x2, and 0x2 & 0x6 is
        // nonzero, so only this branch runs.
        if ((dirtyFlags & 0x6L) != 0) {
            this.buttonConfirm.setOnClickListener(confirmButtonClicked);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The GPS help listener never changes, so it is set only on a full rebind.
            this.textViewGpsHelp.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // A click before any model is set does nothing.
                com.telmera.vtuinstall.ui.vtucompatibilitycheck.VtuCompatibilityCheckViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.navigateToVehicleCompatibilityGPSHelp();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): confirmButtonClicked
        flag 2 (0x4L): null
    flag mapping end*/
}
