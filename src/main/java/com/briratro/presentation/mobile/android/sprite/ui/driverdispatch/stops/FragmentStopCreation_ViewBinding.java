/*
 * Binds FragmentStopCreation's six views from its inflated layout and wires the address tab's
 * click to onAddressTabClicked; unbind reverses both.
 */
package com.briratro.presentation.mobile.android.sprite.ui.driverdispatch.stops;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briratro.presentation.mobile.android.sprite.R;

public class FragmentStopCreation_ViewBinding implements Unbinder {
  private FragmentStopCreation target;

  private View addressTabView;

  public FragmentStopCreation_ViewBinding(final FragmentStopCreation target, View source) {
    this.target = target;

    View view;
    // The address tab is looked up once and used both as the field and as the click source, and
    // the view is kept so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.tab_address, "field 'btnAddressTab' and method 'onAddressTabClicked'");
    target.btnAddressTab = Utils.castView(view, R.id.tab_address, "field 'btnAddressTab'", TextView.class);
    addressTabView = view;
    // DebouncingOnClickListener drops clicks that arrive right after an accepted one, so a quick
    // double tap calls onAddressTabClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAddressTabClicked();
      }
    });
    target.btnJobDetailsTab = Utils.findRequiredViewAsType(source, R.id.tab_job_details, "field 'btnJobDetailsTab'", TextView.class);
    target.btnNewStop = Utils.findRequiredViewAsType(source, R.id.btn_new_work_order, "field 'btnNewStop'", ImageView.class);
    target.ivFieldAppIndicator = Utils.findRequiredViewAsType(source, R.id.fieldAppIndicator, "field 'ivFieldAppIndicator'", ImageView.class);
    target.tvDriverAvatar = Utils.findRequiredViewAsType(source, R.id.driverAvatar, "field 'tvDriverAvatar'", TextView.class);
    target.tvDriverInfo = Utils.findRequiredViewAsType(source, R.id.driverInfo, "field 'tvDriverInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    FragmentStopCreation target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnAddressTab = null;
    target.btnJobDetailsTab = null;
    target.btnNewStop = null;
    target.ivFieldAppIndicator = null;
    target.tvDriverAvatar = null;
    target.tvDriverInfo = null;

    // Removing the listener drops the anonymous class's hold on the fragment; after this a second
    // unbind throws because target is null.
    addressTabView.setOnClickListener(null);
    addressTabView = null;
  }
}
