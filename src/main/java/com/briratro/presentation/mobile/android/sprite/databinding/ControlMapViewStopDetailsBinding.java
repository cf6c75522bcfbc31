/*
 * Wraps the control_map_view_stop_details layout: a map container and location button, a
 * selected-stop panel with pin image and address, id, order and priority text, and a nested
 * driver-details section. inflate builds the tree and passes it to bind. bind looks each view up
 * under the root in a fixed order and throws on the first one missing; only then does it build the
 * binding through the private constructor. The driver section is held as its own
 * DriverDetailsItemBinding, so callers reach its views through that object rather than through
 * fields here.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.ui.utility.AutoResizeTextView;

public final class ControlMapViewStopDetailsBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageButton controlMapViewActionMylocation;

  public final FrameLayout controlMapViewGooglemap;

  /**
   * A nested binding rather than a View, built from the view found under R.id.driver_details.
   */
  public final DriverDetailsItemBinding driverDetails;

  public final ImageView locationPin;

  public final LinearLayout pageStopDetailsSelectedStop;

  public final TextView stopAddress;

  public final TextView stopId;

  public final AutoResizeTextView stopOrder;

  public final TextView stopPriority;

  private ControlMapViewStopDetailsBinding(RelativeLayout rootView,
      ImageButton controlMapViewActionMylocation, FrameLayout controlMapViewGooglemap,
      DriverDetailsItemBinding driverDetails, ImageView locationPin,
      LinearLayout pageStopDetailsSelectedStop, TextView stopAddress, TextView stopId,
      AutoResizeTextView stopOrder, TextView stopPriority) {
    this.rootView = rootView;
    this.controlMapViewActionMylocation = controlMapViewActionMylocation;
    this.controlMapViewGooglemap = controlMapViewGooglemap;
    this.driverDetails = driverDetails;
    this.locationPin = locationPin;
    this.pageStopDetailsSelectedStop = pageStopDetailsSelectedStop;
    this.stopAddress = stopAddress;
    this.stopId = stopId;
    this.stopOrder = stopOrder;
    this.stopPriority = stopPriority;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ControlMapViewStopDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ControlMapViewStopDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build fitting layout params. Attaching happens
    // below so that bind receives the inflated root rather than parent. attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.control_map_view_stop_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ControlMapViewStopDetailsBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.control_map_view_action_mylocation;
      ImageButton controlMapViewActionMylocation = ViewBindings.findChildViewById(rootView, id);
      if (controlMapViewActionMylocation == null) {
        break missingId;
      }

      id = R.id.control_map_view_googlemap;
      FrameLayout controlMapViewGooglemap = ViewBindings.findChildViewById(rootView, id);
      if (controlMapViewGooglemap == null) {
        break missingId;
      }

      id = R.id.driver_details;
      // Only its presence is checked here, as a plain View; the binding for its contents is made
      // on the next line.
      View driverDetails = ViewBindings.findChildViewById(rootView, id);
      if (driverDetails == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so an exception thrown inside the nested bind leaves
      // this method unchanged, and none of the later views (locationPin onward) are checked.
      DriverDetailsItemBinding binding_driverDetails = DriverDetailsItemBinding.bind(driverDetails);

      id = R.id.locationPin;
      ImageView locationPin = ViewBindings.findChildViewById(rootView, id);
      if (locationPin == null) {
        break missingId;
      }

      id = R.id.page_stop_details_selected_stop;
      LinearLayout pageStopDetailsSelectedStop = ViewBindings.findChildViewById(rootView, id);
      if (pageStopDetailsSelectedStop == null) {
        break missingId;
      }

      id = R.id.stopAddress;
      TextView stopAddress = ViewBindings.findChildViewById(rootView, id);
      if (stopAddress == null) {
        break missingId;
      }

      id = R.id.stopId;
      TextView stopId = ViewBindings.findChildViewById(rootView, id);
      if (stopId == null) {
        break missingId;
      }

      id = R.id.stopOrder;
      AutoResizeTextView stopOrder = ViewBindings.findChildViewById(rootView, id);
      if (stopOrder == null) {
        break missingId;
      }

      id = R.id.stopPriority;
      TextView stopPriority = ViewBindings.findChildViewById(rootView, id);
      if (stopPriority == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout; anything else throws ClassCastException
      // after every lookup has already passed.
      return new ControlMapViewStopDetailsBinding((RelativeLayout) rootView,
          controlMapViewActionMylocation, controlMapViewGooglemap, binding_driverDetails,
          locationPin, pageStopDetailsSelectedStop, stopAddress, stopId, stopOrder, stopPriority);
    }
    // Example: if stopOrder is missing, id still holds R.id.stopOrder after the break. The message
    // names that id even though stopAddress and stopId were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
