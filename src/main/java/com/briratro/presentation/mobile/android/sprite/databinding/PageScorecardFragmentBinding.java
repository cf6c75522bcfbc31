/*
 * Holds typed references to the views of the scorecard page, under a RelativeLayout root. Callers
 * either inflate the layout through one of the two inflate overloads, which end in bind, or call
 * bind on a view tree they already have. bind looks up each required child by id in a fixed order
 * and builds the holder only when every one is found. The header child is wrapped in its own
 * PageScorecardHeaderBinding, so its inner views are checked by that class. The fields are final,
 * so a holder stays tied to the one view tree it was bound to.
 */
package com.briratro.presentation.mobile.android.sprite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.ui.dashboard.chart.linecolumn.LineColumnChartView;

public final class PageScorecardFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LineColumnChartView lineColumnChart;

  @NonNull
  public final LinearLayout pageScorecardBlank;

  @NonNull
  public final TextView pageScorecardBlankBackgroundMessage;

  @NonNull
  public final Button pageScorecardDateButton;

  @NonNull
  public final PageScorecardHeaderBinding pageScorecardHeaderLayout;

  @NonNull
  public final LinearLayout pageScorecardSelectionButtons;

  @NonNull
  public final Button pageScorecardStatButton;

  @NonNull
  public final View pageScorecardTopDarkHorizontal;

  private PageScorecardFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LineColumnChartView lineColumnChart, @NonNull LinearLayout pageScorecardBlank,
      @NonNull TextView pageScorecardBlankBackgroundMessage, @NonNull Button pageScorecardDateButton,
      @NonNull PageScorecardHeaderBinding pageScorecardHeaderLayout,
      @NonNull LinearLayout pageScorecardSelectionButtons, @NonNull Button pageScorecardStatButton,
      @NonNull View pageScorecardTopDarkHorizontal) {
    this.rootView = rootView;
    this.lineColumnChart = lineColumnChart;
    this.pageScorecardBlank = pageScorecardBlank;
    this.pageScorecardBlankBackgroundMessage = pageScorecardBlankBackgroundMessage;
    this.pageScorecardDateButton = pageScorecardDateButton;
    this.pageScorecardHeaderLayout = pageScorecardHeaderLayout;
    this.pageScorecardSelectionButtons = pageScorecardSelectionButtons;
    this.pageScorecardStatButton = pageScorecardStatButton;
    this.pageScorecardTopDarkHorizontal = pageScorecardTopDarkHorizontal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageScorecardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageScorecardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent
    // without adding it; the addView below attaches it only when asked, and the params are set
    // either way.
    View root = inflater.inflate(R.layout.page_scorecard_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageScorecardFragmentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by resource name.
    int id;
    // Each failed lookup breaks out of this block to the throw below, with id still naming the
    // view that failed; the return inside is reached only when every lookup succeeds. Checks run
    // in field order, so only the first missing view is reported. For example, with the chart
    // present but the blank layout missing, id is R.id.page_scorecard_blank at the break, and the
    // message ends in a name of the form package:id/page_scorecard_blank.
    missingId: {
      id = R.id.line_column_chart;
      LineColumnChartView lineColumnChart = ViewBindings.findChildViewById(rootView, id);
      if (lineColumnChart == null) {
        break missingId;
      }

      id = R.id.page_scorecard_blank;
      LinearLayout pageScorecardBlank = ViewBindings.findChildViewById(rootView, id);
      if (pageScorecardBlank == null) {
        break missingId;
      }

      id = R.id.page_scorecard_blank_background_message;
      TextView pageScorecardBlankBackgroundMessage = ViewBindings.findChildViewById(rootView, id);
      if (pageScorecardBlankBackgroundMessage == null) {
        break missingId;
      }

      id = R.id.page_scorecard_date_button;
      Button pageScorecardDateButton = ViewBindings.findChildViewById(rootView, id);
      if (pageScorecardDateButton == null) {
        break missingId;
      }

      id = R.id.page_scorecard_header_layout;
      View pageScorecardHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (pageScorecardHeaderLayout == null) {
        break missingId;
      }
      // The header is found as a plain View and then bound as a whole; a missing child inside it
      // makes PageScorecardHeaderBinding.bind throw with that child's id, and control never
      // returns to this block.
      PageScorecardHeaderBinding binding_pageScorecardHeaderLayout = PageScorecardHeaderBinding.bind(pageScorecardHeaderLayout);

      id = R.id.page_scorecard_selection_buttons;
      LinearLayout pageScorecardSelectionButtons = ViewBindings.findChildViewById(rootView, id);
      if (pageScorecardSelectionButtons == null) {
        break missingId;
      }

      id = R.id.page_scorecard_stat_button;
      Button pageScorecardStatButton = ViewBindings.findChildViewById(rootView, id);
      if (pageScorecardStatButton == null) {
        break missingId;
      }

      id = R.id.page_scorecard_top_dark_horizontal;
      View pageScorecardTopDarkHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (pageScorecardTopDarkHorizontal == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type fails here
      // with a ClassCastException.
      return new PageScorecardFragmentBinding((RelativeLayout) rootView, lineColumnChart,
          pageScorecardBlank, pageScorecardBlankBackgroundMessage, pageScorecardDateButton,
          binding_pageScorecardHeaderLayout, pageScorecardSelectionButtons, pageScorecardStatButton,
          pageScorecardTopDarkHorizontal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
