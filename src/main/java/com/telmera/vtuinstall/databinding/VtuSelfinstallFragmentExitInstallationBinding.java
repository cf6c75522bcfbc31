/*
 * Declares the binding for the exit-installation layout, which has no bindable variables. It only
 * exposes the contact-support, exit and fail buttons as public fields, so callers attach behaviour
 * to them directly. Every static inflate and bind overload reaches the library's inflateInternal
 * or bind with this layout's id. When no component is given, they use DataBindingUtil's default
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
 * Binding of the layout vtu_selfinstall_fragment_exit_installation. The concrete subclass supplies the variable setters.
 */
public abstract class VtuSelfinstallFragmentExitInstallationBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the mapped view tree; with no variables, the caller must set
   * any listener on these fields.
   */
  @NonNull
  public final android.widget.Button buttonContactSupport;

  @NonNull
  public final android.widget.Button buttonExitInstallation;

  @NonNull
  public final android.widget.Button buttonFailInstallation;

  protected VtuSelfinstallFragmentExitInstallationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button buttonContactSupport,
      android.widget.Button buttonExitInstallation,
      android.widget.Button buttonFailInstallation) {
    // The subclass passes 0 here, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContactSupport = buttonContactSupport;
    this.buttonExitInstallation = buttonExitInstallation;
    this.buttonFailInstallation = buttonFailInstallation;
  }

  @NonNull
  public static VtuSelfinstallFragmentExitInstallationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only lends layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static VtuSelfinstallFragmentExitInstallationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VtuSelfinstallFragmentExitInstallationBinding>inflateInternal(inflater, R.layout.vtu_selfinstall_fragment_exit_installation, root, attachToRoot, component);
  }

  @NonNull
  public static VtuSelfinstallFragmentExitInstallationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static VtuSelfinstallFragmentExitInstallationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller adds the returned root view itself.
    return ViewDataBinding.<VtuSelfinstallFragmentExitInstallationBinding>inflateInternal(inflater, R.layout.vtu_selfinstall_fragment_exit_installation, null, false, component);
  }

  public static VtuSelfinstallFragmentExitInstallationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static VtuSelfinstallFragmentExitInstallationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; an existing binding on it is reused, otherwise one
    // is created.
    return (VtuSelfinstallFragmentExitInstallationBinding)bind(component, view, R.layout.vtu_selfinstall_fragment_exit_installation);
  }
}
