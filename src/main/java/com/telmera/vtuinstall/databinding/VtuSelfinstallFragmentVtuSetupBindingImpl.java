/*
 * Builds the setup screen binding from a coordinator layout root that includes six other layouts
 * and a map container, and acts as the parent of the six included bindings. Each of the four
 * view-model setters sets one dirty bit. executeBindings tests each bit together with the
 * full-refresh bit, hands the view model only to the includes that take it, and then runs every
 * child's pending bindings in the same pass. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each repeat their work on every child, so the seven bindings act as one unit.
 */
package com.telmera.vtuinstall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telmera.vtuinstall.BR;
import com.telmera.vtuinstall.R;

/**
 * Binds vtu_selfinstall_fragment_vtu_setup: the views are found by id and the root by its layout tag.
 */
public class VtuSelfinstallFragmentVtuSetupBindingImpl extends VtuSelfinstallFragmentVtuSetupBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1 the map container, and 2 to 7 the six includes.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The three arrays are parallel (the include tag, the slot its binding goes into, and the
        // layout to inflate), all attached under slot 0; for example, the second entry puts the
        // connecting-error layout's binding in slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"vtu_selfinstall_component_connecting", "vtu_selfinstall_component_connecting_error", "vtu_selfinstall_bottom_sheet_vtu_install", "vtu_selfinstall_bottom_sheet_connecting", "vtu_selfinstall_bottom_sheet_vehicle_details", "vtu_selfinstall_component_complete_setup"},
            new int[] {2, 3, 4, 5, 6, 7},
            new int[] {R.layout.vtu_selfinstall_component_connecting, R.layout.vtu_selfinstall_component_connecting_error, R.layout.vtu_selfinstall_bottom_sheet_vtu_install, R.layout.vtu_selfinstall_bottom_sheet_connecting, R.layout.vtu_selfinstall_bottom_sheet_vehicle_details, R.layout.vtu_selfinstall_component_complete_setup});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mapFragment_VtuSetup, 1);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners

    public VtuSelfinstallFragmentVtuSetupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private VtuSelfinstallFragmentVtuSetupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are handed over in field-name order, so bottomSheetConnecting from slot 5 comes
        // first.
        super(bindingComponent, root, 6
            , (com.telmera.vtuinstall.databinding.VtuSelfinstallBottomSheetConnectingBinding) bindings[5]
            , (com.telmera.vtuinstall.databinding.VtuSelfinstallBottomSheetVehicleDetailsBinding) bindings[6]
            , (com.telmera.vtuinstall.databinding.VtuSelfinstallBottomSheetVtuInstallBinding) bindings[4]
            , (com.telmera.vtuinstall.databinding.VtuSelfinstallComponentCompleteSetupBinding) bindings[7]
            , (com.telmera.vtuinstall.databinding.VtuSelfinstallComponentConnectingBinding) bindings[2]
            , (com.telmera.vtuinstall.databinding.VtuSelfinstallComponentConnectingErrorBinding) bindings[3]
            , (androidx.fragment.app.FragmentContainerView) bindings[1]
            );
        // Makes this binding each child's container, so a child's rebind request is forwarded here
        // and the child is executed from this binding's executeBindings rather than on its own.
        setContainedBinding(this.componentConnecting);
        setContainedBinding(this.componentConnectingError);
        setContainedBinding(this.bottomSheetVtuInstall);
        setContainedBinding(this.bottomSheetConnecting);
        setContainedBinding(this.bottomSheetVehicleDetails);
        setContainedBinding(this.componentCompleteSetup);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit, and every test in executeBindings includes it, so
                // the next pass pushes all four view models into the includes, even ones that are
                // null.
                mDirtyFlags = 0x10L;
        }
        // Children are invalidated too, so their own full refresh runs when executeBindingsOn
        // reaches them.
        componentConnecting.invalidateAll();
        componentConnectingError.invalidateAll();
        bottomSheetVtuInstall.invalidateAll();
        bottomSheetConnecting.invalidateAll();
        bottomSheetVehicleDetails.invalidateAll();
        componentCompleteSetup.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any dirty bit here, or any child with pending work, counts as pending; the first
            // match returns without checking the rest.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (componentConnecting.hasPendingBindings()) {
            return true;
        }
        if (componentConnectingError.hasPendingBindings()) {
            return true;
        }
        if (bottomSheetVtuInstall.hasPendingBindings()) {
            return true;
        }
        if (bottomSheetConnecting.hasPendingBindings()) {
            return true;
        }
        if (bottomSheetVehicleDetails.hasPendingBindings()) {
            return true;
        }
        if (componentCompleteSetup.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are compared in turn and the first match calls its typed setter; a value of the
        // wrong type fails the cast with ClassCastException, and an unknown id returns false.
        if (BR.connectMyVehicleViewModel == variableId) {
            setConnectMyVehicleViewModel((com.telmera.vtuinstall.ui.vtusetup.ConnectMyVehicleViewModel) variable);
        }
        else if (BR.mainViewModel == variableId) {
            setMainViewModel((com.telmera.vtuinstall.ui.main.MainViewModel) variable);
        }
        else if (BR.setupViewModel == variableId) {
            setSetupViewModel((com.telmera.vtuinstall.ui.vtusetup.VtuSetupViewModel) variable);
        }
        else if (BR.vtuCompatibilityViewModel == variableId) {
            setVtuCompatibilityViewModel((com.telmera.vtuinstall.ui.vtucompatibilitycheck.VtuCompatibilityCheckViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setConnectMyVehicleViewModel(@Nullable com.telmera.vtuinstall.ui.vtusetup.ConnectMyVehicleViewModel ConnectMyVehicleViewModel) {
        this.mConnectMyVehicleViewModel = ConnectMyVehicleViewModel;
        synchronized(this) {
            // The bit is set under the lock before the rebind is requested, so the scheduled pass
            // sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.connectMyVehicleViewModel);
        super.requestRebind();
    }

    @Override
    public void setMainViewModel(@Nullable com.telmera.vtuinstall.ui.main.MainViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mainViewModel);
        super.requestRebind();
    }

    @Override
    public void setSetupViewModel(@Nullable com.telmera.vtuinstall.ui.vtusetup.VtuSetupViewModel SetupViewModel) {
        this.mSetupViewModel = SetupViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.setupViewModel);
        super.requestRebind();
    }

    @Override
    public void setVtuCompatibilityViewModel(@Nullable com.telmera.vtuinstall.ui.vtucompatibilitycheck.VtuCompatibilityCheckViewModel VtuCompatibilityViewModel) {
        this.mVtuCompatibilityViewModel = VtuCompatibilityViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vtuCompatibilityViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed to every child so LiveData expressions inside the includes are observed against
        // the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        componentConnecting.setLifecycleOwner(lifecycleOwner);
        componentConnectingError.setLifecycleOwner(lifecycleOwner);
        bottomSheetVtuInstall.setLifecycleOwner(lifecycleOwner);
        bottomSheetConnecting.setLifecycleOwner(lifecycleOwner);
        bottomSheetVehicleDetails.setLifecycleOwner(lifecycleOwner);
        componentCompleteSetup.setLifecycleOwner(lifecycleOwner);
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
            // Snapshot and clear under the lock, so a setter that runs during the pass sets its
            // bit for the next pass instead of having it wiped.
            mDirtyFlags = 0;
        }
        com.telmera.vtuinstall.ui.vtusetup.ConnectMyVehicleViewModel connectMyVehicleViewModel = mConnectMyVehicleViewModel;
        com.telmera.vtuinstall.ui.main.MainViewModel mainViewModel = mMainViewModel;
        com.telmera.vtuinstall.ui.vtusetup.VtuSetupViewModel setupViewModel = mSetupViewModel;
        com.telmera.vtuinstall.ui.vtucompatibilitycheck.VtuCompatibilityCheckViewModel vtuCompatibilityViewModel = mVtuCompatibilityViewModel;
        // Each mask is one variable bit plus 0x10. For example, after setMainViewModel alone
        // dirtyFlags is 0x2, so only 0x12 matches and just the four mainViewModel targets are
        // updated; after invalidateAll it is 0x10 and all four blocks run.
        if ((dirtyFlags & 0x11L) != 0) {
            this.bottomSheetVtuInstall.setConnectMyVehicleViewModel(connectMyVehicleViewModel);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.bottomSheetVtuInstall.setMainViewModel(mainViewModel);
            this.bottomSheetConnecting.setMainViewModel(mainViewModel);
            this.bottomSheetVehicleDetails.setMainViewModel(mainViewModel);
            this.componentCompleteSetup.setMainViewModel(mainViewModel);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // componentConnectingError gets only the setup view model, and componentConnecting
            // receives none of the four.
            this.componentConnectingError.setSetupViewModel(setupViewModel);
            this.bottomSheetConnecting.setSetupViewModel(setupViewModel);
            this.bottomSheetVehicleDetails.setSetupViewModel(setupViewModel);
            this.componentCompleteSetup.setSetupViewModel(setupViewModel);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.bottomSheetVtuInstall.setVtuCompatibilityViewModel(vtuCompatibilityViewModel);
        }
        // Runs after the setters above so each child applies, in this same pass, the values it was
        // just given.
        executeBindingsOn(componentConnecting);
        executeBindingsOn(componentConnectingError);
        executeBindingsOn(bottomSheetVtuInstall);
        executeBindingsOn(bottomSheetConnecting);
        executeBindingsOn(bottomSheetVehicleDetails);
        executeBindingsOn(componentCompleteSetup);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): connectMyVehicleViewModel
        flag 1 (0x2L): mainViewModel
        flag 2 (0x4L): setupViewModel
        flag 3 (0x8L): vtuCompatibilityViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
