/*
 * Binds the list, progress bar, sad-path panel and its text to VehicleListFragment and sends each
 * row tap to onVehicleClicked with the tapped position. unbind nulls the fields and removes the
 * item listener, and a second call throws.
 */
package com.briratro.presentation.mobile.android.sprite.ui.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briratro.presentation.mobile.android.sprite.R;

public class VehicleListFragment_ViewBinding implements Unbinder {
  private VehicleListFragment target;

  private View view102000a;

  public VehicleListFragment_ViewBinding(VehicleListFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, android.R.id.list, "field 'listView' and method 'onVehicleClicked'");
    target.listView = Utils.castView(view, android.R.id.list, "field 'listView'", ListView.class);
    view102000a = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the position is passed on; the clicked row view and the row id are dropped.
        target.onVehicleClicked(p2);
      }
    });
    // The progress bar and sad-path panel are bound as plain View, so any view type with these ids
    // fits.
    target.progressBar = Utils.findRequiredView(source, R.id.vehicle_progress_bar, "field 'progressBar'");
    target.sadPath = Utils.findRequiredView(source, R.id.sad_path, "field 'sadPath'");
    target.sadPathText = Utils.findRequiredViewAsType(source, R.id.sad_path_text, "field 'sadPathText'", TextView.class);
  }

  @Override
  public void unbind() {
    VehicleListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.progressBar = null;
    target.sadPath = null;
    target.sadPathText = null;

    ((AdapterView<?>) view102000a).setOnItemClickListener(null);
    view102000a = null;
  }
}
