/*
 * Typed handle for the vtu_selfinstall_item_troubleshoot layout, holding an icon ImageView and
 * three TextViews named for a title, a message and an action. It declares no bindable variables or
 * setters, so callers fill the views themselves through these public fields after inflate or bind.
 * Each overload without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * deprecated twin. That twin inflates or binds this one layout through ViewDataBinding.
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
 * Binding of the layout vtu_selfinstall_item_troubleshoot. The concrete subclass supplies the variable setters.
 */
public abstract class VtuSelfinstallItemTroubleshootBinding extends ViewDataBinding {
  /**
   * All four view fields are final and set only in the constructor, so they keep pointing at the
   * views of the hierarchy this binding was created from.
   */
  @NonNull
  public final android.widget.ImageView imageViewIcon;

  @NonNull
  public final android.widget.TextView textViewAction;

  @NonNull
  public final android.widget.TextView textViewMessage;

  @NonNull
  public final android.widget.TextView textViewTitle;

  /**
   * Parameters arrive in field-name order (icon, action, message, title) and are stored without
   * checks, so the caller must pass views from this layout in that order.
   */
  protected VtuSelfinstallItemTroubleshootBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imageViewIcon,
      android.widget.TextView textViewAction,
      android.widget.TextView textViewMessage,
      android.widget.TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewIcon = imageViewIcon;
    this.textViewAction = textViewAction;
    this.textViewMessage = textViewMessage;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static VtuSelfinstallItemTroubleshootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the caller must add the
    // returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static VtuSelfinstallItemTroubleshootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates this one layout, so the four fields are filled from its own view ids.
    return ViewDataBinding.<VtuSelfinstallItemTroubleshootBinding>inflateInternal(inflater, R.layout.vtu_selfinstall_item_troubleshoot, root, attachToRoot, component);
  }

  @NonNull
  public static VtuSelfinstallItemTroubleshootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static VtuSelfinstallItemTroubleshootBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent the root gets no container layout parameters until it is added somewhere.
    return ViewDataBinding.<VtuSelfinstallItemTroubleshootBinding>inflateInternal(inflater, R.layout.vtu_selfinstall_item_troubleshoot, null, false, component);
  }

  /**
   * view must be the root of a hierarchy inflated from this layout, since the deprecated overload
   * casts the result to this type.
   */
  public static VtuSelfinstallItemTroubleshootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static VtuSelfinstallItemTroubleshootBinding bind(@NonNull View view, @Nullable Object component) {
    return (VtuSelfinstallItemTroubleshootBinding)bind(component, view, R.layout.vtu_selfinstall_item_troubleshoot);
  }
}
