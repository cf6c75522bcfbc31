/*
 * Declares the data binding type for the bottom_sheet_connecting layout. It exposes six views as
 * non-null final fields, along with two bindable view models: one for setup and one for the main
 * screen. Subclasses supply the views through the constructor and implement both setters. The
 * getters return the stored models as they are and may return null. The inflate and bind factories
 * delegate to ViewDataBinding with R.layout.bottom_sheet_connecting, and the variants without a
 * component use DataBindingUtil.getDefaultComponent().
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

public abstract class BottomSheetConnectingBinding extends ViewDataBinding {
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
  public final TextView textViewConnectingVehicleTitle;

  /**
   * Stored by the subclass's setSetupViewModel, and null until that setter runs.
   */
  @Bindable
  protected VtuSetupViewModel mSetupViewModel;

  /**
   * A second, independent model. Setting one model leaves the other unchanged.
   */
  @Bindable
  protected MainViewModel mMainViewModel;

  /**
   * The view arguments are stored exactly as passed, and the layout-to-field order is fixed by the
   * subclass that calls this constructor.
   */
  protected BottomSheetConnectingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomSheetConnectingVehicle, Button buttonConnectingVehicleVehicleProfile,
      ImageView imageViewConnectingVehicle, ProgressBar progressConnectingVehicle,
      TextView textViewConnectingVehicleMessage, TextView textViewConnectingVehicleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetConnectingVehicle = bottomSheetConnectingVehicle;
    this.buttonConnectingVehicleVehicleProfile = buttonConnectingVehicleVehicleProfile;
    this.imageViewConnectingVehicle = imageViewConnectingVehicle;
    this.progressConnectingVehicle = progressConnectingVehicle;
    this.textViewConnectingVehicleMessage = textViewConnectingVehicleMessage;
    this.textViewConnectingVehicleTitle = textViewConnectingVehicleTitle;
  }

  /**
   * Abstract, so storing the model and scheduling the rebind are up to the subclass.
   */
  public abstract void setSetupViewModel(@Nullable VtuSetupViewModel setupViewModel);

  @Nullable
  public VtuSetupViewModel getSetupViewModel() {
    return mSetupViewModel;
  }

  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  @NonNull
  public static BottomSheetConnectingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, then follows the same path as the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetConnectingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated sheet is added to root. Otherwise root only supplies
    // layout params.
    return ViewDataBinding.<BottomSheetConnectingBinding>inflateInternal(inflater, R.layout.bottom_sheet_connecting, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetConnectingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must place the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetConnectingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so no parent layout params are applied.
    return ViewDataBinding.<BottomSheetConnectingBinding>inflateInternal(inflater, R.layout.bottom_sheet_connecting, null, false, component);
  }

  public static BottomSheetConnectingBinding bind(@NonNull View view) {
    // Wraps an already inflated view with the default component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetConnectingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result for this layout id. It fails if ViewDataBinding's bind returns a different
    // binding type.
    return (BottomSheetConnectingBinding)bind(component, view, R.layout.bottom_sheet_connecting);
  }
}
