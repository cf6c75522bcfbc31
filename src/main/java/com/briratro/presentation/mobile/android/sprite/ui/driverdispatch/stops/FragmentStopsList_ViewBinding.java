/*
 * Connects FragmentStopsList's bound fields and click handlers to the views of an inflated layout,
 * and undoes this in unbind. The constructor looks up each id in the source view and assigns the
 * matching field. If an id is missing or its view has the wrong type, the lookup fails with a
 * message that names the field. For each clickable id, it keeps the view in its own field and
 * installs a listener that calls the fragment's handler. unbind clears the fields and listeners
 * and can run only once; the fragment calls it from onDestroyView.
 */
package com.briratro.presentation.mobile.android.sprite.ui.driverdispatch.stops;

import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briratro.presentation.mobile.android.sprite.R;

public class FragmentStopsList_ViewBinding implements Unbinder {
  private FragmentStopsList target;

  /**
   * These views are kept only so that unbind can remove their listeners.
   */
  private View view2131362103;

  private View view2131362108;

  private View view2131362110;

  private View view2131362119;

  /**
   * This holds the list view, which gets an item-click listener rather than a click listener.
   */
  private View view16908298;

  private View view2131362105;

  public FragmentStopsList_ViewBinding(final FragmentStopsList target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the message names both the field and the
    // handler method.
    view = Utils.findRequiredView(source, R.id.btn_current_stops, "field 'btnCurrentStops' and method 'onCurrentStopsTabClicked'");
    target.btnCurrentStops = Utils.castView(view, R.id.btn_current_stops, "field 'btnCurrentStops'", TextView.class);
    view2131362103 = view;
    // DebouncingOnClickListener drops a repeat click that arrives in the same frame, so a double
    // tap calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCurrentStopsTabClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_history_stops, "field 'btnHistoryStops' and method 'onHistoryTabClicked'");
    target.btnHistoryStops = Utils.castView(view, R.id.btn_history_stops, "field 'btnHistoryStops'", TextView.class);
    view2131362108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHistoryTabClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_new_work_order, "field 'btnNewWorkOrder' and method 'onNewButtonClicked'");
    target.btnNewWorkOrder = Utils.castView(view, R.id.btn_new_work_order, "field 'btnNewWorkOrder'", ImageView.class);
    view2131362110 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNewButtonClicked();
      }
    });
    // Display-only views have no view field of their own because they have no listener to remove.
    target.btnDispatchText = Utils.findRequiredViewAsType(source, R.id.btn_dispatch_text, "field 'btnDispatchText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_view_stops_map, "field 'btnViewStopsOnMap' and method 'onViewAllStopsClicked'");
    target.btnViewStopsOnMap = Utils.castView(view, R.id.btn_view_stops_map, "field 'btnViewStopsOnMap'", RelativeLayout.class);
    view2131362119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewAllStopsClicked();
      }
    });
    target.fieldAppIndicator = Utils.findRequiredViewAsType(source, R.id.fieldAppIndicator, "field 'fieldAppIndicator'", ImageView.class);
    target.listContainer = Utils.findRequiredViewAsType(source, R.id.page_stops_list_container, "field 'listContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, android.R.id.list, "field 'listView' and method 'onStopItemClicked'");
    target.listView = Utils.castView(view, android.R.id.list, "field 'listView'", ListView.class);
    view16908298 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the position p2 is passed on; the view and row id are dropped.
        target.onStopItemClicked(p2);
      }
    });
    target.emptyMessage = Utils.findRequiredViewAsType(source, R.id.empty_message, "field 'emptyMessage'", TextView.class);
    target.driverAvatar = Utils.findRequiredViewAsType(source, R.id.driverAvatar, "field 'driverAvatar'", TextView.class);
    target.driverInfo = Utils.findRequiredViewAsType(source, R.id.driverInfo, "field 'driverInfo'", TextView.class);
    target.listViewEmpty = Utils.findRequiredView(source, android.R.id.empty, "field 'listViewEmpty'");
    // btn_dispatch has no field on the fragment, only a click handler.
    view = Utils.findRequiredView(source, R.id.btn_dispatch, "method 'onDispatchButtonClicked'");
    view2131362105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDispatchButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentStopsList target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a failure partway through still counts as unbound.
    this.target = null;

    target.btnCurrentStops = null;
    target.btnHistoryStops = null;
    target.btnNewWorkOrder = null;
    target.btnDispatchText = null;
    target.btnViewStopsOnMap = null;
    target.fieldAppIndicator = null;
    target.listContainer = null;
    target.listView = null;
    target.emptyMessage = null;
    target.driverAvatar = null;
    target.driverInfo = null;
    target.listViewEmpty = null;

    // Removing the listeners means the views no longer hold the anonymous classes that refer to
    // the fragment.
    view2131362103.setOnClickListener(null);
    view2131362103 = null;
    view2131362108.setOnClickListener(null);
    view2131362108 = null;
    view2131362110.setOnClickListener(null);
    view2131362110 = null;
    view2131362119.setOnClickListener(null);
    view2131362119 = null;
    ((AdapterView<?>) view16908298).setOnItemClickListener(null);
    view16908298 = null;
    view2131362105.setOnClickListener(null);
    view2131362105 = null;
  }
}
