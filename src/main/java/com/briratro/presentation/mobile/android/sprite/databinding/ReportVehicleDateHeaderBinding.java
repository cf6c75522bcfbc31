/*
 * Binds a header row with a date text, a vehicle text, and left and right image buttons, each
 * button paired with its own FrameLayout. inflate loads the layout and hands its root to bind.
 * bind looks up the six children in alphabetical id order, throws NullPointerException naming the
 * first absent id, and otherwise builds an immutable holder around the LinearLayout root. Callers
 * use the fields to set the texts and attach arrow listeners; nothing here does either.
 */
package com.briratro.presentation.mobile.android.sprite.databinding;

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

import com.briratro.presentation.mobile.android.sprite.R;

public final class ReportVehicleDateHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each arrow button and its padding frame have distinct ids and are checked separately, so a
   * layout that drops a frame but keeps its button still fails in bind.
   */
  @NonNull
  public final ImageButton pageReplayListLeftArrow;

  @NonNull
  public final FrameLayout pageReplayListLeftArrowPadding;

  @NonNull
  public final ImageButton pageReplayListRightArrow;

  @NonNull
  public final FrameLayout pageReplayListRightArrowPadding;

  /**
   * The two header texts are only exposed here; their content is written by the caller.
   */
  @NonNull
  public final TextView reportHeaderDateText;

  @NonNull
  public final TextView reportHeaderVehicleText;

  private ReportVehicleDateHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton pageReplayListLeftArrow,
      @NonNull FrameLayout pageReplayListLeftArrowPadding,
      @NonNull ImageButton pageReplayListRightArrow,
      @NonNull FrameLayout pageReplayListRightArrowPadding, @NonNull TextView reportHeaderDateText,
      @NonNull TextView reportHeaderVehicleText) {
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

  @NonNull
  public static ReportVehicleDateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.report_vehicle_date_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportVehicleDateHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the error below.
    int id;
    // Order only matters for error reporting. If both the right arrow and the date text are
    // missing, the right arrow is checked first, because page_replay_list sorts before
    // report_header, so it is the id named in the error.
    missingId: {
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

      id = R.id.report_header_vehicle_text;
      TextView reportHeaderVehicleText = ViewBindings.findChildViewById(rootView, id);
      if (reportHeaderVehicleText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout, even after all six
      // lookups succeed.
      return new ReportVehicleDateHeaderBinding((LinearLayout) rootView, pageReplayListLeftArrow,
          pageReplayListLeftArrowPadding, pageReplayListRightArrow, pageReplayListRightArrowPadding,
          reportHeaderDateText, reportHeaderVehicleText);
    }
    // Reached only through a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
