/*
 * Declares the binding for the congratulations layout: the close button and the title view, plus
 * two bindable variables, a MainViewModel and a click listener, whose setters the subclass
 * implements. Every static inflate and bind overload goes through the library's inflateInternal or
 * bind with this layout's id. When no component is passed, they use DataBindingUtil's default
 * component.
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
 * Binding of the layout vtu_selfinstall_fragment_congratulations. The concrete subclass supplies the variable setters.
 */
public abstract class VtuSelfinstallFragmentCongratulationsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button buttonCongratulationsClose;

  @NonNull
  public final android.widget.TextView textViewCongratulationsTitle;

  /**
   * Holds the last value given to setViewModel, null until one is set.
   */
  @Bindable
  protected com.telmera.vtuinstall.ui.main.MainViewModel mViewModel;

  /**
   * The subclass hands this listener to the close button during a binding pass.
   */
  @Bindable
  protected android.view.View.OnClickListener mCongratulationButtonClicked;

  protected VtuSelfinstallFragmentCongratulationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button buttonCongratulationsClose,
      android.widget.TextView textViewCongratulationsTitle) {
    // The subclass passes 0 local fields, so the base class observes no fields of this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCongratulationsClose = buttonCongratulationsClose;
    this.textViewCongratulationsTitle = textViewCongratulationsTitle;
  }

  /**
   * Stores the value and schedules a rebind; callers can read it back with getViewModel.
   */
  public abstract void setViewModel(@Nullable com.telmera.vtuinstall.ui.main.MainViewModel viewModel);

  @Nullable
  public com.telmera.vtuinstall.ui.main.MainViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The close button gets the listener on the next binding pass, not during this call; null clears
   * any listener set earlier.
   */
  public abstract void setCongratulationButtonClicked(@Nullable android.view.View.OnClickListener congratulationButtonClicked);

  @Nullable
  public android.view.View.OnClickListener getCongratulationButtonClicked() {
    return mCongratulationButtonClicked;
  }

  @NonNull
  public static VtuSelfinstallFragmentCongratulationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static VtuSelfinstallFragmentCongratulationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VtuSelfinstallFragmentCongratulationsBinding>inflateInternal(inflater, R.layout.vtu_selfinstall_fragment_congratulations, root, attachToRoot, component);
  }

  @NonNull
  public static VtuSelfinstallFragmentCongratulationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static VtuSelfinstallFragmentCongratulationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return ViewDataBinding.<VtuSelfinstallFragmentCongratulationsBinding>inflateInternal(inflater, R.layout.vtu_selfinstall_fragment_congratulations, null, false, component);
  }

  public static VtuSelfinstallFragmentCongratulationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static VtuSelfinstallFragmentCongratulationsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root; the binding already on it is returned, otherwise a new
    // one is created.
    return (VtuSelfinstallFragmentCongratulationsBinding)bind(component, view, R.layout.vtu_selfinstall_fragment_congratulations);
  }
}
