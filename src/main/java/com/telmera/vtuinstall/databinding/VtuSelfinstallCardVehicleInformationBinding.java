/*
 * Holds typed references to the views of the vehicle information card layout and to the setup view
 * model it is bound to. It also offers static factories that inflate that layout or attach to an
 * existing view. The view references are final and assigned once by the protected constructor; a
 * subclass passes them in and implements setSetupViewModel, while getSetupViewModel just returns
 * the stored field. Several rows pair a value TextView with a label TextView and a progress bar:
 * fuel type, tank capacity, VIN confirmation, year make model, and city and highway fuel
 * efficiency each have all three. Every factory goes through a ViewDataBinding helper keyed to
 * R.layout.vtu_selfinstall_card_vehicle_information.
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
 * Nothing in this class writes to the views; it only stores them and the model.
 */
public abstract class VtuSelfinstallCardVehicleInformationBinding extends ViewDataBinding {
  /**
   * Typed as ImageButton, so it carries an image rather than the text label a plain Button such as
   * the VIN scan control can show.
   */
  @NonNull
  public final ImageButton buttonVehicleInformationCancel;

  @NonNull
  public final Button buttonVehicleInformationVinScan;

  /**
   * The only editable field in this binding, used for the VIN.
   */
  @NonNull
  public final EditText editTextVehicleInformationVin;

  @NonNull
  public final ProgressBar progressBarVehicleInformationFuelEfficiencyCity;

  @NonNull
  public final ProgressBar progressBarVehicleInformationFuelEfficiencyHighway;

  @NonNull
  public final ProgressBar progressBarVehicleInformationFuelType;

  /**
   * Unlike the other six progress bars, this one has no matching value or label TextView.
   */
  @NonNull
  public final ProgressBar progressBarVehicleInformationLoadingInformation;

  @NonNull
  public final ProgressBar progressBarVehicleInformationTankCapacity;

  @NonNull
  public final ProgressBar progressBarVehicleInformationVinConfirmation;

  @NonNull
  public final ProgressBar progressBarVehicleInformationYearMakeModel;

  /**
   * Typed as Button despite its textView prefix; since Button extends TextView, code that treats
   * it as a TextView still works.
   */
  @NonNull
  public final Button textViewVehicleInformationEditManually;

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

  /**
   * The message and title views have neither a label nor a progress bar, unlike the value rows.
   */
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

  /**
   * Stays null until a setSetupViewModel implementation assigns it; getSetupViewModel returns it
   * as is.
   */
  @Bindable
  protected VtuSetupViewModel mSetupViewModel;

  /**
   * Parameters follow the field order exactly. Most are TextViews or ProgressBars in a row, so two
   * swapped arguments would compile and silently wire views to the wrong fields.
   */
  protected VtuSelfinstallCardVehicleInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton buttonVehicleInformationCancel,
      Button buttonVehicleInformationVinScan, EditText editTextVehicleInformationVin,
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
      TextView textViewVehicleInformationTitle, TextView textViewVehicleInformationVinConfirmation,
      TextView textViewVehicleInformationVinConfirmationLabel,
      TextView textViewVehicleInformationVinHelp, TextView textViewVehicleInformationVinInfo,
      TextView textViewVehicleInformationVinInfoAction,
      TextView textViewVehicleInformationVinLabel,
      TextView textViewVehicleInformationYearMakeModel,
      TextView textViewVehicleInformationYearMakeModelLabel) {
    // _localFieldCount is handed to the base class as the number of observable slots the subclass
    // will register.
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
   * Abstract, so the subclass decides what storing a new model triggers.
   */
  public abstract void setSetupViewModel(@Nullable VtuSetupViewModel setupViewModel);

  @Nullable
  public VtuSetupViewModel getSetupViewModel() {
    return mSetupViewModel;
  }

  /**
   * Inflates a new hierarchy with the default component. root supplies layout params, and
   * attachToRoot true also adds the new view to it.
   */
  @NonNull
  public static VtuSelfinstallCardVehicleInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant with an explicit component; inflateInternal inflates the layout and returns its
   * binding cast to this class.
   */
  @NonNull
  @Deprecated
  public static VtuSelfinstallCardVehicleInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<VtuSelfinstallCardVehicleInformationBinding>inflateInternal(inflater, R.layout.vtu_selfinstall_card_vehicle_information, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, so the caller must add getRoot() to a container before it can be
   * seen.
   */
  @NonNull
  public static VtuSelfinstallCardVehicleInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null as parent and false for attachToRoot, matching the no-parent overload above but
   * with an explicit component.
   */
  @NonNull
  @Deprecated
  public static VtuSelfinstallCardVehicleInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VtuSelfinstallCardVehicleInformationBinding>inflateInternal(inflater, R.layout.vtu_selfinstall_card_vehicle_information, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout, using the default component.
   */
  public static VtuSelfinstallCardVehicleInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VtuSelfinstallCardVehicleInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks which binding is built for the view, and the result is then cast to this
    // class.
    return (VtuSelfinstallCardVehicleInformationBinding)bind(component, view, R.layout.vtu_selfinstall_card_vehicle_information);
  }
}
