/*
 * Gives typed access to the card, image, progress bar and message text of the connecting
 * component, and declares no bound variables or observed data. The inflate and bind overloads pass
 * R.layout.vtu_selfinstall_component_connecting to the library, which creates the implementing
 * binding for that layout. Callers then change the views directly through the public fields.
 */
package com.telmera.vtuinstall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmera.vtuinstall.R;

public abstract class VtuSelfinstallComponentConnectingBinding extends ViewDataBinding {
  /**
   * The card, image, progress bar and message are exposed as final fields and are set once in the
   * constructor.
   */
  @NonNull
  public final androidx.cardview.widget.CardView cardViewConnectingComponent;

  @NonNull
  public final ImageView imageViewConnectingComponent;

  @NonNull
  public final ProgressBar progressConnectingComponent;

  @NonNull
  public final TextView textViewConnectingComponentMessage;

  /**
   * _localFieldCount is the number of observable slots reported by the implementing class.
   */
  protected VtuSelfinstallComponentConnectingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.cardview.widget.CardView cardViewConnectingComponent,
      ImageView imageViewConnectingComponent, ProgressBar progressConnectingComponent,
      TextView textViewConnectingComponentMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewConnectingComponent = cardViewConnectingComponent;
    this.imageViewConnectingComponent = imageViewConnectingComponent;
    this.progressConnectingComponent = progressConnectingComponent;
    this.textViewConnectingComponentMessage = textViewConnectingComponentMessage;
  }

  /**
   * Uses the default binding component. With attachToRoot true the component is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static VtuSelfinstallComponentConnectingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, but with an explicit binding component handed to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static VtuSelfinstallComponentConnectingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<VtuSelfinstallComponentConnectingBinding>inflateInternal(inflater, R.layout.vtu_selfinstall_component_connecting, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates without a parent, so the component gets no container layout parameters until it is
   * added.
   */
  @NonNull
  public static VtuSelfinstallComponentConnectingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VtuSelfinstallComponentConnectingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<VtuSelfinstallComponentConnectingBinding>inflateInternal(inflater, R.layout.vtu_selfinstall_component_connecting, null, false, bindingComponent);
  }

  /**
   * For a view already inflated from the connecting layout, using the default binding component.
   */
  public static VtuSelfinstallComponentConnectingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VtuSelfinstallComponentConnectingBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The library result is cast to this type, so the view must come from the connecting layout.
    return (VtuSelfinstallComponentConnectingBinding)bind(bindingComponent, view, R.layout.vtu_selfinstall_component_connecting);
  }
}
