/*
 * Binds each row view of a nearest-vehicle list item to its field on the ViewHolder by looking it
 * up by id in the given root view, and sets those fields back to null on unbind. The constructor
 * does every lookup at once. unbind works only once: after the first call the target is null, so a
 * second call throws.
 */
package com.briratro.presentation.mobile.android.sprite.ui.findnearest;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briratro.presentation.mobile.android.sprite.R;

public class AdpFindNearestNearestVehicle$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in. unbind sets it to null, and that is how a repeated unbind
   * is detected.
   */
  private AdpFindNearestNearestVehicle.ViewHolder target;

  public AdpFindNearestNearestVehicle$ViewHolder_ViewBinding(AdpFindNearestNearestVehicle.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing from the root or the view is not of the
    // given class. The quoted field name is used in that failure's message.
    target.vehicleStatus = Utils.findRequiredViewAsType(source, R.id.page_find_nearest_vehicle_item_status, "field 'vehicleStatus'", ImageView.class);
    target.vehicle = Utils.findRequiredViewAsType(source, R.id.page_find_nearest_vehicle_item_vehicle, "field 'vehicle'", TextView.class);
    target.driver = Utils.findRequiredViewAsType(source, R.id.page_find_nearest_vehicle_item_driver, "field 'driver'", TextView.class);
    target.duration = Utils.findRequiredViewAsType(source, R.id.page_find_nearest_vehicle_item_duration, "field 'duration'", TextView.class);
    target.distance = Utils.findRequiredViewAsType(source, R.id.page_find_nearest_vehicle_item_distance, "field 'distance'", TextView.class);
    target.speed = Utils.findRequiredViewAsType(source, R.id.page_find_nearest_vehicle_item_speed, "field 'speed'", TextView.class);
    // speedIndicator is a plain View, so this lookup only requires the id to be present and checks
    // no class.
    target.speedIndicator = Utils.findRequiredView(source, R.id.page_find_nearest_vehicle_item_speed_indicator, "field 'speedIndicator'");
    target.address = Utils.findRequiredViewAsType(source, R.id.page_find_nearest_vehicle_item_address, "field 'address'", TextView.class);
  }

  @Override
  public void unbind() {
    AdpFindNearestNearestVehicle.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vehicleStatus = null;
    target.vehicle = null;
    target.driver = null;
    target.duration = null;
    target.distance = null;
    target.speed = null;
    target.speedIndicator = null;
    target.address = null;
  }
}
