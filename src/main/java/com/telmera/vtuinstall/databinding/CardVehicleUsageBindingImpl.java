/*
 * Keeps the odometer EditText of card_vehicle_usage in two-way sync with the odometer reading in
 * the VtuSetupViewModel's vehicleUsage LiveData. Setting the view model, or a change in that
 * LiveData, sets bits in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits, re-registers the LiveData observer and pushes the reading into the EditText. Typed
 * text flows the other way through an inverse listener that writes into the current
 * VehicleUsageViewEntity. Every read and write of mDirtyFlags happens under the instance lock.
 */
package com.telmera.vtuinstall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telmera.vtuinstall.BR;
import com.telmera.vtuinstall.R;

public class CardVehicleUsageBindingImpl extends CardVehicleUsageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the view ids to their slot index in the array that mapBindings returns; slots 0 and 1
     * (root card and EditText) are missing because they are found by their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView_vehicleUsage_title, 2);
        sViewsWithIds.put(R.id.textView_vehicleUsage_message, 3);
        sViewsWithIds.put(R.id.textView_vehicleUsage_odometer_label, 4);
        sViewsWithIds.put(R.id.textView_vehicleUsage_odometer_suffix, 5);
        sViewsWithIds.put(R.id.textView_vehicleUsage_odometer_information, 6);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editTextVehicleUsageOdometerandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change once the watcher is attached. Each link of setupViewModel,
        // vehicleUsage and value is checked, and if any link is null the typed text is dropped.
        @Override
        public void onChange() {
            // Inverse of setupViewModel.vehicleUsage.odometerReading
            //         is setupViewModel.vehicleUsage.setOdometerReading((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextVehicleUsageOdometer);
            // setupViewModel != null
            boolean setupViewModelJavaLangObjectNull = false;
            // setupViewModel.vehicleUsage != null
            boolean setupViewModelVehicleUsageJavaLangObjectNull = false;
            // setupViewModel
            com.telmera.vtuinstall.ui.vtusetup.VtuSetupViewModel setupViewModel = mSetupViewModel;
            // setupViewModel.vehicleUsage
            androidx.lifecycle.LiveData<com.telmera.vtuinstall.ui.vtusetup.vehicledetail.VehicleUsageViewEntity> setupViewModelVehicleUsage = null;
            // setupViewModel.vehicleUsage.value
            com.telmera.vtuinstall.ui.vtusetup.vehicledetail.VehicleUsageViewEntity setupViewModelVehicleUsageValue = null;



            setupViewModelJavaLangObjectNull = (setupViewModel) != (null);
            if (setupViewModelJavaLangObjectNull) {


                setupViewModelVehicleUsage = setupViewModel.getVehicleUsage();

                setupViewModelVehicleUsageJavaLangObjectNull = (setupViewModelVehicleUsage) != (null);
                if (setupViewModelVehicleUsageJavaLangObjectNull) {




                    setupViewModelVehicleUsageValue = setupViewModelVehicleUsage.getValue();

                    if (setupViewModelVehicleUsageValue != null) {
                        // Writes into the entity the LiveData already holds instead of setting a
                        // new value, so this write alone does not notify LiveData observers.
                        setupViewModelVehicleUsageValue.setOdometerReading(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    // End Inverse Binding Event Handlers
    // General
    private long mDirtyFlags = -1;
    // End General
    // Constructor
    public CardVehicleUsageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 7 slots: 0 is the root card, 1 is the odometer EditText, and 2 to 6
        // are the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CardVehicleUsageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count, since only the vehicleUsage LiveData is observed, in slot 0.
        // The array indexes must match sViewsWithIds; for example, the title is index 2 and the
        // message is index 3.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.editTextVehicleUsageOdometer.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the text watcher is attached even if no view model is
        // ever set.
        invalidateAll();
    }
    // End Constructor

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x4 alone already makes executeBindings
                // refresh the text and attach the watcher.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the starting value of -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.setupViewModel == variableId) {
            setSetupViewModel((com.telmera.vtuinstall.ui.vtusetup.VtuSetupViewModel) variable);
        }
        else {
            // Unknown variable ids return false, which tells the caller that this layout has no
            // such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setSetupViewModel(@Nullable com.telmera.vtuinstall.ui.vtusetup.VtuSetupViewModel SetupViewModel) {
        this.mSetupViewModel = SetupViewModel;
        synchronized(this) {
            // Sets flag 1 only. executeBindings redoes the LiveData registration, since a new view
            // model may expose a different vehicleUsage.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.setupViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field id 0 is the vehicleUsage LiveData registered in executeBindings; no
            // other id is registered here.
            case 0 :
                return onChangeSetupViewModelVehicleUsage((androidx.lifecycle.LiveData<com.telmera.vtuinstall.ui.vtusetup.vehicledetail.VehicleUsageViewEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSetupViewModelVehicleUsage(androidx.lifecycle.LiveData<com.telmera.vtuinstall.ui.vtusetup.vehicledetail.VehicleUsageViewEntity> SetupViewModelVehicleUsage, int fieldId) {
        // Only the whole-object notification (BR._all) sets flag 0; any other field id returns
        // false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change that arrives during
            // binding sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String setupViewModelVehicleUsageOdometerReading = null;
        com.telmera.vtuinstall.ui.vtusetup.VtuSetupViewModel setupViewModel = mSetupViewModel;
        androidx.lifecycle.LiveData<com.telmera.vtuinstall.ui.vtusetup.vehicledetail.VehicleUsageViewEntity> setupViewModelVehicleUsage = null;
        com.telmera.vtuinstall.ui.vtusetup.vehicledetail.VehicleUsageViewEntity setupViewModelVehicleUsageGetValue = null;

        // Mask 0x7 covers all three flags, because the text depends on the view model and on its
        // LiveData. For example, a LiveData update sets 0x1, and 0x1 & 0x7 is nonzero, so the
        // reading is fetched again.
        if ((dirtyFlags & 0x7L) != 0) {
            if (setupViewModel != null) {
                setupViewModelVehicleUsage = setupViewModel.getVehicleUsage();
            }
            // Called even when the LiveData is null, so slot 0 always follows the current view
            // model's LiveData.
            updateLiveDataRegistration(0, setupViewModelVehicleUsage);

            if (setupViewModelVehicleUsage != null) {
                setupViewModelVehicleUsageGetValue = setupViewModelVehicleUsage.getValue();
            }

            if (setupViewModelVehicleUsageGetValue != null) {
                setupViewModelVehicleUsageOdometerReading = setupViewModelVehicleUsageGetValue.getOdometerReading();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextVehicleUsageOdometer, setupViewModelVehicleUsageOdometerReading);
        }
        // Only invalidateAll sets flag 2, so the watcher is attached on a full bind and not after
        // later updates. For example, setSetupViewModel right after construction gives 0x4 | 0x2 =
        // 0x6, which passes both masks.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextVehicleUsageOdometer,
                (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null,
                (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null,
                (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null,
                editTextVehicleUsageOdometerandroidTextAttrChanged);
        }
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): setupViewModel.vehicleUsage
        flag 1 (0x2L): setupViewModel
        flag 2 (0x4L): full rebind, attaches the text watcher
    flag mapping end*/
}
