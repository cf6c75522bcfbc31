/*
 * Declares the binding for the connecting-vehicle bottom sheet layout. It holds final references
 * to the root LinearLayout, progress bar, image, title, two message texts and a vehicle-profile
 * button, plus two bindable models, a VtuSetupViewModel and a MainViewModel. Static inflate and
 * bind methods hand the layout id vtu_selfinstall_bottom_sheet_connecting to ViewDataBinding,
 * which returns the concrete subclass. That subclass fills the fields through the constructor and
 * implements both setters. Code reads views from the fields and sets models through the setters.
 */
package com.telmera.vtuinstall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmera.vtuinstall.R;
import com.telmera.vtuinstall.ui.main.MainViewModel;
import com.telmera.vtuinstall.ui.vtusetup.VtuSetupViewModel;

public abstract class VtuSelfinstallBottomSheetConnectingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomSheetConnectingVehicle;

  @NonNull
  public final Button buttonConnectingVehicleVehicleProfile;

  @NonNull
  public final ImageView imageViewConnectingVehicle;

  @NonNull
  public final ProgressBar progressConnectingVehicle;

  @NonNull
  public final TextView textViewConnectingVehicleMessage;

  @NonNull
  public final TextView textViewConnectingVehicleMessage2;

  @NonNull
  public final TextView textViewConnectingVehicleTitle;

  /**
   * Target of the profile button's click in the subclass; null until setSetupViewModel is called.
   */
  @Bindable
  protected VtuSetupViewModel mSetupViewModel;

  /**
   * The subclass setter only stores this value, without marking it dirty or requesting a rebind.
   */
  @Bindable
  protected MainViewModel mMainViewModel;

  /**
   * Arguments are matched by position, so the subclass must pass views in this exact order;
   * bottomSheetConnectingVehicle is the layout root.
   */
  protected VtuSelfinstallBottomSheetConnectingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomSheetConnectingVehicle,
      Button buttonConnectingVehicleVehicleProfile, ImageView imageViewConnectingVehicle,
      ProgressBar progressConnectingVehicle, TextView textViewConnectingVehicleMessage,
      TextView textViewConnectingVehicleMessage2, TextView textViewConnectingVehicleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetConnectingVehicle = bottomSheetConnectingVehicle;
    this.buttonConnectingVehicleVehicleProfile = buttonConnectingVehicleVehicleProfile;
    this.imageViewConnectingVehicle = imageViewConnectingVehicle;
    this.progressConnectingVehicle = progressConnectingVehicle;
    this.textViewConnectingVehicleMessage = textViewConnectingVehicleMessage;
    this.textViewConnectingVehicleMessage2 = textViewConnectingVehicleMessage2;
    this.textViewConnectingVehicleTitle = textViewConnectingVehicleTitle;
  }

  /**
   * The subclass stores the model, sets its dirty bit, notifies the change and requests a rebind.
   */
  public abstract void setSetupViewModel(@Nullable VtuSetupViewModel setupViewModel);

  @Nullable
  public VtuSetupViewModel getSetupViewModel() {
    return mSetupViewModel;
  }

  /**
   * The subclass only stores this reference.
   */
  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout params.
   */
  @NonNull
  public static VtuSelfinstallBottomSheetConnectingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VtuSelfinstallBottomSheetConnectingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<VtuSelfinstallBottomSheetConnectingBinding>inflateInternal(inflater, R.layout.vtu_selfinstall_bottom_sheet_connecting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the result.
   */
  @NonNull
  public static VtuSelfinstallBottomSheetConnectingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VtuSelfinstallBottomSheetConnectingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VtuSelfinstallBottomSheetConnectingBinding>inflateInternal(inflater, R.layout.vtu_selfinstall_bottom_sheet_connecting, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static VtuSelfinstallBottomSheetConnectingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VtuSelfinstallBottomSheetConnectingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (VtuSelfinstallBottomSheetConnectingBinding)bind(component, view, R.layout.vtu_selfinstall_bottom_sheet_connecting);
  }
}
