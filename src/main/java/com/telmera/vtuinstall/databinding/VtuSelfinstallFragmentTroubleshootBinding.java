/*
 * Exposes the single RecyclerView of the vtu_selfinstall_fragment_troubleshoot layout. It declares
 * no bindable variables, so it only serves to inflate or wrap the layout and reach that view. The
 * inflate and bind overloads follow the same pattern: the short forms add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms, which pass this
 * layout's id to ViewDataBinding.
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
 * Binding of the layout vtu_selfinstall_fragment_troubleshoot. The concrete subclass supplies the variable setters.
 */
public abstract class VtuSelfinstallFragmentTroubleshootBinding extends ViewDataBinding {
  /**
   * Nothing in this binding fills the list; the caller must set an adapter and layout manager on
   * this view.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewOptions;

  /**
   * Only one view argument, since the layout binds no expressions.
   */
  protected VtuSelfinstallFragmentTroubleshootBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerViewOptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewOptions = recyclerViewOptions;
  }

  /**
   * With attachToRoot true the root is added to root. Otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static VtuSelfinstallFragmentTroubleshootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static VtuSelfinstallFragmentTroubleshootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VtuSelfinstallFragmentTroubleshootBinding>inflateInternal(inflater, R.layout.vtu_selfinstall_fragment_troubleshoot, root, attachToRoot, component);
  }

  /**
   * Inflates detached, so the caller must add getRoot() to a view tree.
   */
  @NonNull
  public static VtuSelfinstallFragmentTroubleshootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static VtuSelfinstallFragmentTroubleshootBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VtuSelfinstallFragmentTroubleshootBinding>inflateInternal(inflater, R.layout.vtu_selfinstall_fragment_troubleshoot, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static VtuSelfinstallFragmentTroubleshootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static VtuSelfinstallFragmentTroubleshootBinding bind(@NonNull View view, @Nullable Object component) {
    return (VtuSelfinstallFragmentTroubleshootBinding)bind(component, view, R.layout.vtu_selfinstall_fragment_troubleshoot);
  }
}
