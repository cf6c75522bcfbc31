/*
 * Declares the typed handle onto the vtu_selfinstall_fragment_vtuscan layout. It holds five public
 * view fields, one bindable VtuScanViewModel slot and static factories. Callers either inflate the
 * layout through an inflate overload or wrap an already inflated view with bind. Each overload
 * without a component argument passes DataBindingUtil.getDefaultComponent() to its deprecated
 * twin, which then hands off to ViewDataBinding. The view model is written only through the
 * abstract setViewModel, so the subclass can mark it dirty and schedule a rebind; getViewModel
 * just reads the shared field.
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
 * Binding of the layout vtu_selfinstall_fragment_vtuscan. The concrete subclass supplies the variable setters.
 */
public abstract class VtuSelfinstallFragmentVtuscanBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the inflated hierarchy; being final, each view field points
   * at the same view for the binding's whole life.
   */
  @NonNull
  public final android.widget.LinearLayout linearLayoutFragmentVtuScanDetection;

  @NonNull
  public final android.widget.ToggleButton switchFragmentVtuScanFlash;

  @NonNull
  public final android.view.TextureView textureViewFragmentVtuScanCamera;

  @NonNull
  public final android.widget.TextView textViewFragmentVtuScanBarcodeHelp;

  @NonNull
  public final android.widget.TextView textViewFragmentVtuScanManualInput;

  /**
   * Holds the last model passed to setViewModel and stays null until then; the subclass listeners
   * read it when an event fires, so they always reach whichever model is current.
   */
  @Bindable
  protected com.telmera.vtuinstall.ui.vtuscan.VtuScanViewModel mViewModel;

  /**
   * Receives views already located by the subclass and stores them as given; _localFieldCount goes
   * to ViewDataBinding unchanged.
   */
  protected VtuSelfinstallFragmentVtuscanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout linearLayoutFragmentVtuScanDetection,
      android.widget.ToggleButton switchFragmentVtuScanFlash,
      android.view.TextureView textureViewFragmentVtuScanCamera,
      android.widget.TextView textViewFragmentVtuScanBarcodeHelp,
      android.widget.TextView textViewFragmentVtuScanManualInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayoutFragmentVtuScanDetection = linearLayoutFragmentVtuScanDetection;
    this.switchFragmentVtuScanFlash = switchFragmentVtuScanFlash;
    this.textureViewFragmentVtuScanCamera = textureViewFragmentVtuScanCamera;
    this.textViewFragmentVtuScanBarcodeHelp = textViewFragmentVtuScanBarcodeHelp;
    this.textViewFragmentVtuScanManualInput = textViewFragmentVtuScanManualInput;
  }

  /**
   * Abstract so the implementation can update mViewModel together with its dirty-flag and rebind
   * bookkeeping; null is accepted.
   */
  public abstract void setViewModel(@Nullable com.telmera.vtuinstall.ui.vtuscan.VtuScanViewModel viewModel);

  @Nullable
  public com.telmera.vtuinstall.ui.vtuscan.VtuScanViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static VtuSelfinstallFragmentVtuscanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static VtuSelfinstallFragmentVtuscanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VtuSelfinstallFragmentVtuscanBinding>inflateInternal(inflater, R.layout.vtu_selfinstall_fragment_vtuscan, root, attachToRoot, component);
  }

  @NonNull
  public static VtuSelfinstallFragmentVtuscanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static VtuSelfinstallFragmentVtuscanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no container layout
    // parameters until it is added somewhere.
    return ViewDataBinding.<VtuSelfinstallFragmentVtuscanBinding>inflateInternal(inflater, R.layout.vtu_selfinstall_fragment_vtuscan, null, false, component);
  }

  /**
   * The view should be the root of a hierarchy inflated from this layout, because the deprecated
   * overload casts the binding it gets back to this type.
   */
  public static VtuSelfinstallFragmentVtuscanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static VtuSelfinstallFragmentVtuscanBinding bind(@NonNull View view, @Nullable Object component) {
    return (VtuSelfinstallFragmentVtuscanBinding)bind(component, view, R.layout.vtu_selfinstall_fragment_vtuscan);
  }
}
