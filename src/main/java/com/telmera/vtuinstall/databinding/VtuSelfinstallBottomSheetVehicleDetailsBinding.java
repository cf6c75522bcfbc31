/*
 * Declares the binding for the vehicle-details bottom sheet. It holds a NestedScrollView root and
 * three nested bindings, one each for the vehicle identity, information and usage cards, plus two
 * bindable models, a VtuSetupViewModel and a MainViewModel. Static inflate and bind methods pass
 * the layout id vtu_selfinstall_bottom_sheet_vehicle_details to ViewDataBinding, which builds the
 * concrete subclass. The subclass supplies the root and card bindings through the constructor and
 * implements both setters. Views inside each card are reached through that card's binding rather
 * than through fields here.
 */
package com.telmera.vtuinstall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmera.vtuinstall.R;
import com.telmera.vtuinstall.ui.main.MainViewModel;
import com.telmera.vtuinstall.ui.vtusetup.VtuSetupViewModel;

public abstract class VtuSelfinstallBottomSheetVehicleDetailsBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView bottomSheetVehicleDetails;

  /**
   * Child binding for an included card layout; that card's views and variables are reached through
   * it.
   */
  @NonNull
  public final VtuSelfinstallCardVehicleIdentityBinding cardViewVehicleDetailsVehicleIdentity;

  @NonNull
  public final VtuSelfinstallCardVehicleInformationBinding cardViewVehicleDetailsVehicleInformation;

  @NonNull
  public final VtuSelfinstallCardVehicleUsageBinding cardViewVehicleDetailsVehicleUsage;

  /**
   * Null until setSetupViewModel runs; the getter returns it as is.
   */
  @Bindable
  protected VtuSetupViewModel mSetupViewModel;

  @Bindable
  protected MainViewModel mMainViewModel;

  /**
   * Card bindings are matched by position, so the subclass must pass identity, information and
   * usage in this order.
   */
  protected VtuSelfinstallBottomSheetVehicleDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NestedScrollView bottomSheetVehicleDetails,
      VtuSelfinstallCardVehicleIdentityBinding cardViewVehicleDetailsVehicleIdentity,
      VtuSelfinstallCardVehicleInformationBinding cardViewVehicleDetailsVehicleInformation,
      VtuSelfinstallCardVehicleUsageBinding cardViewVehicleDetailsVehicleUsage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetVehicleDetails = bottomSheetVehicleDetails;
    this.cardViewVehicleDetailsVehicleIdentity = cardViewVehicleDetailsVehicleIdentity;
    this.cardViewVehicleDetailsVehicleInformation = cardViewVehicleDetailsVehicleInformation;
    this.cardViewVehicleDetailsVehicleUsage = cardViewVehicleDetailsVehicleUsage;
  }

  /**
   * Abstract; the concrete subclass defines what setting the model triggers.
   */
  public abstract void setSetupViewModel(@Nullable VtuSetupViewModel setupViewModel);

  @Nullable
  public VtuSetupViewModel getSetupViewModel() {
    return mSetupViewModel;
  }

  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  /**
   * Uses the default binding component; attachToRoot follows LayoutInflater, so with false the
   * root view is not added to root.
   */
  @NonNull
  public static VtuSelfinstallBottomSheetVehicleDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VtuSelfinstallBottomSheetVehicleDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<VtuSelfinstallBottomSheetVehicleDetailsBinding>inflateInternal(inflater, R.layout.vtu_selfinstall_bottom_sheet_vehicle_details, root, attachToRoot, component);
  }

  @NonNull
  public static VtuSelfinstallBottomSheetVehicleDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VtuSelfinstallBottomSheetVehicleDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VtuSelfinstallBottomSheetVehicleDetailsBinding>inflateInternal(inflater, R.layout.vtu_selfinstall_bottom_sheet_vehicle_details, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating a new one.
   */
  public static VtuSelfinstallBottomSheetVehicleDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VtuSelfinstallBottomSheetVehicleDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (VtuSelfinstallBottomSheetVehicleDetailsBinding)bind(component, view, R.layout.vtu_selfinstall_bottom_sheet_vehicle_details);
  }
}
