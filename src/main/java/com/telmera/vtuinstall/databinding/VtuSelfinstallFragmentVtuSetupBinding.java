/*
 * Declares the setup screen's binding: six bindings for included layouts, a fragment container for
 * the map, and four view-model variables, each with an abstract setter and a plain getter. The
 * subclass fills the fields in its constructor and decides which included bindings receive each
 * view model. Static inflate and bind methods pass this layout's resource id to ViewDataBinding.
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
 * Binding of the layout vtu_selfinstall_fragment_vtu_setup. The concrete subclass supplies the variable setters.
 */
public abstract class VtuSelfinstallFragmentVtuSetupBinding extends ViewDataBinding {
  /**
   * Each included-layout field is itself a ViewDataBinding; the subclass registers it as contained
   * so its rebinds run as part of this binding's pass.
   */
  @NonNull
  public final com.telmera.vtuinstall.databinding.VtuSelfinstallBottomSheetConnectingBinding bottomSheetConnecting;

  @NonNull
  public final com.telmera.vtuinstall.databinding.VtuSelfinstallBottomSheetVehicleDetailsBinding bottomSheetVehicleDetails;

  @NonNull
  public final com.telmera.vtuinstall.databinding.VtuSelfinstallBottomSheetVtuInstallBinding bottomSheetVtuInstall;

  @NonNull
  public final com.telmera.vtuinstall.databinding.VtuSelfinstallComponentCompleteSetupBinding componentCompleteSetup;

  @NonNull
  public final com.telmera.vtuinstall.databinding.VtuSelfinstallComponentConnectingBinding componentConnecting;

  @NonNull
  public final com.telmera.vtuinstall.databinding.VtuSelfinstallComponentConnectingErrorBinding componentConnectingError;

  /**
   * Holds only the map fragment's container view; the fragment inside it is managed by the
   * fragment manager, not by this binding.
   */
  @NonNull
  public final androidx.fragment.app.FragmentContainerView mapFragmentVtuSetup;

  @Bindable
  protected com.telmera.vtuinstall.ui.vtusetup.ConnectMyVehicleViewModel mConnectMyVehicleViewModel;

  @Bindable
  protected com.telmera.vtuinstall.ui.main.MainViewModel mMainViewModel;

  @Bindable
  protected com.telmera.vtuinstall.ui.vtusetup.VtuSetupViewModel mSetupViewModel;

  @Bindable
  protected com.telmera.vtuinstall.ui.vtucompatibilitycheck.VtuCompatibilityCheckViewModel mVtuCompatibilityViewModel;

  /**
   * Parameters come in alphabetical order by field name, not by binding slot, and each child
   * arrives already cast by the subclass.
   */
  protected VtuSelfinstallFragmentVtuSetupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.telmera.vtuinstall.databinding.VtuSelfinstallBottomSheetConnectingBinding bottomSheetConnecting,
      com.telmera.vtuinstall.databinding.VtuSelfinstallBottomSheetVehicleDetailsBinding bottomSheetVehicleDetails,
      com.telmera.vtuinstall.databinding.VtuSelfinstallBottomSheetVtuInstallBinding bottomSheetVtuInstall,
      com.telmera.vtuinstall.databinding.VtuSelfinstallComponentCompleteSetupBinding componentCompleteSetup,
      com.telmera.vtuinstall.databinding.VtuSelfinstallComponentConnectingBinding componentConnecting,
      com.telmera.vtuinstall.databinding.VtuSelfinstallComponentConnectingErrorBinding componentConnectingError,
      androidx.fragment.app.FragmentContainerView mapFragmentVtuSetup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetConnecting = bottomSheetConnecting;
    this.bottomSheetVehicleDetails = bottomSheetVehicleDetails;
    this.bottomSheetVtuInstall = bottomSheetVtuInstall;
    this.componentCompleteSetup = componentCompleteSetup;
    this.componentConnecting = componentConnecting;
    this.componentConnectingError = componentConnectingError;
    this.mapFragmentVtuSetup = mapFragmentVtuSetup;
  }

  /**
   * The subclass passes this view model only to bottomSheetVtuInstall, setting bit 0x1 before
   * requesting a rebind.
   */
  public abstract void setConnectMyVehicleViewModel(@Nullable com.telmera.vtuinstall.ui.vtusetup.ConnectMyVehicleViewModel connectMyVehicleViewModel);

  @Nullable
  public com.telmera.vtuinstall.ui.vtusetup.ConnectMyVehicleViewModel getConnectMyVehicleViewModel() {
    return mConnectMyVehicleViewModel;
  }

  /**
   * In the subclass this view model goes to four includes: bottomSheetVtuInstall,
   * bottomSheetConnecting, bottomSheetVehicleDetails and componentCompleteSetup.
   */
  public abstract void setMainViewModel(@Nullable com.telmera.vtuinstall.ui.main.MainViewModel mainViewModel);

  @Nullable
  public com.telmera.vtuinstall.ui.main.MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  /**
   * The subclass hands this view model to componentConnectingError, bottomSheetConnecting,
   * bottomSheetVehicleDetails and componentCompleteSetup; componentConnecting receives none of the
   * four view models.
   */
  public abstract void setSetupViewModel(@Nullable com.telmera.vtuinstall.ui.vtusetup.VtuSetupViewModel setupViewModel);

  @Nullable
  public com.telmera.vtuinstall.ui.vtusetup.VtuSetupViewModel getSetupViewModel() {
    return mSetupViewModel;
  }

  /**
   * Like the connect-my-vehicle model, this goes only to bottomSheetVtuInstall.
   */
  public abstract void setVtuCompatibilityViewModel(@Nullable com.telmera.vtuinstall.ui.vtucompatibilitycheck.VtuCompatibilityCheckViewModel vtuCompatibilityViewModel);

  @Nullable
  public com.telmera.vtuinstall.ui.vtucompatibilitycheck.VtuCompatibilityCheckViewModel getVtuCompatibilityViewModel() {
    return mVtuCompatibilityViewModel;
  }

  @NonNull
  public static VtuSelfinstallFragmentVtuSetupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds; a different one can only be passed
    // through the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static VtuSelfinstallFragmentVtuSetupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VtuSelfinstallFragmentVtuSetupBinding>inflateInternal(inflater, R.layout.vtu_selfinstall_fragment_vtu_setup, root, attachToRoot, component);
  }

  @NonNull
  public static VtuSelfinstallFragmentVtuSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static VtuSelfinstallFragmentVtuSetupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root is detached and the caller must attach it.
    return ViewDataBinding.<VtuSelfinstallFragmentVtuSetupBinding>inflateInternal(inflater, R.layout.vtu_selfinstall_fragment_vtu_setup, null, false, component);
  }

  public static VtuSelfinstallFragmentVtuSetupBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the resource id below picks the binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static VtuSelfinstallFragmentVtuSetupBinding bind(@NonNull View view, @Nullable Object component) {
    return (VtuSelfinstallFragmentVtuSetupBinding)bind(component, view, R.layout.vtu_selfinstall_fragment_vtu_setup);
  }
}
