/*
 * Holds typed references to the six views of the vehicle usage card and to the setup view model
 * the card displays. It creates instances either by inflating the card layout or by binding a view
 * already inflated from it. Every inflate and bind overload ends in the library's inflateInternal
 * or bind call with R.layout.vtu_selfinstall_card_vehicle_usage, and the implementing class does
 * the concrete view lookup and binding work. The view model is stored through setSetupViewModel,
 * which subclasses implement, and getSetupViewModel reads it back.
 */
package com.telmera.vtuinstall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmera.vtuinstall.R;
import com.telmera.vtuinstall.ui.vtusetup.VtuSetupViewModel;

public abstract class VtuSelfinstallCardVehicleUsageBinding extends ViewDataBinding {
  /**
   * The odometer field is the one view the bound view model fills and also receives edits from.
   * The other five text views are held only so callers can reach them directly.
   */
  @NonNull
  public final EditText editTextVehicleUsageOdometer;

  @NonNull
  public final TextView textViewVehicleUsageMessage;

  @NonNull
  public final TextView textViewVehicleUsageOdometerInformation;

  @NonNull
  public final TextView textViewVehicleUsageOdometerLabel;

  @NonNull
  public final TextView textViewVehicleUsageOdometerSuffix;

  @NonNull
  public final TextView textViewVehicleUsageTitle;

  @Bindable
  protected VtuSetupViewModel mSetupViewModel;

  /**
   * Receives views the subclass has already located. _localFieldCount is the number of observable
   * slots the subclass registers.
   */
  protected VtuSelfinstallCardVehicleUsageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editTextVehicleUsageOdometer,
      TextView textViewVehicleUsageMessage, TextView textViewVehicleUsageOdometerInformation,
      TextView textViewVehicleUsageOdometerLabel, TextView textViewVehicleUsageOdometerSuffix,
      TextView textViewVehicleUsageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextVehicleUsageOdometer = editTextVehicleUsageOdometer;
    this.textViewVehicleUsageMessage = textViewVehicleUsageMessage;
    this.textViewVehicleUsageOdometerInformation = textViewVehicleUsageOdometerInformation;
    this.textViewVehicleUsageOdometerLabel = textViewVehicleUsageOdometerLabel;
    this.textViewVehicleUsageOdometerSuffix = textViewVehicleUsageOdometerSuffix;
    this.textViewVehicleUsageTitle = textViewVehicleUsageTitle;
  }

  /**
   * Implementations store the model and schedule a rebind. Passing null leaves the odometer field
   * with null text on the next bind.
   */
  public abstract void setSetupViewModel(@Nullable VtuSetupViewModel setupViewModel);

  @Nullable
  public VtuSetupViewModel getSetupViewModel() {
    return mSetupViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot true the card is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static VtuSelfinstallCardVehicleUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VtuSelfinstallCardVehicleUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<VtuSelfinstallCardVehicleUsageBinding>inflateInternal(inflater, R.layout.vtu_selfinstall_card_vehicle_usage, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates without a parent, so the card gets no container layout parameters until a caller adds
   * it somewhere.
   */
  @NonNull
  public static VtuSelfinstallCardVehicleUsageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VtuSelfinstallCardVehicleUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<VtuSelfinstallCardVehicleUsageBinding>inflateInternal(inflater, R.layout.vtu_selfinstall_card_vehicle_usage, null, false, bindingComponent);
  }

  /**
   * For a view that was already inflated from the card layout, using the default binding
   * component.
   */
  public static VtuSelfinstallCardVehicleUsageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VtuSelfinstallCardVehicleUsageBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The library result is cast to this type, so the view must come from the vehicle usage card
    // layout.
    return (VtuSelfinstallCardVehicleUsageBinding)bind(bindingComponent, view, R.layout.vtu_selfinstall_card_vehicle_usage);
  }
}
