/*
 * Holds the views of the vtu_selfinstall_component_connecting_error layout (two buttons, the card,
 * the image and the message text) as final fields, together with the bindable VtuSetupViewModel. A
 * concrete subclass implements setSetupViewModel and supplies the located views through the
 * protected constructor. All inflate and bind overloads resolve to the same layout resource and
 * use DataBindingUtil's default component where none is passed.
 */
package com.telmera.vtuinstall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmera.vtuinstall.R;
import com.telmera.vtuinstall.ui.vtusetup.VtuSetupViewModel;

public abstract class VtuSelfinstallComponentConnectingErrorBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonConnectingErrorComponentTroubleshoot;

  @NonNull
  public final Button buttonConnectingErrorComponentTryAgain;

  @NonNull
  public final CardView cardViewConnectingErrorComponent;

  @NonNull
  public final ImageView imageViewConnectingErrorComponent;

  @NonNull
  public final TextView textViewConnectingErrorComponentMessage;

  @Bindable
  protected VtuSetupViewModel mSetupViewModel;

  /**
   * The argument order must match the order in which the subclass passes its views. The two Button
   * parameters have the same type, so swapping them would silently swap the troubleshoot and
   * try-again fields.
   */
  protected VtuSelfinstallComponentConnectingErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonConnectingErrorComponentTroubleshoot,
      Button buttonConnectingErrorComponentTryAgain, CardView cardViewConnectingErrorComponent,
      ImageView imageViewConnectingErrorComponent, TextView textViewConnectingErrorComponentMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonConnectingErrorComponentTroubleshoot = buttonConnectingErrorComponentTroubleshoot;
    this.buttonConnectingErrorComponentTryAgain = buttonConnectingErrorComponentTryAgain;
    this.cardViewConnectingErrorComponent = cardViewConnectingErrorComponent;
    this.imageViewConnectingErrorComponent = imageViewConnectingErrorComponent;
    this.textViewConnectingErrorComponentMessage = textViewConnectingErrorComponentMessage;
  }

  /**
   * getSetupViewModel reads mSetupViewModel, so an implementation that does not store the model
   * there leaves the getter returning the old value.
   */
  public abstract void setSetupViewModel(@Nullable VtuSetupViewModel setupViewModel);

  @Nullable
  public VtuSetupViewModel getSetupViewModel() {
    // Can be null, since no model is required before binding.
    return mSetupViewModel;
  }

  @NonNull
  public static VtuSelfinstallComponentConnectingErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VtuSelfinstallComponentConnectingErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VtuSelfinstallComponentConnectingErrorBinding>inflateInternal(inflater, R.layout.vtu_selfinstall_component_connecting_error, root, attachToRoot, component);
  }

  @NonNull
  public static VtuSelfinstallComponentConnectingErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view is unattached and gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VtuSelfinstallComponentConnectingErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VtuSelfinstallComponentConnectingErrorBinding>inflateInternal(inflater, R.layout.vtu_selfinstall_component_connecting_error, null, false, component);
  }

  public static VtuSelfinstallComponentConnectingErrorBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VtuSelfinstallComponentConnectingErrorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (VtuSelfinstallComponentConnectingErrorBinding)bind(component, view, R.layout.vtu_selfinstall_component_connecting_error);
  }
}
