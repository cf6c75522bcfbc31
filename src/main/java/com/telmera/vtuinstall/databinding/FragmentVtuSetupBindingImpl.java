/*
 * Implements the setup-screen binding by passing its two view models to six included layouts and
 * keeping their binding state in step. The static include table maps each included layout to a
 * slot in the array that mapBindings returns, and the constructor registers slots 1 to 6 as
 * contained bindings under the coordinator root in slot 0. Setters set a bit in mDirtyFlags and
 * request a rebind. executeBindings later reads and clears those bits under the object lock and
 * sends each child only the models whose bits were set. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each also act on all six child bindings.
 */
package com.telmera.vtuinstall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telmera.vtuinstall.BR;

public class FragmentVtuSetupBindingImpl extends FragmentVtuSetupBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // There are seven slots: slot 0 is the root, and slots 1 to 6 receive the included layouts in
    // the order of the name and layout arrays below, all placed under the view at index 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
        new String[] {"component_connecting", "component_connecting_error", "bottom_sheet_vtu_install", "bottom_sheet_connecting", "bottom_sheet_vehicle_details", "component_complete_setup"},
        new int[] {1, 2, 3, 4, 5, 6},
        new int[] {com.telmera.vtuinstall.R.layout.component_connecting, com.telmera.vtuinstall.R.layout.component_connecting_error, com.telmera.vtuinstall.R.layout.bottom_sheet_vtu_install, com.telmera.vtuinstall.R.layout.bottom_sheet_connecting, com.telmera.vtuinstall.R.layout.bottom_sheet_vehicle_details, com.telmera.vtuinstall.R.layout.component_complete_setup});
    // No view in this layout is referenced by id, so no id-to-slot table is needed.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
  @Nullable
  private final com.telmera.vtuinstall.databinding.ComponentConnectingBinding mboundView1;
  @Nullable
  private final com.telmera.vtuinstall.databinding.ComponentConnectingErrorBinding mboundView2;
  @Nullable
  private final com.telmera.vtuinstall.databinding.BottomSheetVtuInstallBinding mboundView3;
  @Nullable
  private final com.telmera.vtuinstall.databinding.BottomSheetConnectingBinding mboundView4;
  @Nullable
  private final com.telmera.vtuinstall.databinding.BottomSheetVehicleDetailsBinding mboundView5;
  @Nullable
  private final com.telmera.vtuinstall.databinding.ComponentCompleteSetupBinding mboundView6;

  /**
   * Every bit starts set; the constructor's invalidateAll replaces this with the single
   * full-refresh bit 0x4.
   */
  private long mDirtyFlags = -1L;

  public FragmentVtuSetupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree and returns a 7-entry array indexed as in sIncludes,
    // which the private constructor unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentVtuSetupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local observable fields are registered, which is why onFieldChange has nothing to react
    // to.
    super(bindingComponent, root, 0
        );
    this.mboundView1 = (com.telmera.vtuinstall.databinding.ComponentConnectingBinding) bindings[1];
    // Registering each child as contained ties it to this binding, so it is rebound within this
    // binding's passes.
    setContainedBinding(this.mboundView1);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (com.telmera.vtuinstall.databinding.ComponentConnectingErrorBinding) bindings[2];
    setContainedBinding(this.mboundView2);
    this.mboundView3 = (com.telmera.vtuinstall.databinding.BottomSheetVtuInstallBinding) bindings[3];
    setContainedBinding(this.mboundView3);
    this.mboundView4 = (com.telmera.vtuinstall.databinding.BottomSheetConnectingBinding) bindings[4];
    setContainedBinding(this.mboundView4);
    this.mboundView5 = (com.telmera.vtuinstall.databinding.BottomSheetVehicleDetailsBinding) bindings[5];
    setContainedBinding(this.mboundView5);
    this.mboundView6 = (com.telmera.vtuinstall.databinding.ComponentCompleteSetupBinding) bindings[6];
    setContainedBinding(this.mboundView6);
    // Stores this binding on the root view so a later bind on the same view can find it without
    // mapping again.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs the flags: 0x4 alone matches both masks in executeBindings, so
        // both models are sent to the children again.
        mDirtyFlags = 0x4L;
    }
    mboundView1.invalidateAll();
    mboundView2.invalidateAll();
    mboundView3.invalidateAll();
    mboundView4.invalidateAll();
    mboundView5.invalidateAll();
    mboundView6.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            // This binding's own dirty bits are checked first; otherwise any child with pending
            // work makes the whole tree pending.
            return true;
        }
    }
    if (mboundView1.hasPendingBindings()) {
        return true;
    }
    if (mboundView2.hasPendingBindings()) {
        return true;
    }
    if (mboundView3.hasPendingBindings()) {
        return true;
    }
    if (mboundView4.hasPendingBindings()) {
        return true;
    }
    if (mboundView5.hasPendingBindings()) {
        return true;
    }
    if (mboundView6.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for any variable id other than the two models, so a caller can tell that this
    // layout does not declare it.
    boolean variableSet = true;
    if (BR.mainViewModel == variableId) {
      // The cast throws ClassCastException if the object is not a MainViewModel.
      setMainViewModel((com.telmera.vtuinstall.ui.main.MainViewModel) variable);
    }
    else if (BR.setupViewModel == variableId) {
      setSetupViewModel((com.telmera.vtuinstall.ui.vtusetup.VtuSetupViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMainViewModel(@Nullable com.telmera.vtuinstall.ui.main.MainViewModel MainViewModel) {
    this.mMainViewModel = MainViewModel;
    synchronized(this) {
        // Bit 0x1 records a main-model change; taking the lock keeps the bit from being lost
        // against the clear in executeBindings.
        mDirtyFlags |= 0x1L;
    }
    // Tells observers of this binding that the mainViewModel property changed; the rebind request
    // that follows is a separate step.
    notifyPropertyChanged(BR.mainViewModel);
    super.requestRebind();
  }
  @Override
  public void setSetupViewModel(@Nullable com.telmera.vtuinstall.ui.vtusetup.VtuSetupViewModel SetupViewModel) {
    this.mSetupViewModel = SetupViewModel;
    synchronized(this) {
        // Bit 0x2 records a setup-model change.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.setupViewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Each child binding receives the same owner as this binding.
    mboundView1.setLifecycleOwner(lifecycleOwner);
    mboundView2.setLifecycleOwner(lifecycleOwner);
    mboundView3.setLifecycleOwner(lifecycleOwner);
    mboundView4.setLifecycleOwner(lifecycleOwner);
    mboundView5.setLifecycleOwner(lifecycleOwner);
    mboundView6.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change is ever handled here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Because the flags are copied and zeroed under the lock, a setter that runs during this
      // pass sets fresh bits and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.telmera.vtuinstall.ui.main.MainViewModel mainViewModel = mMainViewModel;
    com.telmera.vtuinstall.ui.vtusetup.VtuSetupViewModel setupViewModel = mSetupViewModel;
    // The mask 0x6 matches a setup-model change (0x2) or a full refresh (0x4). For example, after
    // only setMainViewModel the flags are 0x1, this test fails and the setup model is not sent
    // again.
    if ((dirtyFlags & 0x6L) != 0) {
        // Include 1 (component_connecting) receives neither model, and include 2 receives only the
        // setup model.
        mboundView2.setSetupViewModel(setupViewModel);
        mboundView3.setSetupViewModel(setupViewModel);
        mboundView4.setSetupViewModel(setupViewModel);
        mboundView5.setSetupViewModel(setupViewModel);
        mboundView6.setSetupViewModel(setupViewModel);
    }
    // The mask 0x5 matches a main-model change or a full refresh; only includes 3 to 6 take the
    // main model.
    if ((dirtyFlags & 0x5L) != 0) {
        mboundView3.setMainViewModel(mainViewModel);
        mboundView4.setMainViewModel(mainViewModel);
        mboundView5.setMainViewModel(mainViewModel);
        mboundView6.setMainViewModel(mainViewModel);
    }
    // Children run even when none of this binding's flags was set, so their own pending changes
    // are applied in the same pass.
    executeBindingsOn(mboundView1);
    executeBindingsOn(mboundView2);
    executeBindingsOn(mboundView3);
    executeBindingsOn(mboundView4);
    executeBindingsOn(mboundView5);
    executeBindingsOn(mboundView6);
  }
  // dirty flag
  /* flag mapping
      flag 0 (0x1L): mainViewModel
      flag 1 (0x2L): setupViewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
