/*
 * Fills each view field of FragmentStopDetails by looking up its id in the inflated layout and
 * casting it to the field's type, then clears those fields again on unbind. The constructor
 * performs every lookup at once, and each is a required lookup, so a layout missing one of these
 * ids fails during binding. The fragment keeps the returned Unbinder and calls it in
 * onDestroyView, releasing the views while the fragment object lives on.
 */
package com.briratro.presentation.mobile.android.sprite.ui.driverdispatch.stops;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.ui.map.FMMapView;
import com.briratro.presentation.mobile.android.sprite.ui.utility.AutoResizeTextView;

public class FragmentStopDetails_ViewBinding implements Unbinder {
  private FragmentStopDetails target;

  public FragmentStopDetails_ViewBinding(FragmentStopDetails target, View source) {
    this.target = target;

    target.btnNew = Utils.findRequiredViewAsType(source, R.id.btn_new_work_order, "field 'btnNew'", ImageView.class);
    target.fieldAppIndicator = Utils.findRequiredViewAsType(source, R.id.fieldAppIndicator, "field 'fieldAppIndicator'", ImageView.class);
    target.fmMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'fmMapView'", FMMapView.class);
    target.driverAvatar = Utils.findRequiredViewAsType(source, R.id.driverAvatar, "field 'driverAvatar'", TextView.class);
    target.driverInfo = Utils.findRequiredViewAsType(source, R.id.driverInfo, "field 'driverInfo'", TextView.class);
    target.stopOrder = Utils.findRequiredViewAsType(source, R.id.stopOrder, "field 'stopOrder'", AutoResizeTextView.class);
    target.stopId = Utils.findRequiredViewAsType(source, R.id.stopId, "field 'stopId'", TextView.class);
    target.stopPriority = Utils.findRequiredViewAsType(source, R.id.stopPriority, "field 'stopPriority'", TextView.class);
    target.stopAddress = Utils.findRequiredViewAsType(source, R.id.stopAddress, "field 'stopAddress'", TextView.class);
    // This container is bound as a plain View, with no cast.
    target.viewSelectedStopContainer = Utils.findRequiredView(source, R.id.page_stop_details_selected_stop, "field 'viewSelectedStopContainer'");
  }

  @Override
  public void unbind() {
    FragmentStopDetails target = this.target;
    // The target is cleared before the fields, so a second unbind throws instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnNew = null;
    target.fieldAppIndicator = null;
    target.fmMapView = null;
    target.driverAvatar = null;
    target.driverInfo = null;
    target.stopOrder = null;
    target.stopId = null;
    target.stopPriority = null;
    target.stopAddress = null;
    target.viewSelectedStopContainer = null;
  }
}
