/*
 * Gives typed access to the button, root layout and progress bar of the complete-setup component,
 * and holds the main and setup view models the layout is bound to. All static inflate and bind
 * overloads pass R.layout.vtu_selfinstall_component_complete_setup to the library, so each one
 * yields the implementing binding for this layout. The setters are left to that class, and the
 * getters return whatever was last stored.
 */
package com.telmera.vtuinstall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmera.vtuinstall.R;
import com.telmera.vtuinstall.ui.main.MainViewModel;
import com.telmera.vtuinstall.ui.vtusetup.VtuSetupViewModel;

public abstract class VtuSelfinstallComponentCompleteSetupBinding extends ViewDataBinding {
  /**
   * Its text and enabled state follow the setup view model in the implementing class.
   */
  @NonNull
  public final Button buttonVehicleDetailsComplete;

  @NonNull
  public final ConstraintLayout constraintLayoutFragmentVtuSetupSaveFinish;

  /**
   * Shown while the setup-complete data is loading and gone otherwise.
   */
  @NonNull
  public final ProgressBar progressVehicleDetailsLoading;

  /**
   * Set through setMainViewModel, or through setVariable with BR.mainViewModel.
   */
  @Bindable
  protected MainViewModel mMainViewModel;

  /**
   * Source of the plot and setup-complete LiveData that drive the button and the progress bar.
   */
  @Bindable
  protected VtuSetupViewModel mSetupViewModel;

  /**
   * _localFieldCount is the number of LiveData slots the implementing class observes.
   */
  protected VtuSelfinstallComponentCompleteSetupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonVehicleDetailsComplete,
      ConstraintLayout constraintLayoutFragmentVtuSetupSaveFinish,
      ProgressBar progressVehicleDetailsLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonVehicleDetailsComplete = buttonVehicleDetailsComplete;
    this.constraintLayoutFragmentVtuSetupSaveFinish = constraintLayoutFragmentVtuSetupSaveFinish;
    this.progressVehicleDetailsLoading = progressVehicleDetailsLoading;
  }

  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  public abstract void setSetupViewModel(@Nullable VtuSetupViewModel setupViewModel);

  @Nullable
  public VtuSetupViewModel getSetupViewModel() {
    return mSetupViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot true the layout is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static VtuSelfinstallComponentCompleteSetupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VtuSelfinstallComponentCompleteSetupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<VtuSelfinstallComponentCompleteSetupBinding>inflateInternal(inflater, R.layout.vtu_selfinstall_component_complete_setup, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates without a parent, using the default binding component.
   */
  @NonNull
  public static VtuSelfinstallComponentCompleteSetupBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VtuSelfinstallComponentCompleteSetupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<VtuSelfinstallComponentCompleteSetupBinding>inflateInternal(inflater, R.layout.vtu_selfinstall_component_complete_setup, null, false, bindingComponent);
  }

  /**
   * For a view already inflated from the complete-setup layout.
   */
  public static VtuSelfinstallComponentCompleteSetupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VtuSelfinstallComponentCompleteSetupBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The library result is cast to this type, so the view must come from this layout.
    return (VtuSelfinstallComponentCompleteSetupBinding)bind(bindingComponent, view, R.layout.vtu_selfinstall_component_complete_setup);
  }
}
