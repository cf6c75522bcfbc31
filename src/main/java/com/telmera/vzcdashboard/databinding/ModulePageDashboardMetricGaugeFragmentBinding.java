/*
 * Gives typed access to the views of module_page_dashboard_metric_gauge_fragment: a
 * GaugeChartView, a MetricHeader, a ViewFlipper, a FrameLayout and two RelativeLayouts, all under
 * a RelativeLayout root. inflate builds the tree detached, optionally adds it to a parent, and
 * passes the root to bind. bind finds six views by id in order, reuses the root for the
 * full-screen field, and builds the binding only if every lookup succeeds. The first missing id
 * ends in a NullPointerException that names it.
 */
package com.telmera.vzcdashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmera.vzcdashboard.R;
import com.telmera.vzcdashboard.chart.gauge.GaugeChartView;
import com.telmera.vzcdashboard.ui.metric.MetricHeader;

/**
 * Holds seven public view fields, all final and set only through bind, so none of them is null on
 * a binding a caller receives.
 */
public final class ModulePageDashboardMetricGaugeFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GaugeChartView gaugeChartView;

  @NonNull
  public final MetricHeader modulePageDashboardMetricHeader;

  @NonNull
  public final ViewFlipper pageDashboardFlipViewAnimator;

  @NonNull
  public final FrameLayout pageDashboardFlipViewBack;

  @NonNull
  public final RelativeLayout pageDashboardFlipViewFront;

  /**
   * Same object as rootView: bind assigns the root to both, so changes made through either
   * reference act on one view.
   */
  @NonNull
  public final RelativeLayout pageDashboardMetricFullScreen;

  @NonNull
  public final RelativeLayout pageDashboardMetricGraphFrame;

  private ModulePageDashboardMetricGaugeFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull GaugeChartView gaugeChartView,
      @NonNull MetricHeader modulePageDashboardMetricHeader,
      @NonNull ViewFlipper pageDashboardFlipViewAnimator,
      @NonNull FrameLayout pageDashboardFlipViewBack,
      @NonNull RelativeLayout pageDashboardFlipViewFront,
      @NonNull RelativeLayout pageDashboardMetricFullScreen,
      @NonNull RelativeLayout pageDashboardMetricGraphFrame) {
    this.rootView = rootView;
    this.gaugeChartView = gaugeChartView;
    this.modulePageDashboardMetricHeader = modulePageDashboardMetricHeader;
    this.pageDashboardFlipViewAnimator = pageDashboardFlipViewAnimator;
    this.pageDashboardFlipViewBack = pageDashboardFlipViewBack;
    this.pageDashboardFlipViewFront = pageDashboardFlipViewFront;
    this.pageDashboardMetricFullScreen = pageDashboardMetricFullScreen;
    this.pageDashboardMetricGraphFrame = pageDashboardMetricGraphFrame;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePageDashboardMetricGaugeFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePageDashboardMetricGaugeFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false gives the root layout parameters from parent while
    // returning the root itself. addView runs only when attachToParent is true, and then it needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.module_page_dashboard_metric_gauge_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePageDashboardMetricGaugeFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    // Lookup order is gauge chart, header, flipper, back, front, graph frame; if both the header
    // and the graph frame are absent, only the header's id is reported.
    missingId: {
      id = R.id.gauge_chart_view;
      GaugeChartView gaugeChartView = ViewBindings.findChildViewById(rootView, id);
      if (gaugeChartView == null) {
        break missingId;
      }

      id = R.id.module_page_dashboard_metric_header;
      MetricHeader modulePageDashboardMetricHeader = ViewBindings.findChildViewById(rootView, id);
      if (modulePageDashboardMetricHeader == null) {
        break missingId;
      }

      id = R.id.page_dashboard_flip_view_animator;
      ViewFlipper pageDashboardFlipViewAnimator = ViewBindings.findChildViewById(rootView, id);
      if (pageDashboardFlipViewAnimator == null) {
        break missingId;
      }

      id = R.id.page_dashboard_flip_view_back;
      FrameLayout pageDashboardFlipViewBack = ViewBindings.findChildViewById(rootView, id);
      if (pageDashboardFlipViewBack == null) {
        break missingId;
      }

      id = R.id.page_dashboard_flip_view_front;
      RelativeLayout pageDashboardFlipViewFront = ViewBindings.findChildViewById(rootView, id);
      if (pageDashboardFlipViewFront == null) {
        break missingId;
      }

      // The full-screen view is the root itself, taken by cast because findChildViewById searches
      // only below rootView and would not match the root's own id. A root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout pageDashboardMetricFullScreen = (RelativeLayout) rootView;

      id = R.id.page_dashboard_metric_graph_frame;
      RelativeLayout pageDashboardMetricGraphFrame = ViewBindings.findChildViewById(rootView, id);
      if (pageDashboardMetricGraphFrame == null) {
        break missingId;
      }

      // rootView and pageDashboardMetricFullScreen are passed as the same object, so getRoot() and
      // the full-screen field return one view.
      return new ModulePageDashboardMetricGaugeFragmentBinding((RelativeLayout) rootView,
          gaugeChartView, modulePageDashboardMetricHeader, pageDashboardFlipViewAnimator,
          pageDashboardFlipViewBack, pageDashboardFlipViewFront, pageDashboardMetricFullScreen,
          pageDashboardMetricGraphFrame);
    }
    // The message carries the resource name from getResourceName in package:id/entry form; for
    // example, it ends in gauge_chart_view when the chart view is the one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
