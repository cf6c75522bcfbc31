/*
 * Declares the binding for the cable landing layout: it holds the exit button, the get-started
 * button and the title, plus two click listeners as bindable variables whose setters the subclass
 * implements. Every static inflate and bind method ends in the library's inflateInternal or bind
 * with this layout's id, so callers get an instance typed to this layout. The overloads without a
 * component use DataBindingUtil's default component.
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
 * Binding of the layout vtu_selfinstall_fragment_cable_landing. The concrete subclass supplies the variable setters.
 */
public abstract class VtuSelfinstallFragmentCableLandingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button buttonCableExit;

  @NonNull
  public final android.widget.Button buttonCableGetStarted;

  @NonNull
  public final android.widget.TextView textViewCableLandingTitle;

  /**
   * Read by the subclass when it applies bindings; the getter returns the last value passed to
   * setCableExitClicked, or null if none was passed.
   */
  @Bindable
  protected android.view.View.OnClickListener mCableExitClicked;

  @Bindable
  protected android.view.View.OnClickListener mCableGetStartedClicked;

  protected VtuSelfinstallFragmentCableLandingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button buttonCableExit,
      android.widget.Button buttonCableGetStarted,
      android.widget.TextView textViewCableLandingTitle) {
    // The local field count tells the base class how many observable fields to watch; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCableExit = buttonCableExit;
    this.buttonCableGetStarted = buttonCableGetStarted;
    this.textViewCableLandingTitle = textViewCableLandingTitle;
  }

  /**
   * Implementations store the listener, mark it dirty and schedule a rebind, so the button gets it
   * on the next binding pass rather than at once.
   */
  public abstract void setCableExitClicked(@Nullable android.view.View.OnClickListener cableExitClicked);

  @Nullable
  public android.view.View.OnClickListener getCableExitClicked() {
    return mCableExitClicked;
  }

  public abstract void setCableGetStartedClicked(@Nullable android.view.View.OnClickListener cableGetStartedClicked);

  @Nullable
  public android.view.View.OnClickListener getCableGetStartedClicked() {
    return mCableGetStartedClicked;
  }

  @NonNull
  public static VtuSelfinstallFragmentCableLandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters; the new view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static VtuSelfinstallFragmentCableLandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VtuSelfinstallFragmentCableLandingBinding>inflateInternal(inflater, R.layout.vtu_selfinstall_fragment_cable_landing, root, attachToRoot, component);
  }

  @NonNull
  public static VtuSelfinstallFragmentCableLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static VtuSelfinstallFragmentCableLandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the root view to a hierarchy.
    return ViewDataBinding.<VtuSelfinstallFragmentCableLandingBinding>inflateInternal(inflater, R.layout.vtu_selfinstall_fragment_cable_landing, null, false, component);
  }

  public static VtuSelfinstallFragmentCableLandingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static VtuSelfinstallFragmentCableLandingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from this layout; DataBindingUtil returns the binding
    // already stored on it or creates one.
    return (VtuSelfinstallFragmentCableLandingBinding)bind(component, view, R.layout.vtu_selfinstall_fragment_cable_landing);
  }
}
