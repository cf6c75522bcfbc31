/*
 * Exposes the manual vehicle entry screen's views, namely make, model and year spinners, a
 * check-compatibility button and a progress bar, together with one bindable
 * VtuCompatibilityCheckViewModel. Factories without a component pass DataBindingUtil's default
 * component to deprecated variants that call inflateInternal or bind with the manual-entry layout
 * id. A concrete subclass passes the layout's views into the constructor and implements
 * setViewModel.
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
 * Binding of the layout vtu_selfinstall_fragment_vtu_compatibility_check_manual_entry. The concrete subclass supplies the variable setters.
 */
public abstract class VtuSelfinstallFragmentVtuCompatibilityCheckManualEntryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button buttonCheckCompatibility;

  @NonNull
  public final android.widget.ProgressBar progressLoading;

  @NonNull
  public final android.widget.Spinner spinnerMake;

  @NonNull
  public final android.widget.Spinner spinnerModel;

  @NonNull
  public final android.widget.Spinner spinnerYear;

  @Bindable
  protected com.telmera.vtuinstall.ui.vtucompatibilitycheck.VtuCompatibilityCheckViewModel mViewModel;

  protected VtuSelfinstallFragmentVtuCompatibilityCheckManualEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button buttonCheckCompatibility,
      android.widget.ProgressBar progressLoading,
      android.widget.Spinner spinnerMake,
      android.widget.Spinner spinnerModel,
      android.widget.Spinner spinnerYear) {
    // The superclass keeps the root and the number of observed fields before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCheckCompatibility = buttonCheckCompatibility;
    this.progressLoading = progressLoading;
    this.spinnerMake = spinnerMake;
    this.spinnerModel = spinnerModel;
    this.spinnerYear = spinnerYear;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind.
   */
  public abstract void setViewModel(@Nullable com.telmera.vtuinstall.ui.vtucompatibilitycheck.VtuCompatibilityCheckViewModel viewModel);

  @Nullable
  public com.telmera.vtuinstall.ui.vtucompatibilitycheck.VtuCompatibilityCheckViewModel getViewModel() {
    // Returns null until a model has been set.
    return mViewModel;
  }

  @NonNull
  public static VtuSelfinstallFragmentVtuCompatibilityCheckManualEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static VtuSelfinstallFragmentVtuCompatibilityCheckManualEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot act as in LayoutInflater.inflate.
    return ViewDataBinding.<VtuSelfinstallFragmentVtuCompatibilityCheckManualEntryBinding>inflateInternal(inflater, R.layout.vtu_selfinstall_fragment_vtu_compatibility_check_manual_entry, root, attachToRoot, component);
  }

  @NonNull
  public static VtuSelfinstallFragmentVtuCompatibilityCheckManualEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static VtuSelfinstallFragmentVtuCompatibilityCheckManualEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false flag keep the view detached.
    return ViewDataBinding.<VtuSelfinstallFragmentVtuCompatibilityCheckManualEntryBinding>inflateInternal(inflater, R.layout.vtu_selfinstall_fragment_vtu_compatibility_check_manual_entry, null, false, component);
  }

  public static VtuSelfinstallFragmentVtuCompatibilityCheckManualEntryBinding bind(@NonNull View view) {
    // The view must be the root of this layout, because lookup is keyed by its layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static VtuSelfinstallFragmentVtuCompatibilityCheckManualEntryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view comes from the manual-entry layout.
    return (VtuSelfinstallFragmentVtuCompatibilityCheckManualEntryBinding)bind(component, view, R.layout.vtu_selfinstall_fragment_vtu_compatibility_check_manual_entry);
  }
}
