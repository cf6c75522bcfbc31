/*
 * Wires the vtuscan layout to VtuScanViewModel. The constructor maps the tagged views into a
 * six-slot array, hands five of them to the base class and creates two callback objects with ids 1
 * and 2. Binding work is driven by mDirtyFlags: bit 0x1 marks a new view model and bit 0x2 a full
 * invalidation. Setters set bits under the object's lock and request a rebind, and executeBindings
 * takes and clears them. Only the full-invalidation bit installs the click and toggle listeners,
 * which look up mViewModel each time they fire and route to manualInputClicked or changeTorch.
 */
package com.telmera.vtuinstall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telmera.vtuinstall.BR;
import com.telmera.vtuinstall.R;

/**
 * Binds vtu_selfinstall_fragment_vtuscan: the views are found by id and the root by its layout tag.
 */
public class VtuSelfinstallFragmentVtuscanBindingImpl extends VtuSelfinstallFragmentVtuscanBinding implements com.telmera.vtuinstall.generated.callback.OnClickListener.Listener, com.telmera.vtuinstall.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * No included layouts are declared, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings fills; slot 0 is the root, so
        // numbering starts at 1 and the array needs six entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textureView_fragmentVtuScan_camera, 1);
        sViewsWithIds.put(R.id.linearLayout_fragmentVtuScan_detection, 2);
        sViewsWithIds.put(R.id.switch_fragmentVtuScan_flash, 3);
        sViewsWithIds.put(R.id.textView_fragmentVtuScan_manualInput, 4);
        sViewsWithIds.put(R.id.textView_fragmentVtuScan_barcodeHelp, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Each callback forwards to the matching _internalCallback method below with the id given in
     * the constructor, and that id selects the switch case there.
     */
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback2;

    public VtuSelfinstallFragmentVtuscanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills six entries: index 0 with the root and indexes 1 to 5
        // as listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private VtuSelfinstallFragmentVtuscanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base parameters follow a different order from the slots: linearLayout comes from
        // slot 2, textureView from slot 1, barcodeHelp from 5 and manualInput from 4. A change to
        // sViewsWithIds must therefore be mirrored here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ToggleButton) bindings[3]
            , (android.view.TextureView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag, which was only needed to find it while mapping; setRootTag
        // then records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.telmera.vtuinstall.generated.callback.OnClickListener(this, 1);
        // Ids 1 and 2 must match the case labels in _internalCallbackOnClick and
        // _internalCallbackOnCheckedChanged, or events fall through the switch and are dropped.
        mCallback2 = new com.telmera.vtuinstall.generated.callback.OnCheckedChangeListener(this, 2);
        // Replaces the all-ones initial value with just 0x2, so the first executeBindings pass
        // installs both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs, so a pending 0x1 bit is dropped; executeBindings does
        // nothing for 0x1, so nothing is lost.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a rebind is owed; reading under the setters' lock keeps the check
        // consistent with a concurrent setViewModel.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.viewModel; any other id leaves the binding untouched and
        // returns false. A value of another type for that id fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.telmera.vtuinstall.ui.vtuscan.VtuScanViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telmera.vtuinstall.ui.vtuscan.VtuScanViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is recorded although executeBindings ignores it; the resulting rebind only
            // clears flags, because the listeners read the new model when they fire.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding's BR.viewModel property that it changed; requestRebind
        // then schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so a field change never needs a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running during this pass sets
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telmera.vtuinstall.ui.vtuscan.VtuScanViewModel viewModel = mViewModel;
        // After construction the flags are 0x2, and 0x2 & 0x2 is non-zero, so the listeners are
        // installed; a later setViewModel alone gives 0x1 & 0x2 = 0 and skips this.
        if ((dirtyFlags & 0x2L) != 0) {
            this.textViewFragmentVtuScanManualInput.setOnClickListener(mCallback1);
            // With a null InverseBindingListener, checked changes go only to mCallback2 and no
            // two-way binding is attached.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchFragmentVtuScanFlash, (android.widget.CompoundButton.OnCheckedChangeListener) mCallback2, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Read at click time, so the current model gets the call; with no model set the
                // click is ignored.
                com.telmera.vtuinstall.ui.vtuscan.VtuScanViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.manualInputClicked();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean isChecked) {
        switch(sourceId) {
            case 2: {
                // isChecked is passed straight to changeTorch; if mViewModel is null the toggle
                // still changes state but nothing is called.
                com.telmera.vtuinstall.ui.vtuscan.VtuScanViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.changeTorch(isChecked);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
