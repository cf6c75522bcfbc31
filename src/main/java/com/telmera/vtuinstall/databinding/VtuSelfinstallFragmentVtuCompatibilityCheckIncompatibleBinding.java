/*
 * Exposes the views of the incompatible-vehicle result screen, a bindable
 * VtuCompatibilityCheckViewModel and a bindable click listener for the confirm button, plus static
 * factories to inflate or bind that layout. Factories without a component pass DataBindingUtil's
 * default component to deprecated variants that call inflateInternal or bind with this layout id.
 * The setters are abstract. A subclass stores the value, marks it dirty and schedules a rebind,
 * while the getters simply read the protected fields.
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
 * Binding of the layout vtu_selfinstall_fragment_vtu_compatibility_check_incompatible. The concrete subclass supplies the variable setters.
 */
public abstract class VtuSelfinstallFragmentVtuCompatibilityCheckIncompatibleBinding extends ViewDataBinding {
  /**
   * Its click listener is the value of mConfirmButtonClicked at the next binding pass, so a new
   * listener has no effect until bindings run.
   */
  @NonNull
  public final android.widget.Button buttonConfirm;

  @NonNull
  public final android.widget.FrameLayout linearButtonsContainer;

  @NonNull
  public final android.widget.ScrollView scrollView;

  /**
   * The subclass makes a click here call navigateToVehicleCompatibilityGPSHelp on the current
   * model, if one is set.
   */
  @NonNull
  public final android.widget.TextView textViewGpsHelp;

  @NonNull
  public final android.widget.TextView textViewIncompatible;

  @Bindable
  protected com.telmera.vtuinstall.ui.vtucompatibilitycheck.VtuCompatibilityCheckViewModel mViewModel;

  /**
   * Null is accepted, and a null value clears the confirm button's click listener once bindings
   * run.
   */
  @Bindable
  protected android.view.View.OnClickListener mConfirmButtonClicked;

  protected VtuSelfinstallFragmentVtuCompatibilityCheckIncompatibleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button buttonConfirm,
      android.widget.FrameLayout linearButtonsContainer,
      android.widget.ScrollView scrollView,
      android.widget.TextView textViewGpsHelp,
      android.widget.TextView textViewIncompatible) {
    // The superclass keeps the root and the count of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonConfirm = buttonConfirm;
    this.linearButtonsContainer = linearButtonsContainer;
    this.scrollView = scrollView;
    this.textViewGpsHelp = textViewGpsHelp;
    this.textViewIncompatible = textViewIncompatible;
  }

  /**
   * Implementations must flag the change so a rebind follows.
   */
  public abstract void setViewModel(@Nullable com.telmera.vtuinstall.ui.vtucompatibilitycheck.VtuCompatibilityCheckViewModel viewModel);

  @Nullable
  public com.telmera.vtuinstall.ui.vtucompatibilitycheck.VtuCompatibilityCheckViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Setting this makes the next binding pass attach the listener to buttonConfirm.
   */
  public abstract void setConfirmButtonClicked(@Nullable android.view.View.OnClickListener confirmButtonClicked);

  @Nullable
  public android.view.View.OnClickListener getConfirmButtonClicked() {
    // Returns null until a listener has been set.
    return mConfirmButtonClicked;
  }

  @NonNull
  public static VtuSelfinstallFragmentVtuCompatibilityCheckIncompatibleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root, and with false root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static VtuSelfinstallFragmentVtuCompatibilityCheckIncompatibleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VtuSelfinstallFragmentVtuCompatibilityCheckIncompatibleBinding>inflateInternal(inflater, R.layout.vtu_selfinstall_fragment_vtu_compatibility_check_incompatible, root, attachToRoot, component);
  }

  @NonNull
  public static VtuSelfinstallFragmentVtuCompatibilityCheckIncompatibleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static VtuSelfinstallFragmentVtuCompatibilityCheckIncompatibleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false flag keep the view detached.
    return ViewDataBinding.<VtuSelfinstallFragmentVtuCompatibilityCheckIncompatibleBinding>inflateInternal(inflater, R.layout.vtu_selfinstall_fragment_vtu_compatibility_check_incompatible, null, false, component);
  }

  public static VtuSelfinstallFragmentVtuCompatibilityCheckIncompatibleBinding bind(@NonNull View view) {
    // The view must be the root of this layout, because lookup is keyed by its layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static VtuSelfinstallFragmentVtuCompatibilityCheckIncompatibleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout.
    return (VtuSelfinstallFragmentVtuCompatibilityCheckIncompatibleBinding)bind(component, view, R.layout.vtu_selfinstall_fragment_vtu_compatibility_check_incompatible);
  }
}
