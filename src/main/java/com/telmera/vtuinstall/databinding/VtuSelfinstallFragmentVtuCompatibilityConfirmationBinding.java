/*
 * Declares the views and the single viewModel variable of the compatibility confirmation layout.
 * Its static inflate and bind methods all pass this layout's resource id to ViewDataBinding's
 * inflateInternal or bind. The subclass constructor fills the final fields once and owns the dirty
 * tracking and listener wiring.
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
 * Binding of the layout vtu_selfinstall_fragment_vtu_compatibility_confirmation. The concrete subclass supplies the variable setters.
 */
public abstract class VtuSelfinstallFragmentVtuCompatibilityConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button buttonConfirm;

  @NonNull
  public final android.widget.Button buttonEditVehicle;

  @NonNull
  public final android.widget.FrameLayout linearButtonsContainer;

  @NonNull
  public final android.widget.ScrollView scrollView;

  @NonNull
  public final android.widget.TextView textViewLearnMore;

  @NonNull
  public final android.widget.TextView textViewVehicle;

  @Bindable
  protected com.telmera.vtuinstall.ui.vtucompatibilitycheck.VtuCompatibilityCheckViewModel mViewModel;

  /**
   * Each view is stored as given; the subclass supplies them already cast from the slots that
   * mapBindings filled, in field-name order.
   */
  protected VtuSelfinstallFragmentVtuCompatibilityConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button buttonConfirm,
      android.widget.Button buttonEditVehicle,
      android.widget.FrameLayout linearButtonsContainer,
      android.widget.ScrollView scrollView,
      android.widget.TextView textViewLearnMore,
      android.widget.TextView textViewVehicle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonConfirm = buttonConfirm;
    this.buttonEditVehicle = buttonEditVehicle;
    this.linearButtonsContainer = linearButtonsContainer;
    this.scrollView = scrollView;
    this.textViewLearnMore = textViewLearnMore;
    this.textViewVehicle = textViewVehicle;
  }

  /**
   * The subclass stores the value, sets a dirty bit and requests a rebind.
   */
  public abstract void setViewModel(@Nullable com.telmera.vtuinstall.ui.vtucompatibilitycheck.VtuCompatibilityCheckViewModel viewModel);

  /**
   * Returns the stored reference, which is null before setViewModel has run.
   */
  @Nullable
  public com.telmera.vtuinstall.ui.vtucompatibilitycheck.VtuCompatibilityCheckViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VtuSelfinstallFragmentVtuCompatibilityConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default DataBindingComponent DataBindingUtil holds, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static VtuSelfinstallFragmentVtuCompatibilityConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the parent only supplies layout parameters, and the inflated view
    // is not added to it.
    return ViewDataBinding.<VtuSelfinstallFragmentVtuCompatibilityConfirmationBinding>inflateInternal(inflater, R.layout.vtu_selfinstall_fragment_vtu_compatibility_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static VtuSelfinstallFragmentVtuCompatibilityConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static VtuSelfinstallFragmentVtuCompatibilityConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<VtuSelfinstallFragmentVtuCompatibilityConfirmationBinding>inflateInternal(inflater, R.layout.vtu_selfinstall_fragment_vtu_compatibility_confirmation, null, false, component);
  }

  public static VtuSelfinstallFragmentVtuCompatibilityConfirmationBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the resource id below selects which binding
    // type is built for it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static VtuSelfinstallFragmentVtuCompatibilityConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
    return (VtuSelfinstallFragmentVtuCompatibilityConfirmationBinding)bind(component, view, R.layout.vtu_selfinstall_fragment_vtu_compatibility_confirmation);
  }
}
