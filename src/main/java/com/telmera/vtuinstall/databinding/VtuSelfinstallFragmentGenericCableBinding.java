/*
 * Exposes the five views of the vtu_selfinstall_fragment_generic_cable layout as final fields, and
 * holds one bindable YCableData value that the subclass turns into text. Callers get an instance
 * through the static inflate or bind methods. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and delegates to the deprecated Object-typed overload,
 * which passes this layout's id to ViewDataBinding. After that, the cable data is pushed in with
 * setCableData and read back with getCableData.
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
 * Binding of the layout vtu_selfinstall_fragment_generic_cable. The concrete subclass supplies the variable setters.
 */
public abstract class VtuSelfinstallFragmentGenericCableBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once in the constructor, so their references stay the same
   * for the binding's whole life.
   */
  @NonNull
  public final android.widget.Button buttonInstallationGuide;

  @NonNull
  public final android.widget.Button buttonSkip;

  @NonNull
  public final android.widget.ImageView imageViewCable;

  @NonNull
  public final android.widget.TextView textViewCableDescription;

  @NonNull
  public final android.widget.TextView textViewCableTitle;

  /**
   * Stays null until setCableData is called. The getter returns it as stored and does not trigger
   * a rebind.
   */
  @Bindable
  protected com.telmera.vtuinstall.ui.cablesandinstall.ycable.YCableData mCableData;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observed local fields. The
   * view arguments must arrive in this parameter order, which is not the order of their layout
   * slots.
   */
  protected VtuSelfinstallFragmentGenericCableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button buttonInstallationGuide,
      android.widget.Button buttonSkip,
      android.widget.ImageView imageViewCable,
      android.widget.TextView textViewCableDescription,
      android.widget.TextView textViewCableTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonInstallationGuide = buttonInstallationGuide;
    this.buttonSkip = buttonSkip;
    this.imageViewCable = imageViewCable;
    this.textViewCableDescription = textViewCableDescription;
    this.textViewCableTitle = textViewCableTitle;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind; they do not write to the
   * views at once.
   */
  public abstract void setCableData(@Nullable com.telmera.vtuinstall.ui.cablesandinstall.ycable.YCableData cableData);

  @Nullable
  public com.telmera.vtuinstall.ui.cablesandinstall.ycable.YCableData getCableData() {
    return mCableData;
  }

  /**
   * When attachToRoot is true, the inflated root is added to root, as with LayoutInflater. When it
   * is false, root only supplies layout parameters.
   */
  @NonNull
  public static VtuSelfinstallFragmentGenericCableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static VtuSelfinstallFragmentGenericCableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VtuSelfinstallFragmentGenericCableBinding>inflateInternal(inflater, R.layout.vtu_selfinstall_fragment_generic_cable, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view tree
   * itself.
   */
  @NonNull
  public static VtuSelfinstallFragmentGenericCableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static VtuSelfinstallFragmentGenericCableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VtuSelfinstallFragmentGenericCableBinding>inflateInternal(inflater, R.layout.vtu_selfinstall_fragment_generic_cable, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of creating a new one.
   */
  public static VtuSelfinstallFragmentGenericCableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static VtuSelfinstallFragmentGenericCableBinding bind(@NonNull View view, @Nullable Object component) {
    return (VtuSelfinstallFragmentGenericCableBinding)bind(component, view, R.layout.vtu_selfinstall_fragment_generic_cable);
  }
}
