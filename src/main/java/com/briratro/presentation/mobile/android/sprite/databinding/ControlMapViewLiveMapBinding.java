/*
 * Holds references to a live map layout rooted in a ConstraintLayout. Only vehicleDetailsView is
 * required. The map, main view, sliding layout and guideline are looked up but may be null, so
 * callers must check them before use. inflate passes the inflated root to bind, which throws a
 * NullPointerException only when vehicleDetailsView is absent.
 */
package com.briratro.presentation.mobile.android.sprite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.ui.livemap.SlidingPanelLayout;
import com.briratro.presentation.mobile.android.sprite.ui.livemap.VehicleDetailsView;

public final class ControlMapViewLiveMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout liveMapConstraintRoot;

  /**
   * Null when the layout has no map_view child; otherwise a binding built by
   * ControlMapViewBinding.bind.
   */
  @Nullable
  public final ControlMapViewBinding mapView;

  @Nullable
  public final RelativeLayout pageVehicleMapMainView;

  @Nullable
  public final SlidingPanelLayout pageVehicleMapSlidingLayout;

  @Nullable
  public final Guideline vehicleDetailsTopHorizontalGuideline;

  /**
   * The one child bind insists on; a layout without it cannot be bound.
   */
  @NonNull
  public final VehicleDetailsView vehicleDetailsView;

  private ControlMapViewLiveMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout liveMapConstraintRoot, @Nullable ControlMapViewBinding mapView,
      @Nullable RelativeLayout pageVehicleMapMainView,
      @Nullable SlidingPanelLayout pageVehicleMapSlidingLayout,
      @Nullable Guideline vehicleDetailsTopHorizontalGuideline,
      @NonNull VehicleDetailsView vehicleDetailsView) {
    this.rootView = rootView;
    this.liveMapConstraintRoot = liveMapConstraintRoot;
    this.mapView = mapView;
    this.pageVehicleMapMainView = pageVehicleMapMainView;
    this.pageVehicleMapSlidingLayout = pageVehicleMapSlidingLayout;
    this.vehicleDetailsTopHorizontalGuideline = vehicleDetailsTopHorizontalGuideline;
    this.vehicleDetailsView = vehicleDetailsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ControlMapViewLiveMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ControlMapViewLiveMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the ConstraintLayout root; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.control_map_view_live_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControlMapViewLiveMapBinding bind(@NonNull View rootView) {
    // Only the vehicle details view is required; the other children may be absent.
    int id;
    missingId: {
      // A cast made before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException immediately.
      ConstraintLayout liveMapConstraintRoot = (ConstraintLayout) rootView;

      // Optional lookups still overwrite id, but no break follows them, so those values never
      // reach the error message.
      id = R.id.map_view;
      View mapView = ViewBindings.findChildViewById(rootView, id);
      // The nested layout is bound only when found; otherwise the field stays null instead of
      // causing an exception.
      ControlMapViewBinding binding_mapView = mapView != null ? ControlMapViewBinding.bind(mapView) : null;

      id = R.id.page_vehicle_map_main_view;
      RelativeLayout pageVehicleMapMainView = ViewBindings.findChildViewById(rootView, id);

      id = R.id.page_vehicle_map_sliding_layout;
      SlidingPanelLayout pageVehicleMapSlidingLayout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.vehicle_details_top_horizontal_guideline;
      Guideline vehicleDetailsTopHorizontalGuideline = ViewBindings.findChildViewById(rootView, id);

      // This is the last assignment before the only break, so any error message from this method
      // names vehicle_details_view.
      id = R.id.vehicle_details_view;
      VehicleDetailsView vehicleDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (vehicleDetailsView == null) {
        break missingId;
      }

      return new ControlMapViewLiveMapBinding((ConstraintLayout) rootView, liveMapConstraintRoot,
          binding_mapView, pageVehicleMapMainView, pageVehicleMapSlidingLayout,
          vehicleDetailsTopHorizontalGuideline, vehicleDetailsView);
    }
    // Reached only when vehicleDetailsView is missing, since no other lookup can break out of the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
