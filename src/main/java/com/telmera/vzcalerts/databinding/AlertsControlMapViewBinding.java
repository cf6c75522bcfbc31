/*
 * Wraps an inflated map view layout with a RelativeLayout root and gives typed access to its map
 * frame, a map screenshot image, connectivity message and update-time texts, a warning row and
 * icon, and a divider line. inflate creates the view, attaches it only when asked, and passes it
 * to bind. bind looks up all eight children in a fixed order and builds the binding only if every
 * one exists. Otherwise it throws naming the first absent view, so callers never receive a partly
 * filled binding.
 */
package com.telmera.vzcalerts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmera.vzcalerts.R;

public final class AlertsControlMapViewBinding implements ViewBinding {
  /**
   * Root typed RelativeLayout; bind casts to it only after every child is found.
   */
  private final RelativeLayout rootView;

  public final FrameLayout controlMapViewGooglemap;

  public final ImageView controlMapViewGooglemapScreenshot;

  public final TextView pageVehicleMapConnectivityMessage;

  public final LinearLayout pageVehicleMapConnectivityUpdateInfo;

  public final TextView pageVehicleMapConnectivityUpdateTimeTitle;

  public final LinearLayout pageVehicleMapConnectivityWarning;

  public final ImageView pageVehicleMapConnectivityWarningIcon;

  public final View pageVehicleMapHorizLine;

  /**
   * Private; instances come only from bind, after each argument has been checked for null.
   */
  private AlertsControlMapViewBinding(RelativeLayout rootView, FrameLayout controlMapViewGooglemap,
      ImageView controlMapViewGooglemapScreenshot, TextView pageVehicleMapConnectivityMessage,
      LinearLayout pageVehicleMapConnectivityUpdateInfo,
      TextView pageVehicleMapConnectivityUpdateTimeTitle,
      LinearLayout pageVehicleMapConnectivityWarning,
      ImageView pageVehicleMapConnectivityWarningIcon, View pageVehicleMapHorizLine) {
    this.rootView = rootView;
    this.controlMapViewGooglemap = controlMapViewGooglemap;
    this.controlMapViewGooglemapScreenshot = controlMapViewGooglemapScreenshot;
    this.pageVehicleMapConnectivityMessage = pageVehicleMapConnectivityMessage;
    this.pageVehicleMapConnectivityUpdateInfo = pageVehicleMapConnectivityUpdateInfo;
    this.pageVehicleMapConnectivityUpdateTimeTitle = pageVehicleMapConnectivityUpdateTimeTitle;
    this.pageVehicleMapConnectivityWarning = pageVehicleMapConnectivityWarning;
    this.pageVehicleMapConnectivityWarningIcon = pageVehicleMapConnectivityWarningIcon;
    this.pageVehicleMapHorizLine = pageVehicleMapHorizLine;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static AlertsControlMapViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AlertsControlMapViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflater from attaching; addView below runs only when attachToParent
    // is true and fails on a null parent.
    View root = inflater.inflate(R.layout.alerts_control_map_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AlertsControlMapViewBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A labelled block lets any failed lookup skip the constructor call with one break and fall
    // through to the shared throw.
    missingId: {
      // Lookup order sets which id is reported: with the map frame present but the screenshot and
      // message both absent, the block stops at the screenshot, and id names it.
      id = R.id.control_map_view_googlemap;
      FrameLayout controlMapViewGooglemap = ViewBindings.findChildViewById(rootView, id);
      if (controlMapViewGooglemap == null) {
        break missingId;
      }

      id = R.id.control_map_view_googlemap_screenshot;
      ImageView controlMapViewGooglemapScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (controlMapViewGooglemapScreenshot == null) {
        break missingId;
      }

      id = R.id.page_vehicle_map_connectivity_message;
      TextView pageVehicleMapConnectivityMessage = ViewBindings.findChildViewById(rootView, id);
      if (pageVehicleMapConnectivityMessage == null) {
        break missingId;
      }

      id = R.id.page_vehicle_map_connectivity_update_info;
      LinearLayout pageVehicleMapConnectivityUpdateInfo = ViewBindings.findChildViewById(rootView, id);
      if (pageVehicleMapConnectivityUpdateInfo == null) {
        break missingId;
      }

      id = R.id.page_vehicle_map_connectivity_update_time_title;
      TextView pageVehicleMapConnectivityUpdateTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageVehicleMapConnectivityUpdateTimeTitle == null) {
        break missingId;
      }

      id = R.id.page_vehicle_map_connectivity_warning;
      LinearLayout pageVehicleMapConnectivityWarning = ViewBindings.findChildViewById(rootView, id);
      if (pageVehicleMapConnectivityWarning == null) {
        break missingId;
      }

      id = R.id.page_vehicle_map_connectivity_warning_icon;
      ImageView pageVehicleMapConnectivityWarningIcon = ViewBindings.findChildViewById(rootView, id);
      if (pageVehicleMapConnectivityWarningIcon == null) {
        break missingId;
      }

      id = R.id.page_vehicle_map_horiz_line;
      // Declared as plain View, so this child may be any view class.
      View pageVehicleMapHorizLine = ViewBindings.findChildViewById(rootView, id);
      if (pageVehicleMapHorizLine == null) {
        break missingId;
      }

      // The cast happens last, so a root that is not a RelativeLayout fails with
      // ClassCastException only after all eight lookups succeed.
      return new AlertsControlMapViewBinding((RelativeLayout) rootView,
          controlMapViewGooglemap, controlMapViewGooglemapScreenshot,
          pageVehicleMapConnectivityMessage, pageVehicleMapConnectivityUpdateInfo,
          pageVehicleMapConnectivityUpdateTimeTitle, pageVehicleMapConnectivityWarning,
          pageVehicleMapConnectivityWarningIcon, pageVehicleMapHorizLine);
    }
    // id still holds the lookup that broke out; getResourceName turns it into the resource's full
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
