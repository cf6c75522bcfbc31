/*
 * Binds the views of an AtvFindNearest screen to that screen's fields and handler methods, finding
 * each view by resource id under one root view, and undoes every binding in unbind. Views that
 * only fill a field are looked up and cast in one step. Views that also get a listener are kept in
 * this object's own fields so unbind can detach those listeners later. The description strings
 * passed to the Butter Knife lookups are what it reports when a required view is missing or has
 * the wrong type. unbind must run once, after construction; a second call throws.
 */
package com.briratro.presentation.mobile.android.sprite.ui.findnearest;

import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.ui.livemap.SlidingPanelLayout;

public class AtvFindNearest_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first thing in unbind, so null here means the bindings are
   * already gone.
   */
  private AtvFindNearest target;

  /**
   * Only views that receive a listener are held here, so unbind can remove each listener without
   * looking the view up again.
   */
  private View groupButtonView;
  private View dateButtonView;
  private View searchTextView;
  private View searchResultView;
  private View toggleResultsButtonView;
  private View nearestVehicleListView;
  private View searchCancelView;
  private View getDirectionsButtonView;

  /**
   * Uses the activity window's decor view as the lookup root, so the activity's content view must
   * already be set or every required lookup fails.
   */
  public AtvFindNearest_ViewBinding(AtvFindNearest target) {
    this(target, target.getWindow().getDecorView());
  }

  public AtvFindNearest_ViewBinding(final AtvFindNearest target, View source) {
    this.target = target;

    target.selectionBar = Utils.findRequiredView(source, R.id.page_find_nearest_selection, "field 'selectionBar'");
    View view;
    // The view is fetched untyped and cast separately because the same instance is both stored in
    // the target field and given a listener; the description names both uses for error reporting.
    view = Utils.findRequiredView(source, R.id.page_find_nearest_group, "field 'btnGroup' and method 'onGroupClick'");
    target.btnGroup = Utils.castView(view, R.id.page_find_nearest_group, "field 'btnGroup'", Button.class);
    groupButtonView = view;
    // Butter Knife's debouncing listener ignores further clicks until it re-enables itself on a
    // posted callback, so a rapid double tap runs onGroupClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGroupClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.page_find_nearest_date, "field 'btnDate' and method 'onDateClick'");
    target.btnDate = Utils.castView(view, R.id.page_find_nearest_date, "field 'btnDate'", Button.class);
    dateButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateClick();
      }
    });
    target.searchBar = Utils.findRequiredViewAsType(source, R.id.page_find_nearest_search_bar, "field 'searchBar'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.page_find_nearest_search_text, "field 'etSearchText' and method 'onEditorAction'");
    target.etSearchText = Utils.castView(view, R.id.page_find_nearest_search_text, "field 'etSearchText'", EditText.class);
    searchTextView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        return target.onEditorAction(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.page_find_nearest_search_result, "field 'lvSearchResult' and method 'onSearchResultItemClick'");
    target.lvSearchResult = Utils.castView(view, R.id.page_find_nearest_search_result, "field 'lvSearchResult'", ListView.class);
    searchResultView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onSearchResultItemClick(p2);
      }
    });
    target.resultsView = Utils.findRequiredView(source, R.id.page_find_nearest_results_view, "field 'resultsView'");
    view = Utils.findRequiredView(source, R.id.page_find_nearest_toggle_results_button, "field 'toggleResultsButton' and method 'onToggleResultClick'");
    target.toggleResultsButton = Utils.castView(view, R.id.page_find_nearest_toggle_results_button, "field 'toggleResultsButton'", ImageButton.class);
    toggleResultsButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToggleResultClick();
      }
    });
    // Fetched with a typed lookup and no listener, so nothing for this view is kept for unbind.
    target.toggleResultsButtonStub = Utils.findRequiredViewAsType(source, R.id.page_find_nearest_toggle_results_button_stub, "field 'toggleResultsButtonStub'", ImageButton.class);
    target.tvNearestVehicle = Utils.findRequiredViewAsType(source, R.id.page_find_nearest_vehicle, "field 'tvNearestVehicle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.page_find_nearest_vehicle_list, "field 'lvNearestVehicle' and method 'onNearestVehicleItemClick'");
    target.lvNearestVehicle = Utils.castView(view, R.id.page_find_nearest_vehicle_list, "field 'lvNearestVehicle'", ListView.class);
    nearestVehicleListView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onNearestVehicleItemClick(p2);
      }
    });
    target.vehicleDetailSlidingLayout = Utils.findRequiredViewAsType(source, R.id.page_find_nearest_sliding_layout, "field 'vehicleDetailSlidingLayout'", SlidingPanelLayout.class);
    target.tvVehicleName = Utils.findRequiredViewAsType(source, R.id.page_find_nearest_vehicle_name, "field 'tvVehicleName'", TextView.class);
    target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.page_find_nearest_driver_name, "field 'tvDriverName'", TextView.class);
    target.tvVehicleIcon = Utils.findRequiredViewAsType(source, R.id.page_find_nearest_icon, "field 'tvVehicleIcon'", ImageView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.page_find_nearest_address, "field 'tvAddress'", TextView.class);
    target.tvSpeed = Utils.findRequiredViewAsType(source, R.id.page_find_nearest_speed, "field 'tvSpeed'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.page_find_nearest_distance, "field 'tvDistance'", TextView.class);
    target.ivStreetView = Utils.findRequiredViewAsType(source, R.id.page_find_nearest_streetview_snapshot, "field 'ivStreetView'", ImageView.class);
    target.myLocationButton = Utils.findRequiredViewAsType(source, R.id.control_map_view_action_mylocation, "field 'myLocationButton'", ImageButton.class);
    // No target field receives this view; it is looked up only to attach the cancel handler, and
    // its description names just the method.
    view = Utils.findRequiredView(source, R.id.page_find_nearest_search_cancel, "method 'onSearchCancelClick'");
    searchCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchCancelClick();
      }
    });
    // Like the cancel view, this button is bound only to a handler, showGoogleDirections, with no
    // field on the target.
    view = Utils.findRequiredView(source, R.id.page_find_nearest_get_directions_button, "method 'showGoogleDirections'");
    getDirectionsButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showGoogleDirections();
      }
    });
  }

  @Override
  public void unbind() {
    AtvFindNearest target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is reset to null so the activity stops referring to
    // the views after unbinding.
    target.selectionBar = null;
    target.btnGroup = null;
    target.btnDate = null;
    target.searchBar = null;
    target.etSearchText = null;
    target.lvSearchResult = null;
    target.resultsView = null;
    target.toggleResultsButton = null;
    target.toggleResultsButtonStub = null;
    target.tvNearestVehicle = null;
    target.lvNearestVehicle = null;
    target.vehicleDetailSlidingLayout = null;
    target.tvVehicleName = null;
    target.tvDriverName = null;
    target.tvVehicleIcon = null;
    target.tvAddress = null;
    target.tvSpeed = null;
    target.tvDistance = null;
    target.ivStreetView = null;
    target.myLocationButton = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // activity reachable if the views outlive it.
    groupButtonView.setOnClickListener(null);
    groupButtonView = null;
    dateButtonView.setOnClickListener(null);
    dateButtonView = null;
    ((TextView) searchTextView).setOnEditorActionListener(null);
    searchTextView = null;
    ((AdapterView<?>) searchResultView).setOnItemClickListener(null);
    searchResultView = null;
    toggleResultsButtonView.setOnClickListener(null);
    toggleResultsButtonView = null;
    ((AdapterView<?>) nearestVehicleListView).setOnItemClickListener(null);
    nearestVehicleListView = null;
    searchCancelView.setOnClickListener(null);
    searchCancelView = null;
    getDirectionsButtonView.setOnClickListener(null);
    getDirectionsButtonView = null;
  }
}
