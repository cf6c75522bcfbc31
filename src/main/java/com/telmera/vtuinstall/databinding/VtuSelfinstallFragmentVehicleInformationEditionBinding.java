/*
 * Gives typed access to the 21 views of the vehicle-information edit form (seven EditTexts, one
 * Spinner, thirteen TextViews) and holds one bindable VtuSetupViewModel variable. The static
 * inflate and bind factories pass this layout's id to ViewDataBinding, using the default component
 * when none is given, and return the concrete subclass it builds. That subclass finds each view by
 * slot, passes it to the constructor, and implements setVtuSetupViewModel, which stores into
 * mVtuSetupViewModel. Callers first obtain a binding from a factory and then set the view model;
 * until that setter runs, getVtuSetupViewModel returns null.
 */
package com.telmera.vtuinstall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmera.vtuinstall.R;

/**
 * Binding of the layout vtu_selfinstall_fragment_vehicle_information_edition. The concrete subclass supplies the variable setters.
 */
public abstract class VtuSelfinstallFragmentVehicleInformationEditionBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned exactly once in the constructor, from the view the
   * subclass found for it; nothing here reassigns them, so they stay tied to this binding's root
   * for its whole life.
   */
  @NonNull
  public final android.widget.EditText editTextFragmentVehicleInformationEditionVehicleFuelEfficiencyCity;

  @NonNull
  public final android.widget.EditText editTextFragmentVehicleInformationEditionVehicleFuelEfficiencyHighway;

  @NonNull
  public final android.widget.EditText editTextFragmentVehicleInformationEditionVehicleMake;

  @NonNull
  public final android.widget.EditText editTextFragmentVehicleInformationEditionVehicleModel;

  @NonNull
  public final android.widget.EditText editTextFragmentVehicleInformationEditionVehicleTankCapacity;

  @NonNull
  public final android.widget.EditText editTextFragmentVehicleInformationEditionVehicleVin;

  @NonNull
  public final android.widget.EditText editTextFragmentVehicleInformationEditionVehicleYear;

  /**
   * The subclass sets the selected position of this spinner directly from the entity's fuel type
   * code.
   */
  @NonNull
  public final android.widget.Spinner spinnerFragmentVehicleInformationEditionVehicleFuel;

  @NonNull
  public final android.widget.TextView textViewFragmentVehicleInformationEditionVehicleFuelEfficiencyCityLabel;

  @NonNull
  public final android.widget.TextView textViewFragmentVehicleInformationEditionVehicleFuelEfficiencyCityUnit;

  @NonNull
  public final android.widget.TextView textViewFragmentVehicleInformationEditionVehicleFuelEfficiencyHighwayLabel;

  @NonNull
  public final android.widget.TextView textViewFragmentVehicleInformationEditionVehicleFuelEfficiencyHighwayUnit;

  @NonNull
  public final android.widget.TextView textViewFragmentVehicleInformationEditionVehicleFuelLabel;

  @NonNull
  public final android.widget.TextView textViewFragmentVehicleInformationEditionVehicleMakeLabel;

  @NonNull
  public final android.widget.TextView textViewFragmentVehicleInformationEditionVehicleModelLabel;

  @NonNull
  public final android.widget.TextView textViewFragmentVehicleInformationEditionVehicleTankCapacityLabel;

  @NonNull
  public final android.widget.TextView textViewFragmentVehicleInformationEditionVehicleTankCapacityUnit;

  /**
   * Shows the VIN validation message; the subclass sets its text and switches it between VISIBLE
   * and INVISIBLE.
   */
  @NonNull
  public final android.widget.TextView textViewFragmentVehicleInformationEditionVehicleVinInfo;

  @NonNull
  public final android.widget.TextView textViewFragmentVehicleInformationEditionVehicleVinLabel;

  /**
   * Shows the year validation message, driven the same way as the VIN info text.
   */
  @NonNull
  public final android.widget.TextView textViewFragmentVehicleInformationEditionVehicleYearInfo;

  @NonNull
  public final android.widget.TextView textViewFragmentVehicleInformationEditionVehicleYearLabel;

  @Bindable
  protected com.telmera.vtuinstall.ui.vtusetup.VtuSetupViewModel mVtuSetupViewModel;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the Impl passes 2. The
   * view parameters share types, so a swapped argument would still compile and silently bind a
   * field to the wrong view: order must match the field list.
   */
  protected VtuSelfinstallFragmentVehicleInformationEditionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText editTextFragmentVehicleInformationEditionVehicleFuelEfficiencyCity,
      android.widget.EditText editTextFragmentVehicleInformationEditionVehicleFuelEfficiencyHighway,
      android.widget.EditText editTextFragmentVehicleInformationEditionVehicleMake,
      android.widget.EditText editTextFragmentVehicleInformationEditionVehicleModel,
      android.widget.EditText editTextFragmentVehicleInformationEditionVehicleTankCapacity,
      android.widget.EditText editTextFragmentVehicleInformationEditionVehicleVin,
      android.widget.EditText editTextFragmentVehicleInformationEditionVehicleYear,
      android.widget.Spinner spinnerFragmentVehicleInformationEditionVehicleFuel,
      android.widget.TextView textViewFragmentVehicleInformationEditionVehicleFuelEfficiencyCityLabel,
      android.widget.TextView textViewFragmentVehicleInformationEditionVehicleFuelEfficiencyCityUnit,
      android.widget.TextView textViewFragmentVehicleInformationEditionVehicleFuelEfficiencyHighwayLabel,
      android.widget.TextView textViewFragmentVehicleInformationEditionVehicleFuelEfficiencyHighwayUnit,
      android.widget.TextView textViewFragmentVehicleInformationEditionVehicleFuelLabel,
      android.widget.TextView textViewFragmentVehicleInformationEditionVehicleMakeLabel,
      android.widget.TextView textViewFragmentVehicleInformationEditionVehicleModelLabel,
      android.widget.TextView textViewFragmentVehicleInformationEditionVehicleTankCapacityLabel,
      android.widget.TextView textViewFragmentVehicleInformationEditionVehicleTankCapacityUnit,
      android.widget.TextView textViewFragmentVehicleInformationEditionVehicleVinInfo,
      android.widget.TextView textViewFragmentVehicleInformationEditionVehicleVinLabel,
      android.widget.TextView textViewFragmentVehicleInformationEditionVehicleYearInfo,
      android.widget.TextView textViewFragmentVehicleInformationEditionVehicleYearLabel) {
    // The superclass constructor must run first; it receives the root and the observed-field count
    // before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextFragmentVehicleInformationEditionVehicleFuelEfficiencyCity = editTextFragmentVehicleInformationEditionVehicleFuelEfficiencyCity;
    this.editTextFragmentVehicleInformationEditionVehicleFuelEfficiencyHighway = editTextFragmentVehicleInformationEditionVehicleFuelEfficiencyHighway;
    this.editTextFragmentVehicleInformationEditionVehicleMake = editTextFragmentVehicleInformationEditionVehicleMake;
    this.editTextFragmentVehicleInformationEditionVehicleModel = editTextFragmentVehicleInformationEditionVehicleModel;
    this.editTextFragmentVehicleInformationEditionVehicleTankCapacity = editTextFragmentVehicleInformationEditionVehicleTankCapacity;
    this.editTextFragmentVehicleInformationEditionVehicleVin = editTextFragmentVehicleInformationEditionVehicleVin;
    this.editTextFragmentVehicleInformationEditionVehicleYear = editTextFragmentVehicleInformationEditionVehicleYear;
    this.spinnerFragmentVehicleInformationEditionVehicleFuel = spinnerFragmentVehicleInformationEditionVehicleFuel;
    this.textViewFragmentVehicleInformationEditionVehicleFuelEfficiencyCityLabel = textViewFragmentVehicleInformationEditionVehicleFuelEfficiencyCityLabel;
    this.textViewFragmentVehicleInformationEditionVehicleFuelEfficiencyCityUnit = textViewFragmentVehicleInformationEditionVehicleFuelEfficiencyCityUnit;
    this.textViewFragmentVehicleInformationEditionVehicleFuelEfficiencyHighwayLabel = textViewFragmentVehicleInformationEditionVehicleFuelEfficiencyHighwayLabel;
    this.textViewFragmentVehicleInformationEditionVehicleFuelEfficiencyHighwayUnit = textViewFragmentVehicleInformationEditionVehicleFuelEfficiencyHighwayUnit;
    this.textViewFragmentVehicleInformationEditionVehicleFuelLabel = textViewFragmentVehicleInformationEditionVehicleFuelLabel;
    this.textViewFragmentVehicleInformationEditionVehicleMakeLabel = textViewFragmentVehicleInformationEditionVehicleMakeLabel;
    this.textViewFragmentVehicleInformationEditionVehicleModelLabel = textViewFragmentVehicleInformationEditionVehicleModelLabel;
    this.textViewFragmentVehicleInformationEditionVehicleTankCapacityLabel = textViewFragmentVehicleInformationEditionVehicleTankCapacityLabel;
    this.textViewFragmentVehicleInformationEditionVehicleTankCapacityUnit = textViewFragmentVehicleInformationEditionVehicleTankCapacityUnit;
    this.textViewFragmentVehicleInformationEditionVehicleVinInfo = textViewFragmentVehicleInformationEditionVehicleVinInfo;
    this.textViewFragmentVehicleInformationEditionVehicleVinLabel = textViewFragmentVehicleInformationEditionVehicleVinLabel;
    this.textViewFragmentVehicleInformationEditionVehicleYearInfo = textViewFragmentVehicleInformationEditionVehicleYearInfo;
    this.textViewFragmentVehicleInformationEditionVehicleYearLabel = textViewFragmentVehicleInformationEditionVehicleYearLabel;
  }

  /**
   * The implementation stores the value, sets a dirty flag and requests a rebind, so the views
   * update on the next binding pass rather than during this call.
   */
  public abstract void setVtuSetupViewModel(@Nullable com.telmera.vtuinstall.ui.vtusetup.VtuSetupViewModel vtuSetupViewModel);

  /**
   * Returns the stored field as is: null before any setter call or after setting null.
   */
  @Nullable
  public com.telmera.vtuinstall.ui.vtusetup.VtuSetupViewModel getVtuSetupViewModel() {
    return mVtuSetupViewModel;
  }

  /**
   * Delegates to the four-argument overload with the default component. When attachToRoot is true,
   * the inflated tree is added to root.
   */
  @NonNull
  public static VtuSelfinstallFragmentVehicleInformationEditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static VtuSelfinstallFragmentVehicleInformationEditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding built for it; the type
    // argument fixes the return type, so no cast is needed here.
    return ViewDataBinding.<VtuSelfinstallFragmentVehicleInformationEditionBinding>inflateInternal(inflater, R.layout.vtu_selfinstall_fragment_vehicle_information_edition, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so LayoutInflater cannot use a parent to create
   * layout parameters for the root view.
   */
  @NonNull
  public static VtuSelfinstallFragmentVehicleInformationEditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static VtuSelfinstallFragmentVehicleInformationEditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same path as the four-argument overload but with no parent and no attachment; the caller
    // must add the returned root view to a hierarchy itself.
    return ViewDataBinding.<VtuSelfinstallFragmentVehicleInformationEditionBinding>inflateInternal(inflater, R.layout.vtu_selfinstall_fragment_vehicle_information_edition, null, false, component);
  }

  /**
   * For a view tree that already exists, such as one inflated elsewhere; this overload uses the
   * default component.
   */
  public static VtuSelfinstallFragmentVehicleInformationEditionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static VtuSelfinstallFragmentVehicleInformationEditionBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is given this layout id and its result is cast to this type, so the
    // view passed in is expected to be the root of this layout.
    return (VtuSelfinstallFragmentVehicleInformationEditionBinding)bind(component, view, R.layout.vtu_selfinstall_fragment_vehicle_information_edition);
  }
}
