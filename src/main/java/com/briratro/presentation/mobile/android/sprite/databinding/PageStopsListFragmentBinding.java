/*
 * Wraps the stop-list screen's view tree in typed references to its required children. inflate
 * builds the tree from R.layout.page_stops_list_fragment and passes it to bind. bind also accepts
 * a tree that is already inflated. It looks up each child by id and only then calls the private
 * constructor. The map button and the driver details are included layouts, so they are exposed
 * through their own binding classes rather than as plain views. A missing id stops binding with a
 * NullPointerException that names the id, so the ids and view types in the layout must match the
 * lookups here.
 */
package com.briratro.presentation.mobile.android.sprite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briratro.presentation.mobile.android.sprite.R;

/**
 * A view binding class for the layout {@code R.layout.page_stops_list_fragment}.
 */
public final class PageStopsListFragmentBinding implements ViewBinding {
  /**
   * The view that bind received, returned unchanged by getRoot(). It is the same object as
   * fragmentPageStopsListLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCurrentStops;

  @NonNull
  public final TextView btnHistoryStops;

  /**
   * Wrapper for an included layout. The views inside it are reached through this binding, not
   * through fields of this class.
   */
  @NonNull
  public final BtnViewStopsOnMapBinding btnViewStopsMap;

  /**
   * Found under the platform id android.R.id.empty rather than an app id, as list is found under
   * android.R.id.list.
   */
  @NonNull
  public final ScrollView empty;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final TextView emptyMessage;

  /**
   * Never looked up. bind sets it by casting the root, so it always refers to the same view as
   * getRoot().
   */
  @NonNull
  public final RelativeLayout fragmentPageStopsListLayout;

  @NonNull
  public final ListView list;

  @NonNull
  public final FrameLayout pageStopsListContainer;

  /**
   * Wrapper for the included driver-details layout, built by DriverDetailsItemBinding.bind from
   * the view found under its id.
   */
  @NonNull
  public final DriverDetailsItemBinding pageStopsListDriverDetails;

  @NonNull
  public final LinearLayout pageStopsListModeSelect;

  /**
   * Private, so instances come only from bind, which checks each looked-up view for null before
   * calling it.
   */
  private PageStopsListFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCurrentStops, @NonNull TextView btnHistoryStops,
      @NonNull BtnViewStopsOnMapBinding btnViewStopsMap, @NonNull ScrollView empty,
      @NonNull ImageView emptyIcon, @NonNull TextView emptyMessage,
      @NonNull RelativeLayout fragmentPageStopsListLayout, @NonNull ListView list,
      @NonNull FrameLayout pageStopsListContainer,
      @NonNull DriverDetailsItemBinding pageStopsListDriverDetails,
      @NonNull LinearLayout pageStopsListModeSelect) {
    this.rootView = rootView;
    this.btnCurrentStops = btnCurrentStops;
    this.btnHistoryStops = btnHistoryStops;
    this.btnViewStopsMap = btnViewStopsMap;
    this.empty = empty;
    this.emptyIcon = emptyIcon;
    this.emptyMessage = emptyMessage;
    this.fragmentPageStopsListLayout = fragmentPageStopsListLayout;
    this.list = list;
    this.pageStopsListContainer = pageStopsListContainer;
    this.pageStopsListDriverDetails = pageStopsListDriverDetails;
    this.pageStopsListModeSelect = pageStopsListModeSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageStopsListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach. The caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageStopsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is always false, so the inflated root is returned instead of the parent.
    // The parent, when given, only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.page_stops_list_fragment, parent, false);
    // Attaching requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The id variable is overwritten before every lookup. For example, if empty_icon is absent, the
   * first four lookups succeed, id holds R.id.empty_icon at the break, and the message ends in
   * id/empty_icon.
   */
  @NonNull
  public static PageStopsListFragmentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the exception below, reporting its id.
    int id;
    missingId: {
      id = R.id.btn_current_stops;
      TextView btnCurrentStops = ViewBindings.findChildViewById(rootView, id);
      if (btnCurrentStops == null) {
        break missingId;
      }

      id = R.id.btn_history_stops;
      TextView btnHistoryStops = ViewBindings.findChildViewById(rootView, id);
      if (btnHistoryStops == null) {
        break missingId;
      }

      id = R.id.btn_view_stops_map;
      View btnViewStopsMap = ViewBindings.findChildViewById(rootView, id);
      if (btnViewStopsMap == null) {
        break missingId;
      }
      // The found view becomes the root of the nested binding, which resolves the map button's own
      // children.
      BtnViewStopsOnMapBinding btnViewStopsMapBinding = BtnViewStopsOnMapBinding.bind(btnViewStopsMap);

      // Platform id: the layout must declare this view as @android:id/empty for the lookup to find
      // it.
      id = android.R.id.empty;
      ScrollView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.empty_icon;
      ImageView emptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyIcon == null) {
        break missingId;
      }

      id = R.id.empty_message;
      TextView emptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessage == null) {
        break missingId;
      }

      // Taken by cast, not by findChildViewById, because that search covers only the root's
      // descendants. A root that is not a RelativeLayout throws ClassCastException here instead of
      // the missing-view exception.
      RelativeLayout fragmentPageStopsListLayout = (RelativeLayout) rootView;

      // Also a platform id, so the layout must use @android:id/list.
      id = android.R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.page_stops_list_container;
      FrameLayout pageStopsListContainer = ViewBindings.findChildViewById(rootView, id);
      if (pageStopsListContainer == null) {
        break missingId;
      }

      id = R.id.page_stops_list_driver_details;
      View pageStopsListDriverDetails = ViewBindings.findChildViewById(rootView, id);
      if (pageStopsListDriverDetails == null) {
        break missingId;
      }
      // Same pattern as the map button: the driver-details view is bound through its own class
      // before the remaining lookup.
      DriverDetailsItemBinding pageStopsListDriverDetailsBinding = DriverDetailsItemBinding.bind(pageStopsListDriverDetails);

      id = R.id.page_stops_list_mode_select;
      LinearLayout pageStopsListModeSelect = ViewBindings.findChildViewById(rootView, id);
      if (pageStopsListModeSelect == null) {
        break missingId;
      }

      // Reached only when every lookup has found a view.
      return new PageStopsListFragmentBinding((RelativeLayout) rootView, btnCurrentStops,
          btnHistoryStops, btnViewStopsMapBinding, empty, emptyIcon, emptyMessage,
          fragmentPageStopsListLayout, list, pageStopsListContainer,
          pageStopsListDriverDetailsBinding, pageStopsListModeSelect);
    }
    // Turns the last stored id into its resource name, in the form package:id/entry, so the
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
