/*
 * Holds the views of the component_complete_setup layout: a complete button, its ConstraintLayout
 * container and a loading progress bar. It also holds two bindable slots, one for a
 * VtuSetupViewModel and one for a MainViewModel. Instances come from the static inflate or bind
 * methods, which resolve R.layout.component_complete_setup through the data binding library. The
 * library builds the subclass that implements both setters.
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

public abstract class ComponentCompleteSetupBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonVehicleDetailsComplete;

  @NonNull
  public final ConstraintLayout constraintLayoutFragmentVtuSetupSaveFinish;

  @NonNull
  public final ProgressBar progressVehicleDetailsLoading;

  @Bindable
  protected VtuSetupViewModel mSetupViewModel;

  @Bindable
  protected MainViewModel mMainViewModel;

  /**
   * Each view argument is stored as passed, so the order must match the field it fills.
   */
  protected ComponentCompleteSetupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonVehicleDetailsComplete,
      ConstraintLayout constraintLayoutFragmentVtuSetupSaveFinish,
      ProgressBar progressVehicleDetailsLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonVehicleDetailsComplete = buttonVehicleDetailsComplete;
    this.constraintLayoutFragmentVtuSetupSaveFinish = constraintLayoutFragmentVtuSetupSaveFinish;
    this.progressVehicleDetailsLoading = progressVehicleDetailsLoading;
  }

  /**
   * Only a subclass implements the two setters, and they can be called in either order; their
   * effect on rebinding depends on that subclass.
   */
  public abstract void setSetupViewModel(@Nullable VtuSetupViewModel setupViewModel);

  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public VtuSetupViewModel getSetupViewModel() {
    return mSetupViewModel;
  }

  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  @NonNull
  public static ComponentCompleteSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentCompleteSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller attaches the
    // returned root view.
    return ViewDataBinding.<ComponentCompleteSetupBinding>inflateInternal(inflater, R.layout.component_complete_setup, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentCompleteSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentCompleteSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComponentCompleteSetupBinding>inflateInternal(inflater, R.layout.component_complete_setup, null, false, component);
  }

  /**
   * The view must be the root of component_complete_setup; the default binding component is used.
   */
  public static ComponentCompleteSetupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentCompleteSetupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ComponentCompleteSetupBinding)bind(component, view, R.layout.component_complete_setup);
  }
}
