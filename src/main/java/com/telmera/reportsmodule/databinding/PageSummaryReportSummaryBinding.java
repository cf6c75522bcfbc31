/*
 * Holds direct, typed references to the views of the page_summary_report_summary layout so callers
 * can reach them without repeated lookups. The inflate overloads build the layout's view tree and
 * pass its root to bind. bind looks up each required child by id in a fixed order and either
 * builds the binding or throws when one is missing. Every field is final and set only through the
 * private constructor, which only bind calls, so an instance always holds the same view objects it
 * was created with.
 */
package com.telmera.reportsmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmera.reportsmodule.R;

public final class PageSummaryReportSummaryBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns; it is the view given to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView pageSummaryReportSummaryActive;

  @NonNull
  public final TextView pageSummaryReportSummaryActiveLbl;

  /**
   * Set to the root view itself rather than to a looked-up child, so this field and getRoot refer
   * to the same object.
   */
  @NonNull
  public final ConstraintLayout pageSummaryReportSummaryData;

  @NonNull
  public final TextView pageSummaryReportSummaryDistance;

  @NonNull
  public final TextView pageSummaryReportSummaryDistanceLbl;

  @NonNull
  public final TextView pageSummaryReportSummaryDriving;

  @NonNull
  public final TextView pageSummaryReportSummaryDrivingLbl;

  @NonNull
  public final TextView pageSummaryReportSummaryEngineOn;

  @NonNull
  public final TextView pageSummaryReportSummaryEngineOnLbl;

  /**
   * A ConstraintLayout Group applies its own visibility to the views it references during layout,
   * so visibility set directly on one of those views can be overridden by the group.
   */
  @NonNull
  public final Group pageSummaryReportSummaryGroup;

  @NonNull
  public final TextView pageSummaryReportSummaryIdling;

  @NonNull
  public final TextView pageSummaryReportSummaryIdlingLbl;

  @NonNull
  public final TextView pageSummaryReportSummaryMaxSpeed;

  @NonNull
  public final TextView pageSummaryReportSummaryMaxSpeedLbl;

  @NonNull
  public final TextView pageSummaryReportSummaryStanding;

  @NonNull
  public final TextView pageSummaryReportSummaryStandingLbl;

  @NonNull
  public final TextView pageSummaryReportSummaryStops;

  @NonNull
  public final TextView pageSummaryReportSummaryStopsLbl;

  @NonNull
  public final LinearLayout pageSummaryReportSummaryToggle;

  @NonNull
  public final ImageButton pageSummaryReportSummaryToggleButton;

  @NonNull
  public final View pageSummaryReportSummaryToggleTopDivider;

  private PageSummaryReportSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView pageSummaryReportSummaryActive,
      @NonNull TextView pageSummaryReportSummaryActiveLbl,
      @NonNull ConstraintLayout pageSummaryReportSummaryData,
      @NonNull TextView pageSummaryReportSummaryDistance,
      @NonNull TextView pageSummaryReportSummaryDistanceLbl,
      @NonNull TextView pageSummaryReportSummaryDriving,
      @NonNull TextView pageSummaryReportSummaryDrivingLbl,
      @NonNull TextView pageSummaryReportSummaryEngineOn,
      @NonNull TextView pageSummaryReportSummaryEngineOnLbl,
      @NonNull Group pageSummaryReportSummaryGroup,
      @NonNull TextView pageSummaryReportSummaryIdling,
      @NonNull TextView pageSummaryReportSummaryIdlingLbl,
      @NonNull TextView pageSummaryReportSummaryMaxSpeed,
      @NonNull TextView pageSummaryReportSummaryMaxSpeedLbl,
      @NonNull TextView pageSummaryReportSummaryStanding,
      @NonNull TextView pageSummaryReportSummaryStandingLbl,
      @NonNull TextView pageSummaryReportSummaryStops,
      @NonNull TextView pageSummaryReportSummaryStopsLbl,
      @NonNull LinearLayout pageSummaryReportSummaryToggle,
      @NonNull ImageButton pageSummaryReportSummaryToggleButton,
      @NonNull View pageSummaryReportSummaryToggleTopDivider) {
    this.rootView = rootView;
    this.pageSummaryReportSummaryActive = pageSummaryReportSummaryActive;
    this.pageSummaryReportSummaryActiveLbl = pageSummaryReportSummaryActiveLbl;
    this.pageSummaryReportSummaryData = pageSummaryReportSummaryData;
    this.pageSummaryReportSummaryDistance = pageSummaryReportSummaryDistance;
    this.pageSummaryReportSummaryDistanceLbl = pageSummaryReportSummaryDistanceLbl;
    this.pageSummaryReportSummaryDriving = pageSummaryReportSummaryDriving;
    this.pageSummaryReportSummaryDrivingLbl = pageSummaryReportSummaryDrivingLbl;
    this.pageSummaryReportSummaryEngineOn = pageSummaryReportSummaryEngineOn;
    this.pageSummaryReportSummaryEngineOnLbl = pageSummaryReportSummaryEngineOnLbl;
    this.pageSummaryReportSummaryGroup = pageSummaryReportSummaryGroup;
    this.pageSummaryReportSummaryIdling = pageSummaryReportSummaryIdling;
    this.pageSummaryReportSummaryIdlingLbl = pageSummaryReportSummaryIdlingLbl;
    this.pageSummaryReportSummaryMaxSpeed = pageSummaryReportSummaryMaxSpeed;
    this.pageSummaryReportSummaryMaxSpeedLbl = pageSummaryReportSummaryMaxSpeedLbl;
    this.pageSummaryReportSummaryStanding = pageSummaryReportSummaryStanding;
    this.pageSummaryReportSummaryStandingLbl = pageSummaryReportSummaryStandingLbl;
    this.pageSummaryReportSummaryStops = pageSummaryReportSummaryStops;
    this.pageSummaryReportSummaryStopsLbl = pageSummaryReportSummaryStopsLbl;
    this.pageSummaryReportSummaryToggle = pageSummaryReportSummaryToggle;
    this.pageSummaryReportSummaryToggleButton = pageSummaryReportSummaryToggleButton;
    this.pageSummaryReportSummaryToggleTopDivider = pageSummaryReportSummaryToggleTopDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root has no layout parameters from a container and is
   * not attached to any hierarchy until the caller adds it.
   */
  @NonNull
  public static PageSummaryReportSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, supplies layout parameters for the root even when attachToParent is
   * false.
   */
  @NonNull
  public static PageSummaryReportSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout's own root rather than the
    // parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.page_summary_report_summary, parent, false);
    // With attachToParent true, parent must be non-null; a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view throws only after the root has already been
    // added to the parent.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, such as an included layout, as long as its root is a
   * ConstraintLayout holding every id below. Lookups search the descendants of rootView, not
   * rootView itself.
   */
  @NonNull
  public static PageSummaryReportSummaryBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the error path after it can still read the id of the
    // lookup that failed.
    int id;
    // Any missing view breaks out of this block to the error path; reaching the return at its end
    // means all twenty lookups succeeded.
    missingId: {
      // id is reassigned before each lookup so that, on a null result, the error names exactly
      // this id. Checks run in this order, so only the first absent view is reported: if both
      // active and stops were missing, only active would appear in the message.
      id = R.id.page_summary_report_summary_active;
      TextView pageSummaryReportSummaryActive = ViewBindings.findChildViewById(rootView, id);
      if (pageSummaryReportSummaryActive == null) {
        break missingId;
      }

      id = R.id.page_summary_report_summary_active_lbl;
      TextView pageSummaryReportSummaryActiveLbl = ViewBindings.findChildViewById(rootView, id);
      if (pageSummaryReportSummaryActiveLbl == null) {
        break missingId;
      }

      // The data container is not searched for because it is the root itself; the cast throws
      // ClassCastException if the inflated root is some other view type.
      ConstraintLayout pageSummaryReportSummaryData = (ConstraintLayout) rootView;

      id = R.id.page_summary_report_summary_distance;
      TextView pageSummaryReportSummaryDistance = ViewBindings.findChildViewById(rootView, id);
      if (pageSummaryReportSummaryDistance == null) {
        break missingId;
      }

      id = R.id.page_summary_report_summary_distance_lbl;
      TextView pageSummaryReportSummaryDistanceLbl = ViewBindings.findChildViewById(rootView, id);
      if (pageSummaryReportSummaryDistanceLbl == null) {
        break missingId;
      }

      id = R.id.page_summary_report_summary_driving;
      TextView pageSummaryReportSummaryDriving = ViewBindings.findChildViewById(rootView, id);
      if (pageSummaryReportSummaryDriving == null) {
        break missingId;
      }

      id = R.id.page_summary_report_summary_driving_lbl;
      TextView pageSummaryReportSummaryDrivingLbl = ViewBindings.findChildViewById(rootView, id);
      if (pageSummaryReportSummaryDrivingLbl == null) {
        break missingId;
      }

      id = R.id.page_summary_report_summary_engine_on;
      TextView pageSummaryReportSummaryEngineOn = ViewBindings.findChildViewById(rootView, id);
      if (pageSummaryReportSummaryEngineOn == null) {
        break missingId;
      }

      id = R.id.page_summary_report_summary_engine_on_lbl;
      TextView pageSummaryReportSummaryEngineOnLbl = ViewBindings.findChildViewById(rootView, id);
      if (pageSummaryReportSummaryEngineOnLbl == null) {
        break missingId;
      }

      // The Group is a helper view found by id like the others; its absence fails the whole
      // binding just as a missing TextView does.
      id = R.id.page_summary_report_summary_group;
      Group pageSummaryReportSummaryGroup = ViewBindings.findChildViewById(rootView, id);
      if (pageSummaryReportSummaryGroup == null) {
        break missingId;
      }

      id = R.id.page_summary_report_summary_idling;
      TextView pageSummaryReportSummaryIdling = ViewBindings.findChildViewById(rootView, id);
      if (pageSummaryReportSummaryIdling == null) {
        break missingId;
      }

      id = R.id.page_summary_report_summary_idling_lbl;
      TextView pageSummaryReportSummaryIdlingLbl = ViewBindings.findChildViewById(rootView, id);
      if (pageSummaryReportSummaryIdlingLbl == null) {
        break missingId;
      }

      id = R.id.page_summary_report_summary_max_speed;
      TextView pageSummaryReportSummaryMaxSpeed = ViewBindings.findChildViewById(rootView, id);
      if (pageSummaryReportSummaryMaxSpeed == null) {
        break missingId;
      }

      id = R.id.page_summary_report_summary_max_speed_lbl;
      TextView pageSummaryReportSummaryMaxSpeedLbl = ViewBindings.findChildViewById(rootView, id);
      if (pageSummaryReportSummaryMaxSpeedLbl == null) {
        break missingId;
      }

      id = R.id.page_summary_report_summary_standing;
      TextView pageSummaryReportSummaryStanding = ViewBindings.findChildViewById(rootView, id);
      if (pageSummaryReportSummaryStanding == null) {
        break missingId;
      }

      id = R.id.page_summary_report_summary_standing_lbl;
      TextView pageSummaryReportSummaryStandingLbl = ViewBindings.findChildViewById(rootView, id);
      if (pageSummaryReportSummaryStandingLbl == null) {
        break missingId;
      }

      id = R.id.page_summary_report_summary_stops;
      TextView pageSummaryReportSummaryStops = ViewBindings.findChildViewById(rootView, id);
      if (pageSummaryReportSummaryStops == null) {
        break missingId;
      }

      id = R.id.page_summary_report_summary_stops_lbl;
      TextView pageSummaryReportSummaryStopsLbl = ViewBindings.findChildViewById(rootView, id);
      if (pageSummaryReportSummaryStopsLbl == null) {
        break missingId;
      }

      id = R.id.page_summary_report_summary_toggle;
      LinearLayout pageSummaryReportSummaryToggle = ViewBindings.findChildViewById(rootView, id);
      if (pageSummaryReportSummaryToggle == null) {
        break missingId;
      }

      id = R.id.page_summary_report_summary_toggle_button;
      ImageButton pageSummaryReportSummaryToggleButton = ViewBindings.findChildViewById(rootView, id);
      if (pageSummaryReportSummaryToggleButton == null) {
        break missingId;
      }

      id = R.id.page_summary_report_summary_toggle_top_divider;
      View pageSummaryReportSummaryToggleTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (pageSummaryReportSummaryToggleTopDivider == null) {
        break missingId;
      }

      // The root is cast again here, so the rootView field and pageSummaryReportSummaryData end up
      // as the same ConstraintLayout.
      return new PageSummaryReportSummaryBinding((ConstraintLayout) rootView,
          pageSummaryReportSummaryActive, pageSummaryReportSummaryActiveLbl,
          pageSummaryReportSummaryData, pageSummaryReportSummaryDistance,
          pageSummaryReportSummaryDistanceLbl, pageSummaryReportSummaryDriving,
          pageSummaryReportSummaryDrivingLbl, pageSummaryReportSummaryEngineOn,
          pageSummaryReportSummaryEngineOnLbl, pageSummaryReportSummaryGroup,
          pageSummaryReportSummaryIdling, pageSummaryReportSummaryIdlingLbl,
          pageSummaryReportSummaryMaxSpeed, pageSummaryReportSummaryMaxSpeedLbl,
          pageSummaryReportSummaryStanding, pageSummaryReportSummaryStandingLbl,
          pageSummaryReportSummaryStops, pageSummaryReportSummaryStopsLbl,
          pageSummaryReportSummaryToggle, pageSummaryReportSummaryToggleButton,
          pageSummaryReportSummaryToggleTopDivider);
    }
    // getResourceName turns the numeric id into its full name, of the form package:id/name, so the
    // message identifies the view instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name, naming only the first missing view
    // found in the order above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
