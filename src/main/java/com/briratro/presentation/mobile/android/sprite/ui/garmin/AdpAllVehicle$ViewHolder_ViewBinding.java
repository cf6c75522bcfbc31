/*
 * Binds an AdpAllVehicle.ViewHolder to the views of one inflated vehicle row and later releases
 * them. The constructor looks up each view by id in the given source view and stores it in the
 * matching holder field, so binding has to happen before the holder's fields are read. unbind
 * nulls the same fields and the held reference, so the row's views are no longer kept by the
 * holder.
 */
package com.briratro.presentation.mobile.android.sprite.ui.garmin;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briratro.presentation.mobile.android.sprite.R;

public class AdpAllVehicle$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private AdpAllVehicle.ViewHolder target;

  public AdpAllVehicle$ViewHolder_ViewBinding(AdpAllVehicle.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing from source or the view is not of the given class.
    // The quoted text names the field in that failure.
    target.vehicleLabel = Utils.findRequiredViewAsType(source, R.id.page_vehicle_item_label, "field 'vehicleLabel'", TextView.class);
    target.vehicleDriver = Utils.findRequiredViewAsType(source, R.id.page_vehicle_item_driver, "field 'vehicleDriver'", TextView.class);
    target.vehicleIcon = Utils.findRequiredViewAsType(source, R.id.page_vehicle_item_icon, "field 'vehicleIcon'", ImageView.class);
    target.vehicleTime = Utils.findRequiredViewAsType(source, R.id.page_vehicle_item_time, "field 'vehicleTime'", TextView.class);
    target.vehicleSpeed = Utils.findRequiredViewAsType(source, R.id.page_vehicle_item_speed, "field 'vehicleSpeed'", TextView.class);
    target.vehicleLocation = Utils.findRequiredViewAsType(source, R.id.page_vehicle_item_Location, "field 'vehicleLocation'", TextView.class);
    target.vehicleSpeedControl = Utils.findRequiredViewAsType(source, R.id.page_vehicle_item_speed_control, "field 'vehicleSpeedControl'", LinearLayout.class);
    target.vehicleCheckbox = Utils.findRequiredViewAsType(source, R.id.page_vehicle_item_checkbox, "field 'vehicleCheckbox'", ImageView.class);
    // These three fields are typed as plain View, so they are found without a class check.
    target.vehicleLimitControl = Utils.findRequiredView(source, R.id.page_vehicle_item_speed_limit_control, "field 'vehicleLimitControl'");
    target.vehicleSpeedLimitUkValue = Utils.findRequiredViewAsType(source, R.id.page_vehicle_item_speed_limit_uk_value, "field 'vehicleSpeedLimitUkValue'", TextView.class);
    target.vehicleSpeedLimitUk = Utils.findRequiredView(source, R.id.page_vehicle_item_speed_limit_uk, "field 'vehicleSpeedLimitUk'");
    target.vehicleSpeedLimitUsValue = Utils.findRequiredViewAsType(source, R.id.page_vehicle_item_speed_limit_us_value, "field 'vehicleSpeedLimitUsValue'", TextView.class);
    target.vehicleSpeedLimitUs = Utils.findRequiredView(source, R.id.page_vehicle_item_speed_limit_us, "field 'vehicleSpeedLimitUs'");
    target.vehicleAccessOptions = Utils.findRequiredViewAsType(source, R.id.page_vehicle_button_access_options, "field 'vehicleAccessOptions'", ImageButton.class);
  }

  @Override
  public void unbind() {
    AdpAllVehicle.ViewHolder target = this.target;
    // Checking and clearing the reference before nulling the fields makes unbind single-use. A
    // second call throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vehicleLabel = null;
    target.vehicleDriver = null;
    target.vehicleIcon = null;
    target.vehicleTime = null;
    target.vehicleSpeed = null;
    target.vehicleLocation = null;
    target.vehicleSpeedControl = null;
    target.vehicleCheckbox = null;
    target.vehicleLimitControl = null;
    target.vehicleSpeedLimitUkValue = null;
    target.vehicleSpeedLimitUk = null;
    target.vehicleSpeedLimitUsValue = null;
    target.vehicleSpeedLimitUs = null;
    target.vehicleAccessOptions = null;
  }
}
