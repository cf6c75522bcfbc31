/*
 * Exposes the five views of the vtu_selfinstall_fragment_vdd_no_cable layout: a video, a
 * flashlight toggle, two help texts and a next button. It also holds one bindable
 * VDDNoCableViewModel that the subclass forwards user events to. The inflate and bind overloads
 * add DataBindingUtil.getDefaultComponent() where it is omitted and forward to the deprecated
 * Object-typed forms, which pass this layout's id to ViewDataBinding. The view model is set with
 * setViewModel and read back with getViewModel.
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
 * Binding of the layout vtu_selfinstall_fragment_vdd_no_cable. The concrete subclass supplies the variable setters.
 */
public abstract class VtuSelfinstallFragmentVddNoCableBinding extends ViewDataBinding {
  /**
   * Like the other view fields, assigned once in the constructor and never reassigned.
   */
  @NonNull
  public final android.widget.Button buttonNext;

  @NonNull
  public final android.widget.ToggleButton switchFlashlight;

  @NonNull
  public final android.widget.TextView textViewBeepHelp;

  @NonNull
  public final android.widget.TextView textViewFindOdb;

  /**
   * No shown code binds this video; any playback must be driven by the caller through this field.
   */
  @NonNull
  public final android.widget.VideoView videoNoCable;

  /**
   * Read when a click or toggle event fires, not when bindings execute. Until setViewModel is
   * called, events have no target.
   */
  @Bindable
  protected com.telmera.vtuinstall.ui.cablesandinstall.vddnocable.VDDNoCableViewModel mViewModel;

  /**
   * The views must arrive in this parameter order. The subclass takes them from slots 5, 2, 4, 3
   * and 1.
   */
  protected VtuSelfinstallFragmentVddNoCableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button buttonNext,
      android.widget.ToggleButton switchFlashlight,
      android.widget.TextView textViewBeepHelp,
      android.widget.TextView textViewFindOdb,
      android.widget.VideoView videoNoCable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNext = buttonNext;
    this.switchFlashlight = switchFlashlight;
    this.textViewBeepHelp = textViewBeepHelp;
    this.textViewFindOdb = textViewFindOdb;
    this.videoNoCable = videoNoCable;
  }

  /**
   * Implementations store the model and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable com.telmera.vtuinstall.ui.cablesandinstall.vddnocable.VDDNoCableViewModel viewModel);

  @Nullable
  public com.telmera.vtuinstall.ui.cablesandinstall.vddnocable.VDDNoCableViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the root is added to root. Otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static VtuSelfinstallFragmentVddNoCableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static VtuSelfinstallFragmentVddNoCableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VtuSelfinstallFragmentVddNoCableBinding>inflateInternal(inflater, R.layout.vtu_selfinstall_fragment_vdd_no_cable, root, attachToRoot, component);
  }

  /**
   * Inflates detached, so the caller must add getRoot() to a view tree.
   */
  @NonNull
  public static VtuSelfinstallFragmentVddNoCableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static VtuSelfinstallFragmentVddNoCableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VtuSelfinstallFragmentVddNoCableBinding>inflateInternal(inflater, R.layout.vtu_selfinstall_fragment_vdd_no_cable, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static VtuSelfinstallFragmentVddNoCableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static VtuSelfinstallFragmentVddNoCableBinding bind(@NonNull View view, @Nullable Object component) {
    return (VtuSelfinstallFragmentVddNoCableBinding)bind(component, view, R.layout.vtu_selfinstall_fragment_vdd_no_cable);
  }
}
