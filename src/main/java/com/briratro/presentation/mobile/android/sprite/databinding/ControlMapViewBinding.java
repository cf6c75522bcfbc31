/*
 * Gives typed access to the control_map_view layout. Under a RelativeLayout root it holds the
 * controlMapViewActionMylocation image button, the controlMapViewGooglemap frame, the
 * controlMapViewGooglemapScreenshot image, and a set of connectivity views: message and
 * update-time text, update-info and warning containers, a warning icon and a horizontal line.
 * inflate builds the tree and passes the root to bind, which checks the nine children in a fixed
 * order. The first missing child ends the search and its id goes into the NullPointerException;
 * otherwise the root is cast and all ten references are stored.
 */
package com.briratro.presentation.mobile.android.sprite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briratro.presentation.mobile.android.sprite.R;

public final class ControlMapViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton controlMapViewActionMylocation;

  @NonNull
  public final FrameLayout controlMapViewGooglemap;

  @NonNull
  public final ImageView controlMapViewGooglemapScreenshot;

  /**
   * The pageVehicleMap fields carry a different prefix from the controlMapView ones, but bind
   * finds them under this same root like the rest.
   */
  @NonNull
  public final TextView pageVehicleMapConnectivityMessage;

  @NonNull
  public final LinearLayout pageVehicleMapConnectivityUpdateInfo;

  @NonNull
  public final TextView pageVehicleMapConnectivityUpdateTimeTitle;

  @NonNull
  public final LinearLayout pageVehicleMapConnectivityWarning;

  @NonNull
  public final ImageView pageVehicleMapConnectivityWarningIcon;

  @NonNull
  public final View pageVehicleMapHorizLine;

  /**
   * Every argument comes from bind after its null check, so each field holds a view found in this
   * root's hierarchy.
   */
  private ControlMapViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton controlMapViewActionMylocation,
      @NonNull FrameLayout controlMapViewGooglemap,
      @NonNull ImageView controlMapViewGooglemapScreenshot,
      @NonNull TextView pageVehicleMapConnectivityMessage,
      @NonNull LinearLayout pageVehicleMapConnectivityUpdateInfo,
      @NonNull TextView pageVehicleMapConnectivityUpdateTimeTitle,
      @NonNull LinearLayout pageVehicleMapConnectivityWarning,
      @NonNull ImageView pageVehicleMapConnectivityWarningIcon,
      @NonNull View pageVehicleMapHorizLine) {
    this.rootView = rootView;
    this.controlMapViewActionMylocation = controlMapViewActionMylocation;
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
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ControlMapViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent, so there are no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ControlMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the RelativeLayout root instead of the parent, as bind needs.
    // attachToParent true requires a non-null parent, because addView is then called on it without
    // a check.
    View root = inflater.inflate(R.layout.control_map_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run against any View. The root is cast to RelativeLayout only at the constructor call,
   * so a root of another class that has all nine children fails there with ClassCastException.
   */
  @NonNull
  public static ControlMapViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.control_map_view_action_mylocation;
      // Each assignment fixes the type the found view is cast to. A view with the right id but
      // another class throws ClassCastException at the assignment rather than the missing-view
      // error.
      ImageButton controlMapViewActionMylocation = ViewBindings.findChildViewById(rootView, id);
      if (controlMapViewActionMylocation == null) {
        break missingId;
      }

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

      // Order matters for diagnosis: if both this message and the warning icon were missing, only
      // this id would appear in the exception, since the block is left at the first null.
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
      View pageVehicleMapHorizLine = ViewBindings.findChildViewById(rootView, id);
      if (pageVehicleMapHorizLine == null) {
        break missingId;
      }

      return new ControlMapViewBinding((RelativeLayout) rootView, controlMapViewActionMylocation,
          controlMapViewGooglemap, controlMapViewGooglemapScreenshot,
          pageVehicleMapConnectivityMessage, pageVehicleMapConnectivityUpdateInfo,
          pageVehicleMapConnectivityUpdateTimeTitle, pageVehicleMapConnectivityWarning,
          pageVehicleMapConnectivityWarningIcon, pageVehicleMapHorizLine);
    }
    // getResourceName gives the id as package:type/entry; for the horizontal line that is the
    // package followed by :id/page_vehicle_map_horiz_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
