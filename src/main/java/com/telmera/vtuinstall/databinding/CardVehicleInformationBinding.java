/*
 * Gives typed, non-null references to the views of the card_vehicle_information layout, plus a
 * slot for the VtuSetupViewModel that the layout's expressions read. Callers get an instance from
 * one of the static inflate or bind methods, which pass the layout id to the data binding library.
 * The library creates a concrete subclass, and that subclass hands the views to the protected
 * constructor. The view model is attached afterwards through setSetupViewModel, which only a
 * subclass implements; getSetupViewModel returns whatever that subclass stored in the shared
 * field.
 */
package com.telmera.vtuinstall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmera.vtuinstall.R;
import com.telmera.vtuinstall.ui.vtusetup.VtuSetupViewModel;

/**
 * Abstract because setSetupViewModel has no body here, so instances only come from a subclass
 * reached through the inflate and bind paths below.
 */
public abstract class CardVehicleInformationBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so after inflation it can be
   * read without a null check.
   */
  @NonNull
  public final ImageButton buttonVehicleInformationCancel;

  @NonNull
  public final Button buttonVehicleInformationVinScan;

  @NonNull
  public final EditText editTextVehicleInformationVin;

  /**
   * The layout has one progress bar per looked-up value (city and highway efficiency, fuel type,
   * tank capacity, VIN confirmation, year/make/model) and one for overall loading; nothing in this
   * class changes their visibility.
   */
  @NonNull
  public final ProgressBar progressBarVehicleInformationFuelEfficiencyCity;

  @NonNull
  public final ProgressBar progressBarVehicleInformationFuelEfficiencyHighway;

  @NonNull
  public final ProgressBar progressBarVehicleInformationFuelType;

  @NonNull
  public final ProgressBar progressBarVehicleInformationLoadingInformation;

  @NonNull
  public final ProgressBar progressBarVehicleInformationTankCapacity;

  @NonNull
  public final ProgressBar progressBarVehicleInformationVinConfirmation;

  @NonNull
  public final ProgressBar progressBarVehicleInformationYearMakeModel;

  /**
   * Declared as a Button even though its name begins with textView, so the Button API applies to
   * it.
   */
  @NonNull
  public final Button textViewVehicleInformationEditManually;

  /**
   * Value and label views come in pairs: for example, FuelEfficiencyCity holds the value and
   * FuelEfficiencyCityLabel holds its caption.
   */
  @NonNull
  public final TextView textViewVehicleInformationFuelEfficiencyCity;

  @NonNull
  public final TextView textViewVehicleInformationFuelEfficiencyCityLabel;

  @NonNull
  public final TextView textViewVehicleInformationFuelEfficiencyHighway;

  @NonNull
  public final TextView textViewVehicleInformationFuelEfficiencyHighwayLabel;

  @NonNull
  public final TextView textViewVehicleInformationFuelType;

  @NonNull
  public final TextView textViewVehicleInformationFuelTypeLabel;

  @NonNull
  public final TextView textViewVehicleInformationMessage;

  @NonNull
  public final TextView textViewVehicleInformationTankCapacity;

  @NonNull
  public final TextView textViewVehicleInformationTankCapacityLabel;

  @NonNull
  public final TextView textViewVehicleInformationTitle;

  @NonNull
  public final TextView textViewVehicleInformationVinConfirmation;

  @NonNull
  public final TextView textViewVehicleInformationVinConfirmationLabel;

  @NonNull
  public final TextView textViewVehicleInformationVinHelp;

  @NonNull
  public final TextView textViewVehicleInformationVinInfo;

  @NonNull
  public final TextView textViewVehicleInformationVinInfoAction;

  @NonNull
  public final TextView textViewVehicleInformationVinLabel;

  @NonNull
  public final TextView textViewVehicleInformationYearMakeModel;

  @NonNull
  public final TextView textViewVehicleInformationYearMakeModelLabel;

  @Bindable
  protected VtuSetupViewModel mSetupViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches. The
   * remaining arguments must match the fields, since each one is stored exactly as passed.
   */
  protected CardVehicleInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton buttonVehicleInformationCancel, Button buttonVehicleInformationVinScan,
      EditText editTextVehicleInformationVin,
      ProgressBar progressBarVehicleInformationFuelEfficiencyCity,
      ProgressBar progressBarVehicleInformationFuelEfficiencyHighway,
      ProgressBar progressBarVehicleInformationFuelType,
      ProgressBar progressBarVehicleInformationLoadingInformation,
      ProgressBar progressBarVehicleInformationTankCapacity,
      ProgressBar progressBarVehicleInformationVinConfirmation,
      ProgressBar progressBarVehicleInformationYearMakeModel,
      Button textViewVehicleInformationEditManually,
      TextView textViewVehicleInformationFuelEfficiencyCity,
      TextView textViewVehicleInformationFuelEfficiencyCityLabel,
      TextView textViewVehicleInformationFuelEfficiencyHighway,
      TextView textViewVehicleInformationFuelEfficiencyHighwayLabel,
      TextView textViewVehicleInformationFuelType, TextView textViewVehicleInformationFuelTypeLabel,
      TextView textViewVehicleInformationMessage, TextView textViewVehicleInformationTankCapacity,
      TextView textViewVehicleInformationTankCapacityLabel,
      TextView textViewVehicleInformationTitle,
      TextView textViewVehicleInformationVinConfirmation,
      TextView textViewVehicleInformationVinConfirmationLabel,
      TextView textViewVehicleInformationVinHelp, TextView textViewVehicleInformationVinInfo,
      TextView textViewVehicleInformationVinInfoAction,
      TextView textViewVehicleInformationVinLabel,
      TextView textViewVehicleInformationYearMakeModel,
      TextView textViewVehicleInformationYearMakeModelLabel) {
    // Java requires the base class to be set up before any field assignment, so the super call
    // comes first.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonVehicleInformationCancel = buttonVehicleInformationCancel;
    this.buttonVehicleInformationVinScan = buttonVehicleInformationVinScan;
    this.editTextVehicleInformationVin = editTextVehicleInformationVin;
    this.progressBarVehicleInformationFuelEfficiencyCity = progressBarVehicleInformationFuelEfficiencyCity;
    this.progressBarVehicleInformationFuelEfficiencyHighway = progressBarVehicleInformationFuelEfficiencyHighway;
    this.progressBarVehicleInformationFuelType = progressBarVehicleInformationFuelType;
    this.progressBarVehicleInformationLoadingInformation = progressBarVehicleInformationLoadingInformation;
    this.progressBarVehicleInformationTankCapacity = progressBarVehicleInformationTankCapacity;
    this.progressBarVehicleInformationVinConfirmation = progressBarVehicleInformationVinConfirmation;
    this.progressBarVehicleInformationYearMakeModel = progressBarVehicleInformationYearMakeModel;
    this.textViewVehicleInformationEditManually = textViewVehicleInformationEditManually;
    this.textViewVehicleInformationFuelEfficiencyCity = textViewVehicleInformationFuelEfficiencyCity;
    this.textViewVehicleInformationFuelEfficiencyCityLabel = textViewVehicleInformationFuelEfficiencyCityLabel;
    this.textViewVehicleInformationFuelEfficiencyHighway = textViewVehicleInformationFuelEfficiencyHighway;
    this.textViewVehicleInformationFuelEfficiencyHighwayLabel = textViewVehicleInformationFuelEfficiencyHighwayLabel;
    this.textViewVehicleInformationFuelType = textViewVehicleInformationFuelType;
    this.textViewVehicleInformationFuelTypeLabel = textViewVehicleInformationFuelTypeLabel;
    this.textViewVehicleInformationMessage = textViewVehicleInformationMessage;
    this.textViewVehicleInformationTankCapacity = textViewVehicleInformationTankCapacity;
    this.textViewVehicleInformationTankCapacityLabel = textViewVehicleInformationTankCapacityLabel;
    this.textViewVehicleInformationTitle = textViewVehicleInformationTitle;
    this.textViewVehicleInformationVinConfirmation = textViewVehicleInformationVinConfirmation;
    this.textViewVehicleInformationVinConfirmationLabel = textViewVehicleInformationVinConfirmationLabel;
    this.textViewVehicleInformationVinHelp = textViewVehicleInformationVinHelp;
    this.textViewVehicleInformationVinInfo = textViewVehicleInformationVinInfo;
    this.textViewVehicleInformationVinInfoAction = textViewVehicleInformationVinInfoAction;
    this.textViewVehicleInformationVinLabel = textViewVehicleInformationVinLabel;
    this.textViewVehicleInformationYearMakeModel = textViewVehicleInformationYearMakeModel;
    this.textViewVehicleInformationYearMakeModelLabel = textViewVehicleInformationYearMakeModelLabel;
  }

  /**
   * Only a subclass implements this, so what happens on a set, such as scheduling a rebind,
   * depends on that subclass.
   */
  public abstract void setSetupViewModel(@Nullable VtuSetupViewModel setupViewModel);

  @Nullable
  public VtuSetupViewModel getSetupViewModel() {
    return mSetupViewModel;
  }

  /**
   * Inflates into root. With attachToRoot false, root only supplies layout parameters, and the
   * caller must add the returned root view itself.
   */
  @NonNull
  public static CardVehicleInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload with an explicit binding component; the other overloads pass
   * DataBindingUtil.getDefaultComponent() here.
   */
  @NonNull
  @Deprecated
  public static CardVehicleInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardVehicleInformationBinding>inflateInternal(inflater, R.layout.card_vehicle_information, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent (root null, attachToRoot false), so no parent layout parameters are
   * applied to the card's root view.
   */
  @NonNull
  public static CardVehicleInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardVehicleInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardVehicleInformationBinding>inflateInternal(inflater, R.layout.card_vehicle_information, null, false, component);
  }

  /**
   * Binds an already-inflated view, which must be the root of card_vehicle_information so the
   * library can map its children.
   */
  public static CardVehicleInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardVehicleInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns the base ViewDataBinding type.
    return (CardVehicleInformationBinding)bind(component, view, R.layout.card_vehicle_information);
  }
}
