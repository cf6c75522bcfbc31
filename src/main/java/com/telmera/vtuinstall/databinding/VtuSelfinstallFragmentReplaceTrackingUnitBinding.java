/*
 * Exposes the label and three buttons of the vtu_selfinstall_fragment_replace_tracking_unit
 * layout. It holds four bindable values: a Vehicle for the label text and one click listener for
 * each button. The static inflate and bind overloads work as in the other layout bindings: the
 * short forms add DataBindingUtil.getDefaultComponent() and forward to the deprecated Object-typed
 * forms, which pass this layout's id to ViewDataBinding. A subclass implements the four setters,
 * and each getter returns the stored value directly.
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
 * Binding of the layout vtu_selfinstall_fragment_replace_tracking_unit. The concrete subclass supplies the variable setters.
 */
public abstract class VtuSelfinstallFragmentReplaceTrackingUnitBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor, like the other three view fields.
   */
  @NonNull
  public final android.widget.Button buttonConfirm;

  @NonNull
  public final android.widget.Button buttonOpenReplaceGuide;

  @NonNull
  public final android.widget.Button buttonSelectDifferentVehicle;

  @NonNull
  public final android.widget.TextView textViewVehicleLabel;

  /**
   * Source of the label text. Null until setVehicle is called.
   */
  @Bindable
  protected com.telmera.vtuinstall.data.model.api.Vehicle mVehicle;

  /**
   * Each of the three listener fields is applied to its matching button when bindings execute. A
   * null listener passed to setOnClickListener leaves that button with no click handler.
   */
  @Bindable
  protected android.view.View.OnClickListener mOpenReplaceGuideOnClick;

  @Bindable
  protected android.view.View.OnClickListener mConfirmOnClick;

  @Bindable
  protected android.view.View.OnClickListener mSelectDifferentVehicleOnClick;

  /**
   * The views must be passed in this parameter order. The subclass takes them from array slots 3,
   * 2, 4 and 1, not from consecutive slots.
   */
  protected VtuSelfinstallFragmentReplaceTrackingUnitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button buttonConfirm,
      android.widget.Button buttonOpenReplaceGuide,
      android.widget.Button buttonSelectDifferentVehicle,
      android.widget.TextView textViewVehicleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonConfirm = buttonConfirm;
    this.buttonOpenReplaceGuide = buttonOpenReplaceGuide;
    this.buttonSelectDifferentVehicle = buttonSelectDifferentVehicle;
    this.textViewVehicleLabel = textViewVehicleLabel;
  }

  /**
   * Implementations store the vehicle and schedule a rebind; the label changes on the next binding
   * pass, not during this call.
   */
  public abstract void setVehicle(@Nullable com.telmera.vtuinstall.data.model.api.Vehicle vehicle);

  @Nullable
  public com.telmera.vtuinstall.data.model.api.Vehicle getVehicle() {
    return mVehicle;
  }

  /**
   * Like the other listener setters, this only records the listener and marks it dirty; the button
   * gets it on the next binding pass.
   */
  public abstract void setOpenReplaceGuideOnClick(@Nullable android.view.View.OnClickListener openReplaceGuideOnClick);

  @Nullable
  public android.view.View.OnClickListener getOpenReplaceGuideOnClick() {
    return mOpenReplaceGuideOnClick;
  }

  public abstract void setConfirmOnClick(@Nullable android.view.View.OnClickListener confirmOnClick);

  @Nullable
  public android.view.View.OnClickListener getConfirmOnClick() {
    return mConfirmOnClick;
  }

  public abstract void setSelectDifferentVehicleOnClick(@Nullable android.view.View.OnClickListener selectDifferentVehicleOnClick);

  @Nullable
  public android.view.View.OnClickListener getSelectDifferentVehicleOnClick() {
    return mSelectDifferentVehicleOnClick;
  }

  /**
   * With attachToRoot true the inflated root is added to root. Otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static VtuSelfinstallFragmentReplaceTrackingUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static VtuSelfinstallFragmentReplaceTrackingUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VtuSelfinstallFragmentReplaceTrackingUnitBinding>inflateInternal(inflater, R.layout.vtu_selfinstall_fragment_replace_tracking_unit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place getRoot() in a view tree
   * itself.
   */
  @NonNull
  public static VtuSelfinstallFragmentReplaceTrackingUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static VtuSelfinstallFragmentReplaceTrackingUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VtuSelfinstallFragmentReplaceTrackingUnitBinding>inflateInternal(inflater, R.layout.vtu_selfinstall_fragment_replace_tracking_unit, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static VtuSelfinstallFragmentReplaceTrackingUnitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static VtuSelfinstallFragmentReplaceTrackingUnitBinding bind(@NonNull View view, @Nullable Object component) {
    return (VtuSelfinstallFragmentReplaceTrackingUnitBinding)bind(component, view, R.layout.vtu_selfinstall_fragment_replace_tracking_unit);
  }
}
