/*
 * Holds the views of the component_connecting layout (card, image, progress bar and message text)
 * as final fields. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.component_connecting. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the located view instances
 * through the protected constructor.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmera.vtuinstall.R;

public abstract class ComponentConnectingBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewConnectingComponent;

  @NonNull
  public final ImageView imageViewConnectingComponent;

  @NonNull
  public final ProgressBar progressConnectingComponent;

  @NonNull
  public final TextView textViewConnectingComponentMessage;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will track. The
   * four views arrive already located in the inflated hierarchy and are assigned once.
   */
  protected ComponentConnectingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewConnectingComponent, ImageView imageViewConnectingComponent,
      ProgressBar progressConnectingComponent, TextView textViewConnectingComponentMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewConnectingComponent = cardViewConnectingComponent;
    this.imageViewConnectingComponent = imageViewConnectingComponent;
    this.progressConnectingComponent = progressConnectingComponent;
    this.textViewConnectingComponentMessage = textViewConnectingComponentMessage;
  }

  @NonNull
  public static ComponentConnectingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true the inflated layout is added to root, and
    // when false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentConnectingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentConnectingBinding>inflateInternal(inflater, R.layout.component_connecting, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentConnectingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is not attached anywhere and gets no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentConnectingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComponentConnectingBinding>inflateInternal(inflater, R.layout.component_connecting, null, false, component);
  }

  public static ComponentConnectingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentConnectingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated instead of inflating a new one, and the result is cast
    // to this type.
    return (ComponentConnectingBinding)bind(component, view, R.layout.component_connecting);
  }
}
