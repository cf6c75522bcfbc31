/*
 * Gives typed access to the views of module_dashboard_metric_chart_fragment: a HIChartView, a
 * MetricHeader, a ViewFlipper and a FrameLayout under a LinearLayout root. inflate creates the
 * tree from the layout without attaching it, optionally adds it to a parent, and hands the root to
 * bind. bind looks up the four views in a fixed order and builds the binding only when all of them
 * exist. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.telmera.vzcdashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.highsoft.highcharts.core.HIChartView;
import com.telmera.vzcdashboard.R;
import com.telmera.vzcdashboard.ui.metric.MetricHeader;

/**
 * Fields are final and filled only by bind through the private constructor, so any binding a
 * caller holds has all four views.
 */
public final class ModuleDashboardMetricChartFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HIChartView chart;

  @NonNull
  public final MetricHeader modulePageDashboardMetricHeader;

  @NonNull
  public final ViewFlipper pageDashboardFlipViewAnimator;

  @NonNull
  public final FrameLayout pageDashboardFlipViewBack;

  private ModuleDashboardMetricChartFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull HIChartView chart, @NonNull MetricHeader modulePageDashboardMetricHeader,
      @NonNull ViewFlipper pageDashboardFlipViewAnimator,
      @NonNull FrameLayout pageDashboardFlipViewBack) {
    this.rootView = rootView;
    this.chart = chart;
    this.modulePageDashboardMetricHeader = modulePageDashboardMetricHeader;
    this.pageDashboardFlipViewAnimator = pageDashboardFlipViewAnimator;
    this.pageDashboardFlipViewBack = pageDashboardFlipViewBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleDashboardMetricChartFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleDashboardMetricChartFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only; attaching is left to addView so the
    // returned view is this layout's root. attachToParent true with a null parent fails at that
    // call.
    View root = inflater.inflate(R.layout.module_dashboard_metric_chart_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleDashboardMetricChartFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    // The ids module_page_dashboard_metric_header and page_dashboard_flip_view_animator also
    // appear in the gauge binding, but each lookup here searches only the descendants of this
    // rootView.
    missingId: {
      id = R.id.chart;
      HIChartView chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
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

      // The root cast throws ClassCastException if bind receives a view that is not a
      // LinearLayout.
      return new ModuleDashboardMetricChartFragmentBinding((LinearLayout) rootView, chart,
          modulePageDashboardMetricHeader, pageDashboardFlipViewAnimator,
          pageDashboardFlipViewBack);
    }
    // The name comes from getResourceName in package:id/entry form; for example, a layout with a
    // chart but no header yields a message naming module_page_dashboard_metric_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
