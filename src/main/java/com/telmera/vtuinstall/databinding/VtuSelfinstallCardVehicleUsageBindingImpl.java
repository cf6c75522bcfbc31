/*
 * Binds the vehicle usage card in both directions: the odometer field shows the odometer reading
 * of the view model's vehicle usage LiveData value, and each edit of the field is written back
 * into that value. Setting the view model, or a change of that LiveData, sets bits in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears the flags under the lock, moves the
 * LiveData observer to the current model, and pushes the reading into the field. The text watcher
 * that carries edits back is installed only on a full rebind, which the constructor starts through
 * invalidateAll.
 */
package com.telmera.vtuinstall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.telmera.vtuinstall.BR;
import com.telmera.vtuinstall.R;
import com.telmera.vtuinstall.ui.vtusetup.VtuSetupViewModel;

public class VtuSelfinstallCardVehicleUsageBindingImpl extends VtuSelfinstallCardVehicleUsageBinding {

  /**
   * There are no included layouts. sViewsWithIds maps the ids of the five static text views to
   * slots 2 through 6 of the array that mapBindings fills.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textView_vehicleUsage_title, 2);
    sViewsWithIds.put(R.id.textView_vehicleUsage_message, 3);
    sViewsWithIds.put(R.id.textView_vehicleUsage_odometer_label, 4);
    sViewsWithIds.put(R.id.textView_vehicleUsage_odometer_suffix, 5);
    sViewsWithIds.put(R.id.textView_vehicleUsage_odometer_information, 6);
  }
  // views
  @NonNull
  private final androidx.cardview.widget.CardView rootCardView;
  // Inverse Binding Event Handlers
  private InverseBindingListener editTextVehicleUsageOdometerandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Writes the edited text back into mSetupViewModel.getVehicleUsage().getValue().odometerReading
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextVehicleUsageOdometer);
      // localize variables for thread safety
      VtuSetupViewModel setupViewModel = VtuSelfinstallCardVehicleUsageBindingImpl.this.mSetupViewModel;
      // mSetupViewModel.getVehicleUsage()
      androidx.lifecycle.LiveData<com.telmera.vtuinstall.ui.vtusetup.vehicledetail.VehicleUsageViewEntity> mSetupViewModelVehicleUsage = null;
      // mSetupViewModel.getVehicleUsage().getValue()
      com.telmera.vtuinstall.ui.vtusetup.vehicledetail.VehicleUsageViewEntity mSetupViewModelVehicleUsageValue = null;

      if ((setupViewModel != null)) {

        mSetupViewModelVehicleUsage = setupViewModel.getVehicleUsage();

        if (mSetupViewModelVehicleUsage != null) {

          mSetupViewModelVehicleUsageValue = mSetupViewModelVehicleUsage.getValue();

          if (mSetupViewModelVehicleUsageValue != null) {

            mSetupViewModelVehicleUsageValue.setOdometerReading(callbackArg_0);
          }
        }
      }
    }
  };

  // bit 0x1: setupViewModel.vehicleUsage, bit 0x2: setupViewModel, bit 0x4: full rebind
  private long mDirtyFlags = -1L;

  public VtuSelfinstallCardVehicleUsageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks mapBindings for seven slots: 0 is the root card, 1 the odometer field, and 2 to 6 the
    // views listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private VtuSelfinstallCardVehicleUsageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field slot, used for the vehicle usage LiveData. Each cast takes a view from the
    // slot the id table assigns to it.
    super(bindingComponent, root, 1
        , (android.widget.EditText) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the tags on the views this class binds. setRootTag then ties this binding to the
    // root, and invalidateAll schedules the first full bind.
    this.editTextVehicleUsageOdometer.setTag(null);
    this.rootCardView = (androidx.cardview.widget.CardView) bindings[0];
    this.rootCardView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning instead of OR-ing is enough, because 0x4 falls inside every mask in
      // executeBindings and so runs every step, including the watcher setup.
      mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any remaining bit means a change has not yet been consumed by executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for any id other than setupViewModel, so callers can tell that this layout has
    // no such variable.
    if (BR.setupViewModel == variableId) {
      setSetupViewModel((VtuSetupViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Sets bit 0x2 and schedules a rebind. The observer moves to the new model's vehicle usage
   * LiveData only when executeBindings runs.
   */
  public void setSetupViewModel(@Nullable VtuSetupViewModel SetupViewModel) {
    this.mSetupViewModel = SetupViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.setupViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only observed field: the vehicle usage LiveData registered in executeBindings.
    switch (localFieldId) {
      case 0 :
        return onChangeSetupViewModelVehicleUsage((androidx.lifecycle.LiveData<com.telmera.vtuinstall.ui.vtusetup.vehicledetail.VehicleUsageViewEntity>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSetupViewModelVehicleUsage(androidx.lifecycle.LiveData<com.telmera.vtuinstall.ui.vtusetup.vehicledetail.VehicleUsageViewEntity> SetupViewModelVehicleUsage, int fieldId) {
    switch (fieldId) {
      // A LiveData change arrives as BR._all. Setting bit 0x1 and returning true makes the base
      // class schedule a rebind.
      case BR._all: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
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
      // Because the flags are copied and cleared inside the lock, a change that arrives during the
      // bind sets fresh bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String setupViewModelVehicleUsageGetValueOdometerReading = null;
    com.telmera.vtuinstall.ui.vtusetup.vehicledetail.VehicleUsageViewEntity setupViewModelVehicleUsageGetValue = null;
    androidx.lifecycle.LiveData<com.telmera.vtuinstall.ui.vtusetup.vehicledetail.VehicleUsageViewEntity> setupViewModelVehicleUsage = null;
    VtuSetupViewModel setupViewModel = mSetupViewModel;

    // Mask 0x7 covers all three bits, so any change reads the reading again. A null anywhere in
    // the chain leaves the text null.
    if ((dirtyFlags & 0x7L) != 0) {



        if (setupViewModel != null) {

          setupViewModelVehicleUsage = setupViewModel.getVehicleUsage();
        }
        // This is called even with null, so the observer on a previous model's LiveData is
        // dropped. LiveData observation also needs a lifecycle owner set on the binding.
        updateLiveDataRegistration(0, setupViewModelVehicleUsage);


        if (setupViewModelVehicleUsage != null) {
            setupViewModelVehicleUsageGetValue = setupViewModelVehicleUsage.getValue();
        }


        if (setupViewModelVehicleUsageGetValue != null) {

            setupViewModelVehicleUsageGetValueOdometerReading = setupViewModelVehicleUsageGetValue.getOdometerReading();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // The adapter skips text equal to what the field already holds, so text written back by
        // the watcher does not reset the field on the next rebind.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextVehicleUsageOdometer, setupViewModelVehicleUsageGetValueOdometerReading);
    }
    if ((dirtyFlags & 0x4L) != 0) {

        // Runs only on a full rebind and after the setText above. The first bind therefore fills
        // the field before the inverse listener is attached, so that first fill is not written
        // back.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextVehicleUsageOdometer, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextVehicleUsageOdometerandroidTextAttrChanged);
    }
  }
}
