/*
 * Abstract binding for the vehicle list screen of the self-install flow. It holds typed references
 * to the layout's two buttons, list, refresh container, progress bar and included header, plus the
 * bindable vehicle list view model. Callers get an instance in one of two ways: the static inflate
 * overloads inflate the vehicle list layout, and bind attaches to a view already inflated from it.
 * Both paths go through ViewDataBinding and use the default binding component unless one is
 * passed. A concrete subclass supplies setViewModel, so this type only stores views and exposes
 * the model.
 */
package com.telmera.vtuinstall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telmera.vtuinstall.R;
import com.telmera.vtuinstall.ui.vehicleselection.VehicleListViewModel;

public abstract class VtuSelfinstallFragmentVehicleListSelfInstallBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonVehicleListNext;

  @NonNull
  public final Button buttonVehicleSearch;

  @NonNull
  public final CoordinatorLayout coordinatorLayoutVehicleList;

  @NonNull
  public final View gradientNextButtonBackground;

  @NonNull
  public final Guideline guideline;

  /**
   * This is the binding of the included header layout, not a view itself, so the header's views
   * are reached through its own fields.
   */
  @NonNull
  public final VtuSelfinstallHeaderVehicleListBinding idNavHeader;

  @NonNull
  public final ContentLoadingProgressBar progressBarVehicleList;

  @NonNull
  public final RecyclerView recyclerViewVehicleList;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it stays null until a
   * model is set.
   */
  @Bindable
  protected VehicleListViewModel mViewModel;

  /**
   * The views arrive already looked up, in a fixed parameter order. _localFieldCount tells
   * ViewDataBinding how many observed fields the subclass tracks.
   */
  protected VtuSelfinstallFragmentVehicleListSelfInstallBinding(Object _bindingComponent,
      View _root, int _localFieldCount, Button buttonVehicleListNext, Button buttonVehicleSearch,
      CoordinatorLayout coordinatorLayoutVehicleList, View gradientNextButtonBackground,
      Guideline guideline, VtuSelfinstallHeaderVehicleListBinding idNavHeader,
      ContentLoadingProgressBar progressBarVehicleList, RecyclerView recyclerViewVehicleList,
      SwipeRefreshLayout swipeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonVehicleListNext = buttonVehicleListNext;
    this.buttonVehicleSearch = buttonVehicleSearch;
    this.coordinatorLayoutVehicleList = coordinatorLayoutVehicleList;
    this.gradientNextButtonBackground = gradientNextButtonBackground;
    this.guideline = guideline;
    this.idNavHeader = idNavHeader;
    this.progressBarVehicleList = progressBarVehicleList;
    this.recyclerViewVehicleList = recyclerViewVehicleList;
    this.swipeContainer = swipeContainer;
  }

  /**
   * The implementation must store the model in mViewModel and schedule a rebind, because
   * getViewModel reads only that field.
   */
  public abstract void setViewModel(@Nullable VehicleListViewModel viewModel);

  @Nullable
  public VehicleListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VtuSelfinstallFragmentVehicleListSelfInstallBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VtuSelfinstallFragmentVehicleListSelfInstallBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
    // The null root with attachToRoot false means the inflated tree has no parent, so the caller
    // must add the returned root view somewhere itself.
    return ViewDataBinding.<VtuSelfinstallFragmentVehicleListSelfInstallBinding>inflateInternal(inflater, R.layout.vtu_selfinstall_fragment_vehicle_list_self_install, null, false, _bindingComponent);
  }

  @NonNull
  public static VtuSelfinstallFragmentVehicleListSelfInstallBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given and attachToRoot is false, the root supplies layout parameters but the
    // view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VtuSelfinstallFragmentVehicleListSelfInstallBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<VtuSelfinstallFragmentVehicleListSelfInstallBinding>inflateInternal(inflater, R.layout.vtu_selfinstall_fragment_vehicle_list_self_install, root, attachToRoot, _bindingComponent);
  }

  /**
   * The view must have been inflated from the vehicle list layout, since the result is cast to
   * this binding type.
   */
  public static VtuSelfinstallFragmentVehicleListSelfInstallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VtuSelfinstallFragmentVehicleListSelfInstallBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (VtuSelfinstallFragmentVehicleListSelfInstallBinding)bind(_bindingComponent, view, R.layout.vtu_selfinstall_fragment_vehicle_list_self_install);
  }
}
