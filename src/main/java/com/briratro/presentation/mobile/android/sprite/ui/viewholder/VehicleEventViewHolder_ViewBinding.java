/*
 * Fills every bound view field of VehicleEventViewHolder from the row view in its constructor and
 * releases them all in unbind. Each field is looked up by its resource id, and a missing view or a
 * view of the wrong class stops construction with an error that names the field. unbind throws if
 * called twice, because the first call clears target.
 */
package com.briratro.presentation.mobile.android.sprite.ui.viewholder;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briratro.presentation.mobile.android.sprite.R;

public class VehicleEventViewHolder_ViewBinding implements Unbinder {
  private VehicleEventViewHolder target;

  public VehicleEventViewHolder_ViewBinding(VehicleEventViewHolder target, View source) {
    this.target = target;

    // Each assignment stands alone, so the order of these lookups does not matter.
    target.vehicleLocation = Utils.findRequiredViewAsType(source, R.id.page_vehicle_item_Location, "field 'vehicleLocation'", TextView.class);
    target.vehicleAccessOptions = Utils.findRequiredViewAsType(source, R.id.page_vehicle_button_access_options, "field 'vehicleAccessOptions'", ImageButton.class);
    target.vehicleLabel = Utils.findRequiredViewAsType(source, R.id.page_vehicle_item_label, "field 'vehicleLabel'", TextView.class);
    target.vehicleDriver = Utils.findRequiredViewAsType(source, R.id.page_vehicle_item_driver, "field 'vehicleDriver'", TextView.class);
    target.vehicleIcon = Utils.findRequiredViewAsType(source, R.id.page_vehicle_item_icon, "field 'vehicleIcon'", ImageView.class);
    target.vehicleTime = Utils.findRequiredViewAsType(source, R.id.page_vehicle_item_time, "field 'vehicleTime'", TextView.class);
    target.vehicleSpeed = Utils.findRequiredViewAsType(source, R.id.page_vehicle_item_speed, "field 'vehicleSpeed'", TextView.class);
    target.vehicleCheckbox = Utils.findRequiredViewAsType(source, R.id.page_vehicle_item_checkbox, "field 'vehicleCheckbox'", ImageView.class);
    // The multi-selection and sensors containers are plain View fields, so no class check is made
    // for them.
    target.vehicleLayoutMultiSelection = Utils.findRequiredView(source, R.id.page_vehicle_layout_multi_selection, "field 'vehicleLayoutMultiSelection'");
    target.vehicleLayoutInfo = Utils.findRequiredViewAsType(source, R.id.page_vehicle_layout_info, "field 'vehicleLayoutInfo'", RelativeLayout.class);
    target.vehicleSensorsOn = Utils.findRequiredViewAsType(source, R.id.page_vehicle_item_sensors_on, "field 'vehicleSensorsOn'", TextView.class);
    target.vehicleSensorsOff = Utils.findRequiredViewAsType(source, R.id.page_vehicle_item_sensors_off, "field 'vehicleSensorsOff'", TextView.class);
    target.vehicleSensorsLayout = Utils.findRequiredView(source, R.id.page_vehicle_item_sensors_layout, "field 'vehicleSensorsLayout'");
  }

  @Override
  public void unbind() {
    VehicleEventViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to its views, so any display or
    // setMultiSelectionVisible call after unbind would hit null views.
    target.vehicleLocation = null;
    target.vehicleAccessOptions = null;
    target.vehicleLabel = null;
    target.vehicleDriver = null;
    target.vehicleIcon = null;
    target.vehicleTime = null;
    target.vehicleSpeed = null;
    target.vehicleCheckbox = null;
    target.vehicleLayoutMultiSelection = null;
    target.vehicleLayoutInfo = null;
    target.vehicleSensorsOn = null;
    target.vehicleSensorsOff = null;
    target.vehicleSensorsLayout = null;
  }
}
