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
 * Binding of the layout vtu_selfinstall_fragment_web_view. The concrete subclass supplies the variable setters.
 */
public abstract class VtuSelfinstallFragmentWebViewBinding extends ViewDataBinding {
  @NonNull
  public final android.webkit.WebView webViewPage;

  protected VtuSelfinstallFragmentWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.webkit.WebView webViewPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webViewPage = webViewPage;
  }

  @NonNull
  public static VtuSelfinstallFragmentWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static VtuSelfinstallFragmentWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VtuSelfinstallFragmentWebViewBinding>inflateInternal(inflater, R.layout.vtu_selfinstall_fragment_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static VtuSelfinstallFragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static VtuSelfinstallFragmentWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VtuSelfinstallFragmentWebViewBinding>inflateInternal(inflater, R.layout.vtu_selfinstall_fragment_web_view, null, false, component);
  }

  public static VtuSelfinstallFragmentWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static VtuSelfinstallFragmentWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (VtuSelfinstallFragmentWebViewBinding)bind(component, view, R.layout.vtu_selfinstall_fragment_web_view);
  }
}
