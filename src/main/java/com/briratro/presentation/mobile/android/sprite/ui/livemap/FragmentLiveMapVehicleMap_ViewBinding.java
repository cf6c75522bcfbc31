/*
 * Binds views of a FragmentLiveMapVehicleMap to its fields by id lookups in a source view, using
 * ButterKnife's Unbinder contract. The lookups happen in the constructor, and unbind clears the
 * same fields again. The target reference is the only state: it is set at construction and nulled
 * on the first unbind, so a later unbind fails.
 */
package com.briratro.presentation.mobile.android.sprite.ui.livemap;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.ui.livemap.progressbar.RefreshProgressBar;
import com.briratro.presentation.mobile.android.sprite.ui.map.FMMapView;

public class FragmentLiveMapVehicleMap_ViewBinding implements Unbinder {
  private FragmentLiveMapVehicleMap target;

  public FragmentLiveMapVehicleMap_ViewBinding(FragmentLiveMapVehicleMap target, View source) {
    this.target = target;

    // Required lookups fail when the id is missing from source or the view has another type, and
    // the quoted string names the field in that error. The two optional lookups, the sliding
    // layout and the guideline, leave their fields null when absent, so the fragment must allow
    // null there.
    target.fmMapView = Utils.findRequiredViewAsType(source, R.id.page_vehicle_mapview, "field 'fmMapView'", FMMapView.class);
    target.vehicleDetailSlidingLayout = Utils.findOptionalViewAsType(source, R.id.page_vehicle_map_sliding_layout, "field 'vehicleDetailSlidingLayout'", SlidingPanelLayout.class);
    target.warningView = Utils.findRequiredView(source, R.id.page_vehicle_map_connectivity_warning, "field 'warningView'");
    target.progressBarNextUpdate = Utils.findRequiredViewAsType(source, R.id.control_map_view_action_refresh, "field 'progressBarNextUpdate'", RefreshProgressBar.class);
    target.vehicleDetailsView = Utils.findRequiredViewAsType(source, R.id.vehicle_details_view, "field 'vehicleDetailsView'", VehicleDetailsView.class);
    target.constraintRoot = Utils.findRequiredViewAsType(source, R.id.live_map_constraint_root, "field 'constraintRoot'", ConstraintLayout.class);
    target.rightDrawerView = Utils.findRequiredViewAsType(source, R.id.drawer_view, "field 'rightDrawerView'", RelativeLayout.class);
    target.vehicleDetailsTopHorizontalGuideline = Utils.findOptionalViewAsType(source, R.id.vehicle_details_top_horizontal_guideline, "field 'vehicleDetailsTopHorizontalGuideline'", Guideline.class);
  }

  @Override
  public void unbind() {
    FragmentLiveMapVehicleMap target = this.target;
    // A second call finds target already null and throws. Copying target to a local first lets the
    // field be cleared before the view fields are reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eight bound fields are nulled, including the optional ones, so the fragment keeps no
    // references to the released view hierarchy.
    target.fmMapView = null;
    target.vehicleDetailSlidingLayout = null;
    target.warningView = null;
    target.progressBarNextUpdate = null;
    target.vehicleDetailsView = null;
    target.constraintRoot = null;
    target.rightDrawerView = null;
    target.vehicleDetailsTopHorizontalGuideline = null;
  }
}
