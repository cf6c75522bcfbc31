/*
 * Assigns the row views to a vehicle-list holder's fields by id and clears them again on unbind.
 * Binding happens in the constructor, so every listed id must exist in the row view passed as
 * source.
 */
package com.briratro.presentation.mobile.android.sprite.ui.livemap;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briratro.presentation.mobile.android.sprite.R;

/**
 * Binds the views of {@code AdpLiveMapVehicleList.ViewHolder}.
 */

public class AdpLiveMapVehicleList$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which marks the binding as cleared.
     */
    private AdpLiveMapVehicleList.ViewHolder target;

    public AdpLiveMapVehicleList$ViewHolder_ViewBinding(AdpLiveMapVehicleList.ViewHolder target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field in the quoted description if the id
        // is absent or its view has another type, so a layout change breaks here instead of later.
        target.vehicleLabel = Utils.findRequiredViewAsType(source, R.id.page_vehicle_item_label, "field 'vehicleLabel'", TextView.class);
        target.vehicleDriver = Utils.findRequiredViewAsType(source, R.id.page_vehicle_item_driver, "field 'vehicleDriver'", TextView.class);
        target.vehicleIcon = Utils.findRequiredViewAsType(source, R.id.page_vehicle_item_icon, "field 'vehicleIcon'", ImageView.class);
        target.vehicleTime = Utils.findRequiredViewAsType(source, R.id.page_vehicle_item_time, "field 'vehicleTime'", TextView.class);
        target.vehicleSpeed = Utils.findRequiredViewAsType(source, R.id.page_vehicle_item_speed, "field 'vehicleSpeed'", TextView.class);
        target.vehicleLocation = Utils.findRequiredViewAsType(source, R.id.page_vehicle_item_Location, "field 'vehicleLocation'", TextView.class);
        target.vehicleCheckbox = Utils.findRequiredViewAsType(source, R.id.page_vehicle_item_checkbox, "field 'vehicleCheckbox'", ImageView.class);
        target.vehicleAccessOptions = Utils.findRequiredViewAsType(source, R.id.page_vehicle_button_access_options, "field 'vehicleAccessOptions'", ImageButton.class);
        // These two are looked up without a type check because the holder declares them as plain
        // View.
        target.vehicleLayoutMultiSelection = Utils.findRequiredView(source, R.id.page_vehicle_layout_multi_selection, "field 'vehicleLayoutMultiSelection'");
        target.vehicleLayoutInfo = Utils.findRequiredViewAsType(source, R.id.page_vehicle_layout_info, "field 'vehicleLayoutInfo'", RelativeLayout.class);
        target.vehicleSensorsOn = Utils.findRequiredViewAsType(source, R.id.page_vehicle_item_sensors_on, "field 'vehicleSensorsOn'", TextView.class);
        target.vehicleSensorsOff = Utils.findRequiredViewAsType(source, R.id.page_vehicle_item_sensors_off, "field 'vehicleSensorsOff'", TextView.class);
        target.vehicleSensorsLayout = Utils.findRequiredView(source, R.id.page_vehicle_item_sensors_layout, "field 'vehicleSensorsLayout'");
    }

    @Override
    public void unbind() {
        AdpLiveMapVehicleList.ViewHolder target = this.target;
        // A second unbind throws instead of clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped before its fields are cleared, so this binding no longer keeps the
        // holder reachable.
        this.target = null;

        // After this, code reading the holder's fields sees null.
        target.vehicleLabel = null;
        target.vehicleDriver = null;
        target.vehicleIcon = null;
        target.vehicleTime = null;
        target.vehicleSpeed = null;
        target.vehicleLocation = null;
        target.vehicleCheckbox = null;
        target.vehicleAccessOptions = null;
        target.vehicleLayoutMultiSelection = null;
        target.vehicleLayoutInfo = null;
        target.vehicleSensorsOn = null;
        target.vehicleSensorsOff = null;
        target.vehicleSensorsLayout = null;
    }
}
