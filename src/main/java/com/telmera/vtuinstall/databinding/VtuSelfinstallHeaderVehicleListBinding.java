/*
 * Typed handle for the vtu_selfinstall_header_vehicle_list layout, exposing the new-vehicle Button
 * and one bindable click-listener slot. The listener is written through the abstract
 * setOnNewVehicleClick, which the subclass pairs with dirty marking so the button is re-wired on
 * the next binding pass. The getter only returns the last stored listener. The inflate and bind
 * overloads all end in ViewDataBinding with this layout, using the default component unless one is
 * passed.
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
 * Binding of the layout vtu_selfinstall_header_vehicle_list. The concrete subclass supplies the variable setters.
 */
public abstract class VtuSelfinstallHeaderVehicleListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button buttonNewVehicle;

  /**
   * Null until setOnNewVehicleClick is called; the subclass copies it onto buttonNewVehicle during
   * binding, so a value here may not be on the button yet.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnNewVehicleClick;

  protected VtuSelfinstallHeaderVehicleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button buttonNewVehicle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNewVehicle = buttonNewVehicle;
  }

  /**
   * A null listener is accepted and is applied to the button as-is on the next binding pass.
   */
  public abstract void setOnNewVehicleClick(@Nullable android.view.View.OnClickListener onNewVehicleClick);

  @Nullable
  public android.view.View.OnClickListener getOnNewVehicleClick() {
    return mOnNewVehicleClick;
  }

  @NonNull
  public static VtuSelfinstallHeaderVehicleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root at once or left for the
    // caller to add.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static VtuSelfinstallHeaderVehicleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VtuSelfinstallHeaderVehicleListBinding>inflateInternal(inflater, R.layout.vtu_selfinstall_header_vehicle_list, root, attachToRoot, component);
  }

  @NonNull
  public static VtuSelfinstallHeaderVehicleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static VtuSelfinstallHeaderVehicleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root is detached and has no container layout parameters.
    return ViewDataBinding.<VtuSelfinstallHeaderVehicleListBinding>inflateInternal(inflater, R.layout.vtu_selfinstall_header_vehicle_list, null, false, component);
  }

  public static VtuSelfinstallHeaderVehicleListBinding bind(@NonNull View view) {
    // The view should be the root of a hierarchy inflated from this layout, since the result is
    // cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static VtuSelfinstallHeaderVehicleListBinding bind(@NonNull View view, @Nullable Object component) {
    return (VtuSelfinstallHeaderVehicleListBinding)bind(component, view, R.layout.vtu_selfinstall_header_vehicle_list);
  }
}
