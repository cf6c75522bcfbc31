/*
 * Keeps the completion-step button and its progress bar in step with two LiveData values held by
 * the setup view model. Setting the view model, or a change in either LiveData, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits, re-reads
 * only the affected LiveData and re-registers observers on them. It then writes the button's
 * enabled state, its text and the progress bar's visibility. The plot value decides whether the
 * button is enabled, and the setup-complete value decides whether the button shows its label or
 * the bar shows instead.
 */
package com.telmera.vtuinstall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.telmera.vtuinstall.BR;
import com.telmera.vtuinstall.R;
import com.telmera.vtuinstall.data.model.api.VtuPlot;
import com.telmera.vtuinstall.ui.main.MainViewModel;
import com.telmera.vtuinstall.ui.util.Data;
import com.telmera.vtuinstall.ui.vtusetup.VtuSetupViewModel;

public class ComponentCompleteSetupBindingImpl extends ComponentCompleteSetupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bit 0x1 marks a plot change, 0x2 a setup-complete change, 0x8 a new setup view model and
     * 0x10 a full refresh. Every read and write of this field is done under the instance lock.
     */
    private long mDirtyFlags = -1;

    public ComponentCompleteSetupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns three views: index 0 is the root
        // ConstraintLayout, 1 the button and 2 the progress bar. The private constructor casts
        // them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ComponentCompleteSetupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 reserves observer slots 0 and 1, which executeBindings uses
        // for the plot and setup-complete LiveData.
        super(bindingComponent, root, 2
            , (Button) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (ProgressBar) bindings[2]
            );
        // Clears the tags that mapBindings used to find these views, now that the views are held
        // in fields.
        this.buttonVehicleDetailsComplete.setTag(null);
        this.constraintLayoutFragmentVtuSetupSaveFinish.setTag(null);
        this.progressVehicleDetailsLoading.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x10 alone is enough for a full pass, because every mask tested in
                // executeBindings (0x1b, 0x19, 0x1a) includes that bit.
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
        // Ids that match no variable return false, so the caller can tell the variable is not part
        // of this layout.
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

    @Override
    public void setMainViewModel(@Nullable MainViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
    }

    @Override
    public void setSetupViewModel(@Nullable VtuSetupViewModel SetupViewModel) {
        this.mSetupViewModel = SetupViewModel;
        synchronized(this) {
            // Bit 0x8 makes the next pass re-read both LiveData from the new view model and move
            // the observers onto them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.setupViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the slots passed to updateLiveDataRegistration: 0 for plot and 1
        // for setup complete. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSetupViewModelPlot((LiveData<Data<VtuPlot.Response>>) object, fieldId);
            case 1 :
                return onChangeSetupViewModelSetupComplete((LiveData<Data<String>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSetupViewModelPlot(LiveData<Data<VtuPlot.Response>> SetupViewModelPlot, int fieldId) {
        // Only a whole-value notification (BR._all) marks the binding dirty, and returning true
        // tells the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSetupViewModelSetupComplete(LiveData<Data<String>> SetupViewModelSetupComplete, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Data<VtuPlot.Response>> setupViewModelPlot = null;
        VtuSetupViewModel setupViewModel = mSetupViewModel;
        boolean setupViewModelSetupCompleteIsLoading = false;
        LiveData<Data<String>> setupViewModelSetupComplete = null;
        int progressBarVisibility = 0;
        boolean setupViewModelPlotHasValue = false;
        String buttonVehicleDetailsCompleteText = null;
        Data<VtuPlot.Response> setupViewModelPlotGetValue = null;
        Data<String> setupViewModelSetupCompleteGetValue = null;

        // 0x1b is the union of every bit used below, so a pass with none of them set writes
        // nothing to the views.
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x19 covers the plot bit plus the view-model and full-refresh bits. For example, a
            // plot emission alone sets 0x1, which passes this test and fails 0x1a, so only the
            // enabled state is rewritten.
            if ((dirtyFlags & 0x19L) != 0) {


                    // read setupViewModel.plot
                    setupViewModelPlot = null;
                    // With no view model the LiveData stays null, and the registration below drops
                    // any earlier observer in slot 0, so the button ends up disabled.
                    if (setupViewModel != null) {
                        setupViewModelPlot = setupViewModel.getPlot();
                    }
                    // Registering before reading keeps slot 0 on the current view model's
                    // LiveData, so later emissions reach onChangeSetupViewModelPlot.
                    updateLiveDataRegistration(0, setupViewModelPlot);


                    // read setupViewModel.plot.getValue()
                    if (setupViewModelPlot != null) {
                        setupViewModelPlotGetValue = setupViewModelPlot.getValue();
                    }


                    // read setupViewModel.plot.getValue().hasValue()
                    if (setupViewModelPlotGetValue != null) {
                        // A null LiveData value leaves hasValue false, and so does a null Data.
                        setupViewModelPlotHasValue = setupViewModelPlotGetValue.hasValue();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(setupViewModelPlotHasValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            // 0x1a covers the setup-complete bit plus the view-model and full-refresh bits.
            if ((dirtyFlags & 0x1aL) != 0) {


                    // read setupViewModel.setupComplete
                    setupViewModelSetupComplete = null;
                    if (setupViewModel != null) {
                        setupViewModelSetupComplete = setupViewModel.getSetupComplete();
                    }
                    updateLiveDataRegistration(1, setupViewModelSetupComplete);


                    // read setupViewModel.setupComplete.getValue()
                    if (setupViewModelSetupComplete != null) {
                        setupViewModelSetupCompleteGetValue = setupViewModelSetupComplete.getValue();
                    }


                    // read setupViewModel.setupComplete.getValue().isLoading()
                    if (setupViewModelSetupCompleteGetValue != null) {
                        // A null value counts as not loading, which gives the button its label and
                        // hides the progress bar.
                        setupViewModelSetupCompleteIsLoading = setupViewModelSetupCompleteGetValue.isLoading();
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(setupViewModelSetupCompleteIsLoading) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read setupViewModel.setupComplete.getValue().isLoading() ? "" : @string/vehicleDetails_completeSetup
                    buttonVehicleDetailsCompleteText = ((setupViewModelSetupCompleteIsLoading) ? ("") : (buttonVehicleDetailsComplete.getResources().getString(R.string.vehicleDetails_completeSetup)));
                    // read setupViewModel.setupComplete.getValue().isLoading() ? View.VISIBLE : View.GONE
                    progressBarVisibility = ((setupViewModelSetupCompleteIsLoading) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The button can be pressed only once the plot Data reports a value.
            this.buttonVehicleDetailsComplete.setEnabled(setupViewModelPlotHasValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // While loading, the button text is the empty string and the bar is VISIBLE. Otherwise
            // the text comes from R.string.vehicleDetails_completeSetup and the bar is GONE.
            TextViewBindingAdapter.setText(this.buttonVehicleDetailsComplete, buttonVehicleDetailsCompleteText);
            this.progressVehicleDetailsLoading.setVisibility(progressBarVisibility);
        }
    }
}
