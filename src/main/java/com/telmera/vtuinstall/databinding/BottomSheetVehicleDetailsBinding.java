/*
 * Declares the typed binding for the vehicle details bottom sheet: a scrolling root holding three
 * included card bindings, plus two bindable view model references whose setters a subclass
 * implements. The static inflate overloads create the layout, and the bind overloads wrap an
 * existing view. Both go through the data binding library with this layout's id, so callers get
 * this type without naming the concrete implementation. The constructor registers each card as a
 * contained binding, so a rebind request from a card is routed through this parent.
 */
package com.telmera.vtuinstall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmera.vtuinstall.R;
import com.telmera.vtuinstall.ui.main.MainViewModel;
import com.telmera.vtuinstall.ui.vtusetup.VtuSetupViewModel;

public abstract class BottomSheetVehicleDetailsBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView bottomSheetVehicleDetails;

  @NonNull
  public final CardVehicleIdentityBinding cardViewVehicleDetailsVehicleIdentity;

  @NonNull
  public final CardVehicleInformationBinding cardViewVehicleDetailsVehicleInformation;

  @NonNull
  public final CardVehicleUsageBinding cardViewVehicleDetailsVehicleUsage;

  @Bindable
  protected VtuSetupViewModel mSetupViewModel;

  @Bindable
  protected MainViewModel mMainViewModel;

  /**
   * The subclass must pass the views in this parameter order, matching its casts from the bindings
   * array. _localFieldCount is the number of observed fields the superclass tracks.
   */
  protected BottomSheetVehicleDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView bottomSheetVehicleDetails,
      CardVehicleIdentityBinding cardViewVehicleDetailsVehicleIdentity,
      CardVehicleInformationBinding cardViewVehicleDetailsVehicleInformation,
      CardVehicleUsageBinding cardViewVehicleDetailsVehicleUsage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetVehicleDetails = bottomSheetVehicleDetails;
    this.cardViewVehicleDetailsVehicleIdentity = cardViewVehicleDetailsVehicleIdentity;
    // If a card were not registered here, it would schedule its own rebind apart from this sheet's
    // binding pass.
    setContainedBinding(this.cardViewVehicleDetailsVehicleIdentity);
    this.cardViewVehicleDetailsVehicleInformation = cardViewVehicleDetailsVehicleInformation;
    setContainedBinding(this.cardViewVehicleDetailsVehicleInformation);
    this.cardViewVehicleDetailsVehicleUsage = cardViewVehicleDetailsVehicleUsage;
    setContainedBinding(this.cardViewVehicleDetailsVehicleUsage);
  }

  /**
   * The subclass implementation stores the model, marks it dirty and requests a rebind. The
   * matching getter only returns the stored field.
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
  public static BottomSheetVehicleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, the parent only supplies layout
    // parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetVehicleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetVehicleDetailsBinding>inflateInternal(inflater, R.layout.bottom_sheet_vehicle_details, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetVehicleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetVehicleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout parameters from a container and is returned
    // unattached.
    return ViewDataBinding.<BottomSheetVehicleDetailsBinding>inflateInternal(inflater, R.layout.bottom_sheet_vehicle_details, null, false, component);
  }

  public static BottomSheetVehicleDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetVehicleDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout. The cast holds because the library picks the
    // binding class from the layout id.
    return (BottomSheetVehicleDetailsBinding)bind(component, view, R.layout.bottom_sheet_vehicle_details);
  }
}
