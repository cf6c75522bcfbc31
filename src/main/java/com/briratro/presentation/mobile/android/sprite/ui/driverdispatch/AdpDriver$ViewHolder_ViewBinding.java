/*
 * Connects the six view fields of AdpDriver.ViewHolder to the views of one inflated row, and
 * releases them again. The constructor looks up each view by id in the source view and stores it
 * in the holder. unbind clears the same fields and may run only once per binding.
 */
package com.briratro.presentation.mobile.android.sprite.ui.driverdispatch;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briratro.presentation.mobile.android.sprite.R;

public class AdpDriver$ViewHolder_ViewBinding implements Unbinder {
  private AdpDriver.ViewHolder target;

  public AdpDriver$ViewHolder_ViewBinding(AdpDriver.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the row or the view is of another
    // class, so the row layout must contain all six ids.
    target.driverAvatar = Utils.findRequiredViewAsType(source, R.id.driverAvatar, "field 'driverAvatar'", TextView.class);
    target.driverInfo = Utils.findRequiredViewAsType(source, R.id.driverInfo, "field 'driverInfo'", TextView.class);
    target.driverAddress = Utils.findRequiredViewAsType(source, R.id.driverAddress, "field 'driverAddress'", TextView.class);
    target.driverVehiclePosition = Utils.findRequiredViewAsType(source, R.id.driverVehiclePosition, "field 'driverVehiclePosition'", ImageView.class);
    target.fieldAppIndicator = Utils.findRequiredViewAsType(source, R.id.fieldAppIndicator, "field 'fieldAppIndicator'", ImageView.class);
    target.driverStopsCount = Utils.findRequiredViewAsType(source, R.id.driverStopsCount, "field 'driverStopsCount'", TextView.class);
  }

  @Override
  public void unbind() {
    AdpDriver.ViewHolder target = this.target;
    // Because target is cleared first, a second unbind call fails here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the holder from keeping the row's views reachable after unbinding.
    target.driverAvatar = null;
    target.driverInfo = null;
    target.driverAddress = null;
    target.driverVehiclePosition = null;
    target.fieldAppIndicator = null;
    target.driverStopsCount = null;
  }
}
