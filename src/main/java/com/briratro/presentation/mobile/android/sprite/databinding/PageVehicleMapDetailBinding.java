/*
 * Binds the views of the page_vehicle_map_detail layout to typed fields so callers can reach them
 * without repeated lookups. Both inflate overloads end in bind, which can also take a root that
 * was inflated elsewhere. bind looks up each child by id, stops at the first required one that is
 * absent and throws, and otherwise builds an instance holding every view. The root must be a
 * ConstraintLayout, and it also serves as pageVehicleMapDetailView. Only topLine may be null.
 */
package com.briratro.presentation.mobile.android.sprite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.ui.livemap.VehicleActionMenu;
import com.telmera.mobilization.ui.MobilizationInformationView;
import com.telmera.mobilization.ui.RequestProgressView;

public final class PageVehicleMapDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind stores the same object in
   * pageVehicleMapDetailView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelZaltaviaButton;

  @NonNull
  public final View closeIconView;

  @NonNull
  public final RequestProgressView immobilisationProgressView;

  @NonNull
  public final View line;

  @NonNull
  public final VehicleActionMenu pageVehicleMapActionMenu;

  @NonNull
  public final TextView pageVehicleMapAddress;

  /**
   * Filled by casting the root itself rather than by an id lookup, so it is always the same object
   * as rootView.
   */
  @NonNull
  public final ConstraintLayout pageVehicleMapDetailView;

  @NonNull
  public final TextView pageVehicleMapDriverName;

  @NonNull
  public final ImageView pageVehicleMapIcon;

  @NonNull
  public final TextView pageVehicleMapSensorsOff;

  @NonNull
  public final TextView pageVehicleMapSensorsOn;

  @NonNull
  public final TextView pageVehicleMapSpeedViolation;

  @NonNull
  public final ImageView pageVehicleMapStreetviewSnapshot;

  @NonNull
  public final TextView pageVehicleMapTime;

  @NonNull
  public final TextView pageVehicleMapVehicleName;

  @NonNull
  public final MobilizationInformationView requestFailedView;

  @NonNull
  public final View topLid;

  /**
   * The one field that may be null: bind fills it from a lookup it does not check, so callers must
   * test it before use.
   */
  @Nullable
  public final View topLine;

  /**
   * Private so instances come only from bind, after every required view has been found; it only
   * stores the references it is given.
   */
  private PageVehicleMapDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelZaltaviaButton, @NonNull View closeIconView,
      @NonNull RequestProgressView immobilisationProgressView, @NonNull View line,
      @NonNull VehicleActionMenu pageVehicleMapActionMenu,
      @NonNull TextView pageVehicleMapAddress,
      @NonNull ConstraintLayout pageVehicleMapDetailView,
      @NonNull TextView pageVehicleMapDriverName, @NonNull ImageView pageVehicleMapIcon,
      @NonNull TextView pageVehicleMapSensorsOff, @NonNull TextView pageVehicleMapSensorsOn,
      @NonNull TextView pageVehicleMapSpeedViolation,
      @NonNull ImageView pageVehicleMapStreetviewSnapshot, @NonNull TextView pageVehicleMapTime,
      @NonNull TextView pageVehicleMapVehicleName,
      @NonNull MobilizationInformationView requestFailedView, @NonNull View topLid,
      @Nullable View topLine) {
    this.rootView = rootView;
    this.cancelZaltaviaButton = cancelZaltaviaButton;
    this.closeIconView = closeIconView;
    this.immobilisationProgressView = immobilisationProgressView;
    this.line = line;
    this.pageVehicleMapActionMenu = pageVehicleMapActionMenu;
    this.pageVehicleMapAddress = pageVehicleMapAddress;
    this.pageVehicleMapDetailView = pageVehicleMapDetailView;
    this.pageVehicleMapDriverName = pageVehicleMapDriverName;
    this.pageVehicleMapIcon = pageVehicleMapIcon;
    this.pageVehicleMapSensorsOff = pageVehicleMapSensorsOff;
    this.pageVehicleMapSensorsOn = pageVehicleMapSensorsOn;
    this.pageVehicleMapSpeedViolation = pageVehicleMapSpeedViolation;
    this.pageVehicleMapStreetviewSnapshot = pageVehicleMapStreetviewSnapshot;
    this.pageVehicleMapTime = pageVehicleMapTime;
    this.pageVehicleMapVehicleName = pageVehicleMapVehicleName;
    this.requestFailedView = requestFailedView;
    this.topLid = topLid;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageVehicleMapDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the inflated root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageVehicleMapDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so the call returns the layout's own root rather than the
    // parent, which is what bind needs; the parent, when given, still supplies layout params, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.page_vehicle_map_detail, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here, so callers that
    // attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageVehicleMapDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cancel_zaltavia_button;
      // findChildViewById searches the root's descendants by id; the typed assignment assumes the
      // found view is a Button, and a view of another type fails with ClassCastException.
      Button cancelZaltaviaButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelZaltaviaButton == null) {
        break missingId;
      }

      // Worked case: if close_icon_view is absent, the button lookup succeeds, id becomes
      // R.id.close_icon_view, the search returns null, and the break leaves that id for the
      // exception message.
      id = R.id.close_icon_view;
      View closeIconView = ViewBindings.findChildViewById(rootView, id);
      if (closeIconView == null) {
        break missingId;
      }

      id = R.id.immobilisation_progress_view;
      RequestProgressView immobilisationProgressView = ViewBindings.findChildViewById(rootView, id);
      if (immobilisationProgressView == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.page_vehicle_map_action_menu;
      VehicleActionMenu pageVehicleMapActionMenu = ViewBindings.findChildViewById(rootView, id);
      if (pageVehicleMapActionMenu == null) {
        break missingId;
      }

      id = R.id.page_vehicle_map_address;
      TextView pageVehicleMapAddress = ViewBindings.findChildViewById(rootView, id);
      if (pageVehicleMapAddress == null) {
        break missingId;
      }

      // No lookup here, because the root is this view; a root that is not a ConstraintLayout fails
      // this cast with ClassCastException after the earlier lookups have passed.
      ConstraintLayout pageVehicleMapDetailView = (ConstraintLayout) rootView;

      id = R.id.page_vehicle_map_driver_name;
      TextView pageVehicleMapDriverName = ViewBindings.findChildViewById(rootView, id);
      if (pageVehicleMapDriverName == null) {
        break missingId;
      }

      id = R.id.page_vehicle_map_icon;
      ImageView pageVehicleMapIcon = ViewBindings.findChildViewById(rootView, id);
      if (pageVehicleMapIcon == null) {
        break missingId;
      }

      id = R.id.page_vehicle_map_sensors_off;
      TextView pageVehicleMapSensorsOff = ViewBindings.findChildViewById(rootView, id);
      if (pageVehicleMapSensorsOff == null) {
        break missingId;
      }

      id = R.id.page_vehicle_map_sensors_on;
      TextView pageVehicleMapSensorsOn = ViewBindings.findChildViewById(rootView, id);
      if (pageVehicleMapSensorsOn == null) {
        break missingId;
      }

      id = R.id.page_vehicle_map_speed_violation;
      TextView pageVehicleMapSpeedViolation = ViewBindings.findChildViewById(rootView, id);
      if (pageVehicleMapSpeedViolation == null) {
        break missingId;
      }

      id = R.id.page_vehicle_map_streetview_snapshot;
      ImageView pageVehicleMapStreetviewSnapshot = ViewBindings.findChildViewById(rootView, id);
      if (pageVehicleMapStreetviewSnapshot == null) {
        break missingId;
      }

      id = R.id.page_vehicle_map_time;
      TextView pageVehicleMapTime = ViewBindings.findChildViewById(rootView, id);
      if (pageVehicleMapTime == null) {
        break missingId;
      }

      id = R.id.page_vehicle_map_vehicle_name;
      TextView pageVehicleMapVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (pageVehicleMapVehicleName == null) {
        break missingId;
      }

      id = R.id.request_failed_view;
      MobilizationInformationView requestFailedView = ViewBindings.findChildViewById(rootView, id);
      if (requestFailedView == null) {
        break missingId;
      }

      id = R.id.top_lid;
      View topLid = ViewBindings.findChildViewById(rootView, id);
      if (topLid == null) {
        break missingId;
      }

      // Optional view; may be absent from some layout variants.
      View topLine = ViewBindings.findChildViewById(rootView, R.id.top_line);

      // Reached only when every required lookup succeeded; topLine is passed on even when it is
      // null.
      return new PageVehicleMapDetailBinding((ConstraintLayout) rootView,
          cancelZaltaviaButton, closeIconView, immobilisationProgressView, line,
          pageVehicleMapActionMenu, pageVehicleMapAddress, pageVehicleMapDetailView,
          pageVehicleMapDriverName, pageVehicleMapIcon, pageVehicleMapSensorsOff,
          pageVehicleMapSensorsOn, pageVehicleMapSpeedViolation, pageVehicleMapStreetviewSnapshot,
          pageVehicleMapTime, pageVehicleMapVehicleName, requestFailedView, topLid, topLine);
    }
    // Turns the numeric id into its resource name, in the package:type/entry form, so the message
    // names the view instead of showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown for any missing required view, so a layout change that drops or renames one of these
    // ids shows up here when bind runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
