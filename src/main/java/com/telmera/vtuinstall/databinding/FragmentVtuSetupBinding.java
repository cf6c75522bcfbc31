/*
 * Holds the binding state for the fragment_vtu_setup layout: a setup view model and a main view
 * model, which a concrete subclass passes on to the layout's included parts. Callers get an
 * instance from inflate, which builds the view tree from the layout resource, or from bind, which
 * attaches to a view already inflated from it. They then set both models through the abstract
 * setters, which record the change and schedule a rebind.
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
import com.telmera.vtuinstall.ui.main.MainViewModel;
import com.telmera.vtuinstall.ui.vtusetup.VtuSetupViewModel;

public abstract class FragmentVtuSetupBinding extends ViewDataBinding {
  @Bindable
  protected VtuSetupViewModel mSetupViewModel;

  @Bindable
  protected MainViewModel mMainViewModel;

  protected FragmentVtuSetupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the value and marks it dirty so the next binding pass forwards it to the
   * included layouts; null is allowed, as the annotation states.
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
  public static FragmentVtuSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default binding component, so this overload differs from the
    // four-argument one only in that argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVtuSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVtuSetupBinding>inflateInternal(inflater, R.layout.fragment_vtu_setup, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVtuSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVtuSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<FragmentVtuSetupBinding>inflateInternal(inflater, R.layout.fragment_vtu_setup, null, false, component);
  }

  public static FragmentVtuSetupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVtuSetupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_vtu_setup, whose layout id is the
    // lookup key passed here.
    return (FragmentVtuSetupBinding)bind(component, view, R.layout.fragment_vtu_setup);
  }
}
