/*
 * Exposes the views of the card_vehicle_usage layout (an odometer EditText and its label, suffix,
 * information, title and message texts) along with a slot for the VtuSetupViewModel. Instances
 * come from the static inflate or bind methods. These resolve the layout id through the data
 * binding library, which builds a subclass that supplies setSetupViewModel.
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

public abstract class CardVehicleUsageBinding extends ViewDataBinding {
  /**
   * The odometer EditText is the only input in this card; the rest are TextViews.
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
   * The view arguments are stored in the order given, so a caller must pass each view in its
   * matching position.
   */
  protected CardVehicleUsageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editTextVehicleUsageOdometer, TextView textViewVehicleUsageMessage,
      TextView textViewVehicleUsageOdometerInformation,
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

  public abstract void setSetupViewModel(@Nullable VtuSetupViewModel setupViewModel);

  @Nullable
  public VtuSetupViewModel getSetupViewModel() {
    return mSetupViewModel;
  }

  @NonNull
  public static CardVehicleUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardVehicleUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with R.layout.card_vehicle_usage; the overloads differ only in
    // parent, attach flag and component.
    return ViewDataBinding.<CardVehicleUsageBinding>inflateInternal(inflater, R.layout.card_vehicle_usage, root, attachToRoot, component);
  }

  @NonNull
  public static CardVehicleUsageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardVehicleUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardVehicleUsageBinding>inflateInternal(inflater, R.layout.card_vehicle_usage, null, false, component);
  }

  /**
   * The view must be the root of card_vehicle_usage; the default component is used.
   */
  public static CardVehicleUsageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardVehicleUsageBinding bind(@NonNull View view, @Nullable Object component) {
    return (CardVehicleUsageBinding)bind(component, view, R.layout.card_vehicle_usage);
  }
}
