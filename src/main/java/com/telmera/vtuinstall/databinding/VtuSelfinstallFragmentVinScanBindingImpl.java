/*
 * Wires three controls of the VIN scan layout to the viewModel and binds no data into views.
 * onFieldChange observes nothing, and executeBindings only attaches listeners. Only bit 0x2 from
 * invalidateAll triggers that, so attachment happens on the first rebind after construction. Bit
 * 0x1 from setViewModel requests a rebind that changes no view. The two click sources share
 * _internalCallbackOnClick and are told apart by id, while the toggle's checked state picks
 * between two interactions.
 */
package com.telmera.vtuinstall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telmera.vtuinstall.BR;
import com.telmera.vtuinstall.R;

/**
 * Binds the VIN scan screen. The cancel button, the manual-entry link and the torch toggle forward to
 * VinScanViewModel.dispatchUserInteraction, and no view state is bound from the viewModel.
 */
public class VtuSelfinstallFragmentVinScanBindingImpl extends VtuSelfinstallFragmentVinScanBinding implements com.telmera.vtuinstall.generated.callback.OnCheckedChangeListener.Listener, com.telmera.vtuinstall.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding tag, each mapped to its bindings index. Indices 0
        // to 2 (root, cancel button, torch toggle) and 14 (manual-entry link) are found by tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView_title, 3);
        sViewsWithIds.put(R.id.textView_body, 4);
        sViewsWithIds.put(R.id.textureView_camera_preview, 5);
        sViewsWithIds.put(R.id.imageView_detection_area, 6);
        sViewsWithIds.put(R.id.view_detection_area_top, 7);
        sViewsWithIds.put(R.id.view_detection_area_bottom, 8);
        sViewsWithIds.put(R.id.view_detection_area_left, 9);
        sViewsWithIds.put(R.id.view_detection_area_right, 10);
        sViewsWithIds.put(R.id.linearLayout_detection, 11);
        sViewsWithIds.put(R.id.progress_detection, 12);
        sViewsWithIds.put(R.id.textView_detection, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView14;
    // listeners
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    public VtuSelfinstallFragmentVinScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, covering indices 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private VtuSelfinstallFragmentVinScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, which matches the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.view.TextureView) bindings[5]
            , (android.widget.ToggleButton) bindings[2]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[7]
            );
        this.buttonCancel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The manual-entry link is held only here and not passed to the superclass. Its click
        // listener is the only thing bound on it.
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.toggleButtonTorch.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.telmera.vtuinstall.generated.callback.OnCheckedChangeListener(this, 2);
        // The torch callback has a single source, so its id 2 is ignored when it fires; the click
        // callbacks are told apart by their ids, 1 cancel and 3 manual entry.
        mCallback11 = new com.telmera.vtuinstall.generated.callback.OnClickListener(this, 1);
        mCallback13 = new com.telmera.vtuinstall.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 alone. It is the only bit executeBindings checks, so each full
                // rebind attaches the three listeners again.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while either bit 0x1 or 0x2 is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than viewModel returns false and leaves mViewModel as it was.
        if (BR.viewModel == variableId) {
            setViewModel((com.telmera.vtuinstall.ui.vinscan.VinScanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telmera.vtuinstall.ui.vinscan.VinScanViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings never checks bit 0x1, so this rebind updates no view. The callbacks
            // pick up the new viewModel by reading mViewModel when they fire.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no slot ever reports a change and no rebind is requested from
        // here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshots and clears the flags under the lock. A bit set after this point stays set
            // for the next pass.
            mDirtyFlags = 0;
        }
        com.telmera.vtuinstall.ui.vinscan.VinScanViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x2L) != 0) {

            this.buttonCancel.setOnClickListener(mCallback11);
            this.mboundView14.setOnClickListener(mCallback13);
            // The null InverseBindingListener means the checked state is written back nowhere.
            // Toggles reach only mCallback12.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.toggleButtonTorch, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback12, (androidx.databinding.InverseBindingListener)null);
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean isChecked) {
        // viewModel
        com.telmera.vtuinstall.ui.vinscan.VinScanViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelNotNull;

        // With no viewModel the ToggleButton still flips its own checked state, but no interaction
        // is sent, so the viewModel can fall out of step with the button.
        viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {


            // isChecked is the state after the flip, so switching the toggle on sends
            // TORCH_BUTTON_ENABLED and switching it off sends TORCH_BUTTON_DISABLED.
            if(isChecked) {
                // viewModel.dispatchUserInteraction(VinScanViewModel.UserInteraction.TORCH_BUTTON_ENABLED)
                viewModel.dispatchUserInteraction(com.telmera.vtuinstall.ui.vinscan.VinScanViewModel.UserInteraction.TORCH_BUTTON_ENABLED);
            }
            else {
                // viewModel.dispatchUserInteraction(VinScanViewModel.UserInteraction.TORCH_BUTTON_DISABLED)
                viewModel.dispatchUserInteraction(com.telmera.vtuinstall.ui.vinscan.VinScanViewModel.UserInteraction.TORCH_BUTTON_DISABLED);
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.telmera.vtuinstall.ui.vinscan.VinScanViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelNotNull;

        viewModelNotNull = (viewModel) != (null);
        // A null viewModel drops the click before the id switch. An id other than 1 or 3 also does
        // nothing.
        if (viewModelNotNull) {

            switch(sourceId) {
                case 1: {
                    // viewModel.dispatchUserInteraction(VinScanViewModel.UserInteraction.CANCEL_CLICKED)
                    viewModel.dispatchUserInteraction(com.telmera.vtuinstall.ui.vinscan.VinScanViewModel.UserInteraction.CANCEL_CLICKED);
                    break;
                }
                case 3: {
                    // viewModel.dispatchUserInteraction(VinScanViewModel.UserInteraction.MANUAL_ENTRY_BUTTON_CLICKED)
                    viewModel.dispatchUserInteraction(com.telmera.vtuinstall.ui.vinscan.VinScanViewModel.UserInteraction.MANUAL_ENTRY_BUTTON_CLICKED);
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
