/*
 * Holds the five views of the manual input layout as public final fields, with static inflate and
 * bind methods that pass this layout's resource id to ViewDataBinding. The layout declares no
 * variables, so there are no setters or getters, and the subclass only maps views and keeps a
 * single refresh flag.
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
 * Binding of the layout vtu_selfinstall_fragment_vtu_manual_input. The concrete subclass supplies the variable setters.
 */
public abstract class VtuSelfinstallFragmentVtuManualInputBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor to views inside the inflated tree and never reassigned.
   */
  @NonNull
  public final android.widget.Button buttonNext;

  @NonNull
  public final android.widget.EditText editTextEsn;

  @NonNull
  public final android.widget.ProgressBar progressLoading;

  @NonNull
  public final android.widget.TextView textViewBarcodeHelp;

  @NonNull
  public final android.widget.TextView textViewScanBarcode;

  /**
   * Receives the views from the subclass already cast from the slots that mapBindings filled; no
   * argument is checked for null.
   */
  protected VtuSelfinstallFragmentVtuManualInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button buttonNext,
      android.widget.EditText editTextEsn,
      android.widget.ProgressBar progressLoading,
      android.widget.TextView textViewBarcodeHelp,
      android.widget.TextView textViewScanBarcode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNext = buttonNext;
    this.editTextEsn = editTextEsn;
    this.progressLoading = progressLoading;
    this.textViewBarcodeHelp = textViewBarcodeHelp;
    this.textViewScanBarcode = textViewScanBarcode;
  }

  @NonNull
  public static VtuSelfinstallFragmentVtuManualInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so this behaves like calling the
    // four-argument form with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static VtuSelfinstallFragmentVtuManualInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VtuSelfinstallFragmentVtuManualInputBinding>inflateInternal(inflater, R.layout.vtu_selfinstall_fragment_vtu_manual_input, root, attachToRoot, component);
  }

  @NonNull
  public static VtuSelfinstallFragmentVtuManualInputBinding inflate(@NonNull LayoutInflater inflater) {
    // The overload below uses a null parent and attachToRoot false, so the caller must add the
    // returned root view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static VtuSelfinstallFragmentVtuManualInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VtuSelfinstallFragmentVtuManualInputBinding>inflateInternal(inflater, R.layout.vtu_selfinstall_fragment_vtu_manual_input, null, false, component);
  }

  public static VtuSelfinstallFragmentVtuManualInputBinding bind(@NonNull View view) {
    // For a view inflated from this layout without this class; the layout id below decides which
    // binding type is created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static VtuSelfinstallFragmentVtuManualInputBinding bind(@NonNull View view, @Nullable Object component) {
    return (VtuSelfinstallFragmentVtuManualInputBinding)bind(component, view, R.layout.vtu_selfinstall_fragment_vtu_manual_input);
  }
}
