/*
 * Attaches the views of one nearest-vehicle row to the fields of an
 * AdpGarminNearestVehicle.ViewHolder and clears them again. The constructor resolves each field by
 * id in the source view and stores it on the holder. unbind nulls the same eight fields, drops the
 * holder reference, and may be called only once.
 */
package com.briratro.presentation.mobile.android.sprite.ui.garmin;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briratro.presentation.mobile.android.sprite.R;

public class AdpGarminNearestVehicle$ViewHolder_ViewBinding implements Unbinder {
  private AdpGarminNearestVehicle.ViewHolder target;

  public AdpGarminNearestVehicle$ViewHolder_ViewBinding(AdpGarminNearestVehicle.ViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view of another class, makes the lookup fail with the quoted field name
    // in the message. speedIndicator is kept as a plain View and gets no class check.
    target.vehicleStatus = Utils.findRequiredViewAsType(source, R.id.page_find_nearest_vehicle_item_status, "field 'vehicleStatus'", ImageView.class);
    target.vehicle = Utils.findRequiredViewAsType(source, R.id.page_find_nearest_vehicle_item_vehicle, "field 'vehicle'", TextView.class);
    target.driver = Utils.findRequiredViewAsType(source, R.id.page_find_nearest_vehicle_item_driver, "field 'driver'", TextView.class);
    target.duration = Utils.findRequiredViewAsType(source, R.id.page_find_nearest_vehicle_item_duration, "field 'duration'", TextView.class);
    target.distance = Utils.findRequiredViewAsType(source, R.id.page_find_nearest_vehicle_item_distance, "field 'distance'", TextView.class);
    target.speed = Utils.findRequiredViewAsType(source, R.id.page_find_nearest_vehicle_item_speed, "field 'speed'", TextView.class);
    target.speedIndicator = Utils.findRequiredView(source, R.id.page_find_nearest_vehicle_item_speed_indicator, "field 'speedIndicator'");
    target.address = Utils.findRequiredViewAsType(source, R.id.page_find_nearest_vehicle_item_address, "field 'address'", TextView.class);
  }

  @Override
  public void unbind() {
    AdpGarminNearestVehicle.ViewHolder target = this.target;
    // Clearing the reference first makes a second unbind throw.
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
