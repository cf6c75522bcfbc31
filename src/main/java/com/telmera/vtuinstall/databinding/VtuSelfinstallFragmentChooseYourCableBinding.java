/*
 * Declares the binding for the cable choice layout, exposing its recycler view and a bindable
 * CablesAdapter whose setter the subclass implements. Every static inflate and bind overload
 * reaches the library's inflateInternal or bind with this layout's id. Those without a component
 * argument use DataBindingUtil's default component.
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
 * Binding of the layout vtu_selfinstall_fragment_choose_your_cable. The concrete subclass supplies the variable setters.
 */
public abstract class VtuSelfinstallFragmentChooseYourCableBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewCables;

  /**
   * Holds the adapter last given to setAdapter, null until then; the subclass copies it onto
   * recyclerViewCables during a binding pass.
   */
  @Bindable
  protected com.telmera.vtuinstall.ui.cablesandinstall.cableselection.CablesAdapter mAdapter;

  protected VtuSelfinstallFragmentChooseYourCableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerViewCables) {
    super(_bindingComponent, _root, _localFieldCount);
    // Filled from the view found by id during mapping and never reassigned.
    this.recyclerViewCables = recyclerViewCables;
  }

  /**
   * Takes effect on the next binding pass, not at once, so the recycler view keeps its previous
   * adapter until then.
   */
  public abstract void setAdapter(@Nullable com.telmera.vtuinstall.ui.cablesandinstall.cableselection.CablesAdapter adapter);

  @Nullable
  public com.telmera.vtuinstall.ui.cablesandinstall.cableselection.CablesAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static VtuSelfinstallFragmentChooseYourCableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false lets the parent supply layout parameters without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static VtuSelfinstallFragmentChooseYourCableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VtuSelfinstallFragmentChooseYourCableBinding>inflateInternal(inflater, R.layout.vtu_selfinstall_fragment_choose_your_cable, root, attachToRoot, component);
  }

  @NonNull
  public static VtuSelfinstallFragmentChooseYourCableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static VtuSelfinstallFragmentChooseYourCableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view gets no parent layout parameters and the caller must
    // add it.
    return ViewDataBinding.<VtuSelfinstallFragmentChooseYourCableBinding>inflateInternal(inflater, R.layout.vtu_selfinstall_fragment_choose_your_cable, null, false, component);
  }

  public static VtuSelfinstallFragmentChooseYourCableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static VtuSelfinstallFragmentChooseYourCableBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already stored on the view or creates one; the view must be the root of
    // this layout.
    return (VtuSelfinstallFragmentChooseYourCableBinding)bind(component, view, R.layout.vtu_selfinstall_fragment_choose_your_cable);
  }
}
