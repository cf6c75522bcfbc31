/*
 * Drives the complete-setup button and progress bar from two LiveData of the setup view model: the
 * plot event and the setup-complete result. While the setup-complete data is loading, the progress
 * bar is visible and the button text is empty. Otherwise the bar is gone and the button shows the
 * complete-setup string. The button is enabled only when the plot data has a value and setup is
 * not loading. Changes set bits in mDirtyFlags; executeBindings takes those bits under the lock,
 * adds temporary local bits, and uses them to choose which LiveData to read and which views to
 * update.
 */
package com.telmera.vtuinstall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telmera.vtuinstall.BR;
import com.telmera.vtuinstall.R;
import com.telmera.vtuinstall.ui.main.MainViewModel;
import com.telmera.vtuinstall.ui.vtusetup.VtuSetupViewModel;

public class VtuSelfinstallComponentCompleteSetupBindingImpl extends VtuSelfinstallComponentCompleteSetupBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // bit 0x1: setupViewModel.plot, bit 0x2: setupViewModel.setupComplete, bit 0x8: setupViewModel, bit 0x10: full rebind
  private long mDirtyFlags = -1L;

  public VtuSelfinstallComponentCompleteSetupBindingImpl(
  @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Both static tables are null. mapBindings fills the three slots with the bound views: 0 the
    // root layout, 1 the button, 2 the progress bar.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private VtuSelfinstallComponentCompleteSetupBindingImpl(
  androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local field slots: 0 for the plot LiveEvent and 1 for the setup-complete LiveData.
    super(bindingComponent, root, 2
        , (android.widget.Button) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ProgressBar) bindings[2]
        );
    // Clears the tags on the three bound views. setRootTag ties this binding to the root, and
    // invalidateAll schedules the first full bind.
    this.buttonVehicleDetailsComplete.setTag(null);
    this.constraintLayoutFragmentVtuSetupSaveFinish.setTag(null);
    this.progressVehicleDetailsLoading.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 lies in both masks, 0x1b and 0x1a, so a full rebind reads both LiveData and updates
      // all three view properties.
      mDirtyFlags = 0x10L;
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
    // Returns false for ids other than mainViewModel and setupViewModel.
    if (BR.mainViewModel == variableId) {
      setMainViewModel((MainViewModel) variable);
    }
    else if (BR.setupViewModel == variableId) {
      setSetupViewModel((VtuSetupViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setMainViewModel(@Nullable MainViewModel MainViewModel) {
    this.mMainViewModel = MainViewModel;
  }
  /**
   * Bit 0x8 lies in both masks, so a new model re-registers both observers and refreshes the text,
   * visibility and enabled state.
   */
  public void setSetupViewModel(@Nullable VtuSetupViewModel SetupViewModel) {
    this.mSetupViewModel = SetupViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.setupViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The slot numbers match the ids passed to updateLiveDataRegistration in executeBindings.
    switch (localFieldId) {
      case 0 :
        return onChangeSetupViewModelPlot((com.telmera.vtuinstall.ui.util.LiveEvent<com.telmera.vtuinstall.ui.util.Data<com.telmera.vtuinstall.data.model.api.VtuPlot.Response>>) object, fieldId);
      case 1 :
        return onChangeSetupViewModelSetupComplete((androidx.lifecycle.LiveData<com.telmera.vtuinstall.ui.util.Data<com.telmera.vtuinstall.access.model.VehicleResult>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSetupViewModelPlot(com.telmera.vtuinstall.ui.util.LiveEvent<com.telmera.vtuinstall.ui.util.Data<com.telmera.vtuinstall.data.model.api.VtuPlot.Response>> SetupViewModelPlot, int fieldId) {
    switch (fieldId) {
      // A plot change sets 0x1. That bit is in 0x1b but not in 0x1a, so it refreshes only the
      // enabled state.
      case BR._all: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeSetupViewModelSetupComplete(androidx.lifecycle.LiveData<com.telmera.vtuinstall.ui.util.Data<com.telmera.vtuinstall.access.model.VehicleResult>> SetupViewModelSetupComplete, int fieldId) {
    switch (fieldId) {
      // A setup-complete change sets 0x2, which is in both masks, so text, visibility and enabled
      // state are all refreshed.
      case BR._all: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Because the flags are copied and cleared inside the lock, a change during the bind sets
      // fresh bits and schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean setupViewModelSetupCompleteValueLoading = null;
    com.telmera.vtuinstall.ui.util.LiveEvent<com.telmera.vtuinstall.ui.util.Data<com.telmera.vtuinstall.data.model.api.VtuPlot.Response>> setupViewModelPlot = null;
    java.lang.Boolean setupViewModelPlotValueHasValue = null;
    java.lang.String setupViewModelSetupCompleteValueLoadingTextStr = null;
    com.telmera.vtuinstall.ui.vtusetup.VtuSetupViewModel setupViewModel = mSetupViewModel;
    boolean androidxDatabindingViewDataBindingSafeUnboxSetupViewModelSetupCompleteValueLoading = false;
    androidx.lifecycle.LiveData<com.telmera.vtuinstall.ui.util.Data<com.telmera.vtuinstall.access.model.VehicleResult>> setupViewModelSetupComplete = null;
    com.telmera.vtuinstall.ui.util.Data<com.telmera.vtuinstall.data.model.api.VtuPlot.Response> setupViewModelPlotValue = null;
    int setupViewModelSetupCompleteValueLoadingViewVISIBLEViewGONE = 0;
    com.telmera.vtuinstall.ui.util.Data<com.telmera.vtuinstall.access.model.VehicleResult> setupViewModelSetupCompleteValue = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxSetupViewModelPlotGetValueHasValue = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxSetupViewModelPlotGetValueHasValueSetupViewModelSetupCompleteValueLoading = false;

    // Mask 0x1b runs this block on a plot change, a setup-complete change, a new model or a full
    // rebind.
    if ((dirtyFlags & 0x1bL) != 0) {



        if (setupViewModel != null) {

          setupViewModelPlot = setupViewModel.getPlot();
        }
        // Called even with null, so the observer on a previous model's plot is dropped.
        updateLiveDataRegistration(0, setupViewModelPlot);


        if (setupViewModelPlot != null) {

          setupViewModelPlotValue = setupViewModelPlot.getValue();
        }


        if (setupViewModelPlotValue != null) {

          setupViewModelPlotValueHasValue = setupViewModelPlotValue.hasValue();
        }


        // safeUnbox turns a missing plot value or a null hasValue into false.
        androidxDatabindingViewDataBindingSafeUnboxSetupViewModelPlotGetValueHasValue = androidx.databinding.ViewDataBinding.safeUnbox(setupViewModelPlotValueHasValue);
      if((dirtyFlags & 0x1bL) != 0) {
        // 0x400 marks that the plot has a value and 0x200 that it has none. Both bits exist only
        // in the local copy of the flags.
        if(androidxDatabindingViewDataBindingSafeUnboxSetupViewModelPlotGetValueHasValue) {
                dirtyFlags |= 0x400L;
        }
        else {
                dirtyFlags |= 0x200L;
        }
      }
    }
    // Mask 0x1a leaves out the plot bit, so a plot-only change skips this block and leaves the
    // text and progress bar as they were.
    if ((dirtyFlags & 0x1aL) != 0) {



        if (setupViewModel != null) {

          setupViewModelSetupComplete = setupViewModel.getSetupComplete();
        }
        updateLiveDataRegistration(1, setupViewModelSetupComplete);


        if (setupViewModelSetupComplete != null) {

          setupViewModelSetupCompleteValue = setupViewModelSetupComplete.getValue();
        }


        if (setupViewModelSetupCompleteValue != null) {

          setupViewModelSetupCompleteValueLoading = setupViewModelSetupCompleteValue.isLoading();
        }


        // A missing setup-complete value counts as not loading.
        androidxDatabindingViewDataBindingSafeUnboxSetupViewModelSetupCompleteValueLoading = androidx.databinding.ViewDataBinding.safeUnbox(setupViewModelSetupCompleteValueLoading);
      if((dirtyFlags & 0x1aL) != 0) {
        if(androidxDatabindingViewDataBindingSafeUnboxSetupViewModelSetupCompleteValueLoading) {
                dirtyFlags |= 0x1040L;
        }
        else {
                dirtyFlags |= 0x820L;
        }
      }


        // Example: with loading true the text is empty, so only the progress bar is seen. With
        // loading false, or with no value, the text is the vehicleDetails_completeSetup string.
        setupViewModelSetupCompleteValueLoadingTextStr = ((androidxDatabindingViewDataBindingSafeUnboxSetupViewModelSetupCompleteValueLoading) ? (""):(buttonVehicleDetailsComplete.getResources().getString(R.string.vehicleDetails_completeSetup)));
    }

        // The loading state is only needed for the enabled state when the plot has a value
        if ((dirtyFlags & 0x400L) != 0) {
            // Reading loading again covers a plot-only change. In that case the block above did
            // not run, and loading would otherwise stay false and wrongly enable the button.
            if (setupViewModel != null) {
                setupViewModelSetupComplete = setupViewModel.getSetupComplete();
            }

        updateLiveDataRegistration(1, setupViewModelSetupComplete);

            if (setupViewModelSetupComplete != null) {
                setupViewModelSetupCompleteValue = setupViewModelSetupComplete.getValue();
            }
            if (setupViewModelSetupCompleteValue != null) {
                setupViewModelSetupCompleteValueLoading = setupViewModelSetupCompleteValue.isLoading();
            }
            androidxDatabindingViewDataBindingSafeUnboxSetupViewModelSetupCompleteValueLoading = androidx.databinding.ViewDataBinding.safeUnbox(setupViewModelSetupCompleteValueLoading);
            if ((dirtyFlags & 0x1aL) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxSetupViewModelSetupCompleteValueLoading) {
                    dirtyFlags |= 0x1040L;
                } else {
                    dirtyFlags |= 0x820L;
                }
            }
        }

        // Example: plot has a value and loading is false gives enabled true. Loading true, or no
        // plot value, gives false.
        if ((dirtyFlags & 0x1bL) != 0) {
            if (androidxDatabindingViewDataBindingSafeUnboxSetupViewModelPlotGetValueHasValue) {
                androidxDatabindingViewDataBindingSafeUnboxSetupViewModelPlotGetValueHasValueSetupViewModelSetupCompleteValueLoading = !androidxDatabindingViewDataBindingSafeUnboxSetupViewModelSetupCompleteValueLoading;
            } else {
                androidxDatabindingViewDataBindingSafeUnboxSetupViewModelPlotGetValueHasValueSetupViewModelSetupCompleteValueLoading = false;
            }
        }
    if ((dirtyFlags & 0x1aL) != 0) {

        // The progress bar is GONE rather than INVISIBLE, so it takes no space when setup is not
        // loading.
        if(androidxDatabindingViewDataBindingSafeUnboxSetupViewModelSetupCompleteValueLoading) {
            setupViewModelSetupCompleteValueLoadingViewVISIBLEViewGONE = android.view.View.VISIBLE;
        } else {
            setupViewModelSetupCompleteValueLoadingViewVISIBLEViewGONE = android.view.View.GONE;
        }

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonVehicleDetailsComplete, setupViewModelSetupCompleteValueLoadingTextStr);
        this.progressVehicleDetailsLoading.setVisibility(setupViewModelSetupCompleteValueLoadingViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x1bL) != 0) {

        // Updated on any bit in 0x1b, including a plot-only change, because the enabled state
        // depends on both LiveData.
        this.buttonVehicleDetailsComplete.setEnabled(androidxDatabindingViewDataBindingSafeUnboxSetupViewModelPlotGetValueHasValueSetupViewModelSetupCompleteValueLoading);
    }
  }
}
