/*
 * Binds the report_vehicle_date_header layout, whose LinearLayout root holds a date text, a
 * vehicle text, and left and right arrow image buttons, each button paired with a FrameLayout.
 * inflate builds the view tree and passes its root to bind. bind looks up all six children by id
 * in the order the fields are declared and either returns a binding holding them or throws
 * NullPointerException carrying the resource name of the first missing id. The fields are final
 * and set only by the private constructor, so each binding keeps the same view objects for its
 * lifetime.
 */
package com.telmera.reportsmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmera.reportsmodule.R;

public final class ReportVehicleDateHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton pageReplayListLeftArrow;

  @NonNull
  public final FrameLayout pageReplayListLeftArrowPadding;

  @NonNull
  public final ImageButton pageReplayListRightArrow;

  @NonNull
  public final FrameLayout pageReplayListRightArrowPadding;

  @NonNull
  public final TextView reportHeaderDateText;

  @NonNull
  public final TextView reportHeaderVehicleText;

  /**
   * Only called from bind once each of the six lookups has returned a non-null view.
   */
  private ReportVehicleDateHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton pageReplayListLeftArrow,
      @NonNull FrameLayout pageReplayListLeftArrowPadding,
      @NonNull ImageButton pageReplayListRightArrow,
      @NonNull FrameLayout pageReplayListRightArrowPadding,
      @NonNull TextView reportHeaderDateText, @NonNull TextView reportHeaderVehicleText) {
    this.rootView = rootView;
    this.pageReplayListLeftArrow = pageReplayListLeftArrow;
    this.pageReplayListLeftArrowPadding = pageReplayListLeftArrowPadding;
    this.pageReplayListRightArrow = pageReplayListRightArrow;
    this.pageReplayListRightArrowPadding = pageReplayListRightArrowPadding;
    this.reportHeaderDateText = reportHeaderDateText;
    this.reportHeaderVehicleText = reportHeaderVehicleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportVehicleDateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, supplies layout parameters even when not attaching; when
   * attachToParent is true a null parent makes addView throw NullPointerException.
   */
  @NonNull
  public static ReportVehicleDateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.report_vehicle_date_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so a missing view throws with the root already in
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ReportVehicleDateHeaderBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the error path can read the id of the lookup that returned
    // null.
    int id;
    missingId: {
      // Lookups run left arrow, left padding, right arrow, right padding, date text, vehicle text;
      // only the first missing one in this order is reported.
      id = R.id.page_replay_list_left_arrow;
      ImageButton pageReplayListLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (pageReplayListLeftArrow == null) {
        break missingId;
      }

      id = R.id.page_replay_list_left_arrow_padding;
      FrameLayout pageReplayListLeftArrowPadding = ViewBindings.findChildViewById(rootView, id);
      if (pageReplayListLeftArrowPadding == null) {
        break missingId;
      }

      id = R.id.page_replay_list_right_arrow;
      ImageButton pageReplayListRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (pageReplayListRightArrow == null) {
        break missingId;
      }

      id = R.id.page_replay_list_right_arrow_padding;
      FrameLayout pageReplayListRightArrowPadding = ViewBindings.findChildViewById(rootView, id);
      if (pageReplayListRightArrowPadding == null) {
        break missingId;
      }

      id = R.id.report_header_date_text;
      TextView reportHeaderDateText = ViewBindings.findChildViewById(rootView, id);
      if (reportHeaderDateText == null) {
        break missingId;
      }

      // Searches only the descendants of rootView, so a view carrying this id on the root itself
      // would not be found.
      id = R.id.report_header_vehicle_text;
      TextView reportHeaderVehicleText = ViewBindings.findChildViewById(rootView, id);
      if (reportHeaderVehicleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ReportVehicleDateHeaderBinding((LinearLayout) rootView, pageReplayListLeftArrow,
          pageReplayListLeftArrowPadding, pageReplayListRightArrow, pageReplayListRightArrowPadding,
          reportHeaderDateText, reportHeaderVehicleText);
    }
    // Converts the numeric id of the failed lookup into its package:id/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
