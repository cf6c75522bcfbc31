/*
 * Holds typed references to the scorecard header: two arrow buttons with their padding frames, the
 * vehicle name, group labels and a divider, under a RelativeLayout root. Both inflate overloads
 * inflate the header layout and pass its root to bind, which finds each of the ten required
 * children by id and builds the holder only when all exist. PageScorecardFragmentBinding also
 * calls bind directly on the header view it finds inside the scorecard page. The same checks
 * therefore run whether the header is inflated alone or bound as part of that page.
 */
package com.briratro.presentation.mobile.android.sprite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briratro.presentation.mobile.android.sprite.R;

public final class PageScorecardHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View pageJourneyReportListDivider;

  /**
   * bind checks group number 1, then group number 2, then the group-number layout, each under its
   * own id.
   */
  @NonNull
  public final TextView pageScorecardGroupNumber1;

  @NonNull
  public final TextView pageScorecardGroupNumber2;

  @NonNull
  public final LinearLayout pageScorecardGroupNumberLayout;

  @NonNull
  public final TextView pageScorecardGroupString;

  @NonNull
  public final ImageButton pageScorecardLeftArrow;

  /**
   * The padding frame is looked up under its own id, apart from the left arrow button, and bind
   * requires both.
   */
  @NonNull
  public final FrameLayout pageScorecardLeftArrowPadding;

  @NonNull
  public final ImageButton pageScorecardRightArrow;

  @NonNull
  public final FrameLayout pageScorecardRightArrowPadding;

  @NonNull
  public final TextView pageScorecardVehicleName;

  private PageScorecardHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull View pageJourneyReportListDivider, @NonNull TextView pageScorecardGroupNumber1,
      @NonNull TextView pageScorecardGroupNumber2,
      @NonNull LinearLayout pageScorecardGroupNumberLayout,
      @NonNull TextView pageScorecardGroupString, @NonNull ImageButton pageScorecardLeftArrow,
      @NonNull FrameLayout pageScorecardLeftArrowPadding,
      @NonNull ImageButton pageScorecardRightArrow,
      @NonNull FrameLayout pageScorecardRightArrowPadding,
      @NonNull TextView pageScorecardVehicleName) {
    this.rootView = rootView;
    this.pageJourneyReportListDivider = pageJourneyReportListDivider;
    this.pageScorecardGroupNumber1 = pageScorecardGroupNumber1;
    this.pageScorecardGroupNumber2 = pageScorecardGroupNumber2;
    this.pageScorecardGroupNumberLayout = pageScorecardGroupNumberLayout;
    this.pageScorecardGroupString = pageScorecardGroupString;
    this.pageScorecardLeftArrow = pageScorecardLeftArrow;
    this.pageScorecardLeftArrowPadding = pageScorecardLeftArrowPadding;
    this.pageScorecardRightArrow = pageScorecardRightArrow;
    this.pageScorecardRightArrowPadding = pageScorecardRightArrowPadding;
    this.pageScorecardVehicleName = pageScorecardVehicleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageScorecardHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root comes back detached, with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageScorecardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root; attaching happens below by
    // addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.page_scorecard_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageScorecardHeaderBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by resource name.
    int id;
    // A failed lookup breaks to the throw below with id left at the view that failed, and later
    // views are not checked. For example, if both arrow buttons are missing, only the left arrow
    // is reported: its lookup runs first, so id holds R.id.page_scorecard_left_arrow when the
    // break happens.
    missingId: {
      id = R.id.page_journey_report_list_divider;
      View pageJourneyReportListDivider = ViewBindings.findChildViewById(rootView, id);
      if (pageJourneyReportListDivider == null) {
        break missingId;
      }

      id = R.id.page_scorecard_group_number_1;
      TextView pageScorecardGroupNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (pageScorecardGroupNumber1 == null) {
        break missingId;
      }

      id = R.id.page_scorecard_group_number_2;
      TextView pageScorecardGroupNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (pageScorecardGroupNumber2 == null) {
        break missingId;
      }

      id = R.id.page_scorecard_group_number_layout;
      LinearLayout pageScorecardGroupNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (pageScorecardGroupNumberLayout == null) {
        break missingId;
      }

      id = R.id.page_scorecard_group_string;
      TextView pageScorecardGroupString = ViewBindings.findChildViewById(rootView, id);
      if (pageScorecardGroupString == null) {
        break missingId;
      }

      id = R.id.page_scorecard_left_arrow;
      ImageButton pageScorecardLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (pageScorecardLeftArrow == null) {
        break missingId;
      }

      id = R.id.page_scorecard_left_arrow_padding;
      FrameLayout pageScorecardLeftArrowPadding = ViewBindings.findChildViewById(rootView, id);
      if (pageScorecardLeftArrowPadding == null) {
        break missingId;
      }

      id = R.id.page_scorecard_right_arrow;
      ImageButton pageScorecardRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (pageScorecardRightArrow == null) {
        break missingId;
      }

      id = R.id.page_scorecard_right_arrow_padding;
      FrameLayout pageScorecardRightArrowPadding = ViewBindings.findChildViewById(rootView, id);
      if (pageScorecardRightArrowPadding == null) {
        break missingId;
      }

      id = R.id.page_scorecard_vehicle_name;
      TextView pageScorecardVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (pageScorecardVehicleName == null) {
        break missingId;
      }

      // The cast requires the header root to be a RelativeLayout; any other root type fails with a
      // ClassCastException.
      return new PageScorecardHeaderBinding((RelativeLayout) rootView,
          pageJourneyReportListDivider, pageScorecardGroupNumber1, pageScorecardGroupNumber2,
          pageScorecardGroupNumberLayout, pageScorecardGroupString, pageScorecardLeftArrow,
          pageScorecardLeftArrowPadding, pageScorecardRightArrow, pageScorecardRightArrowPadding,
          pageScorecardVehicleName);
    }
    // Reached only through a break; getResourceName turns the numeric id into a package:type/entry
    // name, so the exception names the missing view instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
