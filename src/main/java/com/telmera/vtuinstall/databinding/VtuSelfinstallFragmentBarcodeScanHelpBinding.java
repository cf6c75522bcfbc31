/*
 * Typed view holder for the barcode scan help layout: it keeps the layout's single text view and
 * offers static inflate and bind entry points. The short overloads pass the default
 * DataBindingComponent to the longer ones, which hand this layout's id to ViewDataBinding and cast
 * the object it returns.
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
 * Binding of the layout vtu_selfinstall_fragment_barcode_scan_help. The concrete subclass supplies the variable setters.
 */
public abstract class VtuSelfinstallFragmentBarcodeScanHelpBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView textViewBarcodeScanHelp;

  /**
   * Protected, so only subclasses and this package build it, passing the view found in the
   * inflated layout; _localFieldCount sizes the observed-field slots kept by ViewDataBinding.
   */
  protected VtuSelfinstallFragmentBarcodeScanHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView textViewBarcodeScanHelp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewBarcodeScanHelp = textViewBarcodeScanHelp;
  }

  @NonNull
  public static VtuSelfinstallFragmentBarcodeScanHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component, which stays null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static VtuSelfinstallFragmentBarcodeScanHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // its layout parameters.
    return ViewDataBinding.<VtuSelfinstallFragmentBarcodeScanHelpBinding>inflateInternal(inflater, R.layout.vtu_selfinstall_fragment_barcode_scan_help, root, attachToRoot, component);
  }

  @NonNull
  public static VtuSelfinstallFragmentBarcodeScanHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static VtuSelfinstallFragmentBarcodeScanHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the layout_ attributes of the root are not applied until it is added
    // to a parent.
    return ViewDataBinding.<VtuSelfinstallFragmentBarcodeScanHelpBinding>inflateInternal(inflater, R.layout.vtu_selfinstall_fragment_barcode_scan_help, null, false, component);
  }

  public static VtuSelfinstallFragmentBarcodeScanHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static VtuSelfinstallFragmentBarcodeScanHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view was inflated from this layout's id.
    return (VtuSelfinstallFragmentBarcodeScanHelpBinding)bind(component, view, R.layout.vtu_selfinstall_fragment_barcode_scan_help);
  }
}
